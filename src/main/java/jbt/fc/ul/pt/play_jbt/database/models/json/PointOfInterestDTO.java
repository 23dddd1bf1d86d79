/*
 * Immutable record of one point of interest as returned by the points-of-interest endpoint and
 * parsed through the Moshi converter that JBTClientHolder installs. It carries coordinates, name,
 * type and subtype, age data, a stopping time, its order, images and topics, and the getters hand
 * back the stored values and list references unchanged.
 */
package jbt.fc.ul.pt.play_jbt.database.models.json;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.models.Image;

/**
 * A DTO that contains all the POI info.
 * A DTO can be serialized to JSON and then shared or received via internet.
 */
@Keep
public final class PointOfInterestDTO {
    private final long id;

    /**
     * Coordinates travel as strings, and nothing here parses or range-checks them.
     */
    private final String longitude;

    private final String latitude;

    private final String name;

    private final String type;

    private final String subtype;

    private final String average_stopping_time;

    private final String age;

    /**
     * Reads the snake_case key age_label into the camelCase field.
     */
    @Json(name = "age_label")
    private final String ageLabel;

    private final int order;

    private List<Image> images;

    /**
     * Boxed here but filled from a primitive long parameter, so an object built through the
     * constructor never holds null.
     */
    private final Long description;

    private List<TopicDTO> topics;

    public PointOfInterestDTO(long id, String longitude, String latitude, String name,
                              String type, String subtype, String average_stopping_time, String age, String ageLabel, int order,
                              List<Image> images, long description, List<TopicDTO> topics) {
        this.id = id;
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.type = type;
        this.subtype = subtype;
        this.average_stopping_time = average_stopping_time;
        this.age = age;
        this.ageLabel = ageLabel;
        this.order = order;
        this.images = images;
        this.description = description;
        this.topics = topics;
    }

    public long getId() {
        return id;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public List<Image> getImages() {
        return images;
    }

    public Long getDescription() {
        return description;
    }

    public List<TopicDTO> getTopics() {
        return topics;
    }

    public String getAverage_stopping_time() {
        return average_stopping_time;
    }

    public int getOrder() {
        return order;
    }

    public String getAge() {
        return age;
    }

    public String getAgeLabel() {
        return ageLabel;
    }
}
