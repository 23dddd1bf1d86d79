package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The seek bar of a timelapse. The tick mark texts are ids of texts and may be null.
 */
@Keep
public final class SeekBarDTO {

    private final long id;

    private final BoxDTO box;

    private final Long firstTickMarkText;

    private final Long lastTickMarkText;

    private final int tickMarkGravity;

    private final float min;

    private final float max;

    private final float progress;

    private final int progressHeight;

    private final long progressDefaultColor;

    private final int tickMarkTextMargin;

    private final long indicatorTextColor;

    public SeekBarDTO(long id, BoxDTO box, Long firstTickMarkText, Long lastTickMarkText, int tickMarkGravity, float min, float max, float progress, int progressHeight, long progressDefaultColor, int tickMarkTextMargin, long indicatorTextColor) {
        this.id = id;
        this.box = box;
        this.firstTickMarkText = firstTickMarkText;
        this.lastTickMarkText = lastTickMarkText;
        this.tickMarkGravity = tickMarkGravity;
        this.min = min;
        this.max = max;
        this.progress = progress;
        this.progressHeight = progressHeight;
        this.progressDefaultColor = progressDefaultColor;
        this.tickMarkTextMargin = tickMarkTextMargin;
        this.indicatorTextColor = indicatorTextColor;
    }

    public long getId() {
        return id;
    }

    public BoxDTO getBox() {
        return box;
    }

    public Long getFirstTickMarkText() {
        return firstTickMarkText;
    }

    public Long getLastTickMarkText() {
        return lastTickMarkText;
    }

    public int getTickMarkGravity() {
        return tickMarkGravity;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getProgress() {
        return progress;
    }

    public int getProgressHeight() {
        return progressHeight;
    }

    public long getProgressDefaultColor() {
        return progressDefaultColor;
    }

    public int getTickMarkTextMargin() {
        return tickMarkTextMargin;
    }

    public long getIndicatorTextColor() {
        return indicatorTextColor;
    }
}
