/*
 * Downloads a tour's points of interest and their media on a background worker thread, and reports
 * progress, status text and the result to a listener on the main thread. downloadContents starts
 * the worker, which loads or refreshes the points of interest and builds Retrofit calls for the
 * map, markers, images, icons, audio and AR videos that are not marked downloaded. If the AR
 * experiences are not yet fetched, it fetches them synchronously first. startDownload then
 * enqueues the calls in throttled batches, writes each response to a media folder on its own
 * thread, marks the row downloaded and counts down a latch that the worker waits on. setTour must
 * be called before downloadContents, and cancelDownload only after it, because it interrupts the
 * worker thread.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.AugmentedReality;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.database.models.Audio;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.PointOfInterest;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARVideoContentMO;
import jbt.fc.ul.pt.play_jbt.database.models.json.LanguageRequestDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.PointOfInterestDTO;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTClientHolder;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTService;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTUrlsHolder;
import jbt.fc.ul.pt.play_jbt.utils.AbortableCountDownLatch;
import jbt.fc.ul.pt.play_jbt.utils.JBTUtils;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManagerProvider;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DownloadManager {

    private static final String TAG = DownloadManager.class.getCanonicalName();

    /**
     * Static, so it is shared by every instance; setProgressMax sets it to the call count plus
     * 20%.
     */
    private static int PROGRESS_MAX = 100;
    /**
     * Static progress count. It is reset to 0 after a success and on cancel, but not after a
     * failure.
     */
    private static int PROGRESS_CURRENT = 0;

    /**
     * Throttle limit for sleep. The counter below is static and is not reset between runs.
     */
    private static int REQUESTS_MAX_COUNTER = 12;
    private static int REQUESTS_COUNTER = 0;

    /**
     * Posts every listener callback to the main looper, so the UI is only touched on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private JBTDao dataSource;
    private JBTService mHttpClient;

    private FileManager mFileManager;

    /**
     * Its interrupt flag also acts as the stop signal. The enqueue methods and writeFileToDisk
     * check this thread's flag, even when they run on a parsing thread.
     */
    private Thread mDownloadWorkerThread;
    /**
     * Each post reads the reference again and drops the update if the listener has been collected.
     */
    private WeakReference<DownloadListener> mDownloadListener;

    /**
     * Serialises progress increments coming from several response-parsing threads at once.
     */
    private final Object lock = new Object();

    private Tour mTour;

    // Filled on the worker thread while cancelDownload may go through it on the main thread.
    private List<Call<ResponseBody>> mDownloadCalls = new CopyOnWriteArrayList<>();

    private AugmentedReality augmentedReality;

    private List<PointOfInterest> pointsOfInterest;

    /**
     * True when the tour was downloaded before the configuration's language update time. In that
     * case map and markers are skipped and the points of interest are fetched again.
     */
    private boolean downloadOnlyDescriptionsAndAR;

    /**
     * Success requires this flag. It is cleared after a success, so the next run fetches AR again,
     * while a failed run keeps it and skips the AR step.
     */
    private boolean hasDownloadedARExperiences;

    /**
     * Volatile because cancelDownload writes it on the main thread while the worker and parsing
     * threads read it.
     */
    private volatile boolean canceled;

    public DownloadManager(Context context, WeakReference<DownloadManager.DownloadListener> downloadListener) {
        dataSource = JBTDatabase.getDatabase(context).jbtDao();
        mHttpClient = JBTClientHolder.getInstance().getService();
        FileManagerProvider.of(context);
        mFileManager = FileManagerProvider.get();
        mDownloadListener = downloadListener;
    }

    public void setTour(Tour tour) {
        this.mTour = tour;
    }

    public AugmentedReality getAugmentedReality() {
        return augmentedReality;
    }

    public void setAugmentedReality(AugmentedReality augmentedReality) {
        this.augmentedReality = augmentedReality;
    }

    /**
     * Clears a cancel from an earlier run, then starts a new worker thread and replaces
     * mDownloadWorkerThread. The list of calls is shared between runs.
     */
    public void downloadContents() {

        canceled = false;

        Log.d(TAG, "downloadContents canceled " + canceled);

        mDownloadWorkerThread = new Thread(new Runnable() {
            @Override
            public void run() {

                Configuration configuration = dataSource.getConfiguration();

                // A tour never downloaded has a null time and gives false. One downloaded before
                // the language update time gives true.
                downloadOnlyDescriptionsAndAR = mTour.getTimeDownloaded() != null &&
                        mTour.getTimeDownloaded().before(configuration.getLanguageUpdatedAt());


                // False means there are no points of interest to work with. The run then reports
                // failure, unless it was canceled.
                boolean pointsOfInterestDataExists = getPointsOfInterest();

                if (pointsOfInterestDataExists) {
                    Log.d(TAG, "pointsOfInterestDataExists");

                    // On a language refresh only descriptions and AR are needed, so the map and
                    // the markers are not queued.
                    if (!downloadOnlyDescriptionsAndAR) {
                        Log.d(TAG, "!downloadOnlyDescriptionsAndAR");

                        enqueueMap();
                        enqueueMarkers();
                    }

                    if (augmentedReality == null)
                        Log.d(TAG, "run: ");
                    else if (!hasDownloadedARExperiences) {
                        changeDownloadInfoTextTo(R.string.fragment_poi_download_arxps);
                        // Runs synchronously on this thread before any media is queued. If a
                        // cancel arrives meanwhile, the flag is cleared so the run cannot succeed.
                        hasDownloadedARExperiences = augmentedReality.downloadARExperiences(mTour.getId(), pointsOfInterest);
                        if (canceled) {
                            hasDownloadedARExperiences = false;
                        }
                    }

                    // These queries return only items not yet marked downloaded, so a retry queues
                    // just what is still missing.
                    enqueueImages();
                    enqueueIcons();
                    enqueueAudios();
                    enqueueARVideos();

                    // With zero calls the max becomes 0 and the latch starts at 0, so
                    // startDownload goes straight to the result check.
                    int length = mDownloadCalls.size();
                    Log.d(TAG, "mDownloadCalls.size(): " + length);
                    setProgressMax(length);

                    startDownload();
                } else if (!canceled) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            DownloadListener downloadListener = mDownloadListener.get();
                            if (downloadListener != null)
                                downloadListener.downloadFinished(false);
                        }
                    });
                }
            }
        });

        mDownloadWorkerThread.start();
    }

    public boolean isCanceled() {
        return canceled;
    }

    private void setProgressMax(final int length) {
        // Leaves 20% headroom above the call count; for example 10 calls give 10 + 2.0 = 12, and 7
        // calls give 8.4, truncated to 8.
        PROGRESS_MAX = (int) (length + (length*0.2));
        Log.d(TAG, "PROGRESS_MAX: " + PROGRESS_MAX);
        handler.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener downloadListener = mDownloadListener.get();
                if (downloadListener != null)
                    downloadListener.setMaxProgress(PROGRESS_MAX);
            }
        });

    }

    /**
     * Called under lock from parsing threads. The posted runnable reads the static field when it
     * runs, so it may publish a later value.
     */
    private void incrementAndPublishProgress() {
        PROGRESS_CURRENT++;
        Log.d(TAG, "PROGRESS_CURRENT: " + PROGRESS_CURRENT);
        handler.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener downloadListener = mDownloadListener.get();
                if (downloadListener != null)
                    downloadListener.publishProgress(PROGRESS_CURRENT);
            }
        });
    }

    private void changeDownloadInfoTextTo(final int id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener downloadListener = mDownloadListener.get();
                if (downloadListener != null)
                    downloadListener.changeDownloadInfoTextTo(id);
            }
        });

    }

    /**
     * Sizes the latch to the number of queued calls. Each written file counts down once, and any
     * error aborts the latch and interrupts the worker.
     */
    private void startDownload() {

        changeDownloadInfoTextTo(R.string.fragment_poi_download_multimedia);

        final AbortableCountDownLatch downloadCounter = new AbortableCountDownLatch(mDownloadCalls.size());

        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {

                // Each response is handled on a new thread, which keeps file writes and database
                // updates off the callback thread.
                Thread responseParsingThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful() && response.body() != null) {

                            // Splits the request URL on "/": for ".../x/y.png" the part "x" picks
                            // the content type, and "y.png" is both the file name and the key used
                            // to mark the row downloaded.
                            String[] urlParts = response.raw().request().url().url().toString().split("/");

                            JBTUtils.ContentTypes contentType = JBTUtils.contentTypeOf(urlParts[urlParts.length - 2]);

                            switch (contentType) {
                                case IMAGE:
                                    changeDownloadInfoTextTo(R.string.fragment_poi_download_images);
                                    // The order is: write, mark the row, count progress, and count
                                    // down last, so await returns only after the database is
                                    // updated.
                                    boolean writtenToDisk = writeFileToDisk(response.body(), mFileManager.getImagesDir(), urlParts[urlParts.length - 1]);
                                    if (writtenToDisk) {
                                        dataSource.updateSetImageDownloaded(urlParts[urlParts.length - 1]);
                                        synchronized (lock) {
                                            incrementAndPublishProgress();
                                        }
                                        downloadCounter.countDown();
                                    } else
                                        onError(downloadCounter);
                                    break;
                                case ICON:
                                    changeDownloadInfoTextTo(R.string.fragment_poi_download_icons);
                                    writtenToDisk = writeFileToDisk(response.body(), mFileManager.getIconsDir(), urlParts[urlParts.length - 1]);
                                    if (writtenToDisk) {
                                        dataSource.updateSetIconDownloaded(urlParts[urlParts.length - 1]);
                                        synchronized (lock) {
                                            incrementAndPublishProgress();
                                        }
                                        downloadCounter.countDown();
                                    } else
                                        onError(downloadCounter);
                                    break;
                                case VIDEO:
                                    changeDownloadInfoTextTo(R.string.fragment_poi_download_videos);
                                    writtenToDisk = writeFileToDisk(response.body(), mFileManager.getVideosDir(), urlParts[urlParts.length - 1]);
                                    if (writtenToDisk) {
                                        dataSource.updateSetVideoDownloaded(urlParts[urlParts.length - 1]);
                                        synchronized (lock) {
                                            incrementAndPublishProgress();
                                        }
                                        downloadCounter.countDown();
                                    } else
                                        onError(downloadCounter);
                                    break;
                                case AUDIO:
                                    changeDownloadInfoTextTo(R.string.fragment_poi_download_audios);
                                    writtenToDisk = writeFileToDisk(response.body(), mFileManager.getAudioDir(), urlParts[urlParts.length - 1]);
                                    if (writtenToDisk) {
                                        dataSource.updateSetAudioDownloaded(urlParts[urlParts.length - 1]);
                                        synchronized (lock) {
                                            incrementAndPublishProgress();
                                        }
                                        downloadCounter.countDown();
                                    } else
                                        onError(downloadCounter);
                                    break;
                            }
                        } else
                            onError(downloadCounter);
                    }
                });
                responseParsingThread.start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!canceled) {
                    // The interrupt ends the worker's await and makes writeFileToDisk on other
                    // parsing threads stop early.
                    mDownloadWorkerThread.interrupt();
                    downloadCounter.abort();
                }
            }
        };

        // Stops enqueuing once canceled. A Retrofit Call can run only once, so a call that has
        // already run is cloned before it is enqueued.
        for (Call<ResponseBody> c : mDownloadCalls) {
            if (canceled)
                break;
            sleep();
            if (c.isExecuted()) {
                c.clone().enqueue(callback);
            }
            else
                c.enqueue(callback);
        }

        try {
            // An interrupt from onError, onFailure or cancelDownload ends the wait, and the
            // exception is swallowed. The flags checked below decide the outcome.
            downloadCounter.await();
        } catch (InterruptedException ignored) {
        }

        // Success needs a latch that was not aborted, no cancel, and the AR experiences fetched.
        if (!downloadCounter.isAborted() && !canceled && hasDownloadedARExperiences) {
            mDownloadCalls.clear();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DownloadListener downloadListener = mDownloadListener.get();
                    if (downloadListener != null)
                        downloadListener.downloadFinished(true);
                }
            });
            PROGRESS_CURRENT = 0;
            hasDownloadedARExperiences = false;
        } else if (!canceled) {
            for (Call<ResponseBody> c : mDownloadCalls) {
                c.cancel();
            }
            mDownloadCalls.clear();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DownloadListener downloadListener = mDownloadListener.get();
                    if (downloadListener != null)
                        downloadListener.downloadFinished(false);
                }
            });
        }
    }

    /**
     * Throttles enqueuing. The first 12 calls raise the counter to 12, then the 13th resets it and
     * waits 1.5 s before it is enqueued, and the cycle repeats.
     */
    private void sleep()  {
        if (REQUESTS_COUNTER < REQUESTS_MAX_COUNTER)
            REQUESTS_COUNTER++;
        else {
            REQUESTS_COUNTER = 0;
            Log.d(TAG, "before date: " + new Date());
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Kept set, so that the wait in startDownload ends at once after a cancel.
                Thread.currentThread().interrupt();
            }
            Log.d(TAG, "after date: " + new Date());
        }
        Log.d(TAG, "REQUESTS_COUNTER: " + REQUESTS_COUNTER);
    }

    /**
     * Does nothing once canceled. Otherwise it aborts the latch and interrupts the worker, as a
     * failed call does.
     */
    private void onError(AbortableCountDownLatch downloadCounter) {
        if (!canceled) {
            mDownloadWorkerThread.interrupt();
            downloadCounter.abort();
        }
    }

    /**
     * Needs at least one stored visitor, because get(0) is used for the id. The server is asked
     * only when the local list is empty or a language refresh is due, and the worker is not
     * interrupted.
     */
    private boolean getPointsOfInterest() {

        changeDownloadInfoTextTo(R.string.fragment_poi_download_pois);

        String visitorId = dataSource.getAllVisitors().get(0).getId();
        String language = dataSource.getLanguage();

        pointsOfInterest = dataSource.findAllTourPointsOfInterest(mTour.getId());
        if ((pointsOfInterest.isEmpty() || downloadOnlyDescriptionsAndAR) && !mDownloadWorkerThread.isInterrupted()) {
            try {
                Response<List<PointOfInterestDTO>> response = mHttpClient
                        .getAllTourPoisWithLanguage(mTour.getId(), new LanguageRequestDTO(language))
                        .execute();

                List<PointOfInterestDTO> pointOfInterestDTO = response.body();
                // A null body (an error status) fails the run, and the local list is kept.
                if (pointOfInterestDTO != null) {
                    if (downloadOnlyDescriptionsAndAR)
                        dataSource.insertPointsOfInterestAndContents(pointOfInterestDTO, mTour.getId(), visitorId, true);
                    else
                        dataSource.insertPointsOfInterestAndContents(pointOfInterestDTO, mTour.getId(), visitorId, false);
                    // Reloaded from the database so later steps use the rows just inserted.
                    pointsOfInterest = dataSource.findAllTourPointsOfInterest(mTour.getId());
                    return true;
                }
                return false;
            } catch (IOException e) {
                // A network failure ends run() without queuing anything.
                return false;
            }
        }
        // Reached without a fetch: the local list decides, so an interrupted worker with no local
        // data gives false.
        return !pointsOfInterest.isEmpty();
    }

    /**
     * This and the enqueue methods below add nothing once the worker is interrupted. Each URL is
     * the base URL of the type plus the item's base name.
     */
    private void enqueueImages() {
        if (!mDownloadWorkerThread.isInterrupted()) {
            List<Image> images = dataSource.getAllNotDownloadedImages();
            for (Image im : images) {
                mDownloadCalls.add(mHttpClient.downloadFileStreaming(JBTUrlsHolder.imagesUrl + im.getBaseName()));
            }
        }
    }

    private void enqueueIcons() {
        if (!mDownloadWorkerThread.isInterrupted()) {
            List<Icon> icons = dataSource.getAllNotDownloadedIcons();
            for (Icon i : icons) {
                mDownloadCalls.add(mHttpClient.downloadFileStreaming(JBTUrlsHolder.iconsUrl + i.getBaseName()));
            }
        }
    }

    private void enqueueAudios() {
        if (!mDownloadWorkerThread.isInterrupted()) {
            List<Audio> audios = dataSource.getAllNotDownloadedAudios();
            for (Audio a : audios) {
                mDownloadCalls.add(mHttpClient.downloadFileStreaming(JBTUrlsHolder.audioUrl + a.getBaseName()));
            }
        }
    }

    private void enqueueARVideos() {
        if (!mDownloadWorkerThread.isInterrupted()) {
            List<ARVideoContentMO> videos = dataSource.getAllNotDownloadedARVideos();
            for (ARVideoContentMO v : videos) {
                mDownloadCalls.add(mHttpClient.downloadFileStreaming(JBTUrlsHolder.videosUrl + v.getBaseName()));
            }
        }
    }

    /**
     * Expects the tour to have a map row, and queues it only when it is not marked downloaded.
     */
    private void enqueueMap() {
        if (!mDownloadWorkerThread.isInterrupted()) {
            Image tourMap = dataSource.getTourMap(mTour.getId());
            if (!tourMap.isDownloaded())
                mDownloadCalls.add(mHttpClient.downloadFileStreaming(JBTUrlsHolder.imagesUrl + tourMap.getBaseName()));
        }
    }

    private void enqueueMarkers() {
        if (!mDownloadWorkerThread.isInterrupted()) {
            List<Icon> allNotDownloadedMarkers = dataSource.getAllNotDownloadedMarkers(mTour.getId());
            for (Icon icon : allNotDownloadedMarkers) {
                mDownloadCalls.add(mHttpClient.downloadFileStreaming(JBTUrlsHolder.iconsUrl + icon.getBaseName()));
            }

        }
    }

    /**
     * Streams the body to the file in 4 KB chunks; for example a 10000-byte body reads 4096, 4096
     * and 1808 bytes, then -1, and returns true. If the worker is interrupted the loop breaks with
     * read not -1, so it returns false and the partly written file is left on disk.
     */
    private boolean writeFileToDisk(ResponseBody body, File path, String fileName) {
        try {
            File destinationFile = new File(path, fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;


            try {
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(destinationFile);

                int read;
                while ((read = inputStream.read(fileReader)) != -1) {
                    if (mDownloadWorkerThread.isInterrupted())
                        break;
                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();
                // True only when the whole stream was read.
                return read == -1;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Any read, write or close error counts as a failed file.
            return false;
        }
    }

    /**
     * Sets the flag first, so callbacks and the worker see the cancel before the interrupt
     * arrives, then cancels and clears the queued calls and resets the static progress.
     */
    public void cancelDownload() {
        canceled = true;
        mDownloadWorkerThread.interrupt();
        for (Call<ResponseBody> c : mDownloadCalls) {
            c.cancel();
        }
        mDownloadCalls.clear();
        PROGRESS_CURRENT = 0;
        if (augmentedReality != null)
            augmentedReality.cancelDownloads();
    }

    /**
     * The manager calls every method on the main thread through the handler.
     */
    public interface DownloadListener {
        void setMaxProgress(int max);
        void publishProgress(int i);
        void changeDownloadInfoTextTo(int id);
        void downloadFinished(boolean success);
    }
}
