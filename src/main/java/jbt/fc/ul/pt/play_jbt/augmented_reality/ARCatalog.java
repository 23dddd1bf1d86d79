/*
 * Abstract base that keeps the given JBTViewModel in a protected field for subclasses to use.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality;

import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public abstract class ARCatalog {

    /**
     * View Model
     */
    protected JBTViewModel mViewModel;

    public ARCatalog(JBTViewModel viewModel) {
        this.mViewModel = viewModel;
    }

}
