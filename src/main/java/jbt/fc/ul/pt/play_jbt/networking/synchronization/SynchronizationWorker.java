package jbt.fc.ul.pt.play_jbt.networking.synchronization;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.database.models.VisitorPoint;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTClientHolder;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTService;

/**
 * A worker that executes in background and synchronizes the visitor points with the server.
 * The points are sent in chunks.
 */
public class SynchronizationWorker extends Worker {

    /**
     * The chunk size in which the visitor data should be sent to the server.
     */
    private static final int chunkSize = 6;
    private static final String TAG = SynchronizationWorker.class.getCanonicalName();
    private JBTDao dataSource;
    private JBTService httpClient;

    /**
     * WorkManager runs doWork off the main thread, so the blocking execute() calls below are
     * allowed.
     */
    public SynchronizationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        dataSource = JBTDatabase.getDatabase(context).jbtDao();
        httpClient = JBTClientHolder.getInstance().getService();
    }

    @NonNull
    @Override
    public Result doWork() {
        // An empty list skips the loop and returns success.
        List<VisitorPoint> notSynchronizedVisitorPoints = dataSource.getAllUnsynchronizedVisitorPoints();
        // fail if any chunk could not be sent, success otherwise
        boolean previousPointsSynchronizedSuccessfully = true;
        // only if there are visitor points to be sent
        if (!notSynchronizedVisitorPoints.isEmpty()) {
            Log.d(TAG, "doWork: ");
            // index of the next point to be sent
            int i = 0;
            int nVisitorPoints = notSynchronizedVisitorPoints.size();
            // while the previous iterations did not generate errors and i did not get to the end of the list
            while (previousPointsSynchronizedSuccessfully && (i < nVisitorPoints)) {
                // there is more or equal 6 more points
                if ((i + chunkSize) <= nVisitorPoints) {
                    // sends the next chunk of points
                    previousPointsSynchronizedSuccessfully = false;
                    try {
                        // execute() blocks. An IOException leaves the flag false, which ends the
                        // loop.
                        previousPointsSynchronizedSuccessfully = this.httpClient.syncVisitorPoints(notSynchronizedVisitorPoints.subList(i, i + chunkSize)).execute().isSuccessful();
                    } catch (IOException ignored) {
                    }
                    // Here i grows only by whole chunks, so it stays a multiple of chunkSize until
                    // the tail.
                    i += chunkSize;
                }
                // there is less than 6 more points. Sends the remaining to the server
                else {
                    // remainder size
                    int remainder = nVisitorPoints % chunkSize;
                    // Because i is a multiple of chunkSize, n % chunkSize equals n - i, the 1 to 5
                    // points left. With 14 points, chunks start at 0 and 6, then a remainder of 2
                    // covers indexes 12 and 13.
                    Log.d(TAG, "remainder: " + remainder);
                    // sends the next 1-5 points
                    previousPointsSynchronizedSuccessfully = false;
                    try {
                        previousPointsSynchronizedSuccessfully = this.httpClient.syncVisitorPoints(notSynchronizedVisitorPoints.subList(i, i + remainder)).execute().isSuccessful();
                    } catch (IOException ignored) {
                    }
                    i += remainder;
                }
                // update the date of the last synchronization
                if (previousPointsSynchronizedSuccessfully) {
                    Log.d(TAG, "synchronization updated: ");
                    // Records the date of the last point sent, so after a failure it reflects the
                    // last chunk that was fully sent.
                    dataSource.updateLastSync(notSynchronizedVisitorPoints.get(i - 1).getDateRecorded());
                }
            }
        }

        // A failed chunk stops all later chunks, while earlier chunks stay sent and recorded.
        // Result.failure() means WorkManager does not retry this run.
        return previousPointsSynchronizedSuccessfully ? Result.success() : Result.failure();
    }
}
