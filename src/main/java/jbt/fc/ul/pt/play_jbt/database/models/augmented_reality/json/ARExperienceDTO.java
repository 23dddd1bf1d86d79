package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * One AR experience of a point of interest: its content id, its type (see ARType), its AR contents
 * and its UI components.
 */
@Keep
public final class ARExperienceDTO {

    private long content;

    private int type;

    private ARContentsDTO arContents;

    private UIComponentsDTO uiComponents;

    public long getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public ARContentsDTO getArContents() {
        return arContents;
    }

    public UIComponentsDTO getUiComponents() {
        return uiComponents;
    }
}
