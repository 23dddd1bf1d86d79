/*
 * Carries one piece of AR text through a Parcel: the full and short wording, an optional position
 * code, a size and a color, all fixed at construction. The Parcel constructor and writeToParcel
 * must keep the same field order, because a Parcel holds no field names and one shifted read would
 * corrupt every read after it.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable text in the current language with its display settings: position code (UIPosition),
 * size in sp and ARGB color.
 */
public final class Text implements Content, Parcelable {

    private final String text;

    private final String shortText;

    /**
     * Boxed so a text can have no position code; writeInt cannot carry null, so the Parcel form
     * puts a presence byte in front of the value.
     */
    private final Integer position;

    private final float size;

    /**
     * Kept as a long; narrowing it to an int keeps the low 32 bits, which hold the whole ARGB
     * word.
     */
    private final long color;

    public Text(String text, String shortText, Integer position, float size, long color) {
        this.text = text;
        this.shortText = shortText;
        this.position = position;
        this.size = size;
        this.color = color;
    }

    /**
     * Reads in the order writeToParcel writes: text, shortText, position, size, color.
     */
    protected Text(Parcel in) {
        text = in.readString();
        shortText = in.readString();
        // Presence byte: 0 means null, 1 means an int follows.
        if (in.readByte() == 0) position = null;
        else position = in.readInt();
        size = in.readFloat();
        color = in.readLong();
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds a Text from a Parcel or needs an
     * array of them.
     */
    public static final Creator<Text> CREATOR = new Creator<Text>() {
        @Override
        public Text createFromParcel(Parcel in) {
            return new Text(in);
        }

        @Override
        public Text[] newArray(int size) {
            return new Text[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getShortText() {
        return shortText;
    }

    public Integer getPosition() {
        return position;
    }

    public float getSize() {
        return size;
    }

    public long getColor() {
        return color;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(shortText);
        if (position == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(position);
        }
        dest.writeFloat(size);
        dest.writeLong(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
