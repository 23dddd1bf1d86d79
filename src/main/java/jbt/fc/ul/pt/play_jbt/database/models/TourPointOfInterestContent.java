package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * Attaches a content id to a tour and point-of-interest pair. The two long field names follow the
 * TourPointOfInterest pair they refer to. The constructor takes the same values under shorter
 * names, in the same order: tour first, then point of interest.
 */
public class TourPointOfInterestContent {
    private final long tourPointOfInterestTour;
    private final long tourPointOfInterestPointOfInterest;
    private final long content;

    /**
     * Class constructor.
     *
     * @param tour            the tour of the database record.
     * @param pointOfInterest the point of interest of the database record.
     * @param content         the content of the database record.
     */
    public TourPointOfInterestContent(long tour, long pointOfInterest, long content) {
        this.tourPointOfInterestTour = tour;
        this.tourPointOfInterestPointOfInterest = pointOfInterest;
        this.content = content;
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
     * The getter for the field content.
     *
     * @return The content value.
     */
    public long getContent() {
        return content;
    }
}
