package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The text textId in one language, with an optional short form.
 */
@Keep
public final class TextContentDTO {

    private long textId;

    private String language;

    private String text;

    private String shortText;

    public long getTextId() {
        return textId;
    }

    public String getLanguage() {
        return language;
    }

    public String getText() {
        return text;
    }

    public String getShortText() {
        return shortText;
    }
}
