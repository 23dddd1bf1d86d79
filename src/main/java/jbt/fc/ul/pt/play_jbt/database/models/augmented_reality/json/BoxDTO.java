package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * Colours and stroke of a box behind a UI component. Only primaryColor is required.
 */
@Keep
public final class BoxDTO {

    private final long id;

    private final long primaryColor;

    private final Long secondaryColor;

    private final Integer strokeWidth;

    private final Long strokeColor;

    private final Long shadowColor;

    public BoxDTO(long id, long primaryColor, Long secondaryColor, Integer strokeWidth, Long strokeColor, Long shadowColor) {
        this.id = id;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.shadowColor = shadowColor;
    }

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
