/*
 * Stores the AR contents of one AR experience by passing its image, video and text-box lists to
 * their own catalogs, each keyed by the experience's content id. Images go first, then videos,
 * then text boxes, each through a new catalog that shares the same view model.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.catalogs;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARContentsDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARExperienceDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class ARContentCatalog extends ARCatalog {

    public ARContentCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createARContentsOfARXP(ARExperienceDTO arxp) {
        ARContentsDTO contents = arxp.getArContents();
        long arxpId = arxp.getContent();
        new ARImageSeqCatalog(mViewModel).createOrAssociateARImageSeq(contents.getArImages(), arxpId);
        new ARVideoCatalog(mViewModel).createOrAssociateARVideos(contents.getArVideos(), arxpId);
        new ARTextBoxCatalog(mViewModel).createOrAssociateARTextBoxes(contents.getArTextBoxes(), arxpId);
    }

}
