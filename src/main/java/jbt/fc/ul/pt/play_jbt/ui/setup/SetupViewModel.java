/*
 * Drives the setup flow: choosing the language, consenting to data collection, collecting
 * demographic answers into one Visitor, sending that visitor to the server, and downloading tour
 * content. Screens observe the Boolean LiveData flags to know when to navigate, then call the
 * setNavigatedTo methods to reset them. Database work runs on new threads, which change LiveData
 * through postValue; Retrofit callbacks and the download listener run on the main thread and use
 * setValue. The expected order is setLanguage, setAllowDataCollection, the demographic setters
 * with submitData, then downloadTourContents, with cancelDownload valid only after a download has
 * started.
 */
package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yariksoffice.lingver.Lingver;

import java.util.Locale;

import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTClientHolder;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetupViewModel extends AndroidViewModel {
    private static final String TAG = SetupViewModel.class.getCanonicalName();

    private JBTDao dataSource;

    private TourDownloadManager mTourDownloadManager;
    private JBTService mService;
    /**
     * A single visitor filled in by the demographic setters and sent as-is by persistVisitor. Any
     * field no setter touched keeps its default.
     */
    private Visitor mVisitor = new Visitor();

    private MutableLiveData<Boolean> navigateToVisitorDataPermissionScreen = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToVisitorDataCollectionScreen = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToContentDownloadScreen = new MutableLiveData<>();
    private MutableLiveData<Boolean> navigateToMainActivity = new MutableLiveData<>();
    private MutableLiveData<Boolean> showNetworkErrorScreen = new MutableLiveData<>();
    private MutableLiveData<Boolean> problemOccuredWhileDownloadingContents = new MutableLiveData<>();

    SetupViewModel(JBTDao dataSource, Application application) {
        super(application);
        this.dataSource = dataSource;
        // The service comes from the shared client holder once, at construction, and every visitor
        // upload goes through it.
        this.mService = JBTClientHolder.getInstance().getService();
    }

    /**
     * The configuration is written on a worker thread, and the navigation flag is posted once that
     * write is done, so the next screen reads the stored language.
     */
    public void setLanguage(final String language) {
        Log.d(TAG, "setLanguage: ");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Configuration app_configs = dataSource.getConfiguration();
                app_configs.setLanguage(language);
                dataSource.updateConfiguration(app_configs);
                navigateToVisitorDataPermissionScreen.postValue(true);
            }
        }).start();
        // The locale switch runs at once on the calling thread, without waiting for the
        // configuration write started above.
        Lingver.getInstance().setLocale(getApplication(), new Locale(language));
    }

    LiveData<Boolean> getNavigateToVisitorDataPermissionScreen() {
        return navigateToVisitorDataPermissionScreen;
    }

    LiveData<Boolean> getNavigateToVisitorDataCollectionScreen() {
        return navigateToVisitorDataCollectionScreen;
    }

    LiveData<Boolean> getNavigateToContentDownloadScreen() {
        return navigateToContentDownloadScreen;
    }

    LiveData<Boolean> getNavigateToMainActivity() {
        return navigateToMainActivity;
    }

    LiveData<Boolean> getProblemOccurredWhileDownloadingContents() {
        return problemOccuredWhileDownloadingContents;
    }

    LiveData<Boolean> getShowNetworkErrorScreen() {
        return showNetworkErrorScreen;
    }

    public String getLanguage() {
        return dataSource.getLanguage();
    }

    void setAllowDataCollection(final boolean acceptDataCollection) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                dataSource.updateAllowDataCollection(acceptDataCollection);
            }
        }).start();
        // The consent is written in the background while navigation is decided right away.
        // Accepting opens the demographic form; refusing uploads the visitor with no demographic
        // fields set.
        if (acceptDataCollection)
            navigateToVisitorDataCollectionScreen.setValue(true);
        else
            persistVisitor();
    }

    void setNavigatedToDataCollectionScreen() {
        // Resets the flag because LiveData hands its last value to new observers, which would
        // otherwise navigate again after the screen is recreated.
        navigateToVisitorDataCollectionScreen.setValue(false);
    }

    void setNavigatedToContentDownloadScreen() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stores the visitor locally once the download screen has been reached, then
                // clears that screen's navigation flag.
                dataSource.insertVisitor(mVisitor);
            }
        }).start();
        navigateToContentDownloadScreen.setValue(false);
    }

    void setCountry(String country) {
        mVisitor.setCountry(country);
        Log.d(TAG, "setCountry: " + country);
    }

    void setOccupation(String occupation) {
        mVisitor.setOccupation(occupation);
        Log.d(TAG, "setOccupation: " + occupation);
    }

    void setQualifications(String qualifications) {
        mVisitor.setQualification(qualifications);
        Log.d(TAG, "setQualifications: " + qualifications);
    }

    void setBirthYear(int selectedYear) {
        // The year is stored exactly as given; no range check is made here.
        mVisitor.setBirthYear(selectedYear);
        Log.d(TAG, "setBirthYear: " + selectedYear);

    }

    void setGender(String gender) {
        mVisitor.setGender(gender);
        Log.d(TAG, "setGender: " + gender);

    }

    void submitData() {
        // Uses the same upload path as refusing data collection, now with whatever fields the
        // setters filled.
        persistVisitor();
    }

    private void persistVisitor() {
        Log.d(TAG, "persistVisitor: ");
        // The request runs asynchronously, and Retrofit's callbacks arrive on the main thread, so
        // setValue is used.
        mService.createVisitor(mVisitor).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: success");
                    showNetworkErrorScreen.setValue(false);
                    navigateToContentDownloadScreen.setValue(true);

                    // The local insert starts only after the server has accepted the visitor.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            dataSource.insertVisitor(mVisitor);
                        }
                    }).start();
                } else {
                    // A non-2xx reply and a transport failure both show the error screen. mVisitor
                    // stays in memory, so calling submitData again resends it.
                    showNetworkErrorScreen.setValue(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showNetworkErrorScreen.setValue(true);
            }
        });
    }

    void downloadTourContents(boolean downloadDescriptionsOnly) {
        //no problems while beginning download
        problemOccuredWhileDownloadingContents.setValue(false);
        // Each call creates a new manager and replaces the previous reference, so cancelDownload
        // acts only on the latest download.
        mTourDownloadManager = new TourDownloadManager(getApplication().getApplicationContext(), dataSource);
        mTourDownloadManager.setListener(new TourDownloadManager.DownloadFinishedListener() {
            @Override
            public void downloadFinished(boolean success) {
                // Each outcome sets both flags, so observers always see the navigation flag and
                // the error flag with opposite values.
                if (success) {
                    navigateToMainActivity.setValue(true);
                    problemOccuredWhileDownloadingContents.setValue(false);
                } else {
                    problemOccuredWhileDownloadingContents.setValue(true);
                    navigateToMainActivity.setValue(false);
                }
            }
        });
        mTourDownloadManager.downloadContents(downloadDescriptionsOnly);
    }

    void cancelDownload() {
        // Precondition: downloadTourContents must have run first, otherwise mTourDownloadManager
        // is null.
        mTourDownloadManager.cancelDownload();
    }

    public Boolean getAllowDataCollection() {
        // Reads the stored consent straight from the DAO on the calling thread.
        return dataSource.getAllowDataCollection();
    }
}
