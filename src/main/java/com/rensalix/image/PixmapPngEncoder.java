/*
 * Encodes a libGDX Pixmap to PNG bytes in memory through PixmapIO.PNG, disposing the encoder
 * afterwards.
 */
package com.rensalix.image;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PixmapPngEncoder {
    public static byte[] encodePng(final Pixmap pixmap) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        final PixmapIO.PNG png = new PixmapIO.PNG();
        // Stays null, and is returned as null, when writing the PNG throws an IOException.
        byte[] data = null;
        try {
            png.write(os, pixmap);
            data = os.toByteArray();
        } catch (final IOException e) {
        }
        png.dispose();
        return data;
    }
}
