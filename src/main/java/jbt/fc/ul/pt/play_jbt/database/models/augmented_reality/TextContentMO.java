/*
 * Parcelable text entry keyed by textId and language, holding a full text and an optional short
 * text. writeToParcel writes textId, language, text and shortText in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TextContentMO implements Parcelable {

    private final long textId;
    private final String language;
    private String text;
    private String shortText;

    /**
     * Does no null checks, so an instance with a null language or text can be built but fails when
     * read back from a Parcel.
     */
    public TextContentMO(long textId, String language, String text, String shortText) {
        this.textId = textId;
        this.language = language;
        this.text = text;
        this.shortText = shortText;
    }

    protected TextContentMO(Parcel in) {
        textId = in.readLong();
        // Objects.requireNonNull throws NullPointerException if language or text was written as
        // null, while shortText may come back null.
        language = Objects.requireNonNull(in.readString());
        text = Objects.requireNonNull(in.readString());
        shortText = in.readString();
    }

    public static final Creator<TextContentMO> CREATOR = new Creator<TextContentMO>() {
        @Override
        public TextContentMO createFromParcel(Parcel in) {
            return new TextContentMO(in);
        }

        @Override
        public TextContentMO[] newArray(int size) {
            return new TextContentMO[size];
        }
    };

    public long getTextId() {
        return textId;
    }

    public String getLanguage() {
        return language;
    }

    public String getText() {
        return text;
    }

    public String getShortText() {
        return shortText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(textId);
        parcel.writeString(language);
        parcel.writeString(text);
        parcel.writeString(shortText);
    }
}
