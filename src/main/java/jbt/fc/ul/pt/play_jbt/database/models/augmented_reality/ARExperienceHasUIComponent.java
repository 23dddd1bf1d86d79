/*
 * Immutable pair of long values, arxp and component, stored as given with no checks, so zero or
 * negative values are kept.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARExperienceHasUIComponent {

    private final long arxp;
    private final long component;

    public ARExperienceHasUIComponent(long arxp, long component) {
        this.arxp = arxp;
        this.component = component;
    }

    public long getArxp() {
        return arxp;
    }

    public long getComponent() {
        return component;
    }
}
