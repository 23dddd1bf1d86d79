/*
 * Downloads and stores the AR experiences of a tour, one point of interest at a time. For each
 * point it asks the view model for experience DTOs. When some come back, it records the
 * experiences in the experience catalog, then records the UI components and AR contents of each
 * DTO. An optional listener gets addDownload before each point's batch and downloadDone after it.
 * cancel() only stops points not yet started, because the flag is checked at the top of each
 * iteration.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.download;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.catalogs.ARContentCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.ARExperienceCatalog;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.UIComponentCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.PointOfInterest;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARExperienceDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class ARDownloads
{
    private static final String TAG = "ARDownloads";
    private JBTViewModel mViewModel;
    private ARExperienceCatalog arExperienceCatalog;
    private DownloadsEventListener mDownloadsEventListener;
    /**
     * Set by cancel() and cleared at the start of every downloadARExperiences call, so a cancel
     * made before a call has no effect on that call.
     */
    private boolean canceled;

    public interface DownloadsEventListener {
        void addDownload();
        void downloadDone();
    }

    public ARDownloads(JBTViewModel viewModel) {
        mViewModel = viewModel;
        arExperienceCatalog = new ARExperienceCatalog(mViewModel);
        canceled = false;
    }

    /**
     * Returns false only if the view model returned null for some point. For example, results
     * (list, empty, list) give true, while (list, null) give false. A null pois list does nothing
     * and returns true.
     */
    public boolean downloadARExperiences(final long tourId, List<PointOfInterest> pois) {

        boolean hasDownloaded = true;
        canceled = false;
        if (pois != null) {
            for (PointOfInterest poi : pois) {
                if (!canceled) {

                    final long poiId = poi.getId();

                    final List<ARExperienceDTO> serverArxps =
                            mViewModel.downloadARExperiences(tourId, poiId);

                    // An empty list counts as success with nothing to store, while null marks a
                    // failed download; both skip the listener calls.
                    if (serverArxps == null || serverArxps.isEmpty()) {
                        if (serverArxps == null) {
                            hasDownloaded = false;
                        }
                        continue;
                    }

                    // Each addDownload is paired with one downloadDone for the same point, so a
                    // listener can count pending batches.
                    if (mDownloadsEventListener != null){
                        mDownloadsEventListener.addDownload();
                    }

                    Runnable downloadRunnable = new Runnable() {
                        @Override
                        public void run() {

                            arExperienceCatalog.createAndAssociateARExperiences(
                                    serverArxps, tourId, poiId);

                            // Experiences are created before their UI components and contents, in
                            // DTO order.
                            for (ARExperienceDTO arxp : serverArxps) {
                                new UIComponentCatalog(mViewModel).createUIComponentsOfARXP(arxp);
                                new ARContentCatalog(mViewModel).createARContentsOfARXP(arxp);
                            }

                            if (mDownloadsEventListener != null){
                                mDownloadsEventListener.downloadDone();
                            }
                        }
                    };

                    // run() executes on the calling thread
                    new Thread(downloadRunnable).run();
                }
            }
        }
        return hasDownloaded;
    }

    public void cancel() {
        canceled = true;
    }

    public void setDownloadsEventListener(DownloadsEventListener downloadsEventListener) {
        mDownloadsEventListener = downloadsEventListener;
    }
}
