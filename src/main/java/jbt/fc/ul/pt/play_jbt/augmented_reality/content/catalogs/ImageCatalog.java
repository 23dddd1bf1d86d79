/*
 * Stores an image through the view model unless one is already found for its content value.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class ImageCatalog extends ARCatalog {

    public ImageCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createImage(Image data) {
        if(data!=null) {
            // The content value is the lookup key here and also the stored content on insert; null
            // data is ignored.
            Image imageLocal = mViewModel.getImage(data.getContent());
            if(imageLocal == null) {
                mViewModel.insertImage(data.getContent(), data.getBaseName());
            }
        }
    }
}
