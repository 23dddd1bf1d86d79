/*
 * Carries a timelapse speed, an id and a float value, between Android components through a Parcel.
 * CREATOR rebuilds instances from the stream that writeToParcel produced. SpeedDTO holds its value
 * as text, but value here is already a float.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable playback speed of a timelapse.
 */
public class SpeedMO implements Parcelable {

    private final long id;
    private final float value;

    public SpeedMO(long id, float value) {
        this.id = id;
        this.value = value;
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected SpeedMO(Parcel in) {
        id = in.readLong();
        value = in.readFloat();
    }

    /**
     * The Parcelable contract finds this field by its exact name CREATOR, so it must stay public,
     * static and named this way.
     */
    public static final Creator<SpeedMO> CREATOR = new Creator<SpeedMO>() {
        @Override
        public SpeedMO createFromParcel(Parcel in) {
            return new SpeedMO(in);
        }

        @Override
        public SpeedMO[] newArray(int size) {
            // The array is filled with nulls and sized for a parcel that holds several SpeedMO.
            return new SpeedMO[size];
        }
    };

    public long getId() {
        return id;
    }

    public float getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The long must come before the float; if the two were swapped, the Parcel constructor
        // would read the wrong bytes into id and value.
        parcel.writeLong(id);
        parcel.writeFloat(value);
    }
}
