/*
 * Immutable row of a long seq, a long currentDialog and an optional Long nextDialog. A row can
 * therefore reference a following dialog or, with null, none.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class InstructionsDialogHasInstructionsDialog {

    private final long seq;
    private final long currentDialog;
    private final Long nextDialog;

    public InstructionsDialogHasInstructionsDialog(long seq, long currentDialog, Long nextDialog) {
        this.seq = seq;
        this.currentDialog = currentDialog;
        this.nextDialog = nextDialog;
    }

    public long getSeq() {
        return seq;
    }

    public long getCurrentDialog() {
        return currentDialog;
    }

    public Long getNextDialog() {
        return nextDialog;
    }
}
