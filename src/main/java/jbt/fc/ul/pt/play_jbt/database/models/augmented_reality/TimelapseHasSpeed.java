package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

/**
 * Links a timelapse (its uiComponent) to one of the speeds it can play at.
 */
public class TimelapseHasSpeed {

    private final long timelapse;
    private final long speed;

    public TimelapseHasSpeed(long timelapse, long speed) {
        this.timelapse = timelapse;
        this.speed = speed;
    }

    public long getTimelapse() {
        return timelapse;
    }

    public long getSpeed() {
        return speed;
    }
}
