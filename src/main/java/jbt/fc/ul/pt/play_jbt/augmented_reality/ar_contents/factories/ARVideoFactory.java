/*
 * Singleton factory that builds an ARVideo from its stored record, its content in the current
 * language (falling back to English), its playback config and an optional target image. The base
 * name comes from the localized content, while loop, alpha, alpha channel and play count come from
 * the config.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARVideo;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoConfigMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class ARVideoFactory extends ARContentFactory<ARVideo> {

    private static final ARVideoFactory ourInstance = new ARVideoFactory();

    public static ARVideoFactory getInstance() {
        return ourInstance;
    }

    private ARVideoFactory() {
    }

    @Override
    public ARVideo build(JBTViewModel viewModel, long arContentId) {
        ARVideoMO arVideoMO = viewModel.getARVideo(arContentId);

        // Content is keyed by the video's own AR content id, not by the arContentId argument.
        ARVideoContentMO arVideoContentMO = viewModel.getARVideoContent(arVideoMO.getArContent(), viewModel.getLanguage());
        if (arVideoContentMO == null)
            arVideoContentMO = viewModel.getARVideoContent(arVideoMO.getArContent(), "en");

        ARVideoConfigMO arVideoConfigMO = viewModel.getARVideoConfig(arVideoMO.getVideoConfig());
        Image targetImage = viewModel.getImage(arVideoMO.getTarget());
        // Without a target image the target name stays null.
        String targetName = null;
        if(targetImage!=null)
            targetName = targetImage.getBaseName();
        // The last two constructor arguments are always passed as null by this factory.
        return new ARVideo(
                arVideoContentMO.getBaseName(),
                arVideoConfigMO.isLoop(),
                arVideoConfigMO.getAlpha(),
                arVideoConfigMO.isAlphaChannel(),
                arVideoConfigMO.getNumberOfPlays(),
                targetName,
                null,
                null);
    }
}
