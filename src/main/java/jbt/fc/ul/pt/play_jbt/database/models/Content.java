package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * One content id and the kind it is used for ("Image", "Icon", "Audio", "Description",
 * "ARExperience"). Image, Icon, Audio, Description and ARExperienceMO rows reuse this id.
 */
public class Content {
    private final long id;
    private final String type;

    /**
     * Class constructor.
     *
     * @param id   the id of the database record.
     * @param type the type of the database record.
     */
    public Content(long id, String type) {
        this.id = id;
        this.type = type;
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
     * The getter for the field type.
     *
     * @return The type value.
     */
    public String getType() {
        return type;
    }
}
