/*
 * Builds ReviewViewModel with a DAO and the application, which its constructor needs and the
 * default provider cannot supply.
 */
package jbt.fc.ul.pt.play_jbt.ui.review;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jbt.fc.ul.pt.play_jbt.database.JBTDao;

public class ReviewViewModelFactory implements ViewModelProvider.Factory {
    private final JBTDao dataSource;
    private final Application application;

    public ReviewViewModelFactory(JBTDao dataSource, Application application) {
        this.dataSource = dataSource;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Serves only ReviewViewModel or a supertype of it, so the cast matches what was asked
        // for. Anything else throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ReviewViewModel.class)) {
            return (T) new ReviewViewModel(dataSource, application);
        }
        throw new IllegalArgumentException("UnknownViewModelClass");
    }
}
