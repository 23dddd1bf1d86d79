/*
 * Immutable set of four image settings: a long id, a float size, an optional Integer opacity and a
 * clickable flag, all fixed at construction.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARImageConfigMO {

    private final long id;
    private final float size;
    /**
     * Boxed so it can be null; callers unboxing getOpacity must handle the absent case.
     */
    private final Integer opacity;
    private final boolean clickable;

    public ARImageConfigMO(long id, float size, Integer opacity, boolean clickable) {
        this.id = id;
        this.size = size;
        this.opacity = opacity;
        this.clickable = clickable;
    }

    public long getId() {
        return id;
    }

    public float getSize() {
        return size;
    }

    public Integer getOpacity() {
        return opacity;
    }

    public boolean isClickable() {
        return clickable;
    }
}
