/*
 * Immutable pair of long values, arxp and content, both fixed by the constructor and returned
 * unchanged by the getters.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARExperienceHasARContent {

    private final long arxp;
    private final long content;

    public ARExperienceHasARContent(long arxp, long content) {
        this.arxp = arxp;
        this.content = content;
    }

    public long getArxp() {
        return arxp;
    }

    public long getContent() {
        return content;
    }
}
