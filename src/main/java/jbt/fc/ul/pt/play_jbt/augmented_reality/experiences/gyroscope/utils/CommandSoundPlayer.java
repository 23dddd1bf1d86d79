package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.utils;

import android.media.MediaPlayer;
import android.util.Log;

import commands.Command;

import java.io.IOException;

/**
 * Command that plays an audio file. execute plays it from the start, start resumes it after pause.
 * The player is made on the first execute and kept until release.
 */
public final class CommandSoundPlayer extends Command {

    private static final String TAG = "CommandSoundPlayer";

    private final String mFilePath;

    private MediaPlayer mMediaPlayer;

    private boolean mPaused;

    public CommandSoundPlayer(String filePath) {
        mFilePath = filePath;
    }

    /**
     * Plays the file from the start. Returns false when it cannot be opened.
     */
    @Override
    public boolean execute() {
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(mFilePath);
                mMediaPlayer.prepare();
            } else {
                mMediaPlayer.seekTo(0);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, e.toString());
            release();
            return false;
        }
        start();
        return true;
    }

    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            mPaused = false;
        }
    }

    public void pause() {
        if (isPlaying()) {
            mMediaPlayer.pause();
            mPaused = true;
        }
    }

    public boolean isPaused() {
        return mPaused;
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPaused = false;
    }
}
