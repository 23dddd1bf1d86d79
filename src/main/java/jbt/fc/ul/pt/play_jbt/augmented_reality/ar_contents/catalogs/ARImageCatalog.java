/*
 * Saves one AR image and everything it refers to through the view model. The whole write is
 * skipped when an image keyed by its first content's id is already stored. The config and position
 * rows are written before the image row. For each content, its image, audio and info text box are
 * written before that content row.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.catalogs;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.AudioCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.ImageCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBoxCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARImageConfigDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARImageContentDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARImageDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARPositionDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class ARImageCatalog extends ARCatalog {

    public ARImageCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createARImage(ARImageDTO data) {
        if(data != null) {
            // The lookup key is the first content's id, so a non-null DTO needs at least one
            // content; an empty contents list throws IndexOutOfBoundsException here.
            ARImageMO arImageLocal = mViewModel.getARImage(data.getContents().get(0).getId());
            if(arImageLocal == null) {
                ARImageConfigDTO config = data.getConfig();
                if(config != null) {
                    mViewModel.insertARImageConfig(config);
                }
                ARPositionDTO position = data.getPosition();
                if(position != null) {
                    mViewModel.insertARPosition(position);
                }
                mViewModel.insertARImage(data);
                // Each content's image, audio and info text box are created before the content row
                // itself is inserted.
                for(ARImageContentDTO content : data.getContents()) {
                    new ImageCatalog(mViewModel).createImage(content.getImage());
                    new AudioCatalog(mViewModel).createAudio(content.getAudio());
                    new InfoTextBoxCatalog(mViewModel).createInfoTextBox(content.getMonth());
                    mViewModel.insertARImageContent(content);
                }
            }
        }
    }

}
