package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The AR contents of an experience: images, videos and text boxes.
 */
@Keep
public final class ARContentsDTO {

    private final List<ARImageDTO> arImages;

    private final List<ARVideoDTO> arVideos;

    private final List<ARTextBoxDTO> arTextBoxes;

    public ARContentsDTO(List<ARImageDTO> arImages, List<ARVideoDTO> arVideos, List<ARTextBoxDTO> arTextBoxes) {
        this.arImages = arImages;
        this.arVideos = arVideos;
        this.arTextBoxes = arTextBoxes;
    }

    public List<ARImageDTO> getArImages() {
        return arImages;
    }

    public List<ARVideoDTO> getArVideos() {
        return arVideos;
    }

    public List<ARTextBoxDTO> getArTextBoxes() {
        return arTextBoxes;
    }
}
