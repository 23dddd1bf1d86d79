/*
 * Singleton factory registered for Timelapse components under the shared UIComponentsFactory
 * contract; as written, build ignores both its view model and its id and returns null.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.factories;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.Timelapse;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public final class TimelapseFactory extends UIComponentsFactory<Timelapse> {

    private static final TimelapseFactory ourInstance = new TimelapseFactory();

    public static TimelapseFactory getInstance() {
        return ourInstance;
    }

    private TimelapseFactory() {
    }

    @Override
    public Timelapse build(final JBTViewModel viewModel, final long uiComponentId) {
        return null;
    }
}
