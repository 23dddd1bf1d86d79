/*
 * Plain stand-in for the CameraView of the cameraview library (com.google.android.cameraview).
 * It opens no camera and shows no preview: an empty view that lets the calling code run.
 */
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    /**
     * Told when the camera opens or closes. No camera opens in this stand-in, so it is never
     * called.
     */
    public abstract static class Callback {

        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCallback(Callback callback) {
    }

    /**
     * Would open the camera and start the preview; there is no camera here.
     */
    public void start() {
    }

    /**
     * Would stop the preview and close the camera.
     */
    public void stop() {
    }
}
