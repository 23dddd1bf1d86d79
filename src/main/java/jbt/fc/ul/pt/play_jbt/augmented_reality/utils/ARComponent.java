package jbt.fc.ul.pt.play_jbt.augmented_reality.utils;

/**
 * Specify the type of component which needs to be created (UI, target, media)
 * when (AR) parsing a template
 */
public enum ARComponent {

    /**
     * Constants are used by name and carry no extra data.
     */
    ICON,
    IMAGE,
    VIDEO,
    SOUND,
    TARGET,
    BUTTON,
    INFO_TEXT,
    TIMELAPSE,
    SEEK_BAR
}
