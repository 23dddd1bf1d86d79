/*
 * Immutable record of a long content value and an int type, both stored as passed and never
 * changed after construction.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARExperienceMO {

    private final long content;
    private final int type;

    public ARExperienceMO(long content, int type) {
        this.content = content;
        this.type = type;
    }

    public long getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
