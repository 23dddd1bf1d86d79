package jbt.fc.ul.pt.play_jbt.augmented_reality;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.navigation.NavController;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.download.ARDownloads;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.ARExperience;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories.ARExperienceGyroGPSLocationFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories.ARExperienceGyroImagesAssistedFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories.ARExperienceGyroscopeFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories.ARExperienceImageAssistedFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories.ARExperienceMarkerFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories.ARExperienceVideoFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.ButtonTypes;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARType;
import jbt.fc.ul.pt.play_jbt.database.models.PointOfInterest;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ButtonMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class AugmentedReality {

    private static final String TAG = AugmentedReality.class.getSimpleName();

    // Positions in the list of experiences
    private static final int FIRST_XP_POS = 1;
    /**
     * These are SparseArray keys, not list indexes: ARXP buttons map to key 1 and ARXP_2 buttons
     * to key 2.
     */
    private static final int SECOND_XP_POS = 2;

    /**
     * The base of operations.
     */
    private MainActivity mMainActivity;

    /**
     * Current POI identifier
     */
    private long mCurrentPoi;

    /**
     * View Model
     */
    private JBTViewModel mViewModel;

    /**
     * Augmented Reality experiences
     */
    private SparseArray<ARExperience> mARExperiences;

    /**
     * Downloads component
     */
    private ARDownloads downloads;


    /**
     * Class Constructor.
     * @param activity Main Activity.
     */
    public AugmentedReality(MainActivity activity, JBTViewModel viewModel) {
        this.mViewModel = viewModel;
        this.mMainActivity = activity;
    }

    /**
     * Set the available AR experiences for the current POI.
     * @param poi POI identifier.
     */
    public void setARExperiences(long poi) {
        // Rebuilds only when the POI changes, so a repeat call with the same id keeps the current
        // experiences. mCurrentPoi starts at 0, so a first call with poi 0 builds nothing.
        if (mCurrentPoi != poi) {
            mCurrentPoi = poi;
            if (mARExperiences != null && mARExperiences.size() > 0) {
                // Cleared even when the new POI has no experiences, so setARButtons and
                // cancelInstructionsDialog then skip.
                mARExperiences.clear();
            }
            if (mViewModel.hasARExperiences(mCurrentPoi)) {
                List<ARExperienceMO> arxps = mViewModel.getARExperiences(mCurrentPoi);
                mARExperiences = new SparseArray<>(arxps.size());
                for (ARExperienceMO arxp : arxps) {
                    // Look for the buttons that invoke a given AR experience
                    List<ButtonMO> arxpButtonMOS = mViewModel.getButtons(arxp.getContent());
                    // The type of the button picks the key. A later button of the same type
                    // replaces the earlier entry, and buttons of other or null types add nothing.
                    for (ButtonMO arxpButtonMO : arxpButtonMOS) {
                        Integer buttonType = arxpButtonMO.getType();
                        if (buttonType != null) {
                            if (buttonType == ButtonTypes.ARXP.getType()) {
                                mARExperiences.append(FIRST_XP_POS, createExperience(arxp));
                            }
                            else if (buttonType == ButtonTypes.ARXP_2.getType()) {
                                mARExperiences.append(SECOND_XP_POS, createExperience(arxp));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Start the downloads of the files contained in the AR experiences.
     * @param tourId Tour identifier for which the AR contents will be downloaded.
     * @param pois POIs whose AR contents will be downloaded.
     * @return whether it was possible to start all the downloads correctly.
     */
    public boolean downloadARExperiences(long tourId, List<PointOfInterest> pois) {
        // Created lazily and shared with setDownloadsEventListener, so the listener and the
        // downloads use one instance.
        if (downloads == null) {
            downloads = new ARDownloads(mViewModel);
        }
        return downloads.downloadARExperiences(tourId, pois);
    }

    /**
     * Cancel the downloads of AR experiences and all the contents.
     */
    public void cancelDownloads() {
        // Nothing to cancel before downloadARExperiences or setDownloadsEventListener made downloads.
        if (downloads != null) downloads.cancel();
    }

    /**
     * Set the event listener for the downloads
     * @param onDownloadDoneEventListener event for when AR experiences files downloads are finished listener.
     */
    public void setDownloadsEventListener(ARDownloads.DownloadsEventListener onDownloadDoneEventListener) {
        if (downloads == null) {
            downloads = new ARDownloads(mViewModel);
        }
        downloads.setDownloadsEventListener(onDownloadDoneEventListener);
    }

    /**
     * Adds the ImageButtons, to access the AR experiences, to the menu bar.
     * @param view Main parent view.
     * @param navController Application NavController.
     */
    public void setARButtons(View view, NavController navController) {
        if (mARExperiences != null && mARExperiences.size() > 0) {
            ImageButton arButton = view.findViewById(R.id.arButton);
            // Each key fills its own button, and a key may be missing.
            if (mARExperiences.get(FIRST_XP_POS) != null)
                mARExperiences.get(FIRST_XP_POS).setButton(arButton, navController);
            if (mARExperiences.get(SECOND_XP_POS) != null) {
                ImageButton arButton2 = view.findViewById(R.id.arButton2);
                mARExperiences.get(SECOND_XP_POS).setButton(arButton2, navController);
            }
        }
    }

    /**
     * Allows the use of an AR Experience by a list item.
     * @param view Root View.
     * @param currentPoi Current stop of the tour.
     * @param navController Navigation controller.
     */
    public void setARButtonListIcon(final View view, final long currentPoi, final NavController navController) {
        ImageButton arButtonListIcon = view.findViewById(R.id.arButton3);
        // View lookup happens on the calling thread. The model reads and experience construction
        // run on a worker thread, and only the first experience of the POI backs the list icon.
        Thread arButtontListThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (mViewModel.hasARExperiences(currentPoi)) {
                    ARExperienceMO arxpModel = mViewModel.getARExperiences(currentPoi).get(0);
                    ARExperience arxp = createExperience(arxpModel);
                    arxp.setButton(arButtonListIcon, navController);
                    // setEnabled is posted back because view state must change on the UI thread.
                    mMainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            arButtonListIcon.setEnabled(true);
                        }
                    });
                }
            }
        });
        arButtontListThread.start();
    }

    /**
     * Cancels the instructions dialog of the current AR experiences.
     * @param navController Navigation controller.
     */
    public void cancelInstructionsDialog(NavController navController) {
        if (mARExperiences != null && mARExperiences.size() > 0) {
            // Same key rule as setARButtons.
            if (mARExperiences.get(FIRST_XP_POS) != null)
                mARExperiences.get(FIRST_XP_POS).cancelInstructionsDialog(navController);
            if (mARExperiences.get(SECOND_XP_POS) != null) {
                mARExperiences.get(SECOND_XP_POS).cancelInstructionsDialog(navController);
            }
        }
    }

    /**
     * Factory. Creates an AR experience if the type is supported.
     * @param arxp AR experience entity.
     * @return Concrete AR Experience instance.
     */
    private ARExperience createExperience(ARExperienceMO arxp) {
        // Returns null when the type matches none of the ARType values below.
        ARExperience experience = null;

        int arxpType = arxp.getType();

        if (arxpType == ARType.MARKER.getType()) {
            experience = ARExperienceMarkerFactory.getInstance().build(mMainActivity, mViewModel, arxp);
        }
        else if (arxpType == ARType.IMAGE_ASSISTED.getType()) {
            experience = ARExperienceImageAssistedFactory.getInstance().build(mMainActivity, mViewModel, arxp);
        }
        else if (arxpType == ARType.VIDEO_PLAYER.getType()) {
            experience = ARExperienceVideoFactory.getInstance().build(mMainActivity, mViewModel, arxp);
        }
        else if (arxpType == ARType.GYROSCOPE.getType()) {
            experience = ARExperienceGyroscopeFactory.getInstance().build(mMainActivity, mViewModel, arxp);
        }
        else if (arxpType == ARType.GYRO_GPS_LOCATION.getType()) {
            experience = ARExperienceGyroGPSLocationFactory.getInstance().build(mMainActivity, mViewModel, arxp);
        }
        else if (arxpType == ARType.GYRO_IMAGE_ASSISTED.getType()) {
            experience = ARExperienceGyroImagesAssistedFactory.getInstance().build(mMainActivity, mViewModel, arxp);
        }
        return experience;
    }

}
