/*
 * Static helpers for an Android UI layer: dp, sp and px conversion, percent and URL encoding,
 * substring and file-name extraction, hex digests, device identification, MIME lookup, colour
 * parsing and timestamps. Most string keys, formats and prefixes come from decodeString at
 * runtime, and the one theme attribute id comes from decodeInt. Two results are cached in
 * unsynchronised static fields: the action bar height and the device id. getDeviceId fills the
 * device id by trying the telephony id, then a Settings.Secure value, then a random id kept in a
 * file. getMimeType falls back to the mimeTypes table through getMimeTypeFromExtension, and
 * putSanitized writes into the shared EventDispatcher.values.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.TypedValue;
import android.view.View;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.UUID;

public class AppUtils {

	// -3: not resolved yet, -2: attribute not found
	private static int actionBarSize = -3;
	/**
	 * Set by getDeviceId once a non-empty id is found, so later calls skip telephony, settings and
	 * file access; concurrent first calls may each run the full lookup.
	 */
	private static String cachedDeviceId;

	// Splits the value into bytes, XORs each with the key and joins them again.
	private static int decodeInt(int value) {
		// Part 0 is the lowest byte; because each XOR result is masked with 0xFF when the value is
		// rebuilt, only the low byte of the key affects each part.
		int[] parts = new int[4];
		parts[3] = value >> 24 & 0xFF;
		parts[2] = value >> 16 & 0xFF;
		parts[1] = value >> 8 & 0xFF;
		parts[0] = value & 0xFF;
		for (int i = 0; i < parts.length; i++)
			parts[i] = parts[i] ^ 0x48553C68;
		return parts[0] & 0xFF | ((parts[1] & 0xFF) << 8) | ((parts[2] & 0xFF) << 16) | ((parts[3] & 0xFF) << 24);
	}

	// Reverses the per-position XOR applied to the string constants.
	private static String decodeString(String encoded) {
		StringBuilder stringBuilder = new StringBuilder();
		// The key is chosen by i % 4, with case 0 handled by default; casting to char keeps the
		// low 16 bits of each XOR, and the output has the same length as the input.
		char[] arrayOfChar = encoded.toCharArray();
		for (int i = 0; i < arrayOfChar.length; i ++) {
			switch(i % 4) {
				default:
					stringBuilder.append((char)(arrayOfChar[i] ^ 0x13540A0B));
					break;
				case 1:
					stringBuilder.append((char)(arrayOfChar[i] ^ 0xEAD2BADC));
					break;
				case 2:
					stringBuilder.append((char)(arrayOfChar[i] ^ 0x48553C68));
					break;
				case 3:
					stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
					break;
			}
		}
		return stringBuilder.toString();
	}

	public static int spToPx(Context context, float spValue) {
		// scaledDensity includes the user's font scale; adding 0.5 before truncating rounds
		// positive values to nearest, so 14 sp at 2.75 gives 38.5 + 0.5 = 39.
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	public static String percentEncode(String s, String encoding) {
		StringBuffer strBuf = new StringBuffer();
		// Works one UTF-16 char at a time: '%' is replaced by a decoded constant, chars 0 to 255
		// are copied as they are, and any other char is encoded in the given charset with each
		// byte written as a decoded prefix plus upper-case hex.
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);

			if (c == '%') {
				strBuf.append(decodeString("").intern());
			} else if ((c >= 0) && (c <= 255)) {
				strBuf.append(c);
			} else {
				byte[] b;
				try {
					// An unknown charset leaves b empty, so that char produces no output; each
					// half of a surrogate pair is encoded on its own because String.valueOf(c)
					// sees one char.
					b = String.valueOf(c).getBytes(encoding);
				} catch (Exception ex) {
					b = new byte[0];
				}
				for (int j = 0; j < b.length; j++) {
					int d = b[j];
					// Java bytes are signed; adding 256 turns -61 into 195 so toHexString gives C3
					// rather than FFFFFFC3.
					if (d < 0) {
						d += 256;
					}
					strBuf.append(decodeString("").intern()
							+ Integer.toHexString(d).toUpperCase());
				}
			}
		}
		return strBuf.toString();
	}

	public static String urlEncode(String s, String encoding) {
		try {
			// URLEncoder writes spaces as '+'; an unsupported encoding is printed and turned into
			// null, so callers must handle a null result.
			return URLEncoder.encode(s, encoding);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String percentDecode(String s) {
		StringBuffer sbuf = new StringBuffer();
		int l = s.length();
		int ch = -1;
		int b, sumb = 0;
		// Turns %XX escapes and '+' into byte values, then assembles UTF-8 by hand: a lead byte
		// sets sumb to its payload bits and more to the number of continuation bytes, each
		// continuation shifts in 6 bits, and the char is appended when more reaches zero.
		for (int i = 0, more = -1; i < l; i++) {
			switch (ch = s.charAt(i)) {
			case '%':
				ch = s.charAt(++i);
				// Hex digit to nibble: digits subtract '0', letters are lower-cased and offset
				// from 'a', then masked to 4 bits, so "%C3%A9" yields bytes 0xC3 and 0xA9.
				int cb = ((Character.isDigit((char) ch)) ? ch - '0'
						: 10 + Character.toLowerCase((char) ch) - 'a') & 0xF;
				ch = s.charAt(++i);
				int cbb = ((Character.isDigit((char) ch)) ? ch - '0'
						: 10 + Character.toLowerCase((char) ch) - 'a') & 0xF;
				b = (cb << 4) | cbb;
				break;
			case '+':
				b = ' ';
				break;
			default:
				b = ch;
			}
			// Tracing 0xC3 then 0xA9: the lead byte sets sumb to 0x03 and more to 1; the
			// continuation makes sumb (0x03 << 6) | 0x29 = 0xE9 and more drops to 0, so the char
			// U+00E9 is appended.
			if ((b & 0xC0) == 0x80) { // 10xxxxxx (continuation byte)
				sumb = (sumb << 6) | (b & 0x3F);
				if (--more == 0)
					sbuf.append((char) sumb); // add char to sbuf
			} else if ((b & 0x80) == 0x00) { // 0xxxxxxx (yields 7 bits)
				sbuf.append((char) b); // single-byte char
			} else if ((b & 0xE0) == 0xC0) { // 110xxxxx (yields 5 bits)
				sumb = b & 0x1F;
				more = 1; // expect 1 further byte
			} else if ((b & 0xF0) == 0xE0) { // 1110xxxx (yields 4 bits)
				sumb = b & 0x0F;
				more = 2; // expect 2 further bytes
			} else if ((b & 0xF8) == 0xF0) { // 11110xxx (yields 3 bits)
				sumb = b & 0x07;
				more = 3; // expect 3 further bytes
			} else if ((b & 0xFC) == 0xF8) { // 111110xx (yields 2 bits)
				sumb = b & 0x03;
				more = 4; // expect 4 further bytes
			} else { // 1111110x (yields 1 bit)
				sumb = b & 0x01;
				more = 5; // expect 5 further bytes
			}
			// We don't test if the UTF-8 encoding is well-formed.
		}
		return sbuf.toString();
	}

	public static String urlDecode(String s, String encoding) {
		try {
			// URLDecoder also turns '+' into a space and throws on a malformed escape; any failure
			// is printed and null is returned.
			return URLDecoder.decode(s, encoding);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	//随机数
	public static int randomInt(int min, int max) {
		// Math.random() lies in [0, 1), so scaling by the span plus one and truncating gives min
		// to max inclusive for non-negative min: min 1, max 6 tops out at 6.999..., which
		// truncates to 6.
		return (int) (Math.random() * (max - min + 1) + min);
	}

	public static void copyToClipboard(String str, Context context) {
		// Uses the text-only android.text.ClipboardManager with a decoded service name; the text
		// is trimmed before it is set.
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(decodeString("").intern());
		cmb.setText(str.trim());
	}

	public static String getFileExtension(String filename) {
		// Returns the text after the last '.'; with no dot it returns the part after the last
		// slash or backslash, or the whole string, so "a/b.txt" gives "txt" and "a\readme" gives
		// "readme".
		int x = filename.lastIndexOf('.');
		if (x == -1) {
			x = filename.replace('\\', '/').lastIndexOf('/');
			if (x == -1) {
				x = 0;
			} else {
				x++;
			}
		} else {
			x++;
		}
		return filename.substring(x);
	}

	public static String getFileName(String filename) {
		// Backslashes count as separators; with none, lastIndexOf gives -1 and substring(0)
		// returns the whole name.
		int x = filename.replace('\\', '/').lastIndexOf('/');
		return filename.substring(x + 1);
	}

	/**
	 * Extract the substring between two delimiters.
	 * <p/>
	 * If <code>start</code> is <code>null</code>, the result begins at the
	 * start of the string; otherwise it begins after the first occurrence of
	 * <code>start</code>. If <code>end</code> is <code>null</code>, the result
	 * stretches to the end of the string; otherwise it ends at the first
	 * occurrence of <code>end</code> after that position.
	 * 
	 * @param s
	 *            a <code>String</code>.
	 * @param start
	 *            starting delimiter of string to be returned.
	 * @param end
	 *            ending delimiter of string to be returned.
	 * @return Substring between the two delimiters or <code>null</code> if
	 *         a delimiter is not found.
	 */
	public static String substringBetween(String s, String start, String end) {
		// With both delimiters null the whole string is returned.
		int from = 0;
		int to = 0;
		if (start != null) {
			from = s.indexOf(start);
			if (from == -1) {
				return null;
			}
			from += start.length();
		}
		if (end == null) {
			to = s.length();
		} else {
			// The end search starts after the start delimiter, so for "[a]" with "[" and "]" the
			// result is "a".
			to = s.indexOf(end, from);
			if (to == -1) {
				return null;
			}
		}
		return s.substring(from, to);
	}

	public static String digestString(String s) {
		// getBytes() uses the platform default charset, so the digest of non-ASCII text depends on
		// that charset.
		return digestToHex(s.getBytes());
	}

	public static String digestToHex(byte[] b) {
		char[] DIGITS = {};
		try {
			// The algorithm name is decoded at runtime; each digest byte becomes two chars, high
			// nibble first, looked up in DIGITS, and any exception is printed and yields null.
			MessageDigest mdTemp = MessageDigest.getInstance(decodeString("").intern());
			mdTemp.update(b);
			byte[] digest = mdTemp.digest();
			int i = digest.length;
			int j = i * 2;
			char[] D = new char[j];
			int k = 0;
			for (int l = 0; l < i; l++) {
				byte dig = digest[l];
				// The sign-extended byte is shifted with >>> and masked with 0xF, so byte 0xAB
				// gives indexes 0xA and 0xB.
				D[(k++)] = DIGITS[(dig >>> 4 & 0xF)];
				D[(k++)] = DIGITS[(dig & 0xF)];
			}
			return new String(D);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String toHex(byte[] b) {
		char[] DIGITS = {};
		try {
			// Same nibble layout as digestToHex but without hashing; output is twice the input
			// length, so an empty array gives an empty string.
			int i = b.length;
			int j = i * 2;
			char[] D = new char[j];
			int k = 0;
			for (int l = 0; l < i; l++) {
				byte dig = b[l];
				D[(k++)] = DIGITS[(dig >>> 4 & 0xF)];
				D[(k++)] = DIGITS[(dig & 0xF)];
			}
			return new String(D);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String extractValue(String str, String key) {
		// Builds opening and closing markers around key from decoded constants and returns the
		// text between the first matching pair, or a decoded default when either marker is
		// missing.
		String head = decodeString("").intern() + key
				+ decodeString("").intern();
		String tail = decodeString("").intern() + key
				+ decodeString("").intern();
		String value = substringBetween(str, head, tail);
		if (value == null) {
			value = decodeString("").intern();
		}
		return value;
	}

	public static int parseIntOrDefault(String str, int defaultValue) {
		// Any parse failure, including null, a lone sign or text outside the int range, keeps the
		// default: "12" gives 12, "12a" gives defaultValue.
		int result = defaultValue;
		try {
			result = Integer.parseInt(str);
		} catch (Exception e) {
		}
		return result;
	}

	public static String concat(String str1, String str2) {
		// String concatenation renders a null operand as the text null.
		return str1 + str2;
	}

	public static View findView(int id, View parent) {
		// Searches parent and its descendants, returning null when no view has the id.
		return parent.findViewById(id);
	}

	// Does nothing.
	public static void linkViews(View parent, View child) {
	}

	public static int dpToPx(Context context, float dpVal) {
		// density is the dp scale factor, for example 2.0: 16 dp gives 32.5, which truncates to
		// 32.
		return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int pxToDp(Context context, float pxVal) {
		// Inverse of dpToPx with the same rounding: 33 px at density 2.0 gives 16.5 + 0.5 = 17.
		return (int) (pxVal / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int pxToSp(Context context, float pxVal) {
		// Dividing by scaledDensity removes the user's font scale as well as screen density.
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxVal / fontScale + 0.5f);
	}

	public static void putSanitized(String key, String value) {
		// The two replace passes run in order, the second working on the output of the first,
		// before the result is put into EventDispatcher.values under key.
		String filteredValue = value.replace(decodeString("").intern(),
				decodeString("").intern()).replace(decodeString("").intern(),
				decodeString("").intern());
		EventDispatcher.values.put(key, filteredValue);
	}

	/**
	 * Convert a color string to int.
	 * 
	 * @param src
	 *            a value with the prefix is parsed by Color.parseColor,
	 *            any other as a decimal integer.
	 * @return corresponding int.
	 */
	public static int parseColor(String src) {
		// Neither Color.parseColor's IllegalArgumentException nor Integer.parseInt's
		// NumberFormatException is caught, so bad input reaches the caller.
		if (src.startsWith(decodeString("").intern())) {
			return Color.parseColor(src);
		} else {
			return Integer.parseInt(src);
		}
	}

	public static String getMimeType(File file) {
		// Paths and Files.probeContentType need API 26, hence the guard; older devices go straight
		// to the extension table.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			try {
				// probe the content type with java.nio.file
				Path source = Paths.get(file.toURI());
				String fileType = Files.probeContentType(source);

				// probeContentType returns null when no detector recognises the file, which also
				// leads to the table lookup.
				if (fileType != null) {
					return fileType;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// fall back to the file extension
		return getMimeTypeFromExtension(file);
	}

	@SuppressLint("HardwareIds")
	public static String getDeviceId(Context context) {

		// Sources are tried in order, each only while the cache is still null or empty: telephony
		// id, Settings.Secure value, then a file-backed random id.
		if (cachedDeviceId != null && cachedDeviceId.length() > 0) {
			return cachedDeviceId;
		}
		try {
			// Throwable is caught because TelephonyManager.getDeviceId can throw a
			// SecurityException without phone-state permission; a failure just moves on to the
			// next source.
			String imei = ((TelephonyManager) context
					.getSystemService(decodeString("").intern()))
							.getDeviceId();
			cachedDeviceId = imei;
		} catch (Throwable t) {
		}
		if (cachedDeviceId == null || cachedDeviceId.length() == 0) {
			String androidId = null;
			try {
				androidId = Settings.Secure.getString(context
						.getApplicationContext().getContentResolver(),
						decodeString("").intern());
				cachedDeviceId = androidId;
			} catch (Throwable t) {
			}
		}

		if (cachedDeviceId == null || cachedDeviceId.length() == 0) {
			String deviceId = null;
			// id persisted in a file under the app's files directory
			String key = String.format(
					decodeString("").intern(), context.getFilesDir());
			File f = new File(key);
			if (f.exists()) {
				deviceId = FileUtil.readText(f.getAbsolutePath());
			}

			// A missing or empty file yields a new id, the hex digest of a random UUID from index
			// 16 on, written back so later runs read the same value.
			if (deviceId == null || deviceId.length() == 0) {
				deviceId = AppUtils.digestString(UUID.randomUUID().toString())
						.substring(16);
				FileUtil.writeText(f.getAbsolutePath(), deviceId);
			}
			cachedDeviceId = deviceId;
		}

		return cachedDeviceId;
	}

	/**
	 * Pairs of extension and MIME type built at class load, scanned in order by
	 * getMimeTypeFromExtension; the first matching row wins, so a later duplicate is never
	 * reached.
	 */
	private static final String[][] mimeTypes = {
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() },
			{ decodeString("").intern(), decodeString("").intern() } };

	private static String getMimeTypeFromExtension(File file) {

		String filename = file.getName();

		// The suffix runs from the last decoded separator to the end, separator included, and is
		// lower-cased before matching, so table keys must be stored in that form.
		int indexExpand = filename.lastIndexOf(decodeString("").intern());
		// This default is returned when there is no separator, the suffix is empty or no row
		// matches.
		String fileType = decodeString("").intern();
		if (indexExpand < 0) {
			// file name without extension
			return fileType;
		}
		String expand = filename.substring(indexExpand, filename.length());
		expand = expand.toLowerCase();

		if (expand.length() == 0)
			return fileType;

		// find the type of expand.
		for (int i = 0; i < mimeTypes.length; i++) {
			if (expand.equals(mimeTypes[i][0])) {
				return mimeTypes[i][1];
			}
		}
		return fileType;// not found.

	}

	public static boolean isEmulator(Context context) {
		// String.valueOf turns a null result from FileUtil.readValue into the text null before the
		// contains check against a decoded marker.
		return String.valueOf(FileUtil.readValue(context, decodeString("").intern()))
				.contains(decodeString("").intern());
	}

	public static int getActionBarHeight(Context context) {
		// Setting -2 before resolving means a theme without the attribute is not queried again and
		// callers receive -2; the first context's theme decides the value for all later calls.
		if (actionBarSize == -3) {
			actionBarSize = -2;
			TypedValue tv = new TypedValue();
			// resolveRefs true follows theme references, and complexToDimensionPixelSize converts
			// the dimension with this context's display metrics.
			if (context.getTheme().resolveAttribute(decodeInt(392915051), tv, true)) {
				actionBarSize = TypedValue.complexToDimensionPixelSize(
						tv.data, context.getResources().getDisplayMetrics());
			}
		}

		return actionBarSize;

	}

	public static byte checksum(byte[] bytes) {
		// Sums the decimal digits of the array length, not of its contents, keeping the low 8
		// bits: a 1234-byte array gives 1 + 2 + 3 + 4 = 10.
		int i = 0;
		char[] charArray = String.valueOf(bytes.length).toCharArray();
		for (char c : charArray) {
			i += Integer.parseInt(String.valueOf(c));
		}
		return (byte) i;
	}

	public static String formatTimestamp(int format) {
		// Formats 0 to 3 and any value other than 4 use decoded patterns, while 4 returns epoch
		// milliseconds; the calendar is set to the same instant, so all branches describe one
		// moment.
		Calendar calendar = Calendar.getInstance();
		long currentTime = new Date().getTime();
		calendar.setTimeInMillis(currentTime);
		// Locale.CHINA fixes locale-sensitive output such as month and weekday names whatever the
		// device locale; the default time zone still applies.
		Formatter f = new Formatter(Locale.CHINA);
		if (format == 0) {
			return f.format(decodeString("").intern(), calendar).toString();
		} else if (format == 1) {
			return f.format(decodeString("").intern(), calendar).toString();
		} else if (format == 2) {
			return f.format(decodeString("").intern(), calendar).toString();
		} else if (format == 3) {
			return f.format(decodeString("").intern(), calendar).toString();
		} else if (format == 4) {
			return String.valueOf(currentTime);
		} else {
			return f.format(decodeString("").intern(), calendar).toString();
		}

	}

	public static boolean hasUrlPrefix(String url) {
		// True when url starts with any of four decoded prefixes; the check is case-sensitive, and
		// a null url throws NullPointerException.
		return url.startsWith(decodeString("").intern()) || url.startsWith(decodeString("").intern())
				|| url.startsWith(decodeString("").intern()) || url.startsWith(decodeString("").intern());
	}

}
