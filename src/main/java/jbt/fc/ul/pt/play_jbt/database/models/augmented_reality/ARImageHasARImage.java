/*
 * Immutable row holding a long seq, a long currentImage and an optional Long nextImage, parcelable
 * so it can be passed in an Android Parcel. A null nextImage survives parceling as a single 0
 * byte.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

import android.os.Parcel;
import android.os.Parcelable;

public class ARImageHasARImage implements Parcelable {

    private final long seq;
    private final long currentImage;
    private final Long nextImage;

    public ARImageHasARImage(long seq, long currentImage, Long nextImage) {
        this.seq = seq;
        this.currentImage = currentImage;
        this.nextImage = nextImage;
    }

    /**
     * Must read seq, currentImage, then the presence byte, in the order writeToParcel writes them;
     * a nonzero byte means a long follows.
     */
    protected ARImageHasARImage(Parcel in) {
        seq = in.readLong();
        currentImage = in.readLong();
        if (in.readByte() == 0) {
            nextImage = null;
        } else {
            nextImage = in.readLong();
        }
    }

    public static final Creator<ARImageHasARImage> CREATOR = new Creator<ARImageHasARImage>() {
        @Override
        public ARImageHasARImage createFromParcel(Parcel in) {
            return new ARImageHasARImage(in);
        }

        @Override
        public ARImageHasARImage[] newArray(int size) {
            return new ARImageHasARImage[size];
        }
    };

    public long getSeq() {
        return seq;
    }

    public long getCurrentImage() {
        return currentImage;
    }

    public Long getNextImage() {
        return nextImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(seq);
        parcel.writeLong(currentImage);
        // Null is written as a lone 0 byte, and a value as byte 1 followed by the long, so 42
        // becomes 1, 42.
        if (nextImage == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(nextImage);
        }
    }
}
