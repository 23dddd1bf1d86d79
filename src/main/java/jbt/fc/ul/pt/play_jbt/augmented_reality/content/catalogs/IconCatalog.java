/*
 * Stores an icon through the view model unless one is already found for its content value.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class IconCatalog extends ARCatalog {

    public IconCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createIcon(Icon data) {
        if(data!=null) {
            // The content value is the lookup key here and also the stored content on insert; null
            // data is ignored.
            Icon iconLocal = mViewModel.getIcon(data.getContent());
            if(iconLocal == null) {
                mViewModel.insertIcon(data.getContent(), data.getBaseName());
            }
        }
    }
}
