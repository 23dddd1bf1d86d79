/*
 * Carries an AR content's position across Android parcels. writeToParcel writes the id, then
 * latitude, longitude and the angle from north, each behind a presence byte, with distance and
 * altitude as plain floats between them. The Parcel constructor reads the same sequence back, so
 * any field added or reordered must change in both places.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable position of an AR content: a geographic point (latitude, longitude, both nullable)
 * or an angle from north (nullable), at a distance from the user and an altitude.
 */
public class ARPositionMO implements Parcelable {

    private final long id;
    private final Double latitude;
    private final Double longitude;
    private final float distanceToUser;
    private final Float anglesFromNorth;
    private final float altitude;

    public ARPositionMO(long id, Double latitude, Double longitude, float distanceToUser, Float anglesFromNorth, float altitude) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distanceToUser = distanceToUser;
        this.anglesFromNorth = anglesFromNorth;
        this.altitude = altitude;
    }

    /**
     * Reads fields in the order writeToParcel writes them. A presence byte comes before each
     * nullable value, and 0 means null.
     */
    protected ARPositionMO(Parcel in) {
        id = in.readLong();
        // Each ternary reads the presence byte first and reads the value only when that byte is
        // nonzero, mirroring writeNullable.
        latitude = in.readByte() == 0 ? null : in.readDouble();
        longitude = in.readByte() == 0 ? null : in.readDouble();
        distanceToUser = in.readFloat();
        anglesFromNorth = in.readByte() == 0 ? null : in.readFloat();
        altitude = in.readFloat();
    }

    /**
     * Android looks up this public static field, named CREATOR, to rebuild instances from a
     * parcel.
     */
    public static final Creator<ARPositionMO> CREATOR = new Creator<ARPositionMO>() {
        @Override
        public ARPositionMO createFromParcel(Parcel in) {
            return new ARPositionMO(in);
        }

        @Override
        public ARPositionMO[] newArray(int size) {
            return new ARPositionMO[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        writeNullable(parcel, latitude);
        writeNullable(parcel, longitude);
        parcel.writeFloat(distanceToUser);
        writeNullable(parcel, anglesFromNorth);
        parcel.writeFloat(altitude);
    }

    /**
     * Writes 0 for null; otherwise writes 1 and then the value. For example, latitude 38.7 becomes
     * byte 1 followed by writeDouble(38.7).
     */
    private static void writeNullable(Parcel parcel, Number value) {
        if (value == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            // The runtime class sets the width: a Double takes 8 bytes, and any other Number, such
            // as the Float angle, takes 4. This must match the readDouble or readFloat used for
            // that field.
            if (value instanceof Double)
                parcel.writeDouble(value.doubleValue());
            else
                parcel.writeFloat(value.floatValue());
        }
    }
}
