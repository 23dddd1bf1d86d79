package jbt.fc.ul.pt.play_jbt.database.models.json;

import androidx.annotation.Keep;

/**
 * A review sent to the server: the visitor's id, the comment and the rating. The server answers
 * with the id it gave the review.
 */
@Keep
public final class ReviewDTO {

    private final String visitor;

    private final String comment;

    private final float rating;

    public ReviewDTO(String visitor, String comment, float rating) {
        this.visitor = visitor;
        this.comment = comment;
        this.rating = rating;
    }

    public String getVisitor() {
        return visitor;
    }

    public String getComment() {
        return comment;
    }

    public float getRating() {
        return rating;
    }
}
