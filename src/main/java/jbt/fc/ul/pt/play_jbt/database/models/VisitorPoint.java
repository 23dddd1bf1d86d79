package jbt.fc.ul.pt.play_jbt.database.models;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One recorded location of a visitor during a selected tour, mapped to JSON by Moshi. Together,
 * the three visitorTour fields hold the visitor, tour and dateSelected of the VisitorTour they
 * refer to.
 */
public class VisitorPoint implements Serializable {
    /**
     * Moshi reads and writes these fields under the snake_case keys given here. Renaming a key
     * breaks JSON that uses the old one.
     */
    @Json(name = "visitor_tour_visitor")
    private String visitorTourVisitor;

    @Json(name = "visitor_tour_tour")
    private final long visitorTourTour;

    /**
     * The JSON key says created_at, while the field holds the tour's selection time.
     */
    @Json(name = "visitor_tour_created_at")
    private Timestamp visitorTourDateSelected;

    @Json(name = "created_at")
    private Timestamp dateRecorded;

    private final double latitude;

    private final double longitude;

    /**
     * Class constructor
     *
     * @param visitorTourVisitor      the visitor of the database record.
     * @param visitorTourTour         the tour of the database record.
     * @param visitorTourDateSelected the date at which the tour was selected by the visitor.
     * @param latitude                the latitude of the database record.
     * @param longitude               the longitude of the database record.
     */
    public VisitorPoint(String visitorTourVisitor,
                        long visitorTourTour,
                        Timestamp visitorTourDateSelected,
                        double latitude,
                        double longitude) {
        this.visitorTourVisitor = visitorTourVisitor;
        this.visitorTourTour = visitorTourTour;
        this.visitorTourDateSelected = visitorTourDateSelected;
        // Stamped with the construction time. setDateRecorded can replace it with another time.
        this.dateRecorded = new Timestamp(System.currentTimeMillis());
        this.latitude = latitude;
        this.longitude = longitude;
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
     * The getter for the field dateRecorded.
     *
     * @return The dateRecorded value.
     */
    public Timestamp getDateRecorded() {
        return dateRecorded;
    }

    public void setDateRecorded(Timestamp dateRecorded) {
        this.dateRecorded = dateRecorded;
    }

    /**
     * The getter for the field latitude.
     *
     * @return The latitude value.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * The getter for the field longitude.
     *
     * @return The longitude value.
     */
    public double getLongitude() {
        return longitude;
    }

}
