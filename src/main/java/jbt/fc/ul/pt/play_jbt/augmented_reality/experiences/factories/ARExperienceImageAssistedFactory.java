/*
 * Builds an image-assisted AR experience from a stored experience record and packs everything its
 * setup screen needs into an Intent. If the record has videos, the intent targets the video setup
 * activity with the assist image, info texts and one selected video. Otherwise it targets the
 * timelapse setup, using images from the first image sequence ordered by current month and a
 * timelapse built from the timelapse record. The align button goes on the intent in both cases,
 * and the returned experience wraps the experience button, an instructions dialog manager and that
 * intent.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARVideo;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.factories.ARVideoFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.ARExperienceImageAssisted;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.setups.ImageAssistedTimelapseSetup;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.image_assisted.setups.ImageAssistedVideoSetup;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.assist_image.AssistImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.AssistImageFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.ButtonFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.InstructionsDialogManagerFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.SeekBarFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.Timelapse;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARComponent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.sorters.ARImageSequenceSorter;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.sorters.ARImageSorter;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageHasARImage;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TimelapseMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class ARExperienceImageAssistedFactory extends ARExperienceFactory<ARExperienceImageAssisted> {

    /**
     * Created eagerly when the class loads; getInstance always returns this object.
     */
    private static final ARExperienceImageAssistedFactory ourInstance = new ARExperienceImageAssistedFactory();

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static ARExperienceImageAssistedFactory getInstance() {
        return ourInstance;
    }

    /**
     * Private so that ourInstance stays the only instance.
     */
    private ARExperienceImageAssistedFactory() {}

    @Override
    public ARExperienceImageAssisted build(MainActivity host, JBTViewModel jbtViewModel, ARExperienceMO arxp) {
        final Intent intent = new Intent();
        // This content id keys every lookup below: videos, buttons, assist image and timelapse.
        final long arxpId = arxp.getContent();

        final List<ARVideoMO> contents = jbtViewModel.getARVideos(arxpId);
        List<Button> buttons = getARButtons(jbtViewModel,arxpId);
        // The align button is picked from the same list that is later passed to getARXPButton, so
        // the buttons are fetched only once.
        Button alignButton = getAlignButton(buttons);
        //assist image will always be used
        intent.putExtra(ARComponent.BUTTON.name(), alignButton);
        AssistImage assistImage = AssistImageFactory.getInstance().build(jbtViewModel,arxpId);

        // Stays null in the video branch, so the instructions dialog manager then receives null;
        // only the timelapse branch fills it.
        List<ARImage> images = null;
        // A null or empty video list both fall through to the timelapse branch.
        if(contents != null && !contents.isEmpty()){
            for(ARVideoMO arVideoMO: contents){
                ARVideo video = ARVideoFactory.getInstance().build(jbtViewModel, arVideoMO.getArContent());
                // The first video configures the intent, and a later video without an alpha
                // channel replaces it, so the last such video wins.
                if(!video.isAlphaChannel() || !intent.hasExtra(ARComponent.VIDEO.name())){
                    // These puts repeat whenever a video qualifies, and each put overwrites the
                    // keys set by the earlier one.
                    intent.putParcelableArrayListExtra(ARComponent.INFO_TEXT.name(), getInfoTexts(jbtViewModel, arxp));
                    intent.putExtra(ARComponent.IMAGE.name(), assistImage);
                    intent.putExtra(ARComponent.VIDEO.name(), video);
                    intent.setClass(host, ImageAssistedVideoSetup.class);
                }
            }
        }else {
            // No videos - timelapse

            List<ArrayList<ARImageHasARImage>> remoteImageSequences = getARExperienceImageSequences(jbtViewModel,arxp.getContent());
            // Only the first image sequence is used, so at least one sequence must exist. It is
            // ordered by the sequence sorter before being turned into ARImage objects.
            images = getARExperienceImagesArray(jbtViewModel,ARImageSequenceSorter.getInstance().sort(remoteImageSequences.get(0)));
            // The month-sorted list drives both the assist image and the timelapse, so its first
            // entry is the image shown first.
            final List<ARImage> imagesSortedByCurrentMonth = ARImageSorter.getInstance().sortByCurrentMonth(images);

            // Keeps the configured margin and opacity but swaps in the base name of the first
            // month-sorted image. This requires the image list to be non-empty.
            AssistImage temporalAssistImage = new AssistImage(imagesSortedByCurrentMonth.get(0).getBaseName(),
                    assistImage.getMargin(),assistImage.getOpacity());
            intent.putExtra(ARComponent.IMAGE.name(), temporalAssistImage);

            // The timelapse record supplies the seek bar, the three control buttons, the speed
            // list (looked up by its UI component), the playback direction and the loop flag.
            TimelapseMO timelapseMO = jbtViewModel.getTimelapseFromARXP(arxpId);
            intent.putExtra(ARComponent.TIMELAPSE.name(), new Timelapse(imagesSortedByCurrentMonth,SeekBarFactory.getInstance().build(jbtViewModel, timelapseMO),
                    ButtonFactory.getInstance().build(jbtViewModel, timelapseMO.getPlayPauseButton()),
                    ButtonFactory.getInstance().build(jbtViewModel, timelapseMO.getNextButton()),
                    ButtonFactory.getInstance().build(jbtViewModel, timelapseMO.getPreviousButton()),
                    jbtViewModel.getTimelapseSpeeds(timelapseMO.getUiComponent()),
                    timelapseMO.isForward(),
                    timelapseMO.isLoop()));

            intent.putParcelableArrayListExtra(ARComponent.INFO_TEXT.name(), getInfoTexts(jbtViewModel, arxp));
            // The target class is set last in each branch, so the intent opens whichever setup
            // activity matches the extras placed on it.
            intent.setClass(host, ImageAssistedTimelapseSetup.class);
        }

        return new ARExperienceImageAssisted(
                host,
                getARXPButton(buttons),
                InstructionsDialogManagerFactory.getInstance().build(jbtViewModel, arxp, images),
                intent);
    }

}
