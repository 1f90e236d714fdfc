// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics): records the exceptions it is sent.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;

public final class Crashlytics {
    private static final List<Throwable> loggedExceptions = new ArrayList<>();

    private Crashlytics() {
    }

    public static synchronized void logException(Throwable throwable) {
        loggedExceptions.add(throwable);
    }

    /** The exceptions sent so far. */
    public static synchronized List<Throwable> getLoggedExceptions() {
        return new ArrayList<>(loggedExceptions);
    }
}
