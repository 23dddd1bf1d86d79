/*
 * Experience that holds a Setup and, when started, launches ArActivity with that setup from the
 * main activity. The button and dialog manager go to the base class.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.ARExperience;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils.InstructionsDialogManager;

import system.ArActivity;
import system.Setup;

public final class ARExperienceGyroGPSLocation extends ARExperience {

    private static final String TAG = "ARExperienceGyroGPSLocation";

    /**
     * Given at construction and passed unchanged on every start, so repeated starts reuse the same
     * setup object.
     */
    private Setup mSetup;

    public ARExperienceGyroGPSLocation(MainActivity mainActivity,
                                       Button button,
                                       InstructionsDialogManager dialogManager,
                                       Setup setup
    ) {
        super(mainActivity, button, dialogManager);
        mSetup = setup;
    }

    @Override
    public void startExperience() {
        // Starts from the main activity kept by the base class, so the constructor must receive a
        // non-null one.
        ArActivity.startWithSetup(getMainActivity(), mSetup);
    }

}
