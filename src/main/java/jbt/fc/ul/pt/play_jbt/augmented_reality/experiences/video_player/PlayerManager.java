/*
 * Plays one locally stored video into a PlayerView with ExoPlayer and keeps the playback position
 * across player teardowns. init builds a fresh player, attaches it, loads the file and starts
 * playback; reset saves the position and frees the player so the next init resumes there; release
 * frees it without saving.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.video_player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoContentMO;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;

/**
 * A class that manages a video player for locally stored videos
 */
final class PlayerManager
{
    private final DataSource.Factory dataSourceFactory;

    private SimpleExoPlayer mPlayer;
    private FileManager mDirectories;
    private ARVideoContentMO mVideo;
    /**
     * Starts at 0, so the first init plays from the beginning; only reset changes it.
     */
    private long mContentPosition;

    PlayerManager(Context context, ARVideoContentMO video)
    {
        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)));
        mDirectories = new FileManager(context);
        mVideo = video;
    }

    void init(Context context, PlayerView playerView)
    {
        // A new player is created on each call, replacing the field; reset or release frees the
        // previous one.
        playerView.setPlayer(mPlayer = ExoPlayerFactory.newSimpleInstance(context));
        File videosDir = mDirectories.getVideosDir();
        // The path is the videos directory joined with the video's base name, turned into a file
        // URI.
        File videoFile = new File(videosDir.getPath(), mVideo.getBaseName());
        MediaSource contentMediaSource = buildMediaSource(Uri.parse(videoFile.toURI().toString()));
        // Seeking before prepare applies the position saved by reset.
        mPlayer.seekTo(mContentPosition);
        mPlayer.prepare(contentMediaSource);
        mPlayer.setPlayWhenReady(true);
    }

    void reset()
    {
        if (mPlayer != null)
        {
            // Read before release and nulling so the next init can seek back to it.
            mContentPosition = mPlayer.getContentPosition();
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void release()
    {
        if (mPlayer != null)
        {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private MediaSource buildMediaSource(Uri uri)
    {
        // inferContentType looks at the URI's extension: a path ending in .mpd gives DASH, .m3u8
        // gives HLS, and a plain .mp4 falls to TYPE_OTHER and gets a progressive source.
        @C.ContentType int type = Util.inferContentType(uri);
        switch (type)
        {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default:
            {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

}
