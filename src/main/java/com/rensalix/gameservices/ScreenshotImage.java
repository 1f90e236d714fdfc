/*
 * Wraps a libGDX Pixmap and encodes it once into PNG bytes scaled to 320 by 480.
 */
package com.rensalix.gameservices;

import com.badlogic.gdx.graphics.Pixmap;
import com.rensalix.image.PixmapPngEncoder;

public final class ScreenshotImage implements SnapshotInfo {

    private Pixmap pixmap;

    private byte[] pngCache;

    public ScreenshotImage(Pixmap pixmap) {
        this.pixmap = pixmap;
    }

    /**
     * Stretches the source to exactly 320 by 480 whatever its aspect ratio; a 640 by 960 capture
     * is halved on each axis. The source pixmap is disposed after the first call, so later calls
     * depend on pngCache. The array returned is the cache itself.
     */
    public final byte[] toPngBytes() {
        if (this.pngCache != null) {
            return this.pngCache;
        }

        int scaledWidth = 320;
        int scaledHeight = 480;

        Pixmap scaled = new Pixmap(scaledWidth, scaledHeight,
                Pixmap.Format.RGBA8888);

        scaled.drawPixmap(this.pixmap, 0, 0, this.pixmap.getWidth(),
                this.pixmap.getHeight(), 0, 0, scaledWidth, scaledHeight);

        this.pngCache = PixmapPngEncoder.encodePng(scaled);

        this.pixmap.dispose();
        scaled.dispose();

        return this.pngCache;
    }
}
