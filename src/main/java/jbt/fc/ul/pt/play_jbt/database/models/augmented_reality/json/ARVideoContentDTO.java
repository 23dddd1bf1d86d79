package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The video file (baseName) of an AR video in one language.
 */
@Keep
public final class ARVideoContentDTO {

    private long arVideo;

    private String language;

    private String baseName;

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
