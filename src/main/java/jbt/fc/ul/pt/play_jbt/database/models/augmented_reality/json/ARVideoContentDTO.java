package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The video file (baseName) of an AR video in one language.
 */
@Keep
public final class ARVideoContentDTO {

    private final long arVideo;

    private final String language;

    private final String baseName;

    public ARVideoContentDTO(long arVideo, String language, String baseName) {
        this.arVideo = arVideo;
        this.language = language;
        this.baseName = baseName;
    }

    public long getArVideo() {
        return arVideo;
    }

    public String getLanguage() {
        return language;
    }

    public String getBaseName() {
        return baseName;
    }
}
