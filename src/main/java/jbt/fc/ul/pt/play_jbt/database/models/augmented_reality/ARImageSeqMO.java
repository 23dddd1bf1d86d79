/*
 * Immutable holder of a single long arContent value, fixed at construction.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARImageSeqMO {

    private final long arContent;

    public ARImageSeqMO(long arContent) {
        this.arContent = arContent;
    }

    public long getArContent() {
        return arContent;
    }
}
