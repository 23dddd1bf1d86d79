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

    private final long id;

    private final long uiComponent;

    private final Image image;

    private final Icon icon;

    private final InstructionsDialogSetDTO set;

    public InstructionsDialogDTO(long id, long uiComponent, Image image, Icon icon, InstructionsDialogSetDTO set) {
        this.id = id;
        this.uiComponent = uiComponent;
        this.image = image;
        this.icon = icon;
        this.set = set;
    }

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
