/*
 * Holds one image placed in an AR scene, adding its own fields to the position and size kept by
 * ARContent, and lets it be passed around as a Parcelable. The parcel constructor must read the
 * fields in exactly the order writeToParcel writes them, with the superclass part first, or every
 * later field is misread.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents;

import android.os.Parcel;
import android.os.Parcelable;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.database.models.Audio;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARPositionMO;

public final class ARImage extends ARContent implements Parcelable {

    private String baseName;

    private Integer opacity;

    private Boolean clickable;

    private Audio audio;

    private InfoTextBox month;

    private Image nextImage;

    public ARImage(String baseName, Integer opacity, Boolean clickable, Audio audio, InfoTextBox month, Image nextImage, ARPositionMO position, Float size) {
        super(position, size);
        this.baseName = baseName;
        this.opacity = opacity;
        this.clickable = clickable;
        this.audio = audio;
        this.month = month;
        this.nextImage = nextImage;
    }

    protected ARImage(Parcel in) {
        super(in);
        baseName = in.readString();
        // A nullable Integer is sent as a presence byte: 0 means null, and 1 means an int follows.
        if (in.readByte() == 0) opacity = null;
        else opacity = in.readInt();
        byte tmpClickable = in.readByte();
        // The byte has three values: 0 is null, 1 is true, and anything else is false, so a
        // written 2 reads back as false.
        clickable = (tmpClickable == 0) ? null : tmpClickable == 1;
        audio = in.readParcelable(Audio.class.getClassLoader());
        month = in.readParcelable(InfoTextBox.class.getClassLoader());
        nextImage = in.readParcelable(Image.class.getClassLoader());
    }

    public static final Creator<ARImage> CREATOR = new Creator<ARImage>() {
        @Override
        public ARImage createFromParcel(Parcel in) {
            return new ARImage(in);
        }

        @Override
        public ARImage[] newArray(int size) {
            return new ARImage[size];
        }
    };

    public String getBaseName() {
        return baseName;
    }

    public Integer getOpacity() {
        return opacity;
    }

    public Boolean getClickable() {
        return clickable;
    }

    public Audio getAudio() {
        return audio;
    }

    public InfoTextBox getMonth() {
        return month;
    }

    public Image getNextImage() {
        return nextImage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(baseName);
        if (opacity == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(opacity);
        }
        // Encodes null as 0, true as 1 and false as 2, which keeps false apart from null.
        dest.writeByte((byte) (clickable == null ? 0 : clickable ? 1 : 2));
        // writeParcelable also stores the class name, which is why the reads pass a class loader.
        dest.writeParcelable(audio, flags);
        dest.writeParcelable(month, flags);
        dest.writeParcelable(nextImage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
