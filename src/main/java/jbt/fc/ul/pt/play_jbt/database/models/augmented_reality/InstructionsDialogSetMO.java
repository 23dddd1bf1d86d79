/*
 * Immutable record of a dialog set: a long id and box plus optional Long title, body,
 * positiveButton and negativeButton references.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality;

public class InstructionsDialogSetMO {

    private final long id;
    private final Long title;
    private final Long body;
    /**
     * The only required reference besides id; the other four may be null, so their getters need
     * null checks before unboxing.
     */
    private final long box;
    private final Long positiveButton;
    private final Long negativeButton;

    public InstructionsDialogSetMO(long id, Long title, Long body, long box, Long positiveButton, Long negativeButton) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.box = box;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public long getId() {
        return id;
    }

    public Long getTitle() {
        return title;
    }

    public Long getBody() {
        return body;
    }

    public long getBox() {
        return box;
    }

    public Long getPositiveButton() {
        return positiveButton;
    }

    public Long getNegativeButton() {
        return negativeButton;
    }
}
