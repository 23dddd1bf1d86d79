/*
 * Holds a text box shown in an AR scene and makes it Parcelable: a title and body of Text, an icon
 * string and a BoxMO, on top of ARContent's position and size. All four fields are final, so the
 * parcel constructor must set each one. It reads them in the same order writeToParcel writes them,
 * after the superclass part.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents;

import android.os.Parcel;
import android.os.Parcelable;

import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARPositionMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;

public final class ARTextBox extends ARContent implements Parcelable {

    private final Text title;

    private final Text body;

    private final String icon;

    private final BoxMO boxMO;

    public ARTextBox(Text title, Text body, String icon, BoxMO boxMO, ARPositionMO position, Float size) {
        super(position, size);
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.boxMO = boxMO;
    }

    /**
     * super(in) must come first because writeToParcel also writes the ARContent part before the
     * fields here.
     */
    protected ARTextBox(Parcel in) {
        super(in);
        // Each nested object is read with its own class's loader so it can be rebuilt from the
        // stored class name.
        title = in.readParcelable(Text.class.getClassLoader());
        body = in.readParcelable(Text.class.getClassLoader());
        icon = in.readString();
        boxMO = in.readParcelable(BoxMO.class.getClassLoader());
    }

    public static final Creator<ARTextBox> CREATOR = new Creator<ARTextBox>() {
        @Override
        public ARTextBox createFromParcel(Parcel in) {
            return new ARTextBox(in);
        }

        @Override
        public ARTextBox[] newArray(int size) {
            return new ARTextBox[size];
        }
    };

    public Text getTitle() {
        return title;
    }

    public Text getBody() {
        return body;
    }

    public String getIcon() {
        return icon;
    }

    public BoxMO getBoxMO() {
        return boxMO;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(title, flags);
        dest.writeParcelable(body, flags);
        dest.writeString(icon);
        dest.writeParcelable(boxMO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
