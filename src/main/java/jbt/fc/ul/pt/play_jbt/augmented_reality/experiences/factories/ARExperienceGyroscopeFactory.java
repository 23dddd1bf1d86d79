/*
 * Singleton factory that assembles a plain gyroscope experience. It uses the same inputs as the
 * GPS-location factory: the ARXP button, an instructions dialog manager with a null third
 * argument, the info texts, and the gyroscope contents. The result is an ARExperienceGyroscope
 * with a GyroscopeTypeSetup.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.ARExperienceGyroscope;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.setups.GyroscopeTypeSetup;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.InstructionsDialogManagerFactory;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class ARExperienceGyroscopeFactory
extends ARExperienceFactory<ARExperienceGyroscope> {

    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way to obtain it.
     */
    private static final ARExperienceGyroscopeFactory ourInstance =
            new ARExperienceGyroscopeFactory();

    public static ARExperienceGyroscopeFactory getInstance() {
        return ourInstance;
    }

    private ARExperienceGyroscopeFactory() {
    }

    @Override
    public ARExperienceGyroscope build(
            MainActivity mainActivity,
            JBTViewModel mViewModel,
            ARExperienceMO arxp
    ){

        // The button argument is null when no ARXP button exists. The gyroscope contents list the
        // first image of each sequence before all text boxes.
        return new ARExperienceGyroscope(
                mainActivity,
                getARXPButton(getARButtons(mViewModel, arxp.getContent())),
                InstructionsDialogManagerFactory.getInstance().build(mViewModel, arxp, null),
                new GyroscopeTypeSetup(
                        getInfoTexts(mViewModel, arxp),
                        getGyroscopeContents(mViewModel, arxp.getContent())
                )
        );
    }
}
