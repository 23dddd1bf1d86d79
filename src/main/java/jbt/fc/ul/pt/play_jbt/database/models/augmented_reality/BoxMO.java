/*
 * Parcelable description of a box style: a long id and primaryColor plus four optional values,
 * secondaryColor, strokeWidth, strokeColor and shadowColor. Only id is final, but the other fields
 * are set solely by the constructors. Parceling writes id and primaryColor as longs, then each
 * optional field as a presence byte followed by its value when present. The Parcel constructor
 * reads them back in the same order.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

import android.os.Parcel;
import android.os.Parcelable;

public class BoxMO  implements Parcelable {

    private final long id;
    /**
     * Primitive, so a box always has a primary color, unlike the four nullable fields below.
     */
    private long primaryColor;
    private Long secondaryColor;
    private Integer strokeWidth;
    private Long strokeColor;
    private Long shadowColor;

    public BoxMO(long id, long primaryColor, Long secondaryColor, Integer strokeWidth, Long strokeColor, Long shadowColor) {
        this.id = id;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.shadowColor = shadowColor;
    }

    /**
     * Field order must match writeToParcel exactly. strokeWidth is read with readInt because it is
     * written as an int, and mixing int and long reads would shift every later field.
     */
    protected BoxMO(Parcel in) {
        id = in.readLong();
        primaryColor = in.readLong();
        if (in.readByte() == 0) {
            secondaryColor = null;
        } else {
            secondaryColor = in.readLong();
        }
        if (in.readByte() == 0) {
            strokeWidth = null;
        } else {
            strokeWidth = in.readInt();
        }
        if (in.readByte() == 0) {
            strokeColor = null;
        } else {
            strokeColor = in.readLong();
        }
        if (in.readByte() == 0) {
            shadowColor = null;
        } else {
            shadowColor = in.readLong();
        }
    }

    /**
     * Rebuilds BoxMO objects and arrays for the Android Parcelable mechanism.
     */
    public static final Creator<BoxMO> CREATOR = new Creator<BoxMO>() {
        @Override
        public BoxMO createFromParcel(Parcel in) {
            return new BoxMO(in);
        }

        @Override
        public BoxMO[] newArray(int size) {
            return new BoxMO[size];
        }
    };

    public long getId() {
        return id;
    }

    public long getPrimaryColor() {
        return primaryColor;
    }

    public Long getSecondaryColor() {
        return secondaryColor;
    }

    public Integer getStrokeWidth() {
        return strokeWidth;
    }

    public Long getStrokeColor() {
        return strokeColor;
    }

    public Long getShadowColor() {
        return shadowColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Example: with secondaryColor null, strokeWidth 4 and the other two null, this writes id,
        // primaryColor, 0, 1, 4, 0, 0.
        parcel.writeLong(id);
        parcel.writeLong(primaryColor);
        if (secondaryColor == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(secondaryColor);
        }
        if (strokeWidth == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(strokeWidth);
        }
        if (strokeColor == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(strokeColor);
        }
        if (shadowColor == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(shadowColor);
        }
    }
}
