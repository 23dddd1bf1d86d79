package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.database.models.json.LanguageRequestDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TourDescriptionsDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TourImagesDTO;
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

/**
 * Fetches tour data, then downloads image and icon files. The work runs off the main thread, and
 * results reach the listener through the main looper. A canceled run reports no result.
 */
final class TourDownloadManager {
    private static final String TAG = TourDownloadManager.class.getCanonicalName();
    private Handler handler = new Handler(Looper.getMainLooper());
    private Thread mDownloadThread;
    // Filled on the download thread while cancelDownload may go through it on the main thread.
    private List<Call<ResponseBody>> mDownloadCalls = new CopyOnWriteArrayList<>();
    private JBTService mService;
    private FileManager mFileManager;
    private JBTDao mDataSource;
    private DownloadFinishedListener mListener;
    private boolean canceled;
    TourDownloadManager(Context context, JBTDao dataSource) {
        mDataSource = dataSource;
        // The provider has to be initialised with a context before get() can return the file
        // manager.
        FileManagerProvider.of(context);
        mFileManager = FileManagerProvider.get();
        mService = JBTClientHolder.getInstance().getService();
    }

    void setListener(DownloadFinishedListener listener) {
        this.mListener = listener;
    }

    interface DownloadFinishedListener {
        void downloadFinished(boolean success);
    }

    /**
     * Fetches information about tours, enqueues images and icons for download and starts the
     * download on a background thread
     */
    void downloadContents(final boolean downloadDescriptionsOnly) {
        // Reset so that a cancel from an earlier run does not suppress this run's result.
        canceled = false;
        mDownloadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean tourDataRetrieved = false;
                if (downloadDescriptionsOnly)
                    tourDataRetrieved = retrieveToursDescriptions();
                else
                    tourDataRetrieved = retrieveTours(); // Fetch information about tours
                // Descriptions-only mode finishes after the database update. Files are downloaded
                // only in full mode.
                if (tourDataRetrieved) {
                    if (!downloadDescriptionsOnly) {
                        enqueueImages(); // Enqueue tour images
                        enqueueIcons(); // Enqueue tour icons
                        startDownload(); // Start download on background thread
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mListener.downloadFinished(true);
                            }
                        });
                    }
                } else if (!canceled) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.downloadFinished(false);
                        }
                    });

                }
            }
        });
        mDownloadThread.start();
    }

    /**
     * Makes a synchronous call to fetch all tour descriptions translated to the configured language
     * and store them in database. Returns true on success and false otherwise.
     * @return true if the call was successful and false otherwise.
     */
    private boolean retrieveToursDescriptions() {
        try {
            String language = mDataSource.getLanguage();
            List<TourDescriptionsDTO> toursDescriptionsJson = mService.getAllTourDescriptions(
                    new LanguageRequestDTO(language)).execute().body();
            // Retrofit returns a null body for non-2xx responses, so this also covers server
            // errors.
            if (toursDescriptionsJson != null) {
                mDataSource.updateToursWithDescriptions(toursDescriptionsJson);
                return true;
            } else
                return false;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Makes a synchronous call to fetch the information about the tours translated to the
     * configured language and store name, description, images and icons information in database.
     * Returns true on success and false otherwise.
     * @return true if the call was successful and false otherwise.
     */
    private boolean retrieveTours() {
        try {
            String language = mDataSource.getLanguage();
            List<Tour> tours = mDataSource.getAllTours();
            // Stored tours are taken as proof the data was already fetched, and no request is
            // made. The image and icon lists are still read from the database and downloaded.
            if (!tours.isEmpty())
                return true;
            List<TourImagesDTO> toursData = mService.getAllToursWithLanguage(
                    new LanguageRequestDTO(language)).execute().body();
            if ((toursData != null)) {
                mDataSource.insertToursImagesIcons(toursData);
                return true;
            } else
                return false;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Gets the name of tour images from database and enqueues them for download
     */
    private void enqueueImages() {
        // Skips enqueueing when the thread has already been interrupted by a failure or a cancel.
        if (!mDownloadThread.isInterrupted()){
            List<String> imageNames = mDataSource.getAllToursImages();
            for (String imageName : imageNames) {
                mDownloadCalls.add(mService.downloadFileStreaming(JBTUrlsHolder.imagesUrl + imageName));
            }
        }
    }

    /**
     * Gets the name of tour icons from database and enqueues them for download
     */
    private void enqueueIcons() {
        if (!mDownloadThread.isInterrupted()) {
            List<String> iconNames = mDataSource.getAllToursIcons();
            Log.d(TAG, "enqueueIcons: " + iconNames);
            for (String iconName : iconNames) {
                mDownloadCalls.add(mService.downloadFileStreaming(JBTUrlsHolder.iconsUrl + iconName));
            }
        }
    }

    /**
     * Enqueues all download calls and waits until every file has been written to disk and its
     * information updated, or until a download fails. The listener is then notified of the result.
     *
     * If a download fails or a file can't be written, the download thread is interrupted and
     * the wait is aborted.
     */
    private void startDownload() {
        // One count per queued call. The wait ends when every file has been written, or as soon as
        // any failure aborts the latch.
        final AbortableCountDownLatch downloadCounter = new AbortableCountDownLatch(mDownloadCalls.size());
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // Writing is moved to a new thread because Retrofit runs this callback on the main
                // thread on Android.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful() && (response.body() != null)) {
                            // The last URL segment is the file name, and the segment before it
                            // selects IMAGE or ICON. For example, ".../dir/name" gives contentType
                            // from "dir" and writes the file as "name".
                            String[] urlParts = response.raw().request().url().url().toString().split("/");
                            JBTUtils.ContentTypes contentType = JBTUtils.contentTypeOf(urlParts[urlParts.length - 2]);
                            boolean writtenToDisk;

                            // Copy file to disk and update information about the file
                            switch (contentType) {
                                case IMAGE:
                                    writtenToDisk = writeFileToDisk(response.body(), mFileManager.getImagesDir(), urlParts[urlParts.length - 1]);
                                    if (writtenToDisk) {
                                        mDataSource.updateSetImageDownloaded(urlParts[urlParts.length - 1]);
                                        downloadCounter.countDown();
                                    } else {
                                        // Interrupting makes other in-flight writes stop at their
                                        // next chunk, and aborting the latch releases the waiting
                                        // thread.
                                        mDownloadThread.interrupt();
                                        downloadCounter.abort();
                                    }
                                    break;
                                case ICON:
                                    writtenToDisk = writeFileToDisk(response.body(), mFileManager.getIconsDir(), urlParts[urlParts.length - 1]);
                                    if (writtenToDisk) {
                                        mDataSource.updateSetIconDownloaded(urlParts[urlParts.length - 1]);
                                        downloadCounter.countDown();
                                    } else {
                                        mDownloadThread.interrupt();
                                        downloadCounter.abort();
                                    }
                                    break;
                            }
                        } else {
                            mDownloadThread.interrupt();
                            downloadCounter.abort();
                        }
                    }
                }).start();
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mDownloadThread.interrupt();
                downloadCounter.abort();
            }
        };

        for (Call<ResponseBody> call : mDownloadCalls) {
            // A Retrofit call can run only once, so a call that has already executed is cloned
            // before it is enqueued. The clone takes its place, so that cancelDownload reaches it.
            if(call.isExecuted()) {
                int index = mDownloadCalls.indexOf(call);
                call=call.clone();
                mDownloadCalls.set(index, call);
                call.enqueue(callback);
            }
            else
                call.enqueue(callback);
        }
        // A failure or a cancel interrupts this wait. The flags below decide the outcome.
        try {
            downloadCounter.await();
        } catch (InterruptedException ignored) {
        }
        // Success requires no abort and no cancel. The first-run flag is cleared only in that
        // case, and only when a listener is set.
        if (!downloadCounter.isAborted() && !canceled) {
            if (mListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.downloadFinished(true);
                    }
                });
                mDataSource.updateNotFirstRun();
            }
        }
        else if( (downloadCounter.isAborted() && !canceled) ) {
            if (mListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread after the failure, so the list holds no calls
                        // from this run.
                        mDownloadCalls.clear();
                        mListener.downloadFinished(false);
                    }
                });
            }
        }
    }

    /**
     * Copies a file from a ResponseBody to disk
     * @param body body of input file
     * @param baseDir Base directory of output file
     * @param path name of output file, relative to {@code baseDir}
     * @return true if the file was successfully written to disk and false otherwise.
     */
    private boolean writeFileToDisk(ResponseBody body, File baseDir, String path) {
        boolean writtenToDisk = false;
        try {
            File futureStudioIconFile = new File(baseDir, path);

            InputStream inputStream = null;
            OutputStream outputStream = null;
            int read;
            try {
                // The file is copied in 4096-byte chunks, and an interrupt is checked between
                // chunks.
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while ((read = inputStream.read(fileReader)) != -1) {
                    if (mDownloadThread.isInterrupted())
                        break;
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                // Only a copy that reached the end of the stream counts as written. Breaking on an
                // interrupt leaves read != -1, so the result is false.
                writtenToDisk = (read == -1);

            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            writtenToDisk = false;
        }
        return writtenToDisk;
    }

    /**
     * Cancels all the download and interrupts the download thread
     */
    void cancelDownload() {
        // The flag is set before the interrupt, so startDownload sees it once its wait returns and
        // reports nothing.
        canceled = true;
        mDownloadThread.interrupt();
        for (Call<ResponseBody> downloadCall : mDownloadCalls) {
            downloadCall.cancel();
        }
        mDownloadCalls.clear();
    }
}
