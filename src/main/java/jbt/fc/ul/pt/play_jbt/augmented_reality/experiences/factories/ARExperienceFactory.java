/*
 * Shared helpers that build AR experience parts from stored records through the view model. They
 * cover info text boxes, image sequences turned into ARImage objects, gyroscope contents, buttons
 * and the choice of ARXP or align button, and video content with an English fallback. Each
 * subclass implements build, usually as a singleton that passes these helpers' results to an
 * experience constructor and its type setup. The helpers use only the view model and ids they are
 * given and keep no state between calls.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARContent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.factories.ARImageFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.factories.ARTextBoxFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.ARExperience;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.ButtonTypes;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.ButtonFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.InfoTextBoxFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.sorters.ARImageSequenceSorter;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageHasARImage;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageSeqMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARTextBoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ButtonMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InfoTextBoxMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public abstract class ARExperienceFactory<T extends ARExperience> {

    /**
     * Builds one InfoTextBox per info text box record of the experience's content id, in the order
     * the view model returns them.
     */
    ArrayList<InfoTextBox> getInfoTexts(
            JBTViewModel mViewModel,
            ARExperienceMO arxp
    ) {
        List<InfoTextBoxMO> arxpInfoTextBoxMOs = mViewModel.getInfoTextBoxes(arxp.getContent());
        ArrayList<InfoTextBox> infoTextBoxes = new ArrayList<>();

        for (InfoTextBoxMO infoTextBoxMO : arxpInfoTextBoxMOs) {
            infoTextBoxes.add(InfoTextBoxFactory.getInstance().build(mViewModel,
                    infoTextBoxMO.getUiComponent()));
        }

        return infoTextBoxes;
    }

    /**
     * Returns one list of image links per image sequence, in sequence order. The cast requires
     * getARImageImages to return an ArrayList at run time; any other List type throws
     * ClassCastException.
     */
    List<ArrayList<ARImageHasARImage>> getARExperienceImageSequences(
            JBTViewModel mViewModel,
            long arxpId) {
        List<ARImageSeqMO> seqMap = mViewModel.getARImageSeqs(arxpId);

        List<ArrayList<ARImageHasARImage>> result = new ArrayList<>(seqMap.size());

        for (ARImageSeqMO seq : seqMap) {
            result.add((ArrayList<ARImageHasARImage>) mViewModel
                    .getARImageImages(seq.getArContent()));
        }

        return result;
    }

    /**
     * Expects the sequence keyed contiguously from 1 to size, as the sorter output used elsewhere
     * in this file. For example, keys 1, 2 and 3 give images at keys 1, 2 and 3. A missing key
     * makes get return null and fails on getCurrentImage.
     */
    public static SparseArray<ARImage> getARExperienceImages(
            JBTViewModel mViewModel,
            SparseArray<ARImageHasARImage> imageSequence) {
        SparseArray<ARImage> images = new SparseArray<>(imageSequence.size());

        for (int i = 1; i <= imageSequence.size(); i++) {
            ARImageHasARImage sequence = imageSequence.get(i);
            images.append(i, ARImageFactory.getInstance()
                    .build(mViewModel, sequence.getCurrentImage(), sequence.getNextImage()));
        }

        return images;
    }

    /**
     * Same traversal as getARExperienceImages, but the result is a list, so key 1 lands at index
     * 0. For example, keys 1 to 3 become indexes 0 to 2.
     */
    public static List<ARImage> getARExperienceImagesArray(
            JBTViewModel mViewModel,
            SparseArray<ARImageHasARImage> imageSequence) {
        List<ARImage> images = new ArrayList<>(imageSequence.size());

        for (int i = 1; i <= imageSequence.size(); i++) {
            ARImageHasARImage sequence = imageSequence.get(i);
            images.add(ARImageFactory.getInstance()
                    .build(mViewModel, sequence.getCurrentImage(), sequence.getNextImage()));
        }

        return images;
    }

    /**
     * Puts the images first, one per sequence, then every text box of the experience.
     */
    ArrayList<ARContent> getGyroscopeContents(JBTViewModel mViewModel, long arxpId) {
        ArrayList<ARContent> contents = new ArrayList<>();
        getGyroscopeImageContent(mViewModel, arxpId, contents);
        getGyroscopeTextContent(mViewModel, arxpId, contents);
        return contents;
    }

    List<Button> createButtons(JBTViewModel mViewModel, List<ButtonMO> buttonMOs) {
        List<Button> buttons = new ArrayList<>(buttonMOs.size());
        for (ButtonMO buttonMO : buttonMOs) {
            buttons.add(ButtonFactory.getInstance().build(mViewModel, buttonMO.getUiComponent()));
        }
        return buttons;
    }

    List<Button> getARButtons(JBTViewModel mViewModel, long arxpId) {
        List<ButtonMO> arxpButtonMOs = mViewModel.getButtons(arxpId);
        return createButtons(mViewModel, arxpButtonMOs);
    }

    /**
     * Returns the first button of either ARXP type, or null when none exists. The null is passed
     * unchanged into the experience constructors.
     */
    Button getARXPButton(List<Button> buttons) {
        for (Button button : buttons) {
            if (button.getType() == ButtonTypes.ARXP.getType() ||
                    button.getType() == ButtonTypes.ARXP_2.getType()) {
                return button;
            }
        }
        return null;
    }

    /**
     * Returns the first align button, or null when the list has none.
     */
    Button getAlignButton(List<Button> buttons) {
        for (Button button : buttons) {
            if (button.getType() == ButtonTypes.ALIGN.getType()) {
                return button;
            }
        }
        return null;
    }

    /**
     * Uses only the first video of the experience; an empty list throws IndexOutOfBoundsException.
     * When the current language has no content, it retries with English and may still return null.
     */
    ARVideoContentMO getARVideo(JBTViewModel mViewModel, long arxpId) {
        ARVideoMO video = mViewModel.getARVideos(arxpId).get(0);
        long videoId = video.getArContent();
        ARVideoContentMO videoContent = mViewModel.getARVideoContent(videoId,
                mViewModel.getLanguage());

        if (videoContent == null) {
            videoContent = mViewModel.getARVideoContent(videoId, "en");
        }

        return videoContent;
    }

    /**
     * Each sequence is sorted into keys from 1, and only the image at key 1, the head of the
     * sequence, is kept.
     */
    private void getGyroscopeImageContent(JBTViewModel mViewModel, long arxpId,
                                          ArrayList<ARContent> contentList) {
        List<ArrayList<ARImageHasARImage>> sequenceList =
                getARExperienceImageSequences(mViewModel, arxpId);

        for (ArrayList<ARImageHasARImage> sequence : sequenceList) {
            contentList.add(getARExperienceImages
                    (mViewModel, ARImageSequenceSorter.getInstance().sort(sequence)).get(1));
        }
    }

    /**
     * Adds one text box content per text box record, after the images already in the list.
     */
    private void getGyroscopeTextContent( JBTViewModel mViewModel, long exp_id,
                                          ArrayList<ARContent> contentList) {
        List<ARTextBoxMO> contents = mViewModel.getARTextBoxes(exp_id);
        for (ARTextBoxMO arTextBoxMO : contents) {
            contentList.add(ARTextBoxFactory.getInstance().build(mViewModel,
                    arTextBoxMO.getArContent()));
        }
    }

    /**
     * Builds the concrete experience from the stored experience record.
     */
    public abstract T build(MainActivity mainActivity, JBTViewModel mViewModel, ARExperienceMO arxp);
}
