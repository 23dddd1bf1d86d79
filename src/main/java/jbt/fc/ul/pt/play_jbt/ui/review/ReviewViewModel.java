/*
 * Checks a review, sends it to the server and, once the server returns an id, stores a copy
 * locally. Results reach the fragment through two LiveData fields. errorLiveData reports input
 * rejected before sending, and reviewSubmissionSuccessful reports the outcome of the request. The
 * first stored visitor supplies the id attached to the review, and the handler returns the result
 * of the local save to the main thread.
 */
package jbt.fc.ul.pt.play_jbt.ui.review;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.models.Review;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.database.models.json.ReviewDTO;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTClientHolder;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewViewModel extends AndroidViewModel {

    private static final String TAG = ReviewViewModel.class.getName();
    private JBTDao dataSource;
    private MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> reviewSubmissionSuccessful = new MutableLiveData<>();
    private Handler handler = new Handler(Looper.getMainLooper());
    private JBTService httpClient;

    public ReviewViewModel(JBTDao dataSource, Application application) {
        super(application);
        this.dataSource = dataSource;
        // The service comes from the shared client holder, so each instance uses that holder's
        // service.
        this.httpClient = JBTClientHolder.getInstance().getService();
    }

    public void submitReview(final String comment, final float rating) {
        Log.d(TAG, "comment, rating: " + comment + "," + rating);
        // Rejected only when both fields are blank, meaning the comment is empty or exactly
        // "comment" and the rating is 0. For example, "" with 3.5 stars is sent, and "comment"
        // with 0 stars is not. setValue works here because the call comes from a click on the main
        // thread.
        if((comment.equals("comment") || comment.isEmpty()) && rating == 0) {
            errorLiveData.setValue(getApplication().getResources().getString(R.string.fragment_review_error_no_fields_were_filled));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads the visitor on a worker thread. At least one visitor must be stored,
                // because the first one supplies the id.
                Visitor visitor = dataSource.getAllVisitors().get(0);
                ReviewDTO reviewData = new ReviewDTO(visitor.getId(), comment, rating);
                // enqueue runs the request asynchronously. Retrofit on Android delivers these
                // callbacks on the main thread, which lets them call setValue directly.
                httpClient.submitReview(reviewData).enqueue(new Callback<Integer>() {

                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if(response.isSuccessful()) {
                            Log.d(TAG, "onResponse: " + response.body());
                            if(response.body() != null) {
                                // The body is the id the server gave the review, and it is reused
                                // as the id of the local row.
                                int id = response.body();
                                Review review = new Review(id, reviewData.getVisitor(), reviewData.getComment(), reviewData.getRating());
                                // The local insert is a database call, so it runs off the main
                                // thread. Success is reported through the main-thread handler only
                                // after the insert completes.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dataSource.insertReview(review);
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                reviewSubmissionSuccessful.setValue(true);
                                            }
                                        });
                                    }
                                }).start();
                                // Returning here keeps the failure report below from also running.
                                return;
                            }
                        }
                        // Reached for a response outside the 2xx range, or for a 2xx response with
                        // no body.
                        reviewSubmissionSuccessful.setValue(false);
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        reviewSubmissionSuccessful.setValue(false);
                    }
                });
            }
        }).start();
    }

    public LiveData<String> getErrors() {
        return errorLiveData;
    }

    public LiveData<Boolean> getReviewSubmissionSuccessful() {
        return reviewSubmissionSuccessful;
    }
}
