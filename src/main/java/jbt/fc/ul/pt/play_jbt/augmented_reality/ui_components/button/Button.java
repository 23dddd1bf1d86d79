/*
 * Holds a button of an AR screen as a Parcelable so it can be passed between components, and takes
 * its colors and stroke from an optional box instead of storing them itself. The nullable type is
 * written behind a presence byte. The nested objects go through writeParcelable, which records a
 * null and hands back null when the object is read.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button;

import android.os.Parcel;
import android.os.Parcelable;

import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.UIComponent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIPosition;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;

/**
 * Parcelable button: type (ButtonTypes), text, icon, box style and position. Every field may be
 * null; the colors and stroke come from the box.
 */
public final class Button implements UIComponent, Parcelable {

    private final Integer type;

    private final Text text;

    private final Icon icon;

    private final BoxMO boxMO;

    private final UIPosition position;

    public Button(Integer type, Text text, Icon icon, BoxMO boxMO, UIPosition position) {
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.boxMO = boxMO;
        this.position = position;
    }

    /**
     * Reads in the order writeToParcel writes: type, text, icon, boxMO, position.
     */
    protected Button(Parcel in) {
        // Presence byte: 0 means null, 1 means an int follows.
        if (in.readByte() == 0) type = null;
        else type = in.readInt();
        text = in.readParcelable(Text.class.getClassLoader());
        icon = in.readParcelable(Icon.class.getClassLoader());
        boxMO = in.readParcelable(BoxMO.class.getClassLoader());
        position = in.readParcelable(UIPosition.class.getClassLoader());
    }

    public static final Creator<Button> CREATOR = new Creator<Button>() {
        @Override
        public Button createFromParcel(Parcel in) {
            return new Button(in);
        }

        @Override
        public Button[] newArray(int size) {
            return new Button[size];
        }
    };

    public Integer getType() {
        return type;
    }

    public Text getText() {
        return text;
    }

    public Icon getIcon() {
        return icon;
    }

    public UIPosition getPosition() {
        return position;
    }

    /**
     * The box's primary color; a button without a box is transparent.
     */
    public int getColor() {
        // The box stores ARGB as a long, and the int cast keeps the low 32 bits. For example,
        // 0xFF00FF00L becomes the int color -16711936, the same opaque green. A button without a
        // box gets 0, which is fully transparent.
        return boxMO == null ? 0 : (int) boxMO.getPrimaryColor();
    }

    public Integer getStrokeWidth() {
        return boxMO == null ? null : boxMO.getStrokeWidth();
    }

    /**
     * The cast (int) (long) first unboxes the Long, because Java cannot cast a Long straight to
     * int, and then narrows it as getColor does. null stands for no stroke color, whether the box
     * is missing or its color is.
     */
    public Integer getStrokeColor() {
        if (boxMO == null || boxMO.getStrokeColor() == null)
            return null;
        return (int) (long) boxMO.getStrokeColor();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte of 1 followed by the int, or a single 0 byte for a null type, to
        // match what the Parcel constructor reads.
        if (type == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeParcelable(text, flags);
        dest.writeParcelable(icon, flags);
        dest.writeParcelable(boxMO, flags);
        dest.writeParcelable(position, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
