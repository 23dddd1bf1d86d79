package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The text textId in one language, with an optional short form.
 */
@Keep
public final class TextContentDTO {

    private final long textId;

    private final String language;

    private final String text;

    private final String shortText;

    public TextContentDTO(long textId, String language, String text, String shortText) {
        this.textId = textId;
        this.language = language;
        this.text = text;
        this.shortText = shortText;
    }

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
