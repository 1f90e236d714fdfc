/*
 * Builds the game catalog through SupportedPlatformLocalesProvider and checks which games each
 * platform lists: five store packages for GOOGLE and none for AMAZON.
 */
package com.rensalix.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.rating.GameCatalog;
import app.rating.GameEntry;
import app.rating.PlatformGames;

import com.rensalix.locale.LocaleModule;
import com.rensalix.locale.SupportedPlatformLocalesProvider;
import com.rensalix.logging.DefaultLoggerFactory;
import com.rensalix.platform.AppPlatform;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CatalogTest {
    @Test
    public void catalogListsThePlatformsGamesWithTheirStorePackages() {
        // The config uses the US locale, an email check that accepts everything and the default
        // logger. The provider's result is cast to PlatformGames.
        PlatformGames games = (PlatformGames) new SupportedPlatformLocalesProvider(new LocaleModule(),
                () -> new GameCatalog.CatalogConfig(Locale.US, email -> true, new DefaultLoggerFactory())).get();

        List<String> packages = new ArrayList<>();
        for (GameEntry entry : games.getGames(AppPlatform.GOOGLE)) {
            packages.add(entry.packageName);
        }
        // Three of the five packages are checked by name.
        assertEquals(5, packages.size());
        assertTrue(packages.contains("com.rensalix.checkersnl"));
        assertTrue(packages.contains("com.rensalix.chessnl"));
        assertTrue(packages.contains("com.rensalix.nl.sudoku"));
        assertTrue(games.getGames(AppPlatform.AMAZON).isEmpty());
    }
}
