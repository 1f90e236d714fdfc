/*
 * Lists the platforms the app can run on, each with a display name and a category string.
 */
package com.rensalix.platform;

public enum AppPlatform {

    GOOGLE("Google", "android"),
    AMAZON("Amazon", "android"),
    IOS("IOS", "ios"),
    OSX("OSX", "desktop"),
    WINDOWS("Windows", "desktop"),
    HTML("Html", "html");

    public final String displayName;
    private final String category;

    AppPlatform(String displayName, String category) {
        this.displayName = displayName;
        this.category = category;
    }

    /**
     * Only OSX and WINDOWS count here; the category field is not consulted.
     */
    public boolean isDesktop() {
        return this == OSX || this == WINDOWS;
    }
}
