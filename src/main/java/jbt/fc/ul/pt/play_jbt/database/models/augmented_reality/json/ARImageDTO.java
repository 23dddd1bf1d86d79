package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One AR image. arContent is the id of the image sequence it belongs to; the id of the image itself
 * is that of its contents.
 */
@Keep
public final class ARImageDTO {

    private long arContent;

    private List<ARImageContentDTO> contents;

    private ARImageConfigDTO config;

    private ARPositionDTO position;

    public long getArContent() {
        return arContent;
    }

    public List<ARImageContentDTO> getContents() {
        return contents;
    }

    public ARImageConfigDTO getConfig() {
        return config;
    }

    public ARPositionDTO getPosition() {
        return position;
    }
}
