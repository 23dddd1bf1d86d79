/*
 * Singleton factory that builds a Text from a stored text record, its content in the view model's
 * language or else English, and its config. Text and short text come from the content; position,
 * size and colour come from the config.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.content;

import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextConfigMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class TextFactory extends ContentsFactory<Text> {

    private static final TextFactory ourInstance = new TextFactory();


    public static TextFactory getInstance() {
        return ourInstance;
    }

    private TextFactory() {
    }

    @Override
    public Text build(JBTViewModel viewModel, long textId) {
        TextMO textMO = viewModel.getText(textId);
        TextContentMO textContent = viewModel.getText(textId, viewModel.getLanguage());
        if (textContent == null)
            textContent = viewModel.getText(textId, "en");

        TextConfigMO config = null;
        if (textMO.getTextConfig() != null) {
            config = viewModel.getTextConfig(textMO.getTextConfig());
        }

        // Returns null when either the content or the config is missing, which includes a text
        // with no config id.
        if (textContent != null && config != null)
            return new Text(textContent.getText(),
                    textContent.getShortText(),
                    config.getPosition(),
                    config.getTextSize(),
                    config.getTextColor());

        return null;
    }
}
