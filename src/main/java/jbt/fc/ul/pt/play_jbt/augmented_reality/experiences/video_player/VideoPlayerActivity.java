/*
 * Plays a video passed in the launch intent, with the player tied to the activity lifecycle: built
 * on resume, released on pause with its position kept, and freed on destroy.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.video_player;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.exoplayer2.ui.PlayerView;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoContentMO;

/**
 * An activity that plays a locally stored video
 */
public final class VideoPlayerActivity extends Activity
{

    private PlayerView mPlayerView;
    private PlayerManager mPlayer;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_activity);
        mPlayerView = findViewById(R.id.player_view);
        // The video arrives as a parcelable extra keyed by the VIDEO component name.
        ARVideoContentMO video = getIntent().getParcelableExtra(ARComponent.VIDEO.name());
        mPlayer = new PlayerManager(this, video);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mPlayer.init(this, mPlayerView);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Saving the position here lets the next onResume continue from the same point.
        mPlayer.reset();
    }

    @Override
    public void onDestroy() {
        mPlayer.release();
        super.onDestroy();
    }

}
