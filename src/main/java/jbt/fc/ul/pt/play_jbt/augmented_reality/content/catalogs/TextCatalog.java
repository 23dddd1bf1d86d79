/*
 * Stores a text with its optional config and all of its localized contents through the view model,
 * skipping texts that are already present.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.TextMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.TextContentDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.TextDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class TextCatalog extends ARCatalog {

    public TextCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createText(TextDTO data) {
        if(data!=null) {
            // The text id is read from the first content entry, so contents must hold at least one
            // element, and existence is checked by that id.
            TextMO textLocal = mViewModel.getText(data.getContents().get(0).getTextId());
            if(textLocal == null) {
                // Config (when there is one), then text, then every content are inserted, and all
                // are skipped when the text already exists.
                if (data.getConfig() != null) mViewModel.insertTextConfig(data.getConfig());
                mViewModel.insertText(data);
                for(TextContentDTO content : data.getContents()) {
                    mViewModel.insertTextContent(content);
                }
            }
        }
    }
}
