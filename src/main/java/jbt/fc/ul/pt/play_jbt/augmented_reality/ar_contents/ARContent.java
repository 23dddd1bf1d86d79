package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents;

import android.os.Parcel;

import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARPositionMO;

/**
 * Base of the contents placed in the AR scene. Subclasses write these fields first and read them
 * back with super(in) before their own.
 */
public abstract class ARContent {

    private final ARPositionMO position;

    private final Float size;

    public ARContent(ARPositionMO position, Float size) {
        this.position = position;
        this.size = size;
    }

    /**
     * Reads in the order writeToParcel writes: position, then size behind a presence byte.
     */
    protected ARContent(Parcel in) {
        position = in.readParcelable(ARPositionMO.class.getClassLoader());
        if (in.readByte() == 0) size = null;
        else size = in.readFloat();
    }

    public ARPositionMO getPosition() {
        return position;
    }

    public Float getSize() {
        return size;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(position, flags);
        // Presence byte: 0 means null, 1 means a float follows.
        if (size == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeFloat(size);
        }
    }
}
