package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;

/**
 * One instructions dialog (id) of the dialog sequence uiComponent, with an optional image, icon and
 * set of texts and buttons.
 */
@Keep
public final class InstructionsDialogDTO {

    private long id;

    private long uiComponent;

    private Image image;

    private Icon icon;

    private InstructionsDialogSetDTO set;

    public long getId() {
        return id;
    }

    public long getUiComponent() {
        return uiComponent;
    }

    public Image getImage() {
        return image;
    }

    public Icon getIcon() {
        return icon;
    }

    public InstructionsDialogSetDTO getSet() {
        return set;
    }
}
