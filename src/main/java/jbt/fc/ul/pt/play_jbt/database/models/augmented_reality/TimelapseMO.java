/*
 * Immutable row of one timelapse, keyed by its UI component id. TimelapseDTO nests a SeekBarDTO
 * and three ButtonDTOs, but this class keeps only their long ids. It holds no speeds;
 * TimelapseHasSpeed pairs a timelapse value with one speed id per row.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

/**
 * A timelapse of an image-assisted experience: its seek bar, the ids of its play/pause, next and
 * previous buttons, and whether it loops and plays forward.
 */
public class TimelapseMO {

    /**
     * TimelapseHasSpeed.timelapse points at this value.
     */
    private final long uiComponent;
    private final long seekBar;
    private final long playPauseButton;
    private final long nextButton;
    private final long previousButton;
    private final boolean loop;
    private final boolean forward;

    /**
     * The five ids share the type long, so swapping two of them still compiles; pass them in field
     * order. Nothing is checked, so any value, 0 included, is stored as given.
     */
    public TimelapseMO(long uiComponent, long seekBar, long playPauseButton, long nextButton, long previousButton, boolean loop, boolean forward) {
        this.uiComponent = uiComponent;
        this.seekBar = seekBar;
        this.playPauseButton = playPauseButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.loop = loop;
        this.forward = forward;
    }

    public long getUiComponent() {
        return uiComponent;
    }

    public long getSeekBar() {
        return seekBar;
    }

    public long getPlayPauseButton() {
        return playPauseButton;
    }

    public long getNextButton() {
        return nextButton;
    }

    public long getPreviousButton() {
        return previousButton;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isForward() {
        return forward;
    }
}
