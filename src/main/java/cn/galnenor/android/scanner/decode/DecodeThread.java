/*
 * Runs a background thread with its own Looper, on which a DecodeHandler processes decode
 * requests. The handler uses one hint map that the constructor builds from four inputs: the
 * caller's base hints, the requested formats (or the format groups enabled in the default shared
 * preferences), an optional character set and a result point callback. The constructor only builds
 * the hints. start() must be called so that run() can create the handler, and getHandler() blocks
 * its callers until that has happened.
 */
package cn.galnenor.android.scanner.decode;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import cn.galnenor.android.scanner.CaptureActivity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {
    private final CaptureActivity activity;

    private final Map<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch handlerLatch;

    // Decodes an obfuscated string constant.
    private static String decrypt(String str) {
        // Each character is XORed with the low 16 bits of a constant chosen by its index modulo 4,
        // and every fourth character is bitwise complemented instead, so the output has the same
        // length as the input.
        StringBuilder sb = new StringBuilder();
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (c[i] ^ 0xd61bf56f));
                    break;
                case 1:
                    sb.append((char) (c[i] ^ 0xfd2541af));
                    break;
                case 2:
                    sb.append((char) (c[i] ^ 0xea0485f2));
                    break;
                default:
                    sb.append((char) (~c[i]));
                    break;
            }
        }
        return sb.toString();
    }

    DecodeThread(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats, Map<DecodeHintType, ?> baseHints, String characterSet, ResultPointCallback resultPointCallback) {
        this.activity = activity;
        handlerLatch = new CountDownLatch(1);

        // A fresh EnumMap receives the base hints, so the entries added below do not alter the
        // caller's map.
        hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }

        // Without explicit formats, the enabled format groups are read from the preferences.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // The set starts empty, so if no preference is true the formats hint holds an empty
            // set.
            decodeFormats = EnumSet.noneOf(BarcodeFormat.class);

            if (prefs.getBoolean(decrypt("").intern(), false)) {
                decodeFormats.addAll(DecodeFormatManager.PRODUCT_FORMATS);
            }
            if (prefs.getBoolean(decrypt("").intern(), false)) {
                decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
            }
            if (prefs.getBoolean(decrypt("").intern(), false)) {
                decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            }

        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }

        // The callback is stored even when it is null, since EnumMap accepts null values.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);

        String hs = decrypt("").intern() + hints;
        Log.i(decrypt("").intern(), hs);
    }

    /**
     * Waits until run() counts down the latch. If the thread is interrupted, the wait ends early
     * and the handler may still be null.
     */
    Handler getHandler() {
        try {
            handlerLatch.await();
        } catch (InterruptedException ie) {
        }
        return handler;
    }

    @Override
    public void run() {
        // The looper must exist before DecodeHandler is built, because a Handler binds to the
        // current thread's looper. countDown follows construction so that waiting callers see the
        // finished handler, and loop() blocks this thread until the looper quits.
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        handlerLatch.countDown();
        Looper.loop();
    }

}
