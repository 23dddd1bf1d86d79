package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The image shown to help the visitor line up the camera, with its margin and opacity.
 */
@Keep
public final class AssistImageDTO {

    private long uiComponent;

    private ARImageDTO arImage;

    private int margin;

    private int opacity;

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
