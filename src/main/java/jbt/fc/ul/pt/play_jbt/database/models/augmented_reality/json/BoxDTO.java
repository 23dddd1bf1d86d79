/*
 * Styling of a box, filled in from outside.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * Colours and stroke of a box behind a UI component. Only primaryColor is required.
 */
@Keep
public final class BoxDTO {

    private long id;

    /**
     * A primitive long, so it is always present and reads 0 when absent.
     */
    private long primaryColor;

    /**
     * The other colours and strokeWidth are boxed, so null marks an absent value and stays apart
     * from 0.
     */
    private Long secondaryColor;

    private Integer strokeWidth;

    private Long strokeColor;

    private Long shadowColor;

    public long getId() {
        return id;
    }

    public long getPrimaryColor() {
        return primaryColor;
    }

    public Long getSecondaryColor() {
        return secondaryColor;
    }

    public Integer getStrokeWidth() {
        return strokeWidth;
    }

    public Long getStrokeColor() {
        return strokeColor;
    }

    public Long getShadowColor() {
        return shadowColor;
    }
}
