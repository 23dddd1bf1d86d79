/*
 * Immutable record of a text box: long uiComponent, text and box references and int type and
 * position. Unlike ButtonMO, every field is primitive, so text and box are always present and no
 * getter returns null.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class InfoTextBoxMO {

    private final long uiComponent;
    private final int type;
    private final long text;
    private final long box;
    private final int position;

    public InfoTextBoxMO(long uiComponent, int type, long text, long box, int position) {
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

    public long getText() {
        return text;
    }

    public long getBox() {
        return box;
    }

    public int getPosition() {
        return position;
    }
}
