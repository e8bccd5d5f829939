/*
 * Starts the scanner activity for a result, and decodes or encodes QR codes with the zxing
 * library. Decoding goes through MultiDecoder, from either a Bitmap or a file path. Encoding turns
 * a zxing BitMatrix into an ARGB bitmap.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import cn.galnenor.android.scanner.CaptureActivity;
import cn.galnenor.android.scanner.decode.MultiDecoder;

import java.util.Hashtable;

public class QrHelper {
	
	private Activity activity = null;
	private Context context = null;	

	/**
	 * Maps characters by position modulo 4, XORing three positions with fixed values and
	 * complementing the fourth; the result supplies the encoder's character-set hint.
	 */
	private static String unscramble(String text) {
		final StringBuilder sb = new StringBuilder();
		final char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
			case 0:
				sb.append((char) (chars[i] ^ 0x135409ae));
				break;
			case 1:
				sb.append((char) (chars[i] ^ 0xead2b9c2));
				break;
			case 2:
				sb.append((char) (chars[i] ^ 0x4855476f));
				break;
			default:
				sb.append((char) (~chars[i]));
				break;
			}
		}		
		return sb.toString();
	}	
	
	public QrHelper(Context context, Activity activity) {
		this.context = context;
		this.activity = activity;
	}
	
	/**
	 * Uses request code 1102, so the caller's onActivityResult must check that value;
	 * startScanForResult lets the caller choose the code.
	 */
	public void startScan() {
		Intent intent = new Intent(this.context, CaptureActivity.class);
		activity.startActivityForResult(intent, 1102);
	}
	
	public void startScanForResult(int requestCode) {
		Intent intent = new Intent(this.context, CaptureActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * BitmapUtil first turns the file into a Bitmap, which then goes to MultiDecoder as in
	 * decodeBitmap.
	 */
	public Result decodeFile(String filePath) {		
		Bitmap bitmap = BitmapUtil.decodeFileBitmap(filePath);
		return new MultiDecoder(this.context).decode(bitmap);
	}
	
	public Result decodeBitmap(Bitmap bitmap) {		
		return new MultiDecoder(this.context).decode(bitmap);
	}
	
	/**
	 * Returns null if zxing throws WriterException. The width and height are read back from the
	 * matrix rather than assumed to equal imageSize.
	 */
	public Bitmap encodeQr(String inputData, int imageSize) {
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, unscramble("").intern());
		try {
			BitMatrix matrix = new MultiFormatWriter().encode(inputData, BarcodeFormat.QR_CODE, imageSize, imageSize, hints);
			int width = matrix.getWidth();
			int height = matrix.getHeight();
			int[] pixels = new int[width * height];
			// Fills rows in order: module (x, y) lands at y * width + x, opaque black when set and
			// opaque white otherwise. For example, with width 200, module (3, 2) goes to index
			// 403.
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						pixels[y * width + x] = 0xff000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}		
		return null;
	}

}
