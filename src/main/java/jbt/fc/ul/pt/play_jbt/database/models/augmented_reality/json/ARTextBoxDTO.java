/*
 * Holds one AR text box. No code here assigns the fields, so an instance has only what is filled
 * in from outside, or the Java defaults of 0 and null. @Keep stops code shrinking from removing or
 * renaming the fields.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import jbt.fc.ul.pt.play_jbt.database.models.Icon;

/**
 * An AR text box: title and body texts, optional icon, box style, position and size.
 */
@Keep
public final class ARTextBoxDTO {

    /**
     * ARImageDTO and ARVideoDTO also carry an arContent id.
     */
    private long arContent;

    private TextDTO title;

    private TextDTO body;

    private Icon icon;

    private BoxDTO box;

    private ARPositionDTO position;

    /**
     * A primitive float, so an absent value reads as 0 and never as null, unlike icon.
     */
    private float size;

    public long getArContent() {
        return arContent;
    }

    public TextDTO getTitle() {
        return title;
    }

    public TextDTO getBody() {
        return body;
    }

    public Icon getIcon() {
        return icon;
    }

    public BoxDTO getBox() {
        return box;
    }

    public ARPositionDTO getPosition() {
        return position;
    }

    public float getSize() {
        return size;
    }
}
