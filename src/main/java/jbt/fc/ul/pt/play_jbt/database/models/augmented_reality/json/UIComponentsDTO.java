/*
 * Immutable grouping of the user-interface pieces of one screen: lists of instruction dialogs,
 * info text boxes and buttons, plus a single assist image and a timelapse. The constructor stores
 * each argument as given and the getters return those same references, so nothing here checks for
 * null or copies a list.
 */
package jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UIComponentsDTO {

    private final List<InstructionsDialogDTO> instructionsDialogs;

    private final List<InfoTextBoxDTO> infoTextBoxes;

    private final AssistImageDTO assistImage;

    private final List<ButtonDTO> buttons;

    private final TimelapseDTO timelapse;

    public UIComponentsDTO(List<InstructionsDialogDTO> instructionsDialogs,
                           List<InfoTextBoxDTO> infoTextBoxes,
                           AssistImageDTO assistImage,
                           List<ButtonDTO> buttons,
                           TimelapseDTO timelapse) {
        this.instructionsDialogs = instructionsDialogs;
        this.infoTextBoxes = infoTextBoxes;
        this.assistImage = assistImage;
        this.buttons = buttons;
        this.timelapse = timelapse;
    }

    public List<InstructionsDialogDTO> getInstructionsDialogs() {
        return instructionsDialogs;
    }

    public List<InfoTextBoxDTO> getInfoTextBoxes() {
        return infoTextBoxes;
    }

    public AssistImageDTO getAssistImage() {
        return assistImage;
    }

    public List<ButtonDTO> getButtons() {
        return buttons;
    }

    public TimelapseDTO getTimelapse() {
        return timelapse;
    }
}
