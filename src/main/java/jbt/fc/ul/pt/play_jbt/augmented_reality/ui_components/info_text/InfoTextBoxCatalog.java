/*
 * Stores info text boxes received as DTOs in the local store through the shared view model, then
 * links each box's UI component to an AR experience. The list method passes each DTO to
 * createOrAssociateInfoTextBox. That method creates the box only if it is absent and adds the
 * experience link only if none exists, so importing the same data again adds no duplicate rows.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.BoxCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.TextCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasUIComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InfoTextBoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.InfoTextBoxDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class InfoTextBoxCatalog extends ARCatalog {

    public InfoTextBoxCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createOrAssociateInfoTextBoxes(List<InfoTextBoxDTO> data, long arxp) {
        for (InfoTextBoxDTO infoTextBoxData : data) {
            createOrAssociateInfoTextBox(infoTextBoxData, arxp);
        }
    }

    public void createOrAssociateInfoTextBox(InfoTextBoxDTO data, long arxp) {
        createInfoTextBox(data);
        // The link is keyed by the experience ID and the UI component ID, and it is inserted only
        // when that pair is not already stored.
        if (mViewModel.getARExperienceUIComponent(arxp, data.getUiComponent()) == null) {
            mViewModel.insertARExperienceUIComponent(new ARExperienceHasUIComponent(arxp, data.getUiComponent()));
        }
    }

    public void createInfoTextBox(InfoTextBoxDTO data) {
        if (data != null) {
            InfoTextBoxMO infoTextBoxLocal = mViewModel.getInfoTextBox(data.getUiComponent());

            // The UI component row goes in first, then its text and box, and the info text box row
            // last, so the rows it refers to already exist; a box that is already stored is left
            // unchanged.
            if (infoTextBoxLocal == null) {
                mViewModel.insertUIComponent(data.getUiComponent());

                new TextCatalog(mViewModel).createText(data.getText());
                new BoxCatalog(mViewModel).createBox(data.getBox());

                mViewModel.insertInfoTextBox(data);
            }
        }
    }
}
