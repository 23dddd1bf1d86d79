/*
 * Builds ChangeLanguageViewModel with a DAO and the application, which its constructor needs and
 * the default provider cannot supply.
 */
package jbt.fc.ul.pt.play_jbt.ui.change_language;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jbt.fc.ul.pt.play_jbt.database.JBTDao;

public class ChangeLanguageViewModelFactory implements ViewModelProvider.Factory {
    private final JBTDao dataSource;
    private final Application application;

    public ChangeLanguageViewModelFactory(JBTDao dataSource, Application application) {
        this.dataSource = dataSource;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Serves only ChangeLanguageViewModel or a supertype of it, so the unchecked cast matches
        // the request. Any other class gets an IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChangeLanguageViewModel.class)) {
            return (T) new ChangeLanguageViewModel(dataSource, application);
        }
        throw new IllegalArgumentException("UnknownViewModelClass");
    }
}
