package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * Holds only a qualification name, and there is no setter, so it is fixed once built.
 */
@SuppressWarnings("WeakerAccess")
public class Qualification {
    private String name;

    /**
     * Class constructor.
     *
     * @param name the name of the Qualification.
     */
    public Qualification(String name) {
        this.name = name;
    }

    /**
     * The getter for the field name.
     *
     * @return The name value.
     */
    public String getName() {
        return name;
    }

}
