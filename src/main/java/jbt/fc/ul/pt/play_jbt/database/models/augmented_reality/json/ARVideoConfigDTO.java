/*
 * Playback settings of one AR video, filled in from outside and kept from shrinking by @Keep.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * Playback settings of an AR video. numberOfPlays may be null.
 */
@Keep
public final class ARVideoConfigDTO {

    private long id;

    private boolean loop;

    /**
     * alpha is a primitive and defaults to 0.
     */
    private float alpha;

    /**
     * Boxed, so null can be told apart from an explicit 0.
     */
    private Integer numberOfPlays;

    private boolean alphaChannel;

    public long getId() {
        return id;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getAlpha() {
        return alpha;
    }

    public Integer getNumberOfPlays() {
        return numberOfPlays;
    }

    public boolean isAlphaChannel() {
        return alphaChannel;
    }
}
