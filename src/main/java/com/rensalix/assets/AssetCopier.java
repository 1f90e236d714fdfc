/*
 * Copies each asset named in the tag list from the app's assets into private internal storage
 * under the same file name, replacing any existing file.
 */
package com.rensalix.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.rensalix.holder.TagList;

import java.io.FileOutputStream;
import java.io.InputStream;

public final class AssetCopier {

    public static void copyAssets(Context context, TagList tagList) {
        AssetManager assetManager = context.getAssets();
        for (String filename : tagList.tags) {
            Log.d("Asset", "Save asset " + filename + " to internal storage");
            // Both streams close automatically. A failure on one file is logged and the loop moves
            // on to the next file.
            try (InputStream in = assetManager.open(filename);
                 FileOutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
                // Copies in 1024-byte chunks, writing only the bytes actually read, until read
                // returns -1.
                byte[] buffer = new byte[1024];
                int read = in.read(buffer);
                while (read != -1) {
                    out.write(buffer, 0, read);
                    read = in.read(buffer);
                }
            } catch (Exception e) {
                Log.e("Asset", "Unable to copy asset " + filename, e);
            }
        }
    }
}
