package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * A topic's description text: a base text plus an optional see-more text. description and topic
 * have no setters; both texts can be replaced.
 */
public class DescriptionTopic {
    private final long description;
    private String topic;
    private String base;
    private String seeMore;

    /**
     * Class constructor.
     *
     * @param description the description of the database record.
     * @param topic       the topic for the description.
     * @param base        the base description value.
     * @param seeMore     the see more detailed description.
     */
    public DescriptionTopic(long description, String topic, String base, String seeMore) {
        this.description = description;
        this.topic = topic;
        this.base = base;
        this.seeMore = seeMore;
    }

    /**
     * The getter for the field description.
     *
     * @return The description value.
     */
    public long getDescription() {
        return description;
    }

    /**
     * The getter for the field topic.
     *
     * @return The topic value.
     */
    public String getTopic() {
        return topic;
    }

    /**
     * The getter for the field base.
     *
     * @return The base value.
     */
    public String getBase() {
        return base;
    }

    /**
     * The set for the field base.
     *
     * @param base the new base value.
     */
    public void setBase(String base) {
        this.base = base;
    }

    /**
     * The set for the field seeMore.
     *
     * @param seeMore the new seeMore value.
     */
    public void setSeeMore(String seeMore) {
        this.seeMore = seeMore;
    }

    /**
     * The getter for the seeMore value.
     *
     * @return seeMore the seeMore value.
     */
    public String getSeeMore() {
        // A null seeMore reads as an empty string, so callers need no null check. toString still
        // prints the raw field and shows null.
        return seeMore == null ? "" : seeMore;
    }

    @Override
    public String toString() {
        return "DescriptionTopic{" +
                "description=" + description +
                ", topic='" + topic + '\'' +
                ", base='" + base + '\'' +
                ", seeMore='" + seeMore + '\'' +
                '}';
    }
}
