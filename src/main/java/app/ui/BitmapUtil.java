/*
 * Static helpers that decode a Bitmap from an asset opened through the context's AssetManager or
 * from a file path; the File overload uses the path form.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Bitmaps from the assets and from files. */
public class BitmapUtil {

    public static Bitmap decodeAssetBitmap(Context context, String name) {
        // try-with-resources closes the asset stream; a missing asset prints the stack trace and
        // gives null instead of throwing.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap decodeFileBitmap(String path) {
        // BitmapFactory gives null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap decodeBitmap(File file) {
        return decodeFileBitmap(file.getPath());
    }
}
