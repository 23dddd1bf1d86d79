package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * Where an AR content is placed: latitude and longitude, or an angle from north (all nullable), at
 * a distance from the user and an altitude.
 */
@Keep
public final class ARPositionDTO {

    private long id;

    private Double latitude;

    private Double longitude;

    private float distanceToUser;

    private Float anglesFromNorth;

    private float altitude;

    public long getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public float getDistanceToUser() {
        return distanceToUser;
    }

    public Float getAnglesFromNorth() {
        return anglesFromNorth;
    }

    public float getAltitude() {
        return altitude;
    }
}
