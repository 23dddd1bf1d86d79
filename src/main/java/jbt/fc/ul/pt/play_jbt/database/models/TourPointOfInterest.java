package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * Places one point of interest in one tour, with an optional position.
 */
public class TourPointOfInterest {
    private final long tour;
    private final long pointOfInterest;
    /**
     * Boxed, so it may be null when no position is given, and callers unboxing getOrder must
     * handle that. Nothing here checks that it is unique or non-negative within the tour.
     */
    private Integer order;

    /**
     * Class constructor.
     *
     * @param tour            the tour of the database record.
     * @param pointOfInterest the point of interest of the database record.
     * @param order           the order of the point of interest on the tour.
     */
    public TourPointOfInterest(long tour, long pointOfInterest, Integer order) {
        this.tour = tour;
        this.pointOfInterest = pointOfInterest;
        this.order = order;
    }

    /**
     * The getter for the field tour.
     *
     * @return The tour value.
     */
    public long getTour() {
        return tour;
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
     * The getter for the field order.
     *
     * @return The order value.
     */
    public Integer getOrder() {
        return order;
    }

}
