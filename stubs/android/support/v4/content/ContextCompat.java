// Stand-in for the Android support library's ContextCompat (android.support.v4.content): the colour of a resource.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
