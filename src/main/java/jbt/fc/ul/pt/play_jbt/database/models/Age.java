package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * An age a point of interest can be filtered by: name is the key the points refer to, label the
 * text shown for it.
 */
public class Age {
    private final String name;
    private final String label;

    /**
     * Class constructor.
     *
     * @param name  the name of the database record.
     * @param label the label of the database record.
     */
    public Age(String name, String label) {
        this.name = name;
        this.label = label;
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
     * The getter for the field label.
     *
     * @return The label value.
     */
    public String getLabel() {
        return label;
    }
}
