package jbt.fc.ul.pt.play_jbt.database.models;

import java.sql.Timestamp;

/**
 * A review the visitor submitted, stored under the id the server gave it. createdAt is the
 * construction time; updatedAt is null.
 */
public class Review {
    private final long id;
    private final String visitor;
    private final Timestamp createdAt;
    private final Timestamp updatedAt;
    private final String comment;
    private final Float rating;

    /**
     * Class constructor.
     *
     * @param id      the id of the database record.
     * @param visitor the visitor of the database record.
     * @param comment the comment of the database record.
     * @param rating  the rating of the database record.
     */
    public Review(long id, String visitor, String comment, Float rating) {
        this.id = id;
        this.visitor = visitor;
        this.comment = comment;
        this.rating = rating;
        this.createdAt = new Timestamp(System.currentTimeMillis());
        this.updatedAt = null;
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
     * The getter for the field visitor.
     *
     * @return The visitor value.
     */
    public String getVisitor() {
        return visitor;
    }

    /**
     * The getter for the field createdAt.
     *
     * @return The createdAt value.
     */
    public Timestamp getCreatedAt() {
        return createdAt;
    }

    /**
     * The getter for the field updatedAt.
     *
     * @return The updatedAt value.
     */
    public Timestamp getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The getter for the field comment.
     *
     * @return The comment value.
     */
    public String getComment() {
        return comment;
    }

    /**
     * The getter for the field rating.
     *
     * @return The rating value.
     */
    public Float getRating() {
        return rating;
    }
}
