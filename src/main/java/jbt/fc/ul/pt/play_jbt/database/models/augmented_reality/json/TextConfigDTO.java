package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * How a text is shown. textSize is a decimal number in text, position may be null.
 */
@Keep
public final class TextConfigDTO {

    private final long id;

    private final Integer position;

    private final String textSize;

    private final long textColor;

    public TextConfigDTO(long id, Integer position, String textSize, long textColor) {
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

    public String getTextSize() {
        return textSize;
    }

    public long getTextColor() {
        return textColor;
    }
}
