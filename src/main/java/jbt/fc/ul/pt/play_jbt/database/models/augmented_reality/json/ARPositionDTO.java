package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * Where an AR content is placed: latitude and longitude, or an angle from north (all nullable), at
 * a distance from the user and an altitude.
 */
@Keep
public final class ARPositionDTO {

    private final long id;

    private final Double latitude;

    private final Double longitude;

    private final float distanceToUser;

    private final Float anglesFromNorth;

    private final float altitude;

    public ARPositionDTO(long id, Double latitude, Double longitude, float distanceToUser, Float anglesFromNorth, float altitude) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distanceToUser = distanceToUser;
        this.anglesFromNorth = anglesFromNorth;
        this.altitude = altitude;
    }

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
