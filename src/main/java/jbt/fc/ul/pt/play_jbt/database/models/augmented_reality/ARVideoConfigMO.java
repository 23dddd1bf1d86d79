/*
 * Record of a video configuration: a long id, a loop flag, a float alpha, an optional Integer
 * numberOfPlays and an alphaChannel flag. Only id and numberOfPlays are final, but the class has
 * no setters, so every value stays as constructed.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class ARVideoConfigMO {

    private final long id;
    private boolean loop;
    private float alpha;
    /**
     * Boxed, so it may be null; unboxing getNumberOfPlays without a check throws
     * NullPointerException.
     */
    private final Integer numberOfPlays;
    private boolean alphaChannel;

    public ARVideoConfigMO(long id, boolean loop, float alpha, Integer numberOfPlays, boolean alphaChannel) {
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
