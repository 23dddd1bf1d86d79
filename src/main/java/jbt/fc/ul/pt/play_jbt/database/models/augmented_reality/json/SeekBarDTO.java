/*
 * Settings of a timelapse seek bar: range, starting progress, tick marks and colours. It is filled
 * in from outside and only read through getters.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The seek bar of a timelapse. The tick mark texts are ids of texts and may be null.
 */
@Keep
public final class SeekBarDTO {

    private long id;

    private BoxDTO box;

    /**
     * These are bare text ids (Long), not TextDTO objects as in other DTOs, so a null means the
     * bar has no such tick mark text.
     */
    private Long firstTickMarkText;

    private Long lastTickMarkText;

    private int tickMarkGravity;

    /**
     * Nothing here checks that min <= progress <= max; for example min 0, max 10 and progress 12
     * are stored as given.
     */
    private float min;

    private float max;

    private float progress;

    private int progressHeight;

    /**
     * Colours are stored as long, as in BoxDTO.
     */
    private long progressDefaultColor;

    private int tickMarkTextMargin;

    private long indicatorTextColor;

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
