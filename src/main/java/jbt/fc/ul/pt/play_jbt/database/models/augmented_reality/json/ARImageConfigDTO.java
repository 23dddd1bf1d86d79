package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * Display settings of an AR image. size is a decimal number in text, opacity may be null.
 */
@Keep
public final class ARImageConfigDTO {

    private final long id;

    private final String size;

    private final Integer opacity;

    private final boolean clickable;

    public ARImageConfigDTO(long id, String size, Integer opacity, boolean clickable) {
        this.id = id;
        this.size = size;
        this.opacity = opacity;
        this.clickable = clickable;
    }

    public long getId() {
        return id;
    }

    public String getSize() {
        return size;
    }

    public Integer getOpacity() {
        return opacity;
    }

    public boolean getClickable() {
        return clickable;
    }
}
