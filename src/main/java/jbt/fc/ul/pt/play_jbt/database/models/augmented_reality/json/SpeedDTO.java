package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * A timelapse speed; value is a decimal number in text.
 */
@Keep
public final class SpeedDTO {

    private long id;

    private String value;

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
