/*
 * Record of twelve seek bar settings: long id and box, optional Long first and last tick mark
 * texts, int tickMarkGravity, float min, max and progress, int progressHeight and
 * tickMarkTextMargin, and long progressDefaultColor and indicatorTextColor. Five fields are final
 * and the rest are not. The class offers only getters, so every value stays as passed to the
 * constructor.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class SeekBarMO {

    private final long id;
    private final long box;
    private final Long firstTickMarkText;
    private final Long lastTickMarkText;
    private final int tickMarkGravity;
    /**
     * Stored as given: the constructor does not check that min is at most max or that progress
     * lies between them. For example, min 0, max 10 and progress 15 are kept unchanged.
     */
    private float min;
    private float max;
    private float progress;
    private int progressHeight;
    private long progressDefaultColor;
    private int tickMarkTextMargin;
    private long indicatorTextColor;

    public SeekBarMO(long id, long box, Long firstTickMarkText, Long lastTickMarkText, int tickMarkGravity, float min, float max, float progress, int progressHeight, long progressDefaultColor, int tickMarkTextMargin, long indicatorTextColor) {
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

    public long getBox() {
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
