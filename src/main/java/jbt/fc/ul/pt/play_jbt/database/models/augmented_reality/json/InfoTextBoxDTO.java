package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * A box of information text shown over an AR experience.
 */
@Keep
public final class InfoTextBoxDTO {

    private final long uiComponent;

    private final int type;

    private final TextDTO text;

    private final BoxDTO box;

    private final int position;

    public InfoTextBoxDTO(long uiComponent, int type, TextDTO text, BoxDTO box, int position) {
        this.uiComponent = uiComponent;
        this.type = type;
        this.text = text;
        this.box = box;
        this.position = position;
    }

    public long getUiComponent() {
        return uiComponent;
    }

    public int getType() {
        return type;
    }

    public TextDTO getText() {
        return text;
    }

    public BoxDTO getBox() {
        return box;
    }

    public int getPosition() {
        return position;
    }
}
