package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.models.Image;

/**
 * An AR video: its settings, target images, position and per-language video files.
 */
@Keep
public final class ARVideoDTO {

    private final long arContent;

    private final ARVideoConfigDTO config;

    private final List<Image> targets;

    private final ARPositionDTO position;

    private final List<ARVideoContentDTO> contents;

    public ARVideoDTO(long arContent, ARVideoConfigDTO config, List<Image> targets, ARPositionDTO position, List<ARVideoContentDTO> contents) {
        this.arContent = arContent;
        this.config = config;
        this.targets = targets;
        this.position = position;
        this.contents = contents;
    }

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
