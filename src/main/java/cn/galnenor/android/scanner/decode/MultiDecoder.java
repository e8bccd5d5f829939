/*
 * Decodes a barcode from a single Bitmap on the calling thread, using one MultiFormatReader. The
 * constructor fixes the reader's hints to the product, industrial and one-dimensional format
 * groups plus a character set. Each decode wraps the bitmap as luminance data, binarizes it with
 * HybridBinarizer and calls decodeWithState, which reuses those stored hints. A null bitmap or an
 * image with no barcode found yields null.
 */
package cn.galnenor.android.scanner.decode;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;
import java.util.Vector;

public class MultiDecoder {
    MultiFormatReader reader;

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
        reader = new MultiFormatReader();

        // The initial capacity of 2 matches the two hints stored below.
        Hashtable<DecodeHintType, Object> decodeHints = new Hashtable<DecodeHintType, Object>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            // The groups are appended to a Vector, so a format listed in more than one group would
            // appear more than once.
            decodeFormats.addAll(DecodeFormatManager.PRODUCT_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        }
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        decodeHints.put(DecodeHintType.CHARACTER_SET, decrypt("").intern());
        this.reader.setHints(decodeHints);
    }

    public Result decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap))));
        } catch (NotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
