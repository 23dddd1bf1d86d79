/*
 * Placement codes for UI boxes, each carrying a numeric code for UIUtils, made Parcelable so they
 * can travel in a Parcel.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * enum que contem as possiveis posições para as ui boxes de texto e indicadores
 */
public enum UIPosition implements Parcelable
{
    CENTER(1),
    CENTER_TOP(2),
    CENTER_RIGHT(3),
    CENTER_LEFT(4),
    CENTER_BOTTOM(5),
    RIGHT(6),
    LEFT(7),
    BOTTOM_RIGHT(8),
    BOTTOM_LEFT(9);

    private int position;

    UIPosition(final int position){
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public static final Creator<UIPosition> CREATOR = new Creator<UIPosition>() {
        @Override
        public UIPosition createFromParcel(Parcel in) {
            // Parcels carry the ordinal, not the position code: CENTER writes 0 while getPosition
            // gives 1, so reordering the constants changes what a parcel decodes to.
            return UIPosition.values()[in.readInt()];
        }

        @Override
        public UIPosition[] newArray(int size) {
            return new UIPosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
