/*
 * Builds an AssistImage for an AR experience through a chain of view-model lookups. It reads the
 * experience's assist-image record, then its AR image, then that image's content in the user's
 * language, and finally the stored Image. The Image's base name, together with the record's margin
 * and opacity, makes up the component.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.assist_image.AssistImage;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.AssistImageMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class AssistImageFactory extends UIComponentsFactory<AssistImage> {

    /**
     * Created once when the class loads; the private constructor means callers reach it only
     * through getInstance.
     */
    private static final AssistImageFactory ourInstance = new AssistImageFactory();

    public static AssistImageFactory getInstance() {
        return ourInstance;
    }

    private AssistImageFactory() {
    }

    @Override
    public AssistImage build(final JBTViewModel viewModel, final long arxpId) {
        AssistImageMO assistImageMO = viewModel.getARXPAssistImage(arxpId);
        ARImageMO arImageMO = viewModel.getARImage(assistImageMO.getArImage());
        ARImageContentMO arImageContentMO = viewModel.getARImageContent(arImageMO.getId(),
                viewModel.getLanguage());
        if (arImageContentMO == null) { // if the image content is not provided in the user's language
            arImageContentMO = viewModel.getARImageContent(arImageMO.getId(), "en"); // picks up the English version
        }
        // Content must exist in the user's language or in English; if both lookups return null,
        // this dereference throws a NullPointerException.
        Image image = viewModel.getImage(arImageContentMO.getImage());
        return new AssistImage(image.getBaseName(), assistImageMO.getMargin(), assistImageMO.getOpacity());
    }
}
