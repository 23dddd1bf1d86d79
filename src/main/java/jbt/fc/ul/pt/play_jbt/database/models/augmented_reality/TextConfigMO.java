/*
 * Record of a text style: a long id, an optional Integer position, a float textSize and a long
 * textColor.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class TextConfigMO {

    private final long id;
    /**
     * May be null, so getPosition must be checked before unboxing; the other fields are
     * primitives.
     */
    private final Integer position;
    private float textSize;
    private long textColor;

    public TextConfigMO(long id, Integer position, float textSize, long textColor) {
        this.id = id;
        this.position = position;
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public long getId() {
        return id;
    }

    public Integer getPosition() {
        return position;
    }

    public float getTextSize() {
        return textSize;
    }

    public long getTextColor() {
        return textColor;
    }
}
