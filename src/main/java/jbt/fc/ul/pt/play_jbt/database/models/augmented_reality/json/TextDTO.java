package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A text: its per-language contents and an optional configuration.
 */
@Keep
public final class TextDTO {

    private List<TextContentDTO> contents;

    private TextConfigDTO config;

    public List<TextContentDTO> getContents() {
        return contents;
    }

    public TextConfigDTO getConfig() {
        return config;
    }
}
