package jbt.fc.ul.pt.play_jbt.database.models;

import java.sql.Timestamp;
import java.util.UUID;

/**
 * The visitor using the app, as entered in the demographic form. The id is a random UUID and
 * dateCreated the construction time, both set by the constructor; the form fills the rest. Moshi
 * sends it to the server under the field names.
 */
public class Visitor {
    private final String id;
    private String gender;
    private String country;
    private String occupation;
    private String qualification;
    private int birthYear;
    private final Timestamp dateCreated;

    /**
     * Class constructor. Gives the visitor a new random id and stamps the creation time.
     */
    public Visitor() {
        this(UUID.randomUUID().toString(), new Timestamp(System.currentTimeMillis()));
    }

    /**
     * Class constructor for a stored visitor.
     *
     * @param id          the id of the database record.
     * @param dateCreated the time the visitor was created.
     */
    public Visitor(String id, Timestamp dateCreated) {
        this.id = id;
        this.dateCreated = dateCreated;
    }

    /**
     * The getter for the field id.
     *
     * @return The id value.
     */
    public String getId() {
        return id;
    }

    /**
     * The getter for the field gender.
     *
     * @return The gender value.
     */
    public String getGender() {
        return gender;
    }

    /**
     * The setter for the field gender.
     *
     * @param gender the new gender value.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The getter for the field country.
     *
     * @return The country value.
     */
    public String getCountry() {
        return country;
    }

    /**
     * The setter for the field country.
     *
     * @param country the new country value.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The getter for the field occupation.
     *
     * @return The occupation value.
     */
    public String getOccupation() {
        return occupation;
    }

    /**
     * The setter for the field occupation.
     *
     * @param occupation the new occupation value.
     */
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * The getter for the field qualification.
     *
     * @return The qualification value.
     */
    public String getQualification() {
        return qualification;
    }

    /**
     * The setter for the field qualification.
     *
     * @param qualification the new qualification value.
     */
    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    /**
     * The getter for the field birthYear.
     *
     * @return The birthYear value.
     */
    public int getBirthYear() {
        return birthYear;
    }

    /**
     * The setter for the field birthYear.
     *
     * @param birthYear the new birthYear value.
     */
    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    /**
     * The getter for the field dateCreated.
     *
     * @return The dateCreated value.
     */
    public Timestamp getDateCreated() {
        return dateCreated;
    }
}
