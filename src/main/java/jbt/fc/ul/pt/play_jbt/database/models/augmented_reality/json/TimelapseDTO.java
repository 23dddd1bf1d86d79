/*
 * Whole timelapse as nested objects. TimelapseMO keeps the same uiComponent, loop and forward
 * values but only the ids of the seek bar and buttons, and it has no speed list.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A timelapse: seek bar, play/pause, next and previous buttons, looping and direction, and the
 * speeds it can play at.
 */
@Keep
public final class TimelapseDTO {

    private long uiComponent;

    private SeekBarDTO seekBar;

    /**
     * The three buttons are full ButtonDTOs, and any field inside them may be null.
     */
    private ButtonDTO playPauseButton;

    private ButtonDTO nextButton;

    private ButtonDTO previousButton;

    /**
     * Both flags are primitives, so an absent value reads as false.
     */
    private boolean loop;

    private boolean forward;

    /**
     * Each SpeedDTO keeps its value as text, while SpeedMO holds it as a float.
     */
    private List<SpeedDTO> speeds;

    public long getUiComponent() {
        return uiComponent;
    }

    public SeekBarDTO getSeekBar() {
        return seekBar;
    }

    public ButtonDTO getPlayPauseButton() {
        return playPauseButton;
    }

    public ButtonDTO getNextButton() {
        return nextButton;
    }

    public ButtonDTO getPreviousButton() {
        return previousButton;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isForward() {
        return forward;
    }

    public List<SpeedDTO> getSpeeds() {
        return speeds;
    }
}
