package jbt.fc.ul.pt.play_jbt.database.models;

/**
 * Holds a single long, content, which the constructor describes as the record id.
 */
public class Quiz {
    private final long content;

    /**
     * Class constructor.
     *
     * @param content the id of the database record.
     */
    public Quiz(long content) {
        this.content = content;
    }

    /**
     * The getter for the field content.
     *
     * @return The content value.
     */
    public long getContent() {
        return content;
    }

}
