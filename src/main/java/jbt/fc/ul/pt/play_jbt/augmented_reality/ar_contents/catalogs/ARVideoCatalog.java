/*
 * Stores AR videos and links each one to an AR experience. For each video, the full record is
 * written only when no video with its AR content id exists, and then the experience link is added
 * if it is missing. Writing a new video inserts its AR content row, its config if unknown, its PNG
 * targets and its position. It then inserts the video row and any of its per-language contents not
 * yet stored.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.catalogs;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.catalogs.ImageCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasARContent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoConfigMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARPositionDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARVideoContentDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARVideoDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class ARVideoCatalog extends ARCatalog {

    public ARVideoCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createOrAssociateARVideos(List<ARVideoDTO> data, long arxp) {
        for(ARVideoDTO arVideoData : data) {
            createOrAssociateARVideo(arVideoData, arxp);
        }
    }

    public void createOrAssociateARVideo(ARVideoDTO data, long arxp) {
        createARVideo(data);
        if(mViewModel.getARExperienceARContent(arxp, data.getArContent()) == null) {
            mViewModel.insertARExperienceARContent(new ARExperienceHasARContent(arxp, data.getArContent()));
        }
    }

    public void createARVideo(ARVideoDTO data) {
        if(data != null) {
            long arContent = data.getArContent();
            ARVideoMO arVideoLocal = mViewModel.getARVideo(arContent);
            if(arVideoLocal == null) {
                mViewModel.insertARContent(data.getArContent());
                // The config is checked by its own id, so one already stored is not inserted
                // again; a null config throws at getId.
                ARVideoConfigMO configLocal = mViewModel.getARVideoConfig(data.getConfig().getId());
                if(configLocal == null) {
                    mViewModel.insertARVideoConfig(data.getConfig());
                }
                for(Image target : data.getTargets()) {
                    // Only targets whose base name contains ".png" become image rows: marker.png
                    // is created and marker.jpg is skipped, and since contains matches anywhere in
                    // the name, photo.png.jpg is created too.
                    if(target.getBaseName().contains(".png")) {
                        new ImageCatalog(mViewModel).createImage(target);
                    }
                }
                ARPositionDTO position = data.getPosition();
                if(position != null) {
                    mViewModel.insertARPosition(position);
                }
                mViewModel.insertARVideo(data);
                for(ARVideoContentDTO content : data.getContents()) {
                    // Contents are keyed by video and language, so a content already stored for
                    // that pair is not inserted again.
                    ARVideoContentMO contentLocal = mViewModel.getARVideoContent(
                            content.getArVideo(),
                            content.getLanguage()
                    );
                    if(contentLocal == null) {
                        mViewModel.insertARVideoContent(content);
                    }
                }
            }
        }
    }

}
