package jbt.fc.ul.pt.play_jbt.database.models.json;

import androidx.annotation.Keep;

/**
 * A tour's name and description in the requested language, as the server sends them.
 */
@Keep
public final class TourDescriptionsDTO {

    private final int id;

    private final String name;

    private final String description;

    public TourDescriptionsDTO(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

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
