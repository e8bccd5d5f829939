package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import b.a.a.x.b_2;

import cn.galnenor.android.scanner.CaptureActivity;

import java.util.Hashtable;

public class QrHelper {
	
	private Activity activity = null;
	private Context context = null;	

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
	
	public void startScan() {
		Intent intent = new Intent(this.context, CaptureActivity.class);
		activity.startActivityForResult(intent, 1102);
	}
	
	public void startScanForResult(int requestCode) {
		Intent intent = new Intent(this.context, CaptureActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}
	
	public b.a.a.p decodeFile(String filePath) {		
		Bitmap bitmap = cn.galnenor.android.scanner.g.a_2.b(filePath);
		return new cn.galnenor.android.scanner.h.a_2(this.context).a(bitmap);
	}
	
	public b.a.a.p decodeBitmap(Bitmap bitmap) {		
		return new cn.galnenor.android.scanner.h.a_2(this.context).a(bitmap);
	}
	
	public Bitmap encodeQr(String inputData, int imageSize) {
		Hashtable<b.a.a.g, Object> hints = new Hashtable<b.a.a.g, Object>();
		hints.put(b.a.a.g.b, unscramble("").intern());
		try {
			b_2 matrix = new b.a.a.k().a(inputData, b.a.a.a_2.l, imageSize, imageSize, hints);
			int width = matrix.j();
			int height = matrix.g();
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.d(x, y)) {
						pixels[y * width + x] = 0xff000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;
		} catch (b.a.a.u e) {
			e.printStackTrace();
		}		
		return null;
	}

}
