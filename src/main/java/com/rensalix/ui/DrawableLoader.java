/*
 * Loads a Drawable from a file in the app's assets folder. It returns null if the file cannot be
 * opened or decoded.
 */
package com.rensalix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

public final class DrawableLoader {

    public static final Drawable loadDrawable(Context context, String fileName) {
        InputStream stream = null;
        Drawable drawable = null;
        try {
            Resources resources = context.getResources();
            // Any exception from opening or decoding is caught, which leaves drawable null. The
            // finally block closes the stream whether or not decoding succeeded.
            stream = resources.getAssets().open(fileName);
            drawable = Drawable.createFromResourceStream(resources, new TypedValue(), stream, null);
        } catch (Exception e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        return drawable;
    }
}
