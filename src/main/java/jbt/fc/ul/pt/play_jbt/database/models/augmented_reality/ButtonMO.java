/*
 * Immutable record of a button: a long uiComponent and five optional values, an Integer type, Long
 * text, icon and box references, and an Integer position.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ButtonMO {

    private final long uiComponent;
    /**
     * Every field except uiComponent is boxed and may be null, so each getter's result needs a
     * null check before unboxing.
     */
    private final Integer type;
    private final Long text;
    private final Long icon;
    private final Long box;
    private final Integer position;

    public ButtonMO(long uiComponent, Integer type, Long text, Long icon, Long box, Integer position) {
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

    public Long getText() {
        return text;
    }

    public Long getIcon() {
        return icon;
    }

    public Long getBox() {
        return box;
    }

    public Integer getPosition() {
        return position;
    }
}
