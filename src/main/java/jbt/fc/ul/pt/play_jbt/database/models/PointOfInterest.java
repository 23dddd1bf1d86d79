package jbt.fc.ul.pt.play_jbt.database.models;

import java.sql.Time;

/**
 * A point of interest of the garden. subtype and age may be null; type, subtype and age name rows
 * of Type, Subtype and Age.
 */
public class PointOfInterest {
    private final long id;
    private final double latitude;
    private final double longitude;
    private final String name;
    private final String type;
    private final String subtype;
    private final String age;
    private final Time averageStoppingTime;

    /**
     * Class constructor.
     *
     * @param id                  the id of the database record.
     * @param latitude            the latitude of the database record.
     * @param longitude           the longitude of the database record.
     * @param name                the name of the database record.
     * @param type                the type of the database record.
     * @param subtype             the subtype of the database record.
     * @param age                 the age of the database record.
     * @param averageStoppingTime the time a visitor usually stays at the point.
     */
    public PointOfInterest(long id, double latitude, double longitude, String name, String type, String subtype, String age, Time averageStoppingTime) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.type = type;
        this.subtype = subtype;
        this.age = age;
        this.averageStoppingTime = averageStoppingTime;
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

    /**
     * The getter for the field name.
     *
     * @return The name value.
     */
    public String getName() {
        return name;
    }

    /**
     * The getter for the field type.
     *
     * @return The type value.
     */
    public String getType() {
        return type;
    }

    /**
     * The getter for the field subtype.
     *
     * @return The subtype value.
     */
    public String getSubtype() {
        return subtype;
    }

    /**
     * The getter for the field age.
     *
     * @return The age value.
     */
    public String getAge() {
        return age;
    }

    /**
     * The getter for the field averageStoppingTime.
     *
     * @return The averageStoppingTime value.
     */
    public Time getAverageStoppingTime() {
        return averageStoppingTime;
    }
}
