package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The AR contents of an experience: images, videos and text boxes.
 */
@Keep
public final class ARContentsDTO {

    private List<ARImageDTO> arImages;

    private List<ARVideoDTO> arVideos;

    private List<ARTextBoxDTO> arTextBoxes;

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
