package jbt.fc.ul.pt.play_jbt.database.models;

import java.sql.Timestamp;

/**
 * Records that a visitor viewed one content item during a selected tour. The first three fields
 * must carry the same visitor, tour and dateSelected as the VisitorTour they refer to; a later
 * change to that record's dateSelected is not reflected here.
 */
public class VisitorTourContent {

    private String visitorTourVisitor;
    private final long visitorTourTour;
    private Timestamp visitorTourDateSelected;
    private final long content;
    private Timestamp dateViewed;

    /**
     * Class constructor.
     *
     * @param visitorTourVisitor      the visitor of the database record (related to the VisitorTour record).
     * @param visitorTourTour         the tour of the database record (related to the VisitorTour record).
     * @param visitorTourDateSelected the dateSelected of the database record (related to the VisitorTour record).
     * @param content                 the content of the database record.
     */
    public VisitorTourContent(String visitorTourVisitor, long visitorTourTour, Timestamp visitorTourDateSelected, long content) {
        this.visitorTourVisitor = visitorTourVisitor;
        this.visitorTourTour = visitorTourTour;
        this.visitorTourDateSelected = visitorTourDateSelected;
        this.content = content;
        // Stamped with the construction time. Call setDateViewed afterwards when a different time
        // applies, such as a stored one.
        this.dateViewed = new Timestamp(System.currentTimeMillis());
    }

    /**
     * The getter for the field visitorTourVisitor.
     *
     * @return The visitorTourVisitor value.
     */
    public String getVisitorTourVisitor() {
        return visitorTourVisitor;
    }

    /**
     * The getter for the field visitorTourTour.
     *
     * @return The visitorTourTour value.
     */
    public long getVisitorTourTour() {
        return visitorTourTour;
    }

    /**
     * The getter for the field visitorTourDateSelected.
     *
     * @return The visitorTourDateSelected value.
     */
    public Timestamp getVisitorTourDateSelected() {
        return visitorTourDateSelected;
    }

    /**
     * The getter for the field content.
     *
     * @return The content value.
     */
    public long getContent() {
        return content;
    }

    /**
     * The getter for the field dateViewed.
     *
     * @return The dateViewed value.
     */
    public Timestamp getDateViewed() {
        return dateViewed;
    }

    /**
     * The setter for the field dateViewed.
     *
     * @param dateViewed defines the value to be set.
     */
    public void setDateViewed(Timestamp dateViewed) {
        this.dateViewed = dateViewed;
    }

}
