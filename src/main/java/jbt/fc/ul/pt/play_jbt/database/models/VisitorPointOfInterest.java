package jbt.fc.ul.pt.play_jbt.database.models;

import java.sql.Timestamp;

/**
 * Records one visitor's favourite of one point of interest, with the time it was made.
 */
public class VisitorPointOfInterest {
    private String visitor;
    private final long pointOfInterest;
    private Timestamp dateFavourited;

    /**
     * Class constructor.
     *
     * @param visitor         the visitor of the database record.
     * @param pointOfInterest the point of interest of the database record.
     */
    public VisitorPointOfInterest(String visitor, long pointOfInterest) {
        this.visitor = visitor;
        this.pointOfInterest = pointOfInterest;
        // Defaults to the construction time. Call setDateFavourited afterwards to keep a stored
        // time instead.
        this.dateFavourited = new Timestamp(System.currentTimeMillis());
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
     * The getter for the field pointOfInterest.
     *
     * @return The pointOfInterest value.
     */
    public long getPointOfInterest() {
        return pointOfInterest;
    }

    /**
     * The getter for the field dateFavourited.
     *
     * @return The dateFavourited value.
     */
    public Timestamp getDateFavourited() {
        return dateFavourited;
    }

    /**
     * The setter for the field dateFavourited.
     *
     * @param dateFavourited is the new dateFavourited value.
     */
    public void setDateFavourited(Timestamp dateFavourited) {
        this.dateFavourited = dateFavourited;
    }
}
