/*
 * Singleton factory that assembles an image-assisted gyroscope experience. Its setup combines
 * three parts: the info texts, the images of the experience's first image sequence, and one assist
 * image. The sequence is sorted and keyed from 1. The assist image is built from the experience's
 * assist image record, with no next image.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.factories.ARImageFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.ARExperienceGyroImageAssisted;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.setups.GyroImageAssistedTypeSetup;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.InstructionsDialogManagerFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.sorters.ARImageSequenceSorter;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class ARExperienceGyroImagesAssistedFactory
extends ARExperienceFactory<ARExperienceGyroImageAssisted> {

    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way to obtain it.
     */
    private static final ARExperienceGyroImagesAssistedFactory ourInstance =
            new ARExperienceGyroImagesAssistedFactory();

    public static ARExperienceGyroImagesAssistedFactory getInstance() {
        return ourInstance;
    }

    private ARExperienceGyroImagesAssistedFactory() { }

    @Override
    public ARExperienceGyroImageAssisted build(
            MainActivity mainActivity,
            JBTViewModel mViewModel,
            ARExperienceMO arxp
    ){
        // At least one image sequence must exist, since get(0) throws on an empty list.
        // getARXPAssistImage must not return null. Sorting comes before getARExperienceImages
        // because that method reads keys 1 to size. Only the first sequence is used; any others
        // are ignored.
        return new ARExperienceGyroImageAssisted(
                mainActivity,
                getARXPButton(getARButtons(mViewModel, arxp.getContent())),
                InstructionsDialogManagerFactory.getInstance().build(mViewModel, arxp, null),
                new GyroImageAssistedTypeSetup(
                        getInfoTexts(mViewModel, arxp),
                        getARExperienceImages(
                                mViewModel,
                                ARImageSequenceSorter.getInstance().sort(
                                        getARExperienceImageSequences(mViewModel,
                                                arxp.getContent()).get(0)
                                )
                        ),
                        ARImageFactory.getInstance().build(
                                mViewModel,
                                mViewModel.getARXPAssistImage(arxp.getContent()).getArImage(),
                                null
                        )
                )
        );
    }
}
