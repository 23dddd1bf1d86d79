package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.video_player;

import android.content.Intent;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.ARExperience;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils.InstructionsDialogManager;

/**
 * The type Ar experience video player.
 */
public final class ARExperienceVideoPlayer extends ARExperience
{
    private static final String TAG = ARExperienceVideoPlayer.class.getSimpleName();

    /**
     * The same intent is kept and launched on every start, so each start opens the same target
     * with the same extras.
     */
    private Intent mIntent;

    /**
     * Instantiates a new Ar experience video player.
     *
     * @param context the context
     * @param button  the button
     * @param dialogs the dialogs
     * @param intent  the intent
     */
    public ARExperienceVideoPlayer(
            MainActivity context,
            Button button,
            InstructionsDialogManager dialogs,
            Intent intent)
    {
        super(context, button, dialogs);

        mIntent = intent;
    }

    @Override
    public void startExperience()
    {
        // A new activity is launched through the main activity on each call; nothing here stops a
        // second launch if the experience starts twice.
        getMainActivity().startActivity(mIntent);
    }

}
