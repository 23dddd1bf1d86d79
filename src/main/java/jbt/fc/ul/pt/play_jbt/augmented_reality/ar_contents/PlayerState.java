/*
 * Names six player states, from NOT_PREPARED through RELEASE, carrying no data.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents;

public enum PlayerState {
    NOT_PREPARED,
    PREPARED,
    STARTED,
    PAUSED,
    STOPPED,
    RELEASE;
}
