/*
 * Wraps a prepared Intent as an AR experience. The main activity, button and instructions manager
 * go to the ARExperience base, and starting the experience just launches the stored Intent from
 * that activity.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted;

import android.content.Intent;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.ARExperience;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils.InstructionsDialogManager;

public final class ARExperienceImageAssisted extends ARExperience {
    
    private static final String TAG = "ARExperienceImageAssisted";

    /**
     * Held unchanged from construction; whatever activity and extras it names are what
     * startExperience opens.
     */
    private Intent mIntent;
    
    public ARExperienceImageAssisted(MainActivity jMainActivity, Button jButton, InstructionsDialogManager jInstructionManager, Intent jIntent) {
        
        super (jMainActivity, jButton, jInstructionManager);
        mIntent = jIntent;
        
    }

    @Override
    public void startExperience() {

        getMainActivity().startActivity(mIntent);
        
    }

}
