package cn.galnenor.android.scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import cn.galnenor.android.scanner.camera.CameraFrames;
import cn.galnenor.android.scanner.decode.DecodeHandler;

import com.google.zxing.Result;

/**
 * The scan screen: hands the camera's frames to a decode thread, one at a time, and returns the
 * first decoded text to the caller as the activity's result ("result" extra).
 */
public class CaptureActivity extends Activity {
    public static final String RESULT = "result";

    private Handler decodeHandler;

    @Override
    protected void onResume() {
        super.onResume();
        if (decodeHandler == null) {
            decodeHandler = DecodeHandler.start(this);
        }
        requestFrame();
    }

    private void requestFrame() {
        Bitmap frame = CameraFrames.next();
        if (frame != null) {
            decodeHandler.obtainMessage(DecodeHandler.DECODE, frame).sendToTarget();
        }
    }

    /** Called on the main thread with a frame's result: null when the frame held no barcode. */
    public void onFrameDecoded(Result result) {
        if (result == null) {
            requestFrame();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT, result.getText()));
        finish();
    }

    /** The decode thread ends with the screen. */
    @Override
    protected void onDestroy() {
        if (decodeHandler != null) {
            decodeHandler.getLooper().quit();
        }
        super.onDestroy();
    }
}
