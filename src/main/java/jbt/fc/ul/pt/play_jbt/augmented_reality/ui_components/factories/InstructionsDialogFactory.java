/*
 * Builds one InstructionsDialog from its stored record. A dialog shows either an icon or an image,
 * and an optional dialog set supplies its title, body, positive and negative buttons and box. Text
 * pieces go through TextFactory and buttons through ButtonFactory, so one dialog triggers nested
 * lookups. Anything not referenced stays null in the result, and the dialog id is kept on it.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.TextFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.InstructionsDialog;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogSetMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class InstructionsDialogFactory extends UIComponentsFactory<InstructionsDialog> {

    private static final InstructionsDialogFactory ourInstance = new InstructionsDialogFactory();

    public static InstructionsDialogFactory getInstance() {
        return ourInstance;
    }

    private InstructionsDialogFactory() {
    }

    @Override
    public InstructionsDialog build(final JBTViewModel viewModel, final long dialogId) {
        InstructionsDialogMO dialogModel = viewModel.getInstructionsDialog(dialogId);
        Long dialogIconId = dialogModel.getIcon();
        Long dialogImageId = dialogModel.getImage();
        Icon dialogIcon = null;
        Image dialogImage = null;
        // The icon wins: when an icon id is set, the image is not loaded even if an image id
        // exists, so a record with both ends up with only the icon.
        if (dialogIconId != null) {
            dialogIcon = viewModel.getIcon(dialogIconId);
        } else {
            if (dialogImageId != null) {
                dialogImage = viewModel.getImage(dialogImageId);
            }
        }

        Long dialogSetId = dialogModel.getSet();
        Text title = null;
        Text body = null;
        Button positiveButton = null;
        Button negativeButton = null;
        BoxMO boxMO = null;
        // Without a set, the title, body, both buttons and the box all stay null.
        if (dialogSetId != null) {
            InstructionsDialogSetMO dialogSet = viewModel.getInstructionsDialogSet(dialogSetId);
            Long titleId = dialogSet.getTitle();
            if (titleId != null) {
                title = TextFactory.getInstance().build(viewModel, titleId);
            }
            Long bodyId = dialogSet.getBody();
            if (bodyId != null) {
                body = TextFactory.getInstance().build(viewModel, bodyId);
            }
            Long positiveButtonId = dialogSet.getPositiveButton();
            // Each button is built in full, including its own text, icon and box.
            if (positiveButtonId != null) {
                positiveButton = ButtonFactory.getInstance().build(viewModel, positiveButtonId);
            }
            Long negativeButtonId = dialogSet.getNegativeButton();
            if (negativeButtonId != null) {
                negativeButton = ButtonFactory.getInstance().build(viewModel, negativeButtonId);
            }
            // Once a set exists, its box is looked up without a null check, unlike the set's other
            // members.
            boxMO = viewModel.getBox(dialogSet.getBox());
        }
        return new InstructionsDialog(dialogId, dialogImage, dialogIcon, title, body, positiveButton, negativeButton,
                boxMO);
    }
}
