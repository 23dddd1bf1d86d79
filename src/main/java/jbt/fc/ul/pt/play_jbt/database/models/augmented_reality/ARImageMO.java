/*
 * Immutable record of an image id with two optional Long references, imageConfig and position.
 * Either may be null, so callers must check before unboxing.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARImageMO {

    private final long id;
    private final Long imageConfig;
    private final Long position;

    public ARImageMO(long id, Long imageConfig, Long position) {
        this.id = id;
        this.imageConfig = imageConfig;
        this.position = position;
    }

    public long getId() {
        return id;
    }

    public Long getImageConfig() {
        return imageConfig;
    }

    public Long getPosition() {
        return position;
    }
}
