/*
 * Builds SetupViewModel with the DAO and Application it takes in its constructor, which the
 * default ViewModelProvider factory cannot supply.
 */
package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jbt.fc.ul.pt.play_jbt.database.JBTDao;

public class SetupViewModelFactory implements ViewModelProvider.Factory {
    private final JBTDao dataSource;
    private final Application application;

    public SetupViewModelFactory(JBTDao dataSource, Application application) {
        this.dataSource = dataSource;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Rejects any requested class that SetupViewModel cannot be assigned to, so the unchecked
        // cast below holds.
        if (!modelClass.isAssignableFrom(SetupViewModel.class)) {
            throw new IllegalArgumentException("UnknownViewModelClass");
        }
        return (T) new SetupViewModel(dataSource, application);
    }
}
