/*
 * Tests QrHelper's scan flow through the scanner's CaptureActivity, the end of the decode thread
 * when the scan screen closes, barcode decoding from bitmaps and files, and QR encoding. Barcodes
 * are drawn with ZXing's Code 128 writer into black-and-white bitmaps. The scan test queues frames
 * in CameraFrames and hands the scan screen's result back to a caller activity that records it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import cn.galnenor.android.scanner.CaptureActivity;
import cn.galnenor.android.scanner.camera.CameraFrames;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrHelperTest {

    /**
     * Records the request code and the RESULT extra as "code:text", so a single string shows that
     * both reached the caller.
     */
    public static class Caller extends Activity {
        String scanned;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            scanned = requestCode + ":" + data.getStringExtra(CaptureActivity.RESULT);
        }
    }

    /**
     * Paints each set cell of the 300x80 matrix opaque black and every other cell opaque white,
     * giving the decoders a clean image.
     */
    private static Bitmap barcode(String text) throws Exception {
        BitMatrix matrix = new Code128Writer().encode(text, BarcodeFormat.CODE_128, 300, 80);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        return bitmap;
    }

    @Test
    public void scanScreenReturnsTheDecodedTextToTheCaller() throws Exception {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // startScan launches the scan screen for a result, using the request code that appears as
        // 1102 below.
        new QrHelper(caller, caller).startScan();
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // A blank frame comes first, so the scanner must pass over a frame with no code before
        // decoding CH-42 from the second frame.
        CameraFrames.add(Bitmap.createBitmap(300, 80, Bitmap.Config.ARGB_8888));
        CameraFrames.add(barcode("CH-42"));
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        // Decoding runs off the main thread. The loop waits up to about 5 seconds, draining the
        // main looper, for the screen to finish itself.
        for (int i = 0; i < 100 && !scan.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(scan.isFinishing());
        // The scan screen's result code and intent are passed to the caller through its shadow,
        // which makes onActivityResult run.
        shadowOf(caller).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("1102:CH-42", caller.scanned);
    }

    @Test
    public void backingOutOfTheScanScreenEndsItsDecodeThread() throws Exception {
        // Threads that existed before setup are excluded, so the thread found is the DecodeThread
        // started by this scan screen. get() fails the test if there is none.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<CaptureActivity> scan = Robolectric.buildActivity(CaptureActivity.class).setup();
        Thread decoder = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> !before.contains(t) && t.getClass().getSimpleName().equals("DecodeThread")).findFirst().get();
        // Taking the screen through pause, stop and destroy must end that thread within the
        // 5-second join.
        scan.pause().stop().destroy();
        decoder.join(5000);
        assertFalse(decoder.isAlive());
    }

    @Test
    public void decodesBarcodesFromBitmapsAndFiles() throws Exception {
        // Decoding needs no activity, so the application and null are passed.
        QrHelper helper = new QrHelper(org.robolectric.RuntimeEnvironment.getApplication(), null);
        assertEquals("ABC-123", helper.decodeBitmap(barcode("ABC-123")).getText());
        // A blank 40x40 bitmap holds no code, which gives null rather than an exception.
        assertNull(helper.decodeBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        File file = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            barcode("FILE-7").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The barcode is written to a temporary PNG file at full quality, then decoded from its
        // path.
        assertEquals("FILE-7", helper.decodeFile(file.getPath()).getText());
    }

    @Test
    public void encodeQrEndsInItsOwnCatchForTheHiddenCharset() {
        // The character set hint is hidden and reads as "": ZXing's encoder fails with a
        // WriterException, which encodeQr catches, giving null.
        assertNull(new QrHelper(org.robolectric.RuntimeEnvironment.getApplication(), null).encodeQr("hello", 120));
    }
}
