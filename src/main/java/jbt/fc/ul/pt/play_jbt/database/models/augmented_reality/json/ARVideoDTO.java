/*
 * Groups one AR video's settings, target images, position and files. As in the other DTOs, the
 * fields are only read here and are never set.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.models.Image;

/**
 * An AR video: its settings, target images, position and per-language video files.
 */
@Keep
public final class ARVideoDTO {

    private long arContent;

    private ARVideoConfigDTO config;

    /**
     * The targets are Image objects, not ids, and may hold several entries.
     */
    private List<Image> targets;

    private ARPositionDTO position;

    /**
     * One entry for each language. Each entry carries its own arVideo id and baseName.
     */
    private List<ARVideoContentDTO> contents;

    public long getArContent() {
        return arContent;
    }

    public ARVideoConfigDTO getConfig() {
        return config;
    }

    public List<Image> getTargets() {
        return targets;
    }

    public ARPositionDTO getPosition() {
        return position;
    }

    public List<ARVideoContentDTO> getContents() {
        return contents;
    }
}
