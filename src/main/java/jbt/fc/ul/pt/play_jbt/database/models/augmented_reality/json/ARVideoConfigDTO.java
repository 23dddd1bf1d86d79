package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * Playback settings of an AR video. numberOfPlays may be null.
 */
@Keep
public final class ARVideoConfigDTO {

    private final long id;

    private final boolean loop;

    private final float alpha;

    private final Integer numberOfPlays;

    private final boolean alphaChannel;

    public ARVideoConfigDTO(long id, boolean loop, float alpha, Integer numberOfPlays, boolean alphaChannel) {
        this.id = id;
        this.loop = loop;
        this.alpha = alpha;
        this.numberOfPlays = numberOfPlays;
        this.alphaChannel = alphaChannel;
    }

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
