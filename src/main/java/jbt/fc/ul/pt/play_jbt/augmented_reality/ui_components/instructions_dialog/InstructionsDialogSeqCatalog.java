package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasUIComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogHasInstructionsDialog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogSeqMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.InstructionsDialogDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class InstructionsDialogSeqCatalog extends ARCatalog {

    public InstructionsDialogSeqCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createOrAssociateInstructionsDialogs(List<InstructionsDialogDTO> data, long arxp) {
        // Each list of instructions dialogs represents a list of a sequence, so all of them have
        // the same ui component ID.
        // If they have the same UI Component ID then they are from the same sequence.
        if (!data.isEmpty()) {
            long seqId = data.get(0).getUiComponent();

            // When the sequence already exists, its dialogs and links are not created again. Only
            // the experience association below is checked.
            InstructionsDialogSeqMO seqLocal = mViewModel.getInstructionsDialogSeq(seqId);
            if (seqLocal == null) {
                mViewModel.insertUIComponent(seqId);
                mViewModel.insertInstructionsDialogSeq(seqId);
                // Dialogs are created before the link rows that refer to their IDs.
                new InstructionsDialogCatalog(mViewModel).createInstructionsDialogs(data);

                List<InstructionsDialogHasInstructionsDialog> dialogHasDialogList = new ArrayList<>();
                InstructionsDialogDTO next = null;

                // If dialog doesn't have next we assume is last
                // If dialog doesn't have previous we assume is first
                // It is processing in the reverse order (last to first)
                for (int i = data.size() - 1; i >= 0; i--) {
                    InstructionsDialogDTO current = data.get(i);

                    dialogHasDialogList.add(new InstructionsDialogHasInstructionsDialog(
                            current.getUiComponent(), current.getId(), next != null ? Long.valueOf(next.getId()) : null));

                    next = current;
                }

                mViewModel.insertInstructionsDialogDialogs(dialogHasDialogList);
            }

            // This runs even when the sequence already existed. A sequence used by several
            // experiences gets one link per experience, added once.
            if (mViewModel.getARExperienceUIComponent(arxp, seqId) == null) {
                mViewModel.insertARExperienceUIComponent(new ARExperienceHasUIComponent(arxp, seqId));
            }
        }
    }
}
