package jbt.fc.ul.pt.play_jbt.database.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio file: content is its Content id, baseName the file name under the audio folder and on
 * the server. Parcelable, and also read from JSON by Moshi (content, baseName).
 * isDownloaded starts false and is set once the file is stored on the device.
 */
public class Audio implements Parcelable {
    private final long content;
    private final String baseName;
    private boolean isDownloaded;

    /**
     * Class constructor.
     *
     * @param content  the content id of the database record.
     * @param baseName the file name of the database record.
     */
    public Audio(long content, String baseName) {
        this.content = content;
        this.baseName = baseName;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Audio(Parcel in) {
        content = in.readLong();
        baseName = in.readString();
        isDownloaded = in.readByte() != 0;
    }

    public static final Creator<Audio> CREATOR = new Creator<Audio>() {
        @Override
        public Audio createFromParcel(Parcel in) {
            return new Audio(in);
        }

        @Override
        public Audio[] newArray(int size) {
            return new Audio[size];
        }
    };

    /**
     * The getter for the field content.
     *
     * @return The content value.
     */
    public long getContent() {
        return content;
    }

    /**
     * The getter for the field baseName.
     *
     * @return The baseName value.
     */
    public String getBaseName() {
        return baseName;
    }

    /**
     * The getter for the field isDownloaded.
     *
     * @return The isDownloaded value.
     */
    public boolean isDownloaded() {
        return isDownloaded;
    }

    /**
     * The setter for the field isDownloaded.
     *
     * @param isDownloaded the new isDownloaded value.
     */
    public void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(content);
        parcel.writeString(baseName);
        parcel.writeByte((byte) (isDownloaded ? 1 : 0));
    }
}
