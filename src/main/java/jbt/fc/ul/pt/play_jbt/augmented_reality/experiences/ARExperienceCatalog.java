/*
 * Turns downloaded experience DTOs into stored experience records. Each DTO's content id is looked
 * up in the view model. An existing record is reused; otherwise a new record is inserted and
 * linked to the given tour and point of interest.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARExperienceDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class ARExperienceCatalog extends ARCatalog
{
    public ARExperienceCatalog(JBTViewModel viewModel) {super(viewModel);}

    /**
     * Returns one record per DTO, in input order. mViewModel is the view model passed to the
     * ARCatalog superclass.
     */
    public List<ARExperienceMO> createAndAssociateARExperiences(
            List<ARExperienceDTO> data, long tourId, long poiId) {

        List<ARExperienceMO> arxpsMO = new ArrayList<>();
        for (ARExperienceDTO arxpData : data) {

            ARExperienceMO arxp = mViewModel.getARExperience(arxpData.getContent());
            if (arxp == null) {
                arxpsMO.add(mViewModel.insertARExperience(tourId, poiId, arxpData));
            } else {
                arxpsMO.add(arxp);
            }
        }
        return arxpsMO;
    }
}
