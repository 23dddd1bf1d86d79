package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker;

import android.content.Intent;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.ARExperience;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils.InstructionsDialogManager;

/**
 * ARExperience is an abstraction of the contents that will be presented to the users inside of the
 * augmented reality activity. This class concerns marker based experiences.
 */

public final class ARExperienceMarker extends ARExperience {

    /**
     * TAG for logging
     */
    private static final String TAG = ARExperienceMarker.class.getSimpleName();

    /**
     * The intent to start the marker experience
     */
    private Intent mIntent;

    /**
     * The class constructor
     * @param mainActivity the application main activity
     * @param button the Button to start the experience
     * @param dialogManager the Dialog to manage the experience instructions
     * @param intent The intent to start the marker experience
     */
    public ARExperienceMarker(MainActivity mainActivity, Button button, InstructionsDialogManager dialogManager, Intent intent){
        // The base class keeps the activity, button and instructions dialog; this class only adds
        // the intent.
        super(mainActivity, button, dialogManager);

        mIntent = intent;
    }


    /**
     * Launches the stored intent from the main activity, as given, each time the experience
     * starts.
     */
    @Override
    public void startExperience() { getMainActivity().startActivity(mIntent); }
}
