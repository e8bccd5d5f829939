package cn.galnenor.android.scanner.decode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.galnenor.android.scanner.CaptureActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/** Decodes the frames sent to the decode thread; a result goes to the scan screen. */
public final class DecodeHandler extends Handler {
    public static final int DECODE = 1;

    private final CaptureActivity activity;
    private final MultiFormatReader reader = new MultiFormatReader();

    DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
        this.activity = activity;
        reader.setHints(hints);
    }

    /** Starts a decode thread for the scan screen and gives the handler that takes its frames. */
    public static Handler start(CaptureActivity activity) {
        DecodeThread thread = new DecodeThread(activity, null, null, null, null);
        thread.start();
        return thread.getHandler();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODE) {
            Result result = null;
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource((Bitmap) message.obj))));
            } catch (ReaderException e) {
                // no barcode in this frame
            } finally {
                reader.reset();
            }
            final Result decoded = result;
            new Handler(Looper.getMainLooper()).post(() -> activity.onFrameDecoded(decoded));
        }
    }
}
