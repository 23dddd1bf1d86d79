/*
 * Singleton factory that builds an ARTextBox from its stored record: title and body go through
 * TextFactory, while the box, position and size come from the record via the view model.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARTextBox;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.TextFactory;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARTextBoxMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class ARTextBoxFactory extends ARContentFactory<ARTextBox> {

    private static final ARTextBoxFactory ourInstance = new ARTextBoxFactory();

    public static ARTextBoxFactory getInstance() {
        return ourInstance;
    }

    private ARTextBoxFactory() {
    }

    @Override
    public ARTextBox build(JBTViewModel viewModel, long arContentId) {
        ARTextBoxMO arTextBox = viewModel.getARTextBox(arContentId);
        // The icon is optional; with no icon id the text box gets a null icon name.
        Long iconId = arTextBox.getIcon();
        String icon = null;
        if (iconId != null)
            icon = viewModel.getIcon(iconId).getBaseName();
        // TextFactory returns null when a text lacks content or config, so the title or body can
        // reach ARTextBox as null.
        return new ARTextBox(
                TextFactory.getInstance().build(viewModel,arTextBox.getTitle()),
                TextFactory.getInstance().build(viewModel,arTextBox.getBody()),
                icon,
                viewModel.getBox(arTextBox.getBox()),
                viewModel.getARPosition(arTextBox.getPosition()),
                arTextBox.getSize());
    }
}
