package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * How a text is shown. textSize is a decimal number in text, position may be null.
 */
@Keep
public final class TextConfigDTO {

    private long id;

    private Integer position;

    private String textSize;

    private long textColor;

    public long getId() {
        return id;
    }

    public Integer getPosition() {
        return position;
    }

    public String getTextSize() {
        return textSize;
    }

    public long getTextColor() {
        return textColor;
    }
}
