/*
 * Wraps an EasyAR VideoPlayer so that playback starts only once two things are true: the video has
 * reported it is ready, and the target is in view. The status callback from open sets mPrepared,
 * while onFound and onLost set mFound. Whichever of the two arrives second calls play and notifies
 * the started listener. On completion, the ended listener fires and, if the target is still found,
 * play is called again so the video repeats while visible. A file must be opened before update or
 * isRenderTextureAvailable give anything useful.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils;

import cn.easyar.FunctorOfVoidFromVideoStatus;
import cn.easyar.VideoPlayer;

public final class ARVideoPlayer {

    private VideoPlayer mPlayer = new VideoPlayer();
    /**
     * Set by the ready status and never cleared afterwards, so any later onFound plays at once.
     */
    private boolean mPrepared = false;
    /**
     * True only between onFound and onLost; also decides whether a completed video is replayed.
     */
    private boolean mFound = false;
    private OnVideoStartedListener mOnVideoStartedListener;
    private OnVideoEndedListener mOnVideoEndedListener;

    public interface OnVideoStartedListener {
        void onVideoStarted();
    }

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }

    public void dispose() {
        mPlayer.close();
    }

    public void openVideoFile(String path, int texid) {
        // Frames are rendered into the caller's GL texture texid, and the open callback routes
        // every status through setVideoStatus.
        mPlayer.setRenderTexture(texid);
        // video type 0: normal video
        mPlayer.setVideoType(0);
        mPlayer.open(path, 0, new FunctorOfVoidFromVideoStatus() {
            @Override
            public void invoke(int status) {
                setVideoStatus(status);
            }
        });
    }

    public void openTransparentVideoFile(String path, int texid) {
        mPlayer.setRenderTexture(texid);
        // video type 1: transparent side-by-side video
        mPlayer.setVideoType(1);
        mPlayer.open(path, 0, new FunctorOfVoidFromVideoStatus() {
            @Override
            public void invoke(int status) {
                setVideoStatus(status);
            }
        });
    }

    // status 0: ready, status 1: completed
    private void setVideoStatus(int status) {
        // Ready and found can come in either order: if the target was already found, playback
        // starts here, otherwise onFound starts it later.
        if (status == 0) {
            mPrepared = true;
            if (mFound) {
                mPlayer.play();
                if (mOnVideoStartedListener != null) {
                    mOnVideoStartedListener.onVideoStarted();
                }
            }
        } else if (status == 1) {
            if (mOnVideoEndedListener != null) {
                mOnVideoEndedListener.onVideoEnded();
            }
            // Calling play after completion replays the video only while the target is visible, so
            // it keeps repeating until onLost.
            if (mFound) {
                mPlayer.play();
            }
        }
    }

    public void setOnVideoStartedListener(OnVideoStartedListener onVideoStartedListener) {
        mOnVideoStartedListener = onVideoStartedListener;
    }

    public void setOnVideoEndedListener(OnVideoEndedListener onVideoEndedListener) {
        mOnVideoEndedListener = onVideoEndedListener;
    }

    public void onFound() {
        mFound = true;
        // Before the ready status arrives only mFound is recorded, and setVideoStatus starts
        // playback later.
        if (mPrepared) {
            mPlayer.play();
            if (mOnVideoStartedListener != null) {
                mOnVideoStartedListener.onVideoStarted();
            }
        }
    }

    public void onLost() {
        mFound = false;
        if (mPrepared) {
            mPlayer.pause();
        }
    }

    public boolean isRenderTextureAvailable() {
        return mPlayer.isRenderTextureAvailable();
    }

    public void update() {
        mPlayer.updateFrame();
    }

}
