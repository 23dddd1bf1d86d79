package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import jbt.fc.ul.pt.play_jbt.database.models.Icon;

/**
 * A button of an AR experience. Type, text, icon, box and position may each be null.
 */
@Keep
public final class ButtonDTO {

    private long uiComponent;

    private Integer type;

    private TextDTO text;

    private Icon icon;

    private BoxDTO box;

    private Integer position;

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
