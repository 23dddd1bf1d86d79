package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A timelapse: seek bar, play/pause, next and previous buttons, looping and direction, and the
 * speeds it can play at.
 */
@Keep
public final class TimelapseDTO {

    private final long uiComponent;

    private final SeekBarDTO seekBar;

    private final ButtonDTO playPauseButton;

    private final ButtonDTO nextButton;

    private final ButtonDTO previousButton;

    private final boolean loop;

    private final boolean forward;

    private final List<SpeedDTO> speeds;

    public TimelapseDTO(long uiComponent, SeekBarDTO seekBar, ButtonDTO playPauseButton, ButtonDTO nextButton, ButtonDTO previousButton, boolean loop, boolean forward, List<SpeedDTO> speeds) {
        this.uiComponent = uiComponent;
        this.seekBar = seekBar;
        this.playPauseButton = playPauseButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.loop = loop;
        this.forward = forward;
        this.speeds = speeds;
    }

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
