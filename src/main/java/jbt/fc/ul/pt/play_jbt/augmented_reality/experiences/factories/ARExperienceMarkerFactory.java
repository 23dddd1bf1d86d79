/*
 * Builds a marker-based AR experience. Every video stored for the experience content is turned
 * into an ARVideo, and the full list is put on an intent together with info texts and an assist
 * image. The intent targets the EasyAR activity. The instructions dialog manager gets no images,
 * and a single shared instance is exposed through getInstance.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.factories;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARVideo;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.factories.ARVideoFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.ARExperienceMarker;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils.EasyAR;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.AssistImageFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories.InstructionsDialogManagerFactory;
import jbt.fc.ul.pt.play_jbt.augmented_reality.utils.ARComponent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoMO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

/**
 * The type Augmented reality experience factory.
 */
public final class ARExperienceMarkerFactory extends ARExperienceFactory<ARExperienceMarker> {

    /**
     * Created eagerly at class load and returned by getInstance.
     */
    private static final ARExperienceMarkerFactory ourInstance = new ARExperienceMarkerFactory();

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static ARExperienceMarkerFactory getInstance() {
        return ourInstance;
    }

    private ARExperienceMarkerFactory() {
    }

    @Override
    public ARExperienceMarker build(MainActivity host, JBTViewModel jbtViewModel, ARExperienceMO arexperience) {
        final Intent data = new Intent();

        final List<ARVideoMO> contents = jbtViewModel.getARVideos(arexperience.getContent());
        // size() is called directly, so getARVideos must return a non-null list here. An empty
        // list yields an empty video list on the intent.
        final int size = contents.size();

        // Capacity is preset to the record count. The videos keep the same order as the stored
        // records.
        final ArrayList<ARVideo> videos = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            videos.add(ARVideoFactory.getInstance().build(jbtViewModel, contents.get(i).getArContent()));
        }

        data.putParcelableArrayListExtra(ARComponent.INFO_TEXT.name(), getInfoTexts(jbtViewModel, arexperience));
        // All videos travel as one parcelable list under the VIDEO key, unlike the image-assisted
        // factory, which puts a single video.
        data.putParcelableArrayListExtra(ARComponent.VIDEO.name(), videos);

        // The assist image is built from the same content id as the videos.
        data.putExtra(ARComponent.IMAGE.name(), AssistImageFactory.getInstance().build(jbtViewModel, arexperience.getContent()));
        data.setClass(host, EasyAR.class);

        return new ARExperienceMarker(
                host,
                getARXPButton(getARButtons(jbtViewModel, arexperience.getContent())),
                InstructionsDialogManagerFactory.getInstance().build(jbtViewModel, arexperience, null),
                data);
    }

}
