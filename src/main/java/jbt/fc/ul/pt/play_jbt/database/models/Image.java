package jbt.fc.ul.pt.play_jbt.database.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image file: content is its Content id, baseName the file name under the images folder and on
 * the server. Parcelable, and also read from JSON by Moshi (content, baseName).
 * isDownloaded starts false and is set once the file is stored on the device.
 */
public class Image implements Parcelable {
    private final long content;
    private final String baseName;
    private boolean isDownloaded;

    /**
     * Class constructor.
     *
     * @param content  the content id of the database record.
     * @param baseName the file name of the database record.
     */
    public Image(long content, String baseName) {
        this.content = content;
        this.baseName = baseName;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Image(Parcel in) {
        content = in.readLong();
        baseName = in.readString();
        isDownloaded = in.readByte() != 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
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

    @Override
    public String toString() {
        return "Image{" +
                "content=" + content +
                ", baseName='" + baseName + '\'' +
                ", isDownloaded=" + isDownloaded +
                '}';
    }
}
