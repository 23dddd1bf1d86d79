/*
 * Holds one AR info text box as a Parcelable: a type code, its text, a box style and a position
 * code. The reading constructor and writeToParcel keep the same order. The two codes are primitive
 * ints, so they need no presence byte.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text;

import android.os.Parcel;
import android.os.Parcelable;

import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.UIComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;

/**
 * Parcelable info text box: type (InfoType), text, box style and position code (UIPosition).
 */
public final class InfoTextBox implements UIComponent, Parcelable {

    private final int type;

    private final Text text;

    private final BoxMO boxMO;

    /**
     * A UIPosition code kept as a plain int; unlike Text's position it cannot be null.
     */
    private final int position;

    public InfoTextBox(int type, Text text, BoxMO boxMO, int position) {
        this.type = type;
        this.text = text;
        this.boxMO = boxMO;
        this.position = position;
    }

    /**
     * Reads in the order writeToParcel writes: type, text, boxMO, position.
     */
    protected InfoTextBox(Parcel in) {
        type = in.readInt();
        // readParcelable returns null wherever writeParcelable recorded a null text or box, so a
        // box without one of these still makes the round trip.
        text = in.readParcelable(Text.class.getClassLoader());
        boxMO = in.readParcelable(BoxMO.class.getClassLoader());
        position = in.readInt();
    }

    public static final Creator<InfoTextBox> CREATOR = new Creator<InfoTextBox>() {
        @Override
        public InfoTextBox createFromParcel(Parcel in) {
            return new InfoTextBox(in);
        }

        @Override
        public InfoTextBox[] newArray(int size) {
            return new InfoTextBox[size];
        }
    };

    public int getType() {
        return type;
    }

    public Text getText() {
        return text;
    }

    public BoxMO getBoxMO() {
        return boxMO;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(text, flags);
        dest.writeParcelable(boxMO, flags);
        dest.writeInt(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
