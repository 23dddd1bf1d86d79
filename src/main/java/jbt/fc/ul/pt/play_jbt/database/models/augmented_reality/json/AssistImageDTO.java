package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The image shown to help the visitor line up the camera, with its margin and opacity.
 */
@Keep
public final class AssistImageDTO {

    private final long uiComponent;

    private final ARImageDTO arImage;

    private final int margin;

    private final int opacity;

    public AssistImageDTO(long uiComponent, ARImageDTO arImage, int margin, int opacity) {
        this.uiComponent = uiComponent;
        this.arImage = arImage;
        this.margin = margin;
        this.opacity = opacity;
    }

    public long getUiComponent() {
        return uiComponent;
    }

    public ARImageDTO getArImage() {
        return arImage;
    }

    public int getMargin() {
        return margin;
    }

    public int getOpacity() {
        return opacity;
    }
}
