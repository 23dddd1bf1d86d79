/*
 * Immutable record of a text id and an optional Long textConfig reference, which may be null.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class TextMO {

    private final long id;
    private final Long textConfig;

    public TextMO(long id, Long textConfig) {
        this.id = id;
        this.textConfig = textConfig;
    }

    public long getId() {
        return id;
    }

    public Long getTextConfig() {
        return textConfig;
    }
}
