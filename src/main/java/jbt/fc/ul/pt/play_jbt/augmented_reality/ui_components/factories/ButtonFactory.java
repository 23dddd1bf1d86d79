/*
 * Assembles a Button from its stored record, resolving the text, icon and box references only when
 * their ids are set and leaving them null otherwise. Text is built through TextFactory, while icon
 * and box come straight from the view model. The record's type and its position, converted by
 * UIUtils, complete the button.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.TextFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.utils.UIUtils;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ButtonMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class ButtonFactory extends UIComponentsFactory<Button> {

    private static final ButtonFactory ourInstance = new ButtonFactory();

    public static ButtonFactory getInstance() {
        return ourInstance;
    }

    private ButtonFactory() {
    }

    @Override
    public Button build(final JBTViewModel viewModel, final long buttonId) {
        ButtonMO buttonMO = viewModel.getButton(buttonId);

        // Ids are boxed Longs, so a missing reference reads as null; the check keeps a null from
        // being unboxed into the long parameter of build, which would throw.
        Long buttonTextId = buttonMO.getText();
        Text buttonText = null;
        if (buttonTextId != null) {
            buttonText = TextFactory.getInstance().build(viewModel, buttonTextId);
        }

        Long buttonIconId = buttonMO.getIcon();
        Icon buttonIcon = null;
        if (buttonIconId != null) {
            buttonIcon = viewModel.getIcon(buttonIconId);
        }

        Long buttonBoxId = buttonMO.getBox();
        BoxMO buttonBoxMO = null;
        if (buttonBoxId != null) {
            buttonBoxMO = viewModel.getBox(buttonBoxId);
        }

        return new Button(buttonMO.getType(), buttonText, buttonIcon, buttonBoxMO,
                UIUtils.setPositions(buttonMO.getPosition()));
    }
}
