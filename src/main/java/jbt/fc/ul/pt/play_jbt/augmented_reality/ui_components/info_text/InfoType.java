/*
 * Three kinds of info text, each with a fixed integer code from 1 to 3.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text;

public enum InfoType {
    DEFAULT(1),
    COUNTER(2),
    SUCCESS(3);

    private int type;

    InfoType(final int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
