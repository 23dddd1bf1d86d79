package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * One AR experience of a point of interest: its content id, its type (see ARType), its AR contents
 * and its UI components.
 */
@Keep
public final class ARExperienceDTO {

    private final long content;

    private final int type;

    private final ARContentsDTO arContents;

    private final UIComponentsDTO uiComponents;

    public ARExperienceDTO(long content, int type, ARContentsDTO arContents, UIComponentsDTO uiComponents) {
        this.content = content;
        this.type = type;
        this.arContents = arContents;
        this.uiComponents = uiComponents;
    }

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
