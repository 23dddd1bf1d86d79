/*
 * Base for factories that turn a view model and a record id into a UI component.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.UIComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextContentMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public abstract class UIComponentsFactory<T extends UIComponent> {

    /**
     * Fetches text in the user's language, falling back to English; returns null if neither
     * exists.
     */
    TextContentMO getText(final JBTViewModel viewModel, final long id) {
        TextContentMO text = viewModel.getText(id, viewModel.getLanguage());
        if (text == null) {
            text = viewModel.getText(id, "en");
        }
        return text;
    }

    public abstract T build(final JBTViewModel viewModel, final long id);
}
