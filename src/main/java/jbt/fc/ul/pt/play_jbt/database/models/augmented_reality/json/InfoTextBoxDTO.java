/*
 * Data of one information text box.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * A box of information text shown over an AR experience.
 */
@Keep
public final class InfoTextBoxDTO {

    private long uiComponent;

    /**
     * type and position are primitive ints, so an absent value reads as 0. ButtonDTO uses Integer
     * for the same fields, and there they may be null.
     */
    private int type;

    private TextDTO text;

    private BoxDTO box;

    private int position;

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
