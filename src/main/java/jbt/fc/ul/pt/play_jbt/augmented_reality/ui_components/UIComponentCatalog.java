/*
 * Stores the UI components described in an AR experience's JSON data and links each to that
 * experience, by handing each kind of component to its own catalog with the same view model.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.assist_image.AssistImageCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.ButtonCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBoxCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.InstructionsDialogSeqCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.TimelapseCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARExperienceDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.UIComponentsDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

/**
 * A class implementing a UI components catalog
 */
public class UIComponentCatalog extends ARCatalog
{
    public UIComponentCatalog( JBTViewModel viewModel)
    {
        super(viewModel);
    }

    /**
     * Creates or associates the UI components of an AR experience
     * @param arxp the AR Experience DTO
     */
    public void createUIComponentsOfARXP(ARExperienceDTO arxp)
    {
        UIComponentsDTO components = arxp.getUiComponents();
        // The experience is identified by its content id; every component link made below uses
        // this value.
        long arxpId = arxp.getContent();

        // In the assist image and button catalogs, a component is inserted only when no stored one
        // has its id, and the experience link only when missing, so repeated imports add no
        // duplicates; a null assist image is skipped.
        new InstructionsDialogSeqCatalog(mViewModel).createOrAssociateInstructionsDialogs(components.getInstructionsDialogs(), arxpId);
        new InfoTextBoxCatalog(mViewModel).createOrAssociateInfoTextBoxes(components.getInfoTextBoxes(), arxpId);
        new AssistImageCatalog(mViewModel).createOrAssociateAssistImage(components.getAssistImage(), arxpId);
        new ButtonCatalog(mViewModel).createOrAssociateButtons(components.getButtons(), arxpId);
        new TimelapseCatalog(mViewModel).createOrAssociatedTimelapse(components.getTimelapse(), arxpId);
    }
}
