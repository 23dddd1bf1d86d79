/*
 * Applies and stores a language choice, and reads back the stored one. Both go through the DAO, so
 * callers run them off the main thread. A change sets the app locale first, then updates the saved
 * configuration and clears stored topics.
 */
package jbt.fc.ul.pt.play_jbt.ui.change_language;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.yariksoffice.lingver.Lingver;

import java.sql.Timestamp;
import java.util.Locale;

import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;

class ChangeLanguageViewModel extends AndroidViewModel {
    private static final String TAG = ChangeLanguageViewModel.class.getCanonicalName();
    private JBTDao mDataSource;

    ChangeLanguageViewModel(JBTDao dataSource, Application application) {
        super(application);
        mDataSource = dataSource;
    }

    /**
     * Records the new language and the time of the change in the single configuration fetched from
     * the DAO. It then deletes the stored topic descriptions and topics, so no topic content saved
     * under the previous language remains.
     */
    void confirmLanguageChangeRequestTo(final String language) {
        Lingver.getInstance().setLocale(getApplication(), new Locale(language));

        Configuration configuration = mDataSource.getConfiguration();
        configuration.setLanguage(language);
        configuration.setLanguageUpdatedAt(new Timestamp(System.currentTimeMillis()));
        mDataSource.updateConfiguration(configuration);
        mDataSource.deleteDesriptionTopics();
        mDataSource.deleteTopics();
    }

    String getCurrentLanguage() {
        return mDataSource.getLanguage();
    }
}
