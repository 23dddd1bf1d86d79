/*
 * A GLSurfaceView that creates an OpenGL ES 2.0 context with a depth buffer and hands GL setup,
 * resizing and drawing to a MarkerTypeSetup. The renderer callbacks run on the GL thread, while
 * attach and detach run on the UI thread. All of them synchronize on mMarkerTypeSetup, so
 * initialization, rendering and disposal do not overlap. setTargetsVideosAlphas has to be called
 * before the view is attached, since onAttachedToWindow passes those fields to initialize. Setup
 * events for maximum plays, found and lost are relayed to the listener, and resume or pause also
 * resume or pause the EasyAR engine.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils;

import android.content.Context;
import android.opengl.GLSurfaceView;

import cn.easyar.Engine;

import java.io.File;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARVideo;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.setups.MarkerTypeSetup;

public final class GLView extends GLSurfaceView {

    public interface OnGLViewEventListener {
        void onMarkerTypeSetupDestroy();

        void onMarkerTypeSetupFound();

        void onMarkerTypeSetupLost();
    }


    /**
     * Null until setTargetsVideosAlphas runs; read only in onAttachedToWindow.
     */
    private ArrayList<ARVideo> mVideos;
    private File mImagesDir;
    private File mVideosDir;
    /**
     * Also serves as the lock shared by the GL thread and the UI thread.
     */
    private final MarkerTypeSetup mMarkerTypeSetup;
    private OnGLViewEventListener mOnGLViewEventListener;

    public GLView(Context context) {
        super(context);


        // GLSurfaceView requires the context factory and config chooser to be set before
        // setRenderer.
        setEGLContextFactory(new ContextFactory());
        setEGLConfigChooser(new ConfigChooser());

        mMarkerTypeSetup = new MarkerTypeSetup();

        setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                synchronized (mMarkerTypeSetup) {
                    mMarkerTypeSetup.initGL();
                }
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int w, int h) {
                synchronized (mMarkerTypeSetup) {
                    mMarkerTypeSetup.resizeGL(w, h);
                }
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                synchronized (mMarkerTypeSetup) {
                    mMarkerTypeSetup.render();
                }
            }
        });

        // Places this surface above another surface view beneath it, but still below the window's
        // regular views.
        setZOrderMediaOverlay(true);

    }

    public void setTargetsVideosAlphas(ArrayList<ARVideo> videos, File imgDir, File vidDir) {
        mVideos = videos;
        mImagesDir = imgDir;
        mVideosDir = vidDir;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (mMarkerTypeSetup) {
            // When initialize returns false, start is skipped and no listener is installed, so no
            // found, lost or destroy events reach the activity.
            if (mMarkerTypeSetup.initialize(mVideos, mImagesDir, mVideosDir)) {
                mMarkerTypeSetup.start();
                mMarkerTypeSetup.setOnMarkerTypeSetupEventListener(new MarkerTypeSetup.OnMarkerTypeSetupEventListener() {
                    @Override
                    public void onMaxNumOfPlays() {
                        if (mOnGLViewEventListener != null) {
                            mOnGLViewEventListener.onMarkerTypeSetupDestroy();
                        }
                    }

                    @Override
                    public void onMarkerFound() {
                        if (mOnGLViewEventListener != null) {
                            mOnGLViewEventListener.onMarkerTypeSetupFound();
                        }
                    }

                    @Override
                    public void onMarkerLost() {
                        if (mOnGLViewEventListener != null) {
                            mOnGLViewEventListener.onMarkerTypeSetupLost();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (mMarkerTypeSetup) {
            // Stop and dispose run under the lock, so a frame already rendering finishes first;
            // super is called afterwards.
            mMarkerTypeSetup.stop();
            mMarkerTypeSetup.dispose();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        Engine.onResume();
    }

    @Override
    public void onPause() {
        // The engine pauses before the GL thread pauses, the reverse of the order in onResume.
        Engine.onPause();
        super.onPause();
    }

    public void setOnGLViewEventListener(OnGLViewEventListener onGLViewEventListener) {
        mOnGLViewEventListener = onGLViewEventListener;
    }

    private static class ContextFactory implements EGLContextFactory {
        @Override
        public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
            // 12440 = EGL14.EGL_CONTEXT_CLIENT_VERSION
            int EGL_CONTEXT_CLIENT_VERSION = 12440;
            // Requests a context with client version 2, that is OpenGL ES 2.0.
            int[] attrib = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
            return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib);
        }

        @Override
        public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
            egl.eglDestroyContext(display, context);
        }
    }

    private static class ConfigChooser implements EGLConfigChooser {
        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            // 12352 = EGL14.EGL_RENDERABLE_TYPE, 4 = EGL14.EGL_OPENGL_ES2_BIT
            int[] attrib = {EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, 12352, 4, EGL10.EGL_NONE};
            int[] numConfig = new int[1];
            // The first call passes a null array only to count the matching configs into
            // numConfig.
            egl.eglChooseConfig(display, attrib, null, 0, numConfig);
            int numConfigs = numConfig[0];
            // Throws when no config has at least 4 bits per colour channel with ES 2 support.
            if (numConfigs <= 0) {
                throw new IllegalArgumentException("fail to choose EGL configs");
            }

            EGLConfig[] configs = new EGLConfig[numConfigs];
            egl.eglChooseConfig(display, attrib, configs, numConfigs, numConfig);
            int[] val = new int[1];
            for (EGLConfig config : configs) {
                int d = 0;
                int r = 0;
                int g = 0;
                int b = 0;
                int a = 0;
                if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_DEPTH_SIZE, val)) {
                    d = val[0];
                }
                // Configs with fewer than 16 depth bits are skipped before any colour sizes are
                // read.
                if (d < 16) {
                    continue;
                }
                if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_RED_SIZE, val)) {
                    r = val[0];
                }
                if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_GREEN_SIZE, val)) {
                    g = val[0];
                }
                if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_BLUE_SIZE, val)) {
                    b = val[0];
                }
                if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_ALPHA_SIZE, val)) {
                    a = val[0];
                }
                // Prefers exactly 8-bit RGB with no alpha; for example, a config with depth 24 and
                // RGBA 8/8/8/8 is passed over.
                if (r == 8 && g == 8 && b == 8 && a == 0) {
                    return config;
                }
            }
            // If no config matches, the first config the driver returned is used, even one with
            // less than 16 bits of depth.
            return configs[0];
        }
    }
}
