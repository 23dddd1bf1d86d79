/*
 * Parcelable record tying a long arVideo to a language, a base name and a downloaded flag, so
 * instances can travel between Android components. The Parcel constructor and writeToParcel share
 * one field order: arVideo, language, baseName, then the flag as a single byte.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

import android.os.Parcel;
import android.os.Parcelable;

public class ARVideoContentMO implements Parcelable {

    private final long arVideo;
    private final String language;
    private String baseName;
    private boolean isDownloaded;

    public ARVideoContentMO(long arVideo, String language, String baseName, boolean isDownloaded) {
        this.arVideo = arVideo;
        this.language = language;
        this.baseName = baseName;
        this.isDownloaded = isDownloaded;
    }

    /**
     * Strings are read back as written, so a null language or baseName round-trips as null.
     */
    protected ARVideoContentMO(Parcel in) {
        arVideo = in.readLong();
        language = in.readString();
        baseName = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 for true and 0 for false.
        isDownloaded = in.readByte() != 0;
    }

    public static final Creator<ARVideoContentMO> CREATOR = new Creator<ARVideoContentMO>() {
        @Override
        public ARVideoContentMO createFromParcel(Parcel in) {
            return new ARVideoContentMO(in);
        }

        @Override
        public ARVideoContentMO[] newArray(int size) {
            return new ARVideoContentMO[size];
        }
    };

    public long getArVideo() {
        return arVideo;
    }

    public String getLanguage() {
        return language;
    }

    public String getBaseName() {
        return baseName;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(arVideo);
        parcel.writeString(language);
        parcel.writeString(baseName);
        parcel.writeByte((byte) (isDownloaded ? 1 : 0));
    }
}
