/*
 * Builds an InfoTextBox from its stored record, turning the text id into a Text through
 * TextFactory and the box id into a BoxMO through the view model, with type and position passed
 * through.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.content.TextFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InfoTextBoxMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class InfoTextBoxFactory extends UIComponentsFactory<InfoTextBox> {

    private static final InfoTextBoxFactory ourInstance = new InfoTextBoxFactory();

    public static InfoTextBoxFactory getInstance() {
        return ourInstance;
    }

    private InfoTextBoxFactory() {
    }

    @Override
    public InfoTextBox build(final JBTViewModel viewModel, final long infoTextId) {
        InfoTextBoxMO infoTextBoxMO = viewModel.getInfoTextBox(infoTextId);
        // Unlike ButtonFactory, text and box are looked up without null checks, so each info text
        // box record is expected to reference both.
        return new InfoTextBox(infoTextBoxMO.getType(),
                TextFactory.getInstance().build(viewModel, infoTextBoxMO.getText()),
                viewModel.getBox(infoTextBoxMO.getBox()), infoTextBoxMO.getPosition());
    }
}
