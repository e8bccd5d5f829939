package app.ui;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies text between streams and files. */
public class StreamUtil {

    /** Appends (or writes, unless append) the stream's text, read in charset, to the file as UTF-8; gives the bytes written. */
    public static int copyStream(InputStream in, String target, String charset, boolean append) throws IOException {
        byte[] bytes = FileUtil.readStream(in);
        if (bytes == null) throw new IOException(target);
        byte[] text = new String(bytes, charset).getBytes("UTF-8");
        FileUtil.ensurePath(target, false);
        try (OutputStream out = new FileOutputStream(target, append)) {
            out.write(text);
        }
        return text.length;
    }

    public static int copyToFile(String source, String target, String charset, boolean append) throws IOException {
        return copyStream(new FileInputStream(source), target, charset, append);
    }

    /** Assets are read-only: the stream is closed and the write refused. */
    public static void writeStream(InputStream in, String content, boolean isBase64) throws IOException {
        in.close();
        throw new IOException("assets are read-only");
    }

    /** Writes the text, or the bytes it encodes in Base64, to the file. */
    public static void writeToFile(String path, String content, boolean isBase64) throws IOException {
        byte[] bytes = isBase64 ? Base64.decode(content, Base64.DEFAULT) : content.getBytes("UTF-8");
        if (!FileUtil.writeBytes(path, bytes)) throw new IOException(path);
    }
}
