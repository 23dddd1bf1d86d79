package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The texts, box and buttons of an instructions dialog.
 */
@Keep
public final class InstructionsDialogSetDTO {

    private final long id;

    private final TextDTO title;

    private final TextDTO body;

    private final BoxDTO box;

    private final ButtonDTO positiveButton;

    private final ButtonDTO negativeButton;

    public InstructionsDialogSetDTO(long id, TextDTO title, TextDTO body, BoxDTO box, ButtonDTO positiveButton, ButtonDTO negativeButton) {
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

    public TextDTO getTitle() {
        return title;
    }

    public TextDTO getBody() {
        return body;
    }

    public BoxDTO getBox() {
        return box;
    }

    public ButtonDTO getPositiveButton() {
        return positiveButton;
    }

    public ButtonDTO getNegativeButton() {
        return negativeButton;
    }
}
