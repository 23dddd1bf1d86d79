package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

/**
 * Immutable model holding a single id, fixed at construction. Buttons, info text boxes, assist
 * images, timelapses and instructions dialog sequences key their rows on it.
 */
public class UIComponentMO {

    private final long id;

    public UIComponentMO(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
