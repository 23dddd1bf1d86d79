/*
 * Content of one instructions dialog, kept by @Keep and read through getters only.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

/**
 * The texts, box and buttons of an instructions dialog.
 */
@Keep
public final class InstructionsDialogSetDTO {

    private long id;

    /**
     * title and body are full TextDTOs, each with its own per-language contents and config.
     */
    private TextDTO title;

    private TextDTO body;

    private BoxDTO box;

    /**
     * Both buttons share ButtonDTO; whichever button the data puts in a field is the one returned.
     */
    private ButtonDTO positiveButton;

    private ButtonDTO negativeButton;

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
