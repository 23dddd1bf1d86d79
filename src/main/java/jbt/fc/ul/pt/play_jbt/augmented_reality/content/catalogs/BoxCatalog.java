/*
 * Stores a box through the view model only if no box with its id exists yet.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.BoxDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class BoxCatalog extends ARCatalog {

    public BoxCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createBox(BoxDTO data) {
        if(data!=null) {
            // The id lookup skips boxes that are already stored; null data is ignored.
            BoxMO boxLocal = mViewModel.getBox(data.getId());
            if(boxLocal == null) {
                mViewModel.insertBox(data);
            }
        }
    }
}
