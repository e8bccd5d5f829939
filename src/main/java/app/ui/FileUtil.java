/*
 * Reads and writes bytes and text for files, app assets and streams, and also copies files and
 * assets, resolves script paths, reads a system property by reflection and opens an APK for
 * install. Every read goes through readStream, which closes the stream it is given; the text
 * readers then decode the bytes with a named charset. Writes first create the missing parent
 * folders through ensurePath, and copies are a read followed by a write. Failures print the stack
 * trace and return null or false, so callers must check the result.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** File, asset and stream work on the device's storage. */
public class FileUtil {
    /** The folder that AppHelper.appendLog writes the log to; set when the app starts. */
    public static String logDir = "";

    /** The path the caller opens for a script's path: "file://" is dropped, the rest stays. */
    public static String resolvePath(Context context, String path) {
        return path.startsWith("file://") ? path.substring(7) : path;
    }

    public static File resolveFile(Context context, String path) {
        return new File(resolvePath(context, path));
    }

    /** Makes the folder: the path itself, or the folder it stands in when it is not a folder. */
    public static boolean ensurePath(String path, boolean isDir) {
        // For a plain name such as "a.txt", getParentFile gives null, and that counts as success
        // below.
        File dir = isDir ? new File(path) : new File(path).getParentFile();
        // The isDirectory check comes before mkdirs because mkdirs returns false for a folder that
        // already exists.
        return dir == null || dir.isDirectory() || dir.mkdirs();
    }

    public static boolean ensureDir(String path, boolean isDir) {
        // Gives the same result as ensurePath.
        return ensurePath(path, isDir);
    }

    public static boolean createDir(String path, boolean isDir) {
        // Gives the same result as ensurePath.
        return ensurePath(path, isDir);
    }

    /** Reads the stream to its end and closes it; null when it fails. */
    public static byte[] readStream(InputStream in) {
        // A null stream returns null and never enters the try, so nothing is closed.
        if (in == null) return null;
        // try-with-resources closes the caller's stream on success and on failure, so the caller
        // must not use it afterwards.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read gives -1 at the end and may fill only part of the buffer, so only the first n
            // bytes are copied each time.
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // Any bytes read before the failure are thrown away.
            return null;
        }
    }

    public static byte[] readAllBytes(File file) {
        try {
            // A missing file throws FileNotFoundException, an IOException, from the constructor;
            // it is caught here, and readStream is never reached.
            return readStream(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readBytes(File file) {
        return readAllBytes(file);
    }

    public static byte[] readFileBytes(String path) {
        return readAllBytes(new File(path));
    }

    public static byte[] readAssetBytes(Context context, String name) {
        try {
            // AssetManager.open throws IOException for an unknown asset name, and that gives null.
            return readStream(context.getAssets().open(name));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readWithEncoding(String path, String charset) {
        // A failed read hands null to decode, which returns null.
        return decode(readFileBytes(path), charset);
    }

    public static String readText(String path) {
        return readWithEncoding(path, "UTF-8");
    }

    public static String readAssetWithEncoding(Context context, String name, String charset) {
        return decode(readAssetBytes(context, name), charset);
    }

    public static String readAssetText(Context context, String name) {
        return readAssetWithEncoding(context, name, "UTF-8");
    }

    private static String decode(byte[] bytes, String charset) {
        try {
            // An unknown charset name throws UnsupportedEncodingException, an IOException, and is
            // caught below.
            return bytes == null ? null : new String(bytes, charset);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeBytes(String path, byte[] bytes) {
        // The result is ignored; if the folder cannot be made, FileOutputStream fails next and the
        // method returns false.
        ensurePath(path, false);
        // Without the append flag, an existing file is truncated before the write.
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean writeText(String path, String text) {
        return writeBytes(path, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Copies the file; an existing target is kept unless overwrite is set. */
    public static boolean copyFile(String source, String target, boolean overwrite) {
        byte[] bytes = readFileBytes(source);
        // The source is read first, even when the copy is then refused; with overwrite false and
        // an existing target the result is false and nothing is written.
        return bytes != null && (overwrite || !new File(target).exists()) && writeBytes(target, bytes);
    }

    public static boolean copyAsset(Context context, String name, String target, boolean overwrite) {
        byte[] bytes = readAssetBytes(context, name);
        return bytes != null && (overwrite || !new File(target).exists()) && writeBytes(target, bytes);
    }

    /** A system property of the device (android.os.SystemProperties); null when it cannot be read. */
    public static Object readValue(Context context, String name) {
        try {
            // The target is null because get is a static method.
            return Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // A context that is not an Activity needs NEW_TASK to start an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
