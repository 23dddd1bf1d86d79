package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import jbt.fc.ul.pt.play_jbt.database.models.Icon;

/**
 * An AR text box: title and body texts, optional icon, box style, position and size.
 */
@Keep
public final class ARTextBoxDTO {

    private final long arContent;

    private final TextDTO title;

    private final TextDTO body;

    private final Icon icon;

    private final BoxDTO box;

    private final ARPositionDTO position;

    private final float size;

    public ARTextBoxDTO(long arContent, TextDTO title, TextDTO body, Icon icon, BoxDTO box, ARPositionDTO position, float size) {
        this.arContent = arContent;
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.box = box;
        this.position = position;
        this.size = size;
    }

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
