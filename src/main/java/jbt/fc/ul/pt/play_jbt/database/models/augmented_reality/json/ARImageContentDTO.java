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

    private long id;

    private String language;

    private Image image;

    private Audio audio;

    private InfoTextBoxDTO month;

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
