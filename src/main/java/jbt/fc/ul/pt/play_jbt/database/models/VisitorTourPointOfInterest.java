package jbt.fc.ul.pt.play_jbt.database.models;

import java.io.Serializable;

/**
 * Counts how often a visitor viewed one point of interest within one tour. The class is final and
 * Serializable, and only viewCount can change.
 */
public final class VisitorTourPointOfInterest implements Serializable {
    private final String visitor;
    private final long tourPointOfInterestTour;
    private final long tourPointOfInterestPointOfInterest;
    /**
     * A double rather than an integer, so setViewCount accepts fractional values, while
     * incrementViewCount always adds exactly 1.0.
     */
    private double viewCount;

    /**
     * Class constructor.
     *
     * @param visitor                               the visitor of the database record.
     * @param tourPointOfInterestTour               the tour of the database record (related to the TourPointOfInterest record).
     * @param tourPointOfInterestPointOfInterest    the point of interest of the database record (related to the TourPointOfInterest record).
     */
    public VisitorTourPointOfInterest(String visitor, long tourPointOfInterestTour, long tourPointOfInterestPointOfInterest) {
        this.visitor = visitor;
        this.tourPointOfInterestTour = tourPointOfInterestTour;
        this.tourPointOfInterestPointOfInterest = tourPointOfInterestPointOfInterest;
        // Every new record starts at zero views.
        this.viewCount = 0.0;
    }

    /**
     * The getter for the field visitor.
     *
     * @return The visitor value.
     */
    public String getVisitor() {
        return visitor;
    }

    /**
     * The getter for the field tourPointOfInterestTour.
     *
     * @return The tourPointOfInterestTour value.
     */
    public long getTourPointOfInterestTour() {
        return tourPointOfInterestTour;
    }

    /**
     * The getter for the field tourPointOfInterestPointOfInterest.
     *
     * @return The tourPointOfInterestPointOfInterest value.
     */
    public long getTourPointOfInterestPointOfInterest() {
        return tourPointOfInterestPointOfInterest;
    }

    /**
     * The getter for the field viewCount.
     *
     * @return The viewCount value.
     */
    public double getViewCount() {
        return viewCount;
    }

    /**
     * The setter for the field viewCount.
     *
     * @param viewCount is the new viewCount value.
     */
    public void setViewCount(double viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Increments the view count by 1.
     */
    public void incrementViewCount() {
        // A plain read-modify-write with no locking; callers that share one instance across
        // threads must synchronize themselves.
        viewCount++;
    }

    @Override
    public String toString() {
        return "VisitorTourPointOfInterest{" +
                "visitor='" + visitor + '\'' +
                ", tourPointOfInterestTour=" + tourPointOfInterestTour +
                ", tourPointOfInterestPointOfInterest=" + tourPointOfInterestPointOfInterest +
                ", viewCount=" + viewCount +
                '}';
    }
}
