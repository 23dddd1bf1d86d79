package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.utils;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Plain stand-in for the green-screen (alpha) video renderer: plays a video file through a
 * MediaPlayer onto this view, which fills its bounds, and keys no colour out. The layout
 * holds one view per green-screen alpha step; the ConstraintSet that places the chosen view sets
 * its view alpha to 1. Playback starts once the file is prepared.
 */
public class AlphaMovieView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "AlphaMovieView";

    public interface OnVideoStartedListener {
        void onVideoStarted();
    }

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }

    private MediaPlayer mMediaPlayer;

    private Surface mSurface;

    private boolean mPrepared;

    private boolean mStopped;

    private boolean mPlayWhenReady;

    /* The started listener is told once per prepare, when that playback begins */
    private boolean mNotifyStart;

    private OnVideoStartedListener mOnVideoStartedListener;

    private OnVideoEndedListener mOnVideoEndedListener;

    public AlphaMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    public void setOnVideoStartedListener(OnVideoStartedListener onVideoStartedListener) {
        mOnVideoStartedListener = onVideoStartedListener;
    }

    public void setOnVideoEndedListener(OnVideoEndedListener onVideoEndedListener) {
        mOnVideoEndedListener = onVideoEndedListener;
    }

    /**
     * Opens the file in a new player, replacing any earlier one, and plays it once it is ready.
     */
    public void setVideoFromFile(FileDescriptor fileDescriptor) {
        release();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                mNotifyStart = true;
                if (mPlayWhenReady) play();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mOnVideoEndedListener != null) mOnVideoEndedListener.onVideoEnded();
            }
        });
        if (mSurface != null) mMediaPlayer.setSurface(mSurface);
        mPlayWhenReady = true;
        try {
            mMediaPlayer.setDataSource(fileDescriptor);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }
    }

    public void setLooping(boolean looping) {
        if (mMediaPlayer != null) mMediaPlayer.setLooping(looping);
    }

    /**
     * Plays from the current position; after stop the file is prepared again first.
     */
    public void start() {
        mPlayWhenReady = true;
        if (mMediaPlayer == null) return;
        if (mPrepared) {
            play();
        } else if (mStopped) {
            mStopped = false;
            mMediaPlayer.prepareAsync();
        }
    }

    private void play() {
        if (!mMediaPlayer.isPlaying()) mMediaPlayer.start();
        if (mNotifyStart) {
            mNotifyStart = false;
            if (mOnVideoStartedListener != null) mOnVideoStartedListener.onVideoStarted();
        }
    }

    public void onResume() {
        start();
    }

    public void onPause() {
        mPlayWhenReady = false;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) mMediaPlayer.pause();
    }

    public void stop() {
        mPlayWhenReady = false;
        if (mPrepared) {
            mMediaPlayer.stop();
            mPrepared = false;
            mStopped = true;
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        mStopped = false;
    }

    public void seekTo(int msec) {
        if (mPrepared) mMediaPlayer.seekTo(msec);
    }

    public int getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) mMediaPlayer.setSurface(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
        mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
