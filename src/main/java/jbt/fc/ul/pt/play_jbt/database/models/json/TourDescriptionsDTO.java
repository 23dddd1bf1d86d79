package jbt.fc.ul.pt.play_jbt.database.models.json;

import androidx.annotation.Keep;

/**
 * A tour's name and description in the requested language, as the server sends them.
 */
@Keep
public final class TourDescriptionsDTO {

    private int id;

    private String name;

    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
