/*
 * Inserts an AR position through the view model only when the DTO is non-null and no position with
 * its id is stored yet, so repeated calls with the same position write it once.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.catalogs;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARPositionMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARPositionDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class ARPositionCatalog extends ARCatalog {

    public ARPositionCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createARPosition(ARPositionDTO data) {
        if(data != null) {
            ARPositionMO positionLocal = mViewModel.getARPosition(data.getId());
            if(positionLocal == null) {
                mViewModel.insertARPosition(data);
            }
        }
    }

}
