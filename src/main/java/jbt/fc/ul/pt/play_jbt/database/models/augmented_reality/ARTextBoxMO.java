/*
 * Immutable record of seven values: a long arContent, long title and body references, an optional
 * Long icon, long box and position references, and a float size.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARTextBoxMO {

    private final long arContent;
    private final long title;
    private final long body;
    /**
     * The only nullable field, so getIcon may return null, unlike every other getter here.
     */
    private final Long icon;
    private final long box;
    private final long position;
    private final float size;

    public ARTextBoxMO(long arContent, long title, long body, Long icon, long box, long position, float size) {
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

    public long getTitle() {
        return title;
    }

    public long getBody() {
        return body;
    }

    public Long getIcon() {
        return icon;
    }

    public long getBox() {
        return box;
    }

    public long getPosition() {
        return position;
    }

    public float getSize() {
        return size;
    }
}
