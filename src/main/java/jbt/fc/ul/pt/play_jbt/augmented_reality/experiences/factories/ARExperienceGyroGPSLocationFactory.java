/*
 * Singleton factory that assembles a GPS-location gyroscope experience. It picks the ARXP button
 * from the experience's buttons and builds an instructions dialog manager with a null third
 * argument. Its type setup combines the info texts with the gyroscope contents, which are the
 * first image of each sequence followed by all text boxes.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.ARExperienceGyroGPSLocation;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.setups.GyroGPSLocationTypeSetup;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.InstructionsDialogManagerFactory;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class ARExperienceGyroGPSLocationFactory
extends ARExperienceFactory<ARExperienceGyroGPSLocation> {

    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way to obtain it.
     */
    private static final ARExperienceGyroGPSLocationFactory ourInstance =
            new ARExperienceGyroGPSLocationFactory();

    public static ARExperienceGyroGPSLocationFactory getInstance() {
        return ourInstance;
    }

    private ARExperienceGyroGPSLocationFactory() { }

    @Override
    public ARExperienceGyroGPSLocation build(
            MainActivity mainActivity,
            JBTViewModel mViewModel,
            ARExperienceMO arxp
    ){

        // The button argument is null when the experience has no ARXP button. A new experience
        // object is built on every call.
        return new ARExperienceGyroGPSLocation(
                mainActivity,
                getARXPButton(getARButtons(mViewModel, arxp.getContent())),
                InstructionsDialogManagerFactory.getInstance().build(mViewModel, arxp, null),
                new GyroGPSLocationTypeSetup(
                        getInfoTexts(mViewModel, arxp),
                        getGyroscopeContents(mViewModel, arxp.getContent())
                )
        );
    }
}
