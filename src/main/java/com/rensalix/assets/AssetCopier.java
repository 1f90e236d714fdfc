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
        InputStream in;
        FileOutputStream out;
        try {
            for (String filename : tagList.tags) {
                in = assetManager.open(filename);
                Log.d("Asset", "Save asset " + filename + " to internal storage");
                out = context.openFileOutput(filename, Context.MODE_PRIVATE);
                byte[] buffer = new byte[1024];
                int read = in.read(buffer);
                while (read != -1) {
                    out.write(buffer, 0, read);
                    read = in.read(buffer);
                }
                out.close();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
