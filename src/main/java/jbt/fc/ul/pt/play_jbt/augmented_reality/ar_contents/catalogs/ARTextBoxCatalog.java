/*
 * Stores AR text boxes and links each one to an AR experience. For each box in the list, the box
 * and its title, body, icon, box and position are created if no text box with its AR content id
 * exists. After that, the experience-to-content link is inserted if it is missing.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.catalogs;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.BoxCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.IconCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.TextCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasARContent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARTextBoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARPositionDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARTextBoxDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class ARTextBoxCatalog extends ARCatalog {

    public ARTextBoxCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createOrAssociateARTextBoxes(List<ARTextBoxDTO> data, long arxp) {
        for(ARTextBoxDTO arTextBoxData : data) {
            createOrAssociateARTextBox(arTextBoxData, arxp);
        }
    }

    /**
     * A null DTO passes through createARTextBox unchanged but then throws a NullPointerException
     * at the link lookup.
     */
    public void createOrAssociateARTextBox(ARTextBoxDTO data, long arxp) {
        createARTextBox(data);
        if(mViewModel.getARExperienceARContent(arxp, data.getArContent()) == null) {
            mViewModel.insertARExperienceARContent(new ARExperienceHasARContent(arxp, data.getArContent()));
        }
    }

    public void createARTextBox(ARTextBoxDTO data) {
        if(data != null) {
            // The text box is keyed by its AR content id; if one already exists, it is left as it
            // is, including its texts and position.
            ARTextBoxMO arTextBoxLocal = mViewModel.getARTextBox(data.getArContent());
            if(arTextBoxLocal == null) {
                TextCatalog textCatalog = new TextCatalog(mViewModel);
                textCatalog.createText(data.getTitle());
                textCatalog.createText(data.getBody());
                new IconCatalog(mViewModel).createIcon(data.getIcon());
                new BoxCatalog(mViewModel).createBox(data.getBox());
                // The AR content row is inserted after the text, icon and box the text box refers
                // to, and before the position and text-box rows.
                mViewModel.insertARContent(data.getArContent());
                ARPositionDTO position = data.getPosition();
                if(position != null) {
                    mViewModel.insertARPosition(position);
                }
                mViewModel.insertARTextBox(data);
            }
        }
    }
}
