package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.BoxCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.IconCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.TextCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasUIComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ButtonMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ButtonDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

/**
 * The type Button catalog.
 */
public class ButtonCatalog extends ARCatalog
{
    /**
     * Instantiates a new Button catalog.
     *
     * @param viewModel the view model
     */
    public ButtonCatalog(JBTViewModel viewModel)
    {
        super(viewModel);
    }

    /**
     * Create or associate buttons to an ARXP
     * @param data the buttons of an ARXP
     * @param arxp The ARXP to which the buttons will be associated
     */
    public void createOrAssociateButtons(List<ButtonDTO> data, long arxp)
    {
        // The list must not be null; an empty list links nothing.
        for (ButtonDTO buttonData : data)
        {
            createOrAssociateButton(buttonData, arxp);
        }
    }

    /**
     * Create or associate a button to an ARXP
     * @param data the button of an ARXP
     * @param arxp The ARXP to which the button will be associated
     */
    public void createOrAssociateButton(ButtonDTO data, long arxp)
    {
        // createButton ignores null, but the next line dereferences data, so a null entry still
        // throws here.
        createButton(data);

        // Creation and linking are independent: an existing button is reused and only the missing
        // link is added, so repeated calls create no duplicates.
        if (mViewModel.getARExperienceUIComponent(arxp, data.getUiComponent()) == null)
        {
            mViewModel.insertARExperienceUIComponent(
                    new ARExperienceHasUIComponent(arxp, data.getUiComponent()));
        }
    }

    /**
     * Create a button
     * @param data The button to be created
     */
    public void createButton(ButtonDTO data)
    {
        if (data != null)
        {
            ButtonMO buttonLocal = mViewModel.getButton(data.getUiComponent());
            // A stored button is found by its UI component; when one exists, its text, icon and
            // box are not refreshed from the new data.
            if (buttonLocal == null)
            {
                // The UI component row goes in first, then text, icon and box, then the button
                // itself.
                mViewModel.insertUIComponent(data.getUiComponent());

                new TextCatalog(mViewModel).createText(data.getText());
                new IconCatalog(mViewModel).createIcon(data.getIcon());
                new BoxCatalog(mViewModel).createBox(data.getBox());
                mViewModel.insertButton(data);
            }
        }
    }
}
