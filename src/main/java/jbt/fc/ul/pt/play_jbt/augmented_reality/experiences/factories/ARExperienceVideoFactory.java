/*
 * Builds a video-player experience. It puts the single video resolved from the experience content
 * onto an intent aimed at VideoPlayerActivity. It then wraps that intent with the experience
 * button and an instructions dialog manager that receives no images.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories;

import android.content.Intent;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.video_player.ARExperienceVideoPlayer;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.video_player.VideoPlayerActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.InstructionsDialogManagerFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

/**
 * The type Augmented reality experience factory.
 */
public final class ARExperienceVideoFactory extends ARExperienceFactory<ARExperienceVideoPlayer> {

    /**
     * Eager singleton returned by getInstance.
     */
    private static final ARExperienceVideoFactory ourInstance = new ARExperienceVideoFactory();

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static ARExperienceVideoFactory getInstance() {
        return ourInstance;
    }

    private ARExperienceVideoFactory() {
    }

    @Override
    public ARExperienceVideoPlayer build(MainActivity host, JBTViewModel jbtViewModel, ARExperienceMO arexperience) {
        final Intent data = new Intent();

        // Only one video is placed on the intent, resolved by the inherited getARVideo from the
        // content id.
        data.putExtra(ARComponent.VIDEO.name(), getARVideo(jbtViewModel, arexperience.getContent()));
        data.setClass(host, VideoPlayerActivity.class);

        // Buttons are fetched here from the content id and reduced to the experience button.
        // Nothing else from the list is used.
        return new ARExperienceVideoPlayer(
                host,
                getARXPButton(getARButtons(jbtViewModel, arexperience.getContent())),
                InstructionsDialogManagerFactory.getInstance().build(jbtViewModel, arexperience, null),
                data);
    }

}
