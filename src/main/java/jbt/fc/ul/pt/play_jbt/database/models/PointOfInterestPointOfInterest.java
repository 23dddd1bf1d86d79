package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * Links two points of interest with the distance between them. Nothing here orders the pair or
 * requires the ids to differ, so (a, b) and (b, a) are separate objects.
 */
public class PointOfInterestPointOfInterest {
    private final long thisPointOfInterest;
    private final long otherPointOfInterest;
    /**
     * Stored exactly as given; this class applies no unit or sign check.
     */
    private final double distance;

    /**
     * Class constructor.
     *
     * @param thisPointOfInterest  the first point of interest record.
     * @param otherPointOfInterest the second point of interest record.
     * @param distance             the distance between the first and second point of interest.
     */
    public PointOfInterestPointOfInterest(long thisPointOfInterest, long otherPointOfInterest, double distance) {
        this.thisPointOfInterest = thisPointOfInterest;
        this.otherPointOfInterest = otherPointOfInterest;
        this.distance = distance;
    }

    /**
     * The getter for the field thisPointOfInterest.
     *
     * @return The thisPointOfInterest value.
     */
    public long getThisPointOfInterest() {
        return thisPointOfInterest;
    }

    /**
     * The getter for the field otherPointOfInterest.
     *
     * @return The otherPointOfInterest value.
     */
    public long getOtherPointOfInterest() {
        return otherPointOfInterest;
    }

    /**
     * The getter for the field distance.
     *
     * @return The distance value.
     */
    public double getDistance() {
        return distance;
    }

}
