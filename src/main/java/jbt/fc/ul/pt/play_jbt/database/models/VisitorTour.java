package jbt.fc.ul.pt.play_jbt.database.models;

import java.sql.Timestamp;

/**
 * One visitor's selection of a tour. VisitorTourContent and VisitorPoint copy visitor, tour and
 * dateSelected to refer back to it, so changing dateSelected later leaves those copies holding the
 * old value.
 */
public class VisitorTour {

    private String visitor;
    private final long tour;
    private Timestamp dateSelected;

    /**
     * Starts at 0.0, the Java default, until setSatisfaction is called. Nothing here bounds its
     * range.
     */
    private double satisfaction;

    /**
     * Class constructor.
     *
     * @param visitor the visitor of the database record.
     * @param tour    the tour of the database record.
     */
    public VisitorTour(String visitor, long tour) {
        this.visitor = visitor;
        this.tour = tour;
        // Defaults to the construction time. setDateSelected can replace it.
        this.dateSelected = new Timestamp(System.currentTimeMillis());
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
     * The getter for the field tour.
     *
     * @return The tour value.
     */
    public long getTour() {
        return tour;
    }

    /**
     * The getter for the field dateSelected.
     *
     * @return The dateSelected value.
     */
    public Timestamp getDateSelected() {
        return dateSelected;
    }

    /**
     * The setter for the field dateSelected.
     *
     * @param dateSelected is the new dateSelected value.
     */
    public void setDateSelected(Timestamp dateSelected) {
        this.dateSelected = dateSelected;
    }

    /**
     * The getter for the field satisfaction.
     *
     * @return The satisfaction value.
     */
    public double getSatisfaction() {
        return satisfaction;
    }

    /**
     * The setter for the field satisfaction.
     *
     * @param satisfaction is the new satisfaction value.
     */
    public void setSatisfaction(double satisfaction) {
        this.satisfaction = satisfaction;
    }

    @Override
    public String toString() {
        return "VisitorTour{" +
                "visitor='" + visitor + '\'' +
                ", tour=" + tour +
                ", dateSelected=" + dateSelected +
                ", satisfaction=" + satisfaction +
                '}';
    }
}
