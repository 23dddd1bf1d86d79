package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import jbt.fc.ul.pt.play_jbt.database.models.Audio;
import jbt.fc.ul.pt.play_jbt.database.models.Image;

/**
 * The per-language content of an AR image (id): its image, optional audio and optional month text
 * box.
 */
@Keep
public final class ARImageContentDTO {

    private final long id;

    private final String language;

    private final Image image;

    private final Audio audio;

    private final InfoTextBoxDTO month;

    public ARImageContentDTO(long id, String language, Image image, Audio audio, InfoTextBoxDTO month) {
        this.id = id;
        this.language = language;
        this.image = image;
        this.audio = audio;
        this.month = month;
    }

    public long getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public Image getImage() {
        return image;
    }

    public Audio getAudio() {
        return audio;
    }

    public InfoTextBoxDTO getMonth() {
        return month;
    }
}
