package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.assist_image;

import android.os.Parcel;
import android.os.Parcelable;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.UIComponent;

/**
 * The type Assist image.
 */
public class AssistImage implements Parcelable , UIComponent
{
    /**
     * All fields are final and set once, either from the constructor or from a parcel.
     */
    private final String baseName;
    private final int margin;
    private final int opacity;

    /**
     * Instantiates a new Assist image.
     *
     * @param baseName the base name
     * @param margin   the margin
     * @param opacity  the opacity
     */
    public AssistImage(String baseName, int margin, int opacity)
    {
        this.baseName = baseName;
        this.margin = margin;
        this.opacity = opacity;
    }

    /**
     * Gets base name.
     *
     * @return the base name
     */
    public String getBaseName()
    {
        return baseName;
    }

    /**
     * Gets margin.
     *
     * @return the margin
     */
    public int getMargin()
    {
        return margin;
    }

    /**
     * Gets opacity.
     *
     * @return the opacity
     */
    public int getOpacity()
    {
        return opacity;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Written as base name, margin, opacity; the Parcel constructor reads in exactly this
        // order, and changing one without the other shifts values between fields.
        parcel.writeString(baseName);
        parcel.writeInt(margin);
        parcel.writeInt(opacity);
    }

    /**
     * Instantiates a new Assist image.
     *
     * @param in the in
     */
    protected AssistImage(Parcel in)
    {
        // Must mirror writeToParcel field for field and in the same order.
        baseName = in.readString();
        margin = in.readInt();
        opacity = in.readInt();
    }

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator<AssistImage> CREATOR = new Parcelable.Creator<AssistImage>()
    {
        @Override
        public AssistImage createFromParcel(Parcel in)
        {
            return new AssistImage(in);
        }

        @Override
        public AssistImage[] newArray(int size)
        {
            return new AssistImage[size];
        }
    };
}
