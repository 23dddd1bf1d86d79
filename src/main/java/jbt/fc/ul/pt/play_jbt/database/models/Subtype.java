package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * A point-of-interest subtype. Its name is unique across all types, and type names the Type row
 * it belongs to.
 */
public class Subtype {
    private final String name;
    private final String type;

    /**
     * Class constructor.
     *
     * @param name the name of the database record.
     * @param type the type of the database record.
     */
    public Subtype(String name, String type) {
        this.name = name;
        this.type = type;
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
}
