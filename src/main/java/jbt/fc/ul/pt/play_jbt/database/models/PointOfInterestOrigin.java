package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * Pairs a point-of-interest id with an origin string. Both fields are final and there are no
 * setters, so instances never change after construction.
 */
public class PointOfInterestOrigin {
    private final long pointOfInterest;
    private final String origin;

    /**
     * Class constructor.
     *
     * @param pointOfInterest the point of interest record.
     * @param origin          the point of interest origin.
     */
    public PointOfInterestOrigin(long pointOfInterest, String origin) {
        this.pointOfInterest = pointOfInterest;
        this.origin = origin;
    }

    /**
     * The getter for the field pointOfInterest.
     *
     * @return The pointOfInterest value.
     */
    public long getPointOfInterest() {
        return pointOfInterest;
    }

    /**
     * The getter for the field origin.
     *
     * @return The origin value.
     */
    public String getOrigin() {
        return origin;
    }

}
