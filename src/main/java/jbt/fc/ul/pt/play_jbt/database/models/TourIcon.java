package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * Links a tour id to an icon id. Both fields are final, so instances never change after
 * construction.
 */
public class TourIcon {
    private final long tour;
    private final long icon;

    /**
     * Class constructor.
     *
     * @param tour the tour of the database record.
     * @param icon the icon of the database record.
     */
    public TourIcon(long tour, long icon) {
        this.tour = tour;
        this.icon = icon;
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
     * The getter for the field icon.
     *
     * @return The icon value.
     */
    public long getIcon() {
        return icon;
    }

}
