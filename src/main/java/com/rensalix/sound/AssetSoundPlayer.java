/*
 * Plays sounds through a libGDX AssetManager: sounds are queued by file name, loaded in a blocking
 * batch, then fetched and played.
 */
package com.rensalix.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.rensalix.assets2.AssetUtils;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

public final class AssetSoundPlayer implements SoundPlayer {

    private final Logger logger;

    private final AssetManager assets;

    public AssetSoundPlayer(final LoggerFactory loggerFactory, final AssetManager assetManager) {
        this.logger = loggerFactory.createLogger(getClass());
        this.assets = assetManager;
    }

    @Override
    public boolean playSound(final String soundName) {
        // Sound.play returns -1 when playback fails, which becomes false here.
        return AssetUtils.<Sound>loadAsset(this.logger, this.assets, soundName, Sound.class).play() != -1;
    }

    @Override
    public void loadSound(final String soundName) {
        // Missing internal files are skipped without error, so the manager is asked only for files
        // that exist.
        if (Gdx.files.internal(soundName).exists()) {
            this.assets.load(soundName, Sound.class);
        }
    }

    @Override
    public void finishLoading() {
        this.assets.finishLoading();
    }
}
