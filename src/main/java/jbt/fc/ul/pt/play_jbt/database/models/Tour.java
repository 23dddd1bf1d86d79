package jbt.fc.ul.pt.play_jbt.database.models;

import java.io.Serializable;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * A tour summary. It is Serializable, so every field type must stay serializable; java.sql Time
 * and Timestamp are. Only timeDownloaded has a setter; the other fields never change after
 * construction.
 */
@SuppressWarnings("WeakerAccess")
public class Tour implements Serializable {
    private final long id;
    private String name;
    private String description;
    private Time duration;
    /**
     * Given at construction rather than counted here, so it is never checked against any list of
     * points.
     */
    private final int numberOfPointsOfInterest;
    private final String label;
    /**
     * Persisted as a short through CustomTypeConverter, which turns unknown codes into DEFAULT.
     */
    private final TourConfigType configuration;
    /**
     * Null means the contents are not downloaded; contentsAreDownloaded relies on this.
     */
    private Timestamp timeDownloaded;


    /**
     * Class constructor.
     *
     * @param id                       the id of the database record.
     * @param name                     the name of the tour.
     * @param description              the description of the tour.
     * @param duration                 the duration of the tour.
     * @param numberOfPointsOfInterest the number of PoIs of the tour.
     * @param label                    the label of the tour.
     * @param configuration            the configuration type of the tour.
     * @param timeDownloaded           the time at which the tour contents were downloaded into the database.
     */
    public Tour(long id, String name, String description, Time duration, int numberOfPointsOfInterest, String label, TourConfigType configuration, Timestamp timeDownloaded) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.duration = duration;
        this.numberOfPointsOfInterest = numberOfPointsOfInterest;
        this.label = label;
        this.configuration = configuration;
        this.timeDownloaded = timeDownloaded;
    }

    /**
     * The getter for the field id.
     *
     * @return The id value.
     */
    public long getId() {
        return id;
    }

    /**
     * The getter for the field name.
     *
     * @return The name value.
     */
    public String getName() {
        return name;
    }

    /**
     * The getter for the field description.
     *
     * @return The description value.
     */
    public String getDescription() {
        return description;
    }

    /**
     * The getter for the field duration.
     *
     * @return The duration value.
     */
    public Time getDuration() {
        return duration;
    }

    /**
     * The getter for the field numberOfPointsOfInterest.
     *
     * @return The number of PoIs that belong to the tour.
     */
    public int getNumberOfPointsOfInterest() {
        return numberOfPointsOfInterest;
    }

    /**
     * The getter for the field label.
     *
     * @return The label value.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Indicates if the tour's content (text, image, etc.) is already downloaded.
     *
     * @return Returns <code>true</code> if the tour's content is already downloaded, <code>false</code> otherwise.
     */
    public boolean contentsAreDownloaded() {
        // The download state comes only from timeDownloaded being non-null. Setting it back to
        // null marks the tour as not downloaded.
        return timeDownloaded != null;
    }

    /**
     * The getter for the field timeDownloaded.
     *
     * @return The timeDownloaded value.
     */
    public Timestamp getTimeDownloaded() {
        return timeDownloaded;
    }

    /**
     * The setter for the field timeDownloaded.
     *
     * @param timeDownloaded is the new timeDownloaded value.
     */
    public void setTimeDownloaded(Timestamp timeDownloaded) {
        this.timeDownloaded = timeDownloaded;
    }

    public TourConfigType getConfiguration() {
        return configuration;
    }

    @Override
    public String toString() {
        return "Tour{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", duration=" + duration +
                ", numberOfPointsOfInterest=" + numberOfPointsOfInterest +
                ", label='" + label + '\'' +
                ", configuration=" + configuration +
                ", timeDownloaded=" + timeDownloaded +
                '}';
    }
}
