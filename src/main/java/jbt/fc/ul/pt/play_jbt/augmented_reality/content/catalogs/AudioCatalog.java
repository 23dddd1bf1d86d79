/*
 * Stores audio records through the view model.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.Audio;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class AudioCatalog extends ARCatalog {

    public AudioCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    /**
     * Inserts the content and base name whenever data is non-null, without first looking for an
     * existing entry.
     */
    public void createAudio(Audio data) {
        if(data!=null) {
            mViewModel.insertAudio(data.getContent(), data.getBaseName());
        }
    }
}
