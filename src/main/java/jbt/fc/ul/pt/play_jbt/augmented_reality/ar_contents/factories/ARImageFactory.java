/*
 * Singleton factory that assembles an ARImage from stored records read through the view model: the
 * image row, its localized content, an optional display config, an optional info text box, an
 * optional position and the image of a following AR image. Localized records are looked up in the
 * view model's language first and then in English. When the image has no config, the opacity,
 * clickable and size arguments are passed as null.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.InfoTextBoxFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.info_text.InfoTextBox;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageConfigMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARPositionMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InfoTextBoxMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class ARImageFactory  extends ARContentFactory<ARImage>{

    private static final ARImageFactory ourInstance = new ARImageFactory();

    public static ARImageFactory getInstance() {
        return ourInstance;
    }

    private ARImageFactory() {
    }

    /**
     * nextARImage names another AR image whose content image is attached to the result; if no
     * content is found for it in the current language or in English, the image argument stays
     * null.
     */
    public ARImage build(JBTViewModel viewModel, long arContentId, Long nextARImage) {
        ARImageMO arImage = viewModel.getARImage(arContentId);
        ARImageContentMO arContent = viewModel.getARImageContent(arImage.getId(), viewModel.getLanguage());
        if (arContent == null)
            arContent = viewModel.getARImageContent(arImage.getId(), "en");

        ARImageConfigMO arImageConfig = null;
        if (arImage.getImageConfig() != null) {
            arImageConfig = viewModel.getARImageConfig(arImage.getImageConfig());
        }

        // The content's month value is used as the id of an info text box, so a content without a
        // month yields no info box.
        InfoTextBoxMO infoTextBox = null;
        if (arContent.getMonth() != null)
            infoTextBox = viewModel.getInfoTextBox(arContent.getMonth());

        ARPositionMO position = null;
        Long arImagePosition = arImage.getPosition();
        if (arImagePosition != null) {
            position = viewModel.getARPosition(arImagePosition);
        }

        // Only the box's UI component id is passed on, and InfoTextBoxFactory builds the runtime
        // InfoTextBox from it.
        InfoTextBox infoTextBoxObject = null;
        if (infoTextBox != null) {
            infoTextBoxObject = InfoTextBoxFactory.getInstance().build(viewModel, infoTextBox.getUiComponent());
        }

        ARImageContentMO nextARImageContent = viewModel.getARImageContent(nextARImage, viewModel.getLanguage());
        if (nextARImageContent == null)
            nextARImageContent = viewModel.getARImageContent(nextARImage, "en");

        Image image = null;
        if (nextARImageContent != null) {
            image = viewModel.getImage(nextARImageContent.getImage());
        }

        // Both branches share the base name, audio, info box, next image and position; only the
        // config-derived opacity, clickable flag and size differ.
        if (arImageConfig != null) {
            return new ARImage(viewModel.getImage(arContent.getImage()).getBaseName(),
                    arImageConfig.getOpacity(),
                    arImageConfig.isClickable(),
                    viewModel.getAudio(arContent.getAudio()),
                    infoTextBoxObject,
                    image,
                    position,
                    arImageConfig.getSize());
        }else {
            return new ARImage(viewModel.getImage(arContent.getImage()).getBaseName(),
                    null,
                    null,
                    viewModel.getAudio(arContent.getAudio()),
                    infoTextBoxObject,
                    image,
                    position,
                    null);
        }
    }

    /**
     * Delegates to the three-argument build with no next AR image.
     */
    @Override
    public ARImage build(JBTViewModel viewModel, long arContentId) {
        return ARImageFactory.getInstance().build(viewModel, arContentId, null);
    }
}
