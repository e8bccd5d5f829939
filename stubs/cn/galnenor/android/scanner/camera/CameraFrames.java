/*
 * Stand-in for the device's camera: the frames the scan screen takes, in the order they were
 * handed in. The camera itself is a device and is not rebuilt.
 */
package cn.galnenor.android.scanner.camera;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class CameraFrames {
    private static final ConcurrentLinkedQueue<Bitmap> frames = new ConcurrentLinkedQueue<>();

    private CameraFrames() {
    }

    /** Hands the camera a frame. */
    public static void add(Bitmap frame) {
        frames.add(frame);
    }

    /** The next frame, or null when the camera has none. */
    public static Bitmap next() {
        return frames.poll();
    }
}
