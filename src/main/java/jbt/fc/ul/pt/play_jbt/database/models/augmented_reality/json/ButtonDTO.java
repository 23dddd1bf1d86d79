package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import jbt.fc.ul.pt.play_jbt.database.models.Icon;

/**
 * A button of an AR experience. Type, text, icon, box and position may each be null.
 */
@Keep
public final class ButtonDTO {

    private final long uiComponent;

    private final Integer type;

    private final TextDTO text;

    private final Icon icon;

    private final BoxDTO box;

    private final Integer position;

    public ButtonDTO(long uiComponent, Integer type, TextDTO text, Icon icon, BoxDTO box, Integer position) {
        this.uiComponent = uiComponent;
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.box = box;
        this.position = position;
    }

    public long getUiComponent() {
        return uiComponent;
    }

    public Integer getType() {
        return type;
    }

    public TextDTO getText() {
        return text;
    }

    public Icon getIcon() {
        return icon;
    }

    public BoxDTO getBox() {
        return box;
    }

    public Integer getPosition() {
        return position;
    }
}
