/*
 * Immutable holder of one long uiComponent value, set once by the constructor.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class InstructionsDialogSeqMO {

    private final long uiComponent;

    public InstructionsDialogSeqMO(long uiComponent) {
        this.uiComponent = uiComponent;
    }

    public long getUiComponent() {
        return uiComponent;
    }
}
