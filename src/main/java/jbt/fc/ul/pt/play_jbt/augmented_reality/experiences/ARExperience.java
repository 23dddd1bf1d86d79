/*
 * Base for AR experiences that are launched from an image button. setButton loads the button's
 * icon file. Only if that file exists does it set the icon, wire clicks to start and show the
 * button. start checks camera permission, which is skipped for the video player subclass. It then
 * either starts the subclass's startExperience at once or shows an instructions dialog and starts
 * when that dialog is dismissed. mStarted records the dialog path, so cancelInstructionsDialog
 * acts only on experiences that went through the dialog.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.io.File;
import java.util.Objects;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.video_player.ARExperienceVideoPlayer;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils.DialogsFragment;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils.InstructionsDialogManager;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;

import v2.simpleUi.util.IO;

public abstract class ARExperience {

    private static final String TAG = "ARExperience";
    private MainActivity mMainActivity;
    private Button mButton;
    private InstructionsDialogManager mInstructionsDialogManager;
    /**
     * True only after startExperience ran from the dialog dismiss listener. A direct start leaves
     * it false, which also keeps mInstructionsDialogManager non-null whenever it is true.
     */
    private boolean mStarted;


    public ARExperience(MainActivity mainActivity, Button button,
                        InstructionsDialogManager instructionsDialogManager) {
        mMainActivity = mainActivity;
        mButton = button;
        mInstructionsDialogManager = instructionsDialogManager;
    }

    /**
     * When the permission check returns false, nothing happens here. The activity receives this
     * experience, so it can refer back to it.
     */
    public void start(final NavController navController) {
        boolean hasCameraPermission;
        if (!(this instanceof ARExperienceVideoPlayer)) {
            hasCameraPermission = mMainActivity.checkCameraPermission(this);
        } else {
            hasCameraPermission = true;
        }
        if(hasCameraPermission) {
            if (mInstructionsDialogManager != null) {
                mInstructionsDialogManager.setOnDialogDismissListener(
                        new InstructionsDialogManager.OnDialogDismissListener() {
                            @Override
                            public void onClick() {
                                startExperience();
                                mStarted = true;
                            }
                        }
                );
                // requireNonNull throws NullPointerException when the navigation controller has no
                // current destination.
                int destinationId = Objects.requireNonNull(navController
                        .getCurrentDestination()).getId();
                // The dialog is added only on the two POI screens. On any other destination the
                // listener is set but no dialog appears, so the experience does not start from
                // this call.
                if (destinationId == R.id.poiDetailsFragment ||
                        destinationId == R.id.poiFragment) {
                    // commitAllowingStateLoss lets the transaction run even after the activity's
                    // state is saved. The back stack entry makes the back button remove the dialog
                    // fragment.
                    mMainActivity.getSupportFragmentManager().beginTransaction()
                            .add(R.id.navHostFragment,
                                    DialogsFragment.newInstance(mInstructionsDialogManager),
                                    DialogsFragment.TAG)
                            .addToBackStack(DialogsFragment.class.getCanonicalName())
                            .commitAllowingStateLoss();
                }
            } else startExperience();
        }
    }

    protected abstract void startExperience();

    public void setButton(final ImageButton button, final NavController navController) {
        final Application application = mMainActivity.getApplication();
        final FileManager dirs = new FileManager(application);
        // Posting queues the work on the button's message queue, so the view changes run on the UI
        // thread.
        button.post(new Runnable() {
            @Override
            public void run() {
                // The icon path is the icons directory plus the base name of the button's icon.
                // When that file is missing, the button is left without a click listener and its
                // visibility is not changed.
                File arButtonIcon = new File(dirs.getIconsDir()+
                        File.separator+mButton.getIcon().getBaseName());
                if (arButtonIcon.exists()) {
                    button.setBackground(new BitmapDrawable(application
                            .getResources(),
                            IO.loadBitmapFromFile(arButtonIcon.getPath())));
                    button.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            start(navController);
                        }
                    });
                    button.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    protected MainActivity getMainActivity() {
        return mMainActivity;
    }

    /**
     * Clears mStarted, so repeated calls after the first do nothing until the experience is
     * started again through the dialog.
     */
    public void cancelInstructionsDialog(NavController navController) {
        if(mStarted) {
            mInstructionsDialogManager.cancelInstructionsDialog(navController);
            mStarted = false;
        }
    }
}
