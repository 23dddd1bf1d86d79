package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * A timelapse speed; value is a decimal number in text.
 */
@Keep
public final class SpeedDTO {

    private final long id;

    private final String value;

    public SpeedDTO(long id, String value) {
        this.id = id;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
