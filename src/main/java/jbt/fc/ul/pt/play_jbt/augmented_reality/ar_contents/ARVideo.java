/*
 * Holds the settings for a video placed in an AR scene, on top of ARContent's position and size,
 * and makes them Parcelable. The two flags are written as single bytes, and numberOfPlays carries
 * a presence byte. The parcel constructor reads fields back in the same order writeToParcel writes
 * them, with the superclass part first.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents;

import android.os.Parcel;
import android.os.Parcelable;

import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARPositionMO;

public final class ARVideo extends ARContent implements Parcelable {

    private final String baseName;

    private final boolean loop;

    private final float alpha;

    private final boolean alphaChannel;

    private final Integer numberOfPlays;

    private final String target;

    public ARVideo(String baseName, boolean loop, float alpha, boolean alphaChannel, Integer numberOfPlays, String target, ARPositionMO position, Float size) {
        super(position, size);
        this.baseName = baseName;
        this.loop = loop;
        this.alpha = alpha;
        this.alphaChannel = alphaChannel;
        this.numberOfPlays = numberOfPlays;
        this.target = target;
    }

    protected ARVideo(Parcel in) {
        super(in);
        baseName = in.readString();
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        loop = in.readByte() != 0;
        alpha = in.readFloat();
        alphaChannel = in.readByte() != 0;
        // 0 means null and 1 means an int follows, so a count of 0 is written as the byte 1
        // followed by the int 0 and stays distinct from null.
        if (in.readByte() == 0) numberOfPlays = null;
        else numberOfPlays = in.readInt();
        target = in.readString();
    }

    public static final Creator<ARVideo> CREATOR = new Creator<ARVideo>() {
        @Override
        public ARVideo createFromParcel(Parcel in) {
            return new ARVideo(in);
        }

        @Override
        public ARVideo[] newArray(int size) {
            return new ARVideo[size];
        }
    };

    public String getBaseName() {
        return baseName;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getAlpha() {
        return alpha;
    }

    public boolean isAlphaChannel() {
        return alphaChannel;
    }

    public Integer getNumberOfPlays() {
        return numberOfPlays;
    }

    public String getTarget() {
        return target;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(baseName);
        // Must stay in step with the reads: baseName, loop, alpha, alphaChannel, numberOfPlays,
        // target.
        dest.writeByte((byte) (loop ? 1 : 0));
        dest.writeFloat(alpha);
        dest.writeByte((byte) (alphaChannel ? 1 : 0));
        if (numberOfPlays == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfPlays);
        }
        dest.writeString(target);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
