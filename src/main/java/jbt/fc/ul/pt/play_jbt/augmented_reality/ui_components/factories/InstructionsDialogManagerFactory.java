/*
 * Builds the InstructionsDialogManager for an AR experience, or returns null when the experience
 * has no dialog sequence or the sequence links no dialogs. It reads the sequence from the
 * experience content and fetches the link rows for the sequence's UI component. It then builds one
 * InstructionsDialog per row via InstructionsDialogFactory and hands the rows, the dialogs and the
 * given AR images to the manager.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.InstructionsDialog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils.InstructionsDialogManager;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogHasInstructionsDialog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogSeqMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class InstructionsDialogManagerFactory {

    private static final InstructionsDialogManagerFactory ourInstance = new InstructionsDialogManagerFactory();

    public static InstructionsDialogManagerFactory getInstance() {
        return ourInstance;
    }

    private InstructionsDialogManagerFactory() {
    }

    public InstructionsDialogManager build(final JBTViewModel viewModel,
                                                  final ARExperienceMO arxp,
                                                  final List<ARImage> images) {

        // Stays null on either early-out path, so callers must handle a missing manager.
        InstructionsDialogManager instructionsDialogManager = null;

        InstructionsDialogSeqMO dialogSeq = viewModel.getInstructionsDialogSeqFromARXP(arxp.getContent());

        if (dialogSeq != null) { // if there is a sequence for the ARXP
            List<InstructionsDialogHasInstructionsDialog> dialogDialogs =
                    viewModel.getInstructionsDialogDialogs(dialogSeq.getUiComponent());

            if (!dialogDialogs.isEmpty()) {
                // Dialogs are built in row order, so dialogs.get(i) is the dialog for
                // dialogDialogs.get(i); the manager receives both lists with that pairing.
                List<InstructionsDialog> dialogs = new ArrayList<>(dialogDialogs.size());

                for (InstructionsDialogHasInstructionsDialog dialogDialog : dialogDialogs) {
                    dialogs.add(InstructionsDialogFactory.getInstance().build(viewModel,
                            dialogDialog.getCurrentDialog()));
                }
                instructionsDialogManager = new InstructionsDialogManager(dialogDialogs, dialogs, images);
            }
        }

        return instructionsDialogManager;
    }
}
