/*
 * Turns an Android bitmap into ZXing luminance data. The constructor copies every ARGB pixel once
 * and wraps the pixels in an RGBLuminanceSource; getRow and getMatrix pass straight through to it,
 * so the bitmap is not read again.
 */
package cn.galnenor.android.scanner.decode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/** The luminance of a bitmap's pixels, for the barcode readers. */
public class BitmapLuminanceSource extends LuminanceSource {
    private final LuminanceSource pixels;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so the rows are packed one after another, one int per
        // pixel.
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        pixels = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), argb);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return pixels.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return pixels.getMatrix();
    }
}
