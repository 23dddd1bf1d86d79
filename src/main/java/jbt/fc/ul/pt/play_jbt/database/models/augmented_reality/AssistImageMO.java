/*
 * Immutable record of four primitive values, long uiComponent and arImage references and int
 * margin and opacity, so none can be null. Values are stored as passed, with no range check on
 * margin or opacity.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class AssistImageMO {

    private final long uiComponent;
    private final long arImage;
    private final int margin;
    private final int opacity;

    public AssistImageMO(long uiComponent, long arImage, int margin, int opacity) {
        this.uiComponent = uiComponent;
        this.arImage = arImage;
        this.margin = margin;
        this.opacity = opacity;
    }

    public long getUiComponent() {
        return uiComponent;
    }

    public long getArImage() {
        return arImage;
    }

    public int getMargin() {
        return margin;
    }

    public int getOpacity() {
        return opacity;
    }
}
