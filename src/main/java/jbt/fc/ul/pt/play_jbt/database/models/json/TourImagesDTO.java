/*
 * Immutable record of one tour as sent back by the tours endpoint, which JBTService returns as a
 * list of these. It holds the tour's id, name, description, duration, point count, a label, a
 * configuration code, and its image and icon lists. The getters return the stored values and list
 * references as given.
 */
package jbt.fc.ul.pt.play_jbt.database.models.json;

import androidx.annotation.Keep;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;

/**
 * A DTO to hold the json server response of the Tour request.
 * A DTO can be serialized to JSON and then shared or received via internet.
 */
@Keep
public final class TourImagesDTO {

    private final long id;

    private final String name;

    private final String description;

    private final String duration;

    /**
     * The snake_case field name doubles as the JSON key, so it has to stay in this form to match
     * the response.
     */
    private final int number_points_of_interest;

    private final String label;

    /**
     * Kept as the short it arrives as, and no meaning is given to its values here.
     */
    private final short configuration;

    private List<Image> images;

    private List<Icon> icons;

    public TourImagesDTO(long id, String name, String description, String duration, int number_points_of_interest, String label, short configuration, List<Image> images, List<Icon> icons) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.duration = duration;
        this.number_points_of_interest = number_points_of_interest;
        this.label = label;
        this.configuration = configuration;
        this.images = images;
        this.icons = icons;
    }

    public String getLabel() {
        return label;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public int getNumber_points_of_interest() {
        return number_points_of_interest;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Icon> getIcons() {
        return icons;
    }

    public short getConfiguration() {
        return configuration;
    }

    @Override
    public String toString() {
        // Labels the output TourImagesJson rather than the class name, so log searches should use
        // that prefix; images and icons print through their own toString.
        return "TourImagesJson{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", duration='" + duration + '\'' +
                ", number_points_of_interest=" + number_points_of_interest +
                ", label='" + label + '\'' +
                ", configuration=" + configuration +
                ", images=" + images +
                ", icons=" + icons +
                '}';
    }
}
