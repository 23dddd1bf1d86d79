/*
 * Immutable record linking a long arImage to a language string and three optional Long values,
 * image, audio and month, that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must mirror each other. Both handle the fields in the
 * same order, and each nullable Long is preceded by a one-byte presence flag, 0 for null and 1 for
 * a value.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

import android.os.Parcel;
import android.os.Parcelable;

public class ARImageContentMO implements Parcelable {

    private final long arImage;
    private final String language;
    private final Long image;
    private final Long audio;
    private final Long month;

    public ARImageContentMO(long arImage, String language, Long image, Long audio, Long month) {
        this.arImage = arImage;
        this.language = language;
        this.image = image;
        this.audio = audio;
        this.month = month;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A flag byte of 0 leaves the
     * field null without reading a long. For example, image null and audio 7 are read as flag 0,
     * then flag 1 followed by 7.
     */
    protected ARImageContentMO(Parcel in) {
        arImage = in.readLong();
        language = in.readString();
        if (in.readByte() == 0) {
            image = null;
        } else {
            image = in.readLong();
        }
        if (in.readByte() == 0) {
            audio = null;
        } else {
            audio = in.readLong();
        }
        if (in.readByte() == 0) {
            month = null;
        } else {
            month = in.readLong();
        }
    }

    /**
     * Used by the Android Parcelable mechanism to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<ARImageContentMO> CREATOR = new Creator<ARImageContentMO>() {
        @Override
        public ARImageContentMO createFromParcel(Parcel in) {
            return new ARImageContentMO(in);
        }

        @Override
        public ARImageContentMO[] newArray(int size) {
            return new ARImageContentMO[size];
        }
    };

    public long getArImage() {
        return arImage;
    }

    public String getLanguage() {
        return language;
    }

    public Long getImage() {
        return image;
    }

    public Long getAudio() {
        return audio;
    }

    public Long getMonth() {
        return month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(arImage);
        parcel.writeString(language);
        if (image == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(image);
        }
        if (audio == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(audio);
        }
        if (month == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(month);
        }
    }
}
