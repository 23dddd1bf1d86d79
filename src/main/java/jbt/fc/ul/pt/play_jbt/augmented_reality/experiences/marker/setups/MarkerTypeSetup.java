/*
 * Drives marker-based AR video playback on top of an EasyAR camera: initialize opens the camera
 * and builds one image tracker per eligible video, start and stop run and halt the camera,
 * streamer and trackers, and dispose releases them all. On the GL side, initGL builds the
 * camera-background renderer and one VideoRenderer per target, resizeGL records the view size, and
 * render is called per frame. Each render call peeks a frame, draws the camera image, and looks
 * only at the first target instance. When that target is tracked, it opens an ARVideoPlayer on the
 * texture of the matching VideoRenderer and draws the video on the target's pose. mVideos and
 * mVideoRenderers share index positions, and mTrackedTarget and mActiveTarget hold the found/lost
 * state that the listener is told about.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.setups;

import android.opengl.GLES20;
import android.util.Log;

import cn.easyar.CameraCalibration;
import cn.easyar.CameraDevice;
import cn.easyar.CameraFrameStreamer;
import cn.easyar.Frame;
import cn.easyar.FunctorOfVoidFromPointerOfTargetAndBool;
import cn.easyar.ImageTarget;
import cn.easyar.ImageTracker;
import cn.easyar.Renderer;
import cn.easyar.Target;
import cn.easyar.TargetInstance;
import cn.easyar.Vec2I;
import cn.easyar.Vec4I;

import java.io.File;
import java.util.ArrayList;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARVideo;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils.ARVideoPlayer;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils.VideoRenderer;

/**
 * MarkerTypeSetup implements AR Marker Setup for playing videos.
 */
public final class MarkerTypeSetup {

    /**
     * TAG for logging
     */
    private static final String TAG = MarkerTypeSetup.class.getSimpleName();

    /**
     * The listener interface for callbacks to be invoked for marker events.
     */
    public interface OnMarkerTypeSetupEventListener {

        /**
         * Invoked on MarkerFound event.
         */
        void onMarkerFound();

        /**
         * Invoked on MarkerLost.
         */
        void onMarkerLost();

        /**
         * Invoked On Max # of Repetitions
         */
        void onMaxNumOfPlays();

    }

    /**
     * The marker event listener
     */
    private OnMarkerTypeSetupEventListener mOnMarkerTypeSetupEventListener;
    
    /**
     * Player for the active target, or null when no target owns a video; created in render and
     * disposed on a target switch, in initGL and in dispose.
     */
    private ARVideoPlayer mArVideoPlayer=null;

    /**
     * Set by resizeGL; until then it is 0x0, so the computed viewport is empty.
     */
    private Vec2I mViewSize = new Vec2I(0, 0);

    /**
     * Recomputed by updateViewport; this 1280x720 value only applies before the first update.
     */
    private Vec4I mViewport = new Vec4I(0, 0, 1280, 720);

    /**
     * Runtime ID of the target currently in view with a video, 0 when none; it is cleared on loss
     * while mActiveTarget keeps its ID, so the same target can return to the existing player.
     */
    private int mTrackedTarget = 0;

    /**
     * Runtime ID of the target the current player belongs to, 0 when none; when a different ID is
     * tracked, the player is dropped.
     */
    private int mActiveTarget = 0;

    /**
     * Last calibration rotation in degrees; a change forces updateViewport to recompute.
     */
    private int mRotation = 0;

    /**
     * Number of trackers loaded in initialize; initGL creates this many VideoRenderers, so index i
     * matches in mVideos and mVideoRenderers.
     */
    private int mNumTargets = 0;

    /**
     * Set by resizeGL or by a rotation change; it is cleared only once the camera is open, so a
     * viewport computed from the 1x1 placeholder size is redone later.
     */
    private boolean mViewportChanged = false;

    /**
     * One tracker per accepted video, each holding a single target and attached to the shared
     * streamer.
     */
    private ArrayList<ImageTracker> mTrackers = new ArrayList<>();

    private CameraDevice mCamera;

    private CameraFrameStreamer mSreamer;

    /**
     * Videos Dir
     */
    private File mVideosDir;

    /**
     * Videos
     */
    private ArrayList<ARVideo> mVideos;

    /**
     * Camera frame renderer
     */
    private Renderer mVideoRenderer;

    /**
     * One texture-backed renderer per accepted video, in mVideos order; rebuilt on each initGL.
     */
    private ArrayList<VideoRenderer> mVideoRenderers = new ArrayList<>();

    /**
     * Renderer whose texture the current player writes to; set when a player is opened.
     */
    private VideoRenderer mCurrentVideoRenderer;

    /**
     * Number of times the video playback has ended
     */
    private int mVideoPlayerEndsCounter;

    /**
     * Builds a one-image target description and loads it into the given tracker. The target name
     * is t_name up to its last dot, for example "cover.png" becomes "cover", so t_name must
     * contain a dot or substring throws.
     */
    private void loadFromImage(ImageTracker tracker, String t_name, String path) {
        ImageTarget target = new ImageTarget();
        // The name written here must equal what render later derives from ARVideo.getTarget(),
        // since matching compares target.name() with that name without its extension.
        String jstr = "{\n"
                + "  \"images\" :\n"
                + "  [\n"
                + "    {\n"
                + "      \"image\" : \"" + path + File.separator + t_name + "\",\n"
                + "      \"name\" : \"" + t_name.substring(0, t_name.lastIndexOf(".")) + "\"\n"
                + "    }\n"
                + "  ]\n"
                + "}";
        target.setup(jstr, 256, "");
        // Loading is asynchronous and the callback only logs, so a failed load does not change the
        // result of initialize.
        tracker.loadTarget(target, new FunctorOfVoidFromPointerOfTargetAndBool() {
            @Override
            public void invoke(final Target target, final boolean status) {
                Log.i(TAG, String.format("load target (%b): %s (%d)", status, target.name(), target.runtimeID()));
            }
        });
    }

    /**
     * Initializes the Marker Setup
     * @param videos the array with videos metadata
     * @param imagesDir the dir where marker images are
     * @param videosDir the videos dir
     * @return true if everything was successfully created, false otherwise
     */
    public boolean initialize(ArrayList<ARVideo> videos, File imagesDir, File videosDir) {
        mCamera = new CameraDevice();
        mSreamer = new CameraFrameStreamer();

        // The streamer is tied to the camera before any tracker attaches to it in the loop below.
        mSreamer.attachCamera(mCamera);
        mVideoPlayerEndsCounter=0;

        boolean status = true;
        // Camera index 0 is opened; if that fails, false is returned with the camera and streamer
        // still assigned, and dispose releases them.
        status &= mCamera.open(0);
        mCamera.setSize(new Vec2I(1280, 720));
        if (!status) {
            return status;
        }

        mVideos = new ArrayList<>();

        // For example, with three videos only those with an alpha channel get a tracker, while a
        // single video is always accepted; skipped videos are left out of mVideos so indices stay
        // aligned.
        for(ARVideo video : videos){

            // video render is supported only for one video  or videos with transparent background
            if(videos.size() == 1 || video.isAlphaChannel()) {

                String targetName = video.getTarget();
                ImageTracker tracker = new ImageTracker();
                tracker.attachStreamer(mSreamer);
                Log.i(TAG, "***initialize*** target: " + targetName);
                loadFromImage(tracker, targetName, imagesDir.getPath());
                mTrackers.add(tracker);
                mNumTargets++;

                mVideos.add(video);
            }
        }

        Log.i(TAG, "***initialize*** mNumTargets: " + mNumTargets);

        mVideosDir = videosDir;

        // Returns true whatever the outcome of the asynchronous target loads.
        return true;
    }

    /**
     * The marker setup dispose
     */
    public void dispose() {
        // Resources are released from player to camera.
        if (mArVideoPlayer !=null) {
            mArVideoPlayer.dispose();
            mArVideoPlayer=null;
        }
        // Resets the IDs so no stale target state remains after disposal.
        mTrackedTarget = 0;
        mActiveTarget = 0;
        for (ImageTracker tracker : mTrackers) {
            tracker.dispose();
        }
        mTrackers.clear();

        mVideoRenderers.clear();

        mCurrentVideoRenderer = null;

        if (mVideoRenderer != null) {
            mVideoRenderer.dispose();
            mVideoRenderer = null;
        }

        // The streamer is released before the camera it is attached to.
        if (mSreamer != null) {
            mSreamer.dispose();
            mSreamer = null;
        }
        if (mCamera != null) {
            mCamera.dispose();
            mCamera = null;
        }
    }

    /**
     * Setup start
     */
    public void start() {
        // Camera first, then streamer, then focus mode, then trackers that consume the streamer's
        // frames.
        if (mCamera != null) {
            mCamera.start();
        }
        if (mSreamer != null) {
            mSreamer.start();
        }
        if (mCamera != null) {
            // continuous auto focus
            mCamera.setFocusMode(2);
        }
        for (ImageTracker tracker : mTrackers) {
            tracker.start();
        }
    }

    /**
     * Setup stop
     */
    public void stop() {
        // Stops in reverse order of start: trackers, then streamer, then camera.
        for (ImageTracker tracker : mTrackers) {
            tracker.stop();
        }
        if (mSreamer != null) {
            mSreamer.stop();
        }
        if (mCamera != null) {
            mCamera.stop();
        }
    }

    /**
     * Initializes the GL rendering
     */
    public void initGL() {
        // The renderers are recreated below, so a player tied to an old texture is dropped, the
        // listener is told the marker was lost, and both IDs are reset so the next tracked frame
        // opens a new player.
        if (mActiveTarget != 0) {
            onLost();
            mArVideoPlayer.dispose();
            mArVideoPlayer=null;
            mTrackedTarget = 0;
            mActiveTarget = 0;
        }
        if (mVideoRenderer != null) {
            mVideoRenderer.dispose();
        }
        mVideoRenderer = new Renderer();

        mVideoRenderers = new ArrayList<>();
        // Builds one renderer per target so that index i matches mVideos.get(i).
        for (int k=0; k<mNumTargets; k++) {
            VideoRenderer video_renderer = new VideoRenderer();
            video_renderer.init();
            mVideoRenderers.add(video_renderer);
        }

        mCurrentVideoRenderer = null;
    }

    /**
     * Resizes the view
     * @param width the new width value
     * @param height the new height value
     */
    public void resizeGL(int width, int height) {
        // Only records the size; the viewport itself is computed lazily inside render.
        mViewSize = new Vec2I(width, height);
        mViewportChanged = true;
    }

    /**
     * Updates the view
     */
    private void updateViewport() {
        CameraCalibration calib = mCamera != null ? mCamera.cameraCalibration() : null;
        int rotation = calib != null ? calib.rotation() : 0;
        if (rotation != mRotation) {
            mRotation = rotation;
            mViewportChanged = true;
        }
        if (mViewportChanged) {
            Vec2I size = new Vec2I(1, 1);
            if ((mCamera != null) && mCamera.isOpened())
                size = mCamera.size();
            // Swaps width and height for portrait rotations so the camera size matches the screen
            // orientation.
            if (rotation == 90 || rotation == 270) {
                size = new Vec2I(size.data[1], size.data[0]);
            }
            // Takes the larger ratio so the camera image fills the view and is cropped. For
            // example, with a 1080x2340 view and a rotated 720x1280 camera, the ratios are 1.5 and
            // 1.828, which gives a 1316x2340 viewport at x offset -118.
            float scaleRatio = Math.max((float) mViewSize.data[0] / (float) size.data[0], (float) mViewSize.data[1] / (float) size.data[1]);
            Vec2I viewport_size = new Vec2I(Math.round(size.data[0] * scaleRatio), Math.round(size.data[1] * scaleRatio));
            mViewport = new Vec4I((mViewSize.data[0] - viewport_size.data[0]) / 2, (mViewSize.data[1] - viewport_size.data[1]) / 2, viewport_size.data[0], viewport_size.data[1]);

            // While the camera is closed, the flag stays set so the next frame recomputes with the
            // real size.
            if (mCamera != null && mCamera.isOpened())
                mViewportChanged = false;
        }
    }

    /**
     * Renders the camera video frames over the screen device
     */
    public void render() {
        GLES20.glClearColor(1.f, 1.f, 1.f, 1.f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // Uses the whole view when the renderer has an error message to draw, and skips the frame
        // when it does.
        if (mVideoRenderer != null) {
            Vec4I default_viewport = new Vec4I(0, 0, mViewSize.data[0], mViewSize.data[1]);
            GLES20.glViewport(default_viewport.data[0], default_viewport.data[1], default_viewport.data[2], default_viewport.data[3]);
            if (mVideoRenderer.renderErrorMessage(default_viewport)) {
                return;
            }
        }

        if (mSreamer == null) {
            return;
        }
        // The frame is disposed in the finally block whatever happens during rendering.
        Frame frame = mSreamer.peek();
        try {
            updateViewport();
            GLES20.glViewport(mViewport.data[0], mViewport.data[1], mViewport.data[2], mViewport.data[3]);
            if (mVideoRenderer != null) {
                mVideoRenderer.render(frame, mViewport);
            }
            ArrayList<TargetInstance> targetInstances = frame.targetInstances();
            // Only the first target instance is considered, even if several are visible.
            if (targetInstances.size() > 0) {
                TargetInstance targetInstance = targetInstances.get(0);
                Target target = targetInstance.target();
                int status = targetInstance.status();
                // target is being tracked
                if (status == 3) {
                    int id = target.runtimeID();
                    // A different target has appeared, so the old player is closed and the state
                    // reset before handling the new one.
                    if (mActiveTarget != 0 && mActiveTarget != id) {
                        onLost();
                        mArVideoPlayer.dispose();
                        mArVideoPlayer=null;
                        mTrackedTarget = 0;
                        mActiveTarget = 0;
                    }
                    // Zero means either a new target or the active target returning after loss; in
                    // the latter case the player is kept and only onFound fires again.
                    if (mTrackedTarget == 0) {
                        if (mArVideoPlayer==null && (mVideoRenderers.size() > 0)) {
                            String target_name = target.name();
                            VideoRenderer video_renderer = null;
                            String targetName = null;

                            for (int i = 0; i < mVideos.size(); i++) {
                                ARVideo currentVideo = mVideos.get(i);
                                targetName = currentVideo.getTarget();
                                String videoName = currentVideo.getBaseName();
                                video_renderer = mVideoRenderers.get(i);

                                // Matches the tracked name against each video's target name
                                // without its extension, and only uses a renderer whose texture
                                // was created.
                                if (target_name.equals(targetName.substring(0, targetName.lastIndexOf(".")))) {
                                    if (video_renderer.texId() != 0) {

                                        // An alpha of exactly 1.0 selects the opaque opening path;
                                        // any other value uses the transparent one.
                                        if (currentVideo.getAlpha() == 1.0f) { // if current video has no transparency
                                            mArVideoPlayer = new ARVideoPlayer();
                                            mArVideoPlayer.openVideoFile(this.mVideosDir.getPath() + File.separator + videoName, video_renderer.texId());
                                            mCurrentVideoRenderer = video_renderer;
                                        }
                                        else { // video has transparency
                                            mArVideoPlayer = new ARVideoPlayer();
                                            mArVideoPlayer.openTransparentVideoFile(this.mVideosDir.getPath() + File.separator + videoName, video_renderer.texId());
                                            mCurrentVideoRenderer = video_renderer;
                                        }

                                        // Only non-looping videos get an end listener, since only
                                        // they count plays.
                                        if(!currentVideo.isLoop()){
                                            setArVideoPlayerListeners(currentVideo);
                                        }
                                    }

                                }
                            }
                        }
                        // If no video matched, mTrackedTarget stays 0 and the search repeats on
                        // the next frame.
                        if (mArVideoPlayer!=null) {
                            onFound();
                            mTrackedTarget = id;
                            mActiveTarget = id;
                        }
                    }
                    ImageTarget imagetarget = target instanceof ImageTarget ? (ImageTarget) (target) : null;
                    if (imagetarget != null) {
                        if (mCurrentVideoRenderer != null) {
                            if (mArVideoPlayer!=null) {
                                mArVideoPlayer.update();

                                // Draws only once the player has a frame in the texture, using a
                                // projection with near plane 0.2 and far plane 500.
                                if (mArVideoPlayer.isRenderTextureAvailable()) {
                                    mCurrentVideoRenderer.render(mCamera.projectionGL(0.2f, 500.f), targetInstance.poseGL(), imagetarget.size());
                                }
                            }
                        }
                    }
                }
            } else {
                // No target is visible, so loss is reported once; mActiveTarget and the player are
                // kept for a possible return of the same target.
                if (mTrackedTarget != 0) {
                    onLost();
                    mTrackedTarget = 0;
                }
            }
        } finally {
            frame.dispose();
        }
    }

    /**
     * Invoked on MarkerFound event.
     */
    private void onFound() {
        // The listener is notified before the player reacts.
        if(mOnMarkerTypeSetupEventListener != null)
            mOnMarkerTypeSetupEventListener.onMarkerFound();

        mArVideoPlayer.onFound();
    }

    /**
     * Invoked on MarkerLost.
     */
    private void onLost() {
        // Callers reach this only when an ID is nonzero, which is set only together with a
        // non-null player.
        mArVideoPlayer.onLost();

        if(mOnMarkerTypeSetupEventListener != null)
            mOnMarkerTypeSetupEventListener.onMarkerLost();
    }

    /**
     * Sets the Internal Video Player End Listeners
     * @param video the video asset to be played
     */
    private void setArVideoPlayerListeners(final ARVideo video){
        // Each new player counts the ends of its own video from zero.
        mVideoPlayerEndsCounter = 0;
        mArVideoPlayer.setOnVideoEndedListener(new ARVideoPlayer.OnVideoEndedListener() {
            @Override
            public void onVideoEnded() {
                // For example, with numOfPlays 2, the first end gives 1 and does nothing, the
                // second gives 2 and fires onMaxNumOfPlays, and later ends do not fire again; a
                // null count never fires.
                mVideoPlayerEndsCounter++;
                Integer numOfPlays = video.getNumberOfPlays();

                if(!video.isLoop() && numOfPlays != null && mVideoPlayerEndsCounter == numOfPlays){
                    if(mOnMarkerTypeSetupEventListener != null)
                        mOnMarkerTypeSetupEventListener.onMaxNumOfPlays();
                }

            }
        });
    }

    /**
     * Sets the marker event listener
     * @param onMarkerTypeSetupEventListener the marker event listener
     */
    public void setOnMarkerTypeSetupEventListener(OnMarkerTypeSetupEventListener onMarkerTypeSetupEventListener) { mOnMarkerTypeSetupEventListener = onMarkerTypeSetupEventListener; }
}
