package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * A description topic, keyed by its name; order places it among the other topics.
 */
public class Topic {
    private final String name;
    private final int order;

    /**
     * Class constructor.
     *
     * @param name  the name of the database record.
     * @param order the order of the database record.
     */
    public Topic(String name, int order) {
        this.name = name;
        this.order = order;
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
     * The getter for the field order.
     *
     * @return The order value.
     */
    public int getOrder() {
        return order;
    }
}
