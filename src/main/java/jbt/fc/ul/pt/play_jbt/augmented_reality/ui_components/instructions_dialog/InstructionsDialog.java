/*
 * Holds an instructions dialog made of an ID, an image, an icon, title and body texts, a positive
 * and a negative button, and a box. As a Parcelable it can be passed between Android components.
 * Only the image can be replaced after construction. The parcel constructor and writeToParcel must
 * keep the same field order.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog;

import android.os.Parcel;
import android.os.Parcelable;

import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.UIComponent;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;

public final class InstructionsDialog implements UIComponent, Parcelable {

    private final long id;
    private Image image;
    private final Icon icon;
    private final Text title;
    private final Text body;
    private final Button positiveButton;
    private final Button negativeButton;
    private final BoxMO boxMO;

    public InstructionsDialog(long id, Image image, Icon icon, Text title, Text body, Button positiveButton, Button negativeButton, BoxMO boxMO) {
        this.id = id;
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.boxMO = boxMO;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: ID, image, icon, title,
     * body, positive button, negative button, box. Swapping any two would give a field another
     * field's data or fail to unmarshal.
     */
    protected InstructionsDialog(Parcel in) {
        id = in.readLong();
        image = in.readParcelable(Image.class.getClassLoader());
        icon = in.readParcelable(Icon.class.getClassLoader());
        title = in.readParcelable(Text.class.getClassLoader());
        body = in.readParcelable(Text.class.getClassLoader());
        positiveButton = in.readParcelable(Button.class.getClassLoader());
        negativeButton = in.readParcelable(Button.class.getClassLoader());
        boxMO = in.readParcelable(BoxMO.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild a dialog from a parcel and to allocate typed arrays of
     * dialogs.
     */
    public static final Creator<InstructionsDialog> CREATOR = new Creator<InstructionsDialog>() {
        @Override
        public InstructionsDialog createFromParcel(Parcel in) {
            return new InstructionsDialog(in);
        }

        @Override
        public InstructionsDialog[] newArray(int size) {
            return new InstructionsDialog[size];
        }
    };

    public long getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public Icon getIcon() {
        return icon;
    }

    public Text getTitle() {
        return title;
    }

    public Text getBody() {
        return body;
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    public BoxMO getBoxMO() {
        return boxMO;
    }

    /**
     * The image is the only field that is not final, so it can be set after the dialog is built.
     */
    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores each nested object's class name before its data, which lets the
     * reading constructor rebuild each field with the matching class loader. A null field is
     * written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeParcelable(image, i);
        parcel.writeParcelable(icon, i);
        parcel.writeParcelable(title, i);
        parcel.writeParcelable(body, i);
        parcel.writeParcelable(positiveButton, i);
        parcel.writeParcelable(negativeButton, i);
        parcel.writeParcelable(boxMO, i);
    }
}
