package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.assist_image;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.catalogs.ARImageCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasUIComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.AssistImageMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.AssistImageDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

/**
 * The type Assist image catalog.
 */
public class AssistImageCatalog extends ARCatalog
{
    /**
     * Instantiates a new Assist image catalog.
     *
     * @param viewModel the view model
     */
    public AssistImageCatalog(JBTViewModel viewModel)
    {
        super(viewModel);
    }

    /**
     * Create or associate an Assist Image to an ARXP
     * @param data The assist image of an ARXP
     * @param arxp The ARXP to which the Assist Image will be associated
     */
    public void createOrAssociateAssistImage(AssistImageDTO data, long arxp)
    {
        // Null means the experience has no assist image; nothing is created or linked.
        if (data != null)
        {
            AssistImageMO assistImageLocal = mViewModel.getAssistImage(data.getUiComponent());
            if (assistImageLocal == null)
            {
                // The UI component row is inserted first, then its image, then the assist image
                // row.
                mViewModel.insertUIComponent(data.getUiComponent());

                new ARImageCatalog(mViewModel).createARImage(data.getArImage());
                mViewModel.insertAssistImage(data);
            }
            // Linking is checked apart from creation, so an image already stored for another
            // experience is still linked here, and a repeated call adds no second link.
            if (mViewModel.getARExperienceUIComponent(arxp, data.getUiComponent()) == null)
            {
                mViewModel.insertARExperienceUIComponent(new ARExperienceHasUIComponent(arxp, data.getUiComponent()));
            }
        }
    }
}
