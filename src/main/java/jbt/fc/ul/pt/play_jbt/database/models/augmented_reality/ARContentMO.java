/*
 * Immutable holder of one long id, fixed by the constructor and read back through getId.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARContentMO {

    private final long id;

    public ARContentMO(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
