package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * A point-of-interest type, identified by its name alone.
 */
public class Type {
    private final String name;

    /**
     * Class constructor.
     *
     * @param name the name of the database record.
     */
    public Type(String name) {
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
