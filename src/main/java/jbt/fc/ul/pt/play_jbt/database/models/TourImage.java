package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * Links a tour id to an image id. The class and its fields are final, so it can neither be
 * subclassed nor changed after construction.
 */
public final class TourImage {
    private final long tour;
    private final long image;

    /**
     * Class constructor.
     *
     * @param tour  the tour of the database record.
     * @param image the image of the database record.
     */
    public TourImage(long tour, long image) {
        this.tour = tour;
        this.image = image;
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
     * The getter for the field image.
     *
     * @return The image value.
     */
    public long getImage() {
        return image;
    }
}
