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

    /**
     * Returns null unless both the text content (current language, else English) and its config
     * exist.
     */
    @Override
    public Text build(JBTViewModel viewModel, long textId) {
        TextMO t= viewModel.getText(textId);
        TextContentMO c = viewModel.getText(textId, viewModel.getLanguage());
        if (c == null)
            c = viewModel.getText(textId, "en");

        TextConfigMO config = null;
        if (t.getTextConfig() != null) {
            config = viewModel.getTextConfig(t.getTextConfig());
        }

        if (c != null && config != null)
            return new Text(c.getText(),
                    c.getShortText(),
                    config.getPosition(),
                    config.getTextSize(),
                    config.getTextColor());

        return null;
    }
}
