package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * Display settings of an AR image. size is a decimal number in text, opacity may be null.
 */
@Keep
public final class ARImageConfigDTO {

    private long id;

    private String size;

    private Integer opacity;

    private boolean clickable;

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
