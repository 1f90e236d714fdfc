/*
 * Stateless helper that turns activity and Play Games result codes into readable names for logs,
 * falling back to the decimal number for any code it does not list.
 */
package com.rensalix.gamehelper;

import android.app.Activity;

public final class GameHelperUtils {
    private GameHelperUtils() {
    }

    public static String responseCodeToString(int respCode) {
        switch (respCode) {
            case Activity.RESULT_OK:
                return "RESULT_OK";
            case Activity.RESULT_CANCELED:
                return "RESULT_CANCELED";
            case 10001:
                return "RESULT_RECONNECT_REQUIRED";
            case 10002:
                return "RESULT_SIGN_IN_FAILED";
            case 10003:
                return "RESULT_LICENSE_FAILED";
            case 10004:
                return "RESULT_APP_MISCONFIGURED";
            case 10005:
                return "RESULT_LEFT_ROOM";
            default:
                // For example, -100 from a failure without a resolution prints as "-100".
                return String.valueOf(respCode);
        }
    }
}
