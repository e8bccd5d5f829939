package cn.galnenor.android.scanner.decode;

import android.content.Context;
import android.graphics.Bitmap;

import b.a.a.a_2;
import b.a.a.c_2;
import b.a.a.e;
import b.a.a.j;
import b.a.a.l;
import b.a.a.p;

import java.util.Hashtable;
import java.util.Vector;

public class MultiDecoder {
    j reader;

    // Decodes an obfuscated string constant.
    private static String decrypt(String str) {
        StringBuilder sb = new StringBuilder();
        char[] c = str.toCharArray();

        for (int i = 0; i < c.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (c[i] ^ 0xd61bf4d4));
                    break;
                case 1:
                    sb.append((char) (c[i] ^ 0xfd2548b0));
                    break;
                case 2:
                    sb.append((char) (c[i] ^ 0xe9fa18f2));
                    break;
                default:
                    sb.append((char) (~c[i]));
                    break;
            }
        }
        return sb.toString();
    }

    public MultiDecoder(Context context) {
        reader = new j();

        Hashtable<e, Object> decodeHints = new Hashtable<e, Object>(2);
        Vector<a_2> decodeFormats = new Vector<a_2>();
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<a_2>();
            decodeFormats.addAll(DecodeFormatManager.PRODUCT_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        }
        decodeHints.put(e.c, decodeFormats);
        decodeHints.put(e.e, decrypt("").intern());
        this.reader.e(decodeHints);
    }

    public p decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        try {
            return reader.d(new c_2(new b.a.a.x.j(new BitmapLuminanceSource(bitmap))));
        } catch (l e) {
            e.printStackTrace();
            return null;
        }
    }
}
