/*
 * Validator that reports whether an application with the given package name is installed. It asks
 * the activity's PackageManager for that package's ApplicationInfo.
 */
package com.rensalix.ui;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.rating.Validator;

public final class PackageChecker implements Validator {

    private final Activity activity;

    public PackageChecker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isValid(String packageName) {
        boolean foundPackage = false;
        try {
            activity.getPackageManager().getApplicationInfo(packageName, 0);
            // This line is reached only if the lookup did not throw; a NameNotFoundException
            // leaves the result false.
            foundPackage = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return foundPackage;
    }
}
