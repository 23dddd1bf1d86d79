/*
 * Saves instructions dialogs from DTOs in the local store through the shared view model. A dialog
 * whose ID is already stored is skipped entirely. Otherwise its image and icon are created first.
 * Then, if the DTO carries a set, the set's texts, box and buttons are created, followed by the
 * set row, and the dialog row is inserted last.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.BoxCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.IconCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.ImageCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.TextCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.ButtonCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.InstructionsDialogDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.InstructionsDialogSetDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class InstructionsDialogCatalog extends ARCatalog {

    public InstructionsDialogCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createInstructionsDialogs(List<InstructionsDialogDTO> data) {
        for (InstructionsDialogDTO dialogData : data) {
            createInstructionsDialog(dialogData);
        }
    }

    public void createInstructionsDialog(InstructionsDialogDTO data) {
        if (data != null) {
            // Only the dialog ID is checked, so the image, icon and set of an already stored
            // dialog are never revisited.
            InstructionsDialogMO dialogLocal = mViewModel.getInstructionsDialog(data.getId());
            if (dialogLocal == null) {
                new ImageCatalog(mViewModel).createImage(data.getImage());
                new IconCatalog(mViewModel).createIcon(data.getIcon());

                // A DTO without a set still gets its dialog row; only the texts, box, buttons and
                // set row are skipped.
                InstructionsDialogSetDTO set = data.getSet();
                if (set != null) {
                    TextCatalog textCatalog = new TextCatalog(mViewModel);
                    textCatalog.createText(set.getTitle());
                    textCatalog.createText(set.getBody());
                    new BoxCatalog(mViewModel).createBox(set.getBox());
                    ButtonCatalog buttonCatalog = new ButtonCatalog(mViewModel);
                    buttonCatalog.createButton(set.getNegativeButton());
                    buttonCatalog.createButton(set.getPositiveButton());
                    // The set row goes in after the rows it uses and before the dialog row that
                    // refers to it.
                    mViewModel.insertInstructionsDialogSet(set);
                }

                mViewModel.insertInstructionsDialog(data);
            }
        }
    }
}
