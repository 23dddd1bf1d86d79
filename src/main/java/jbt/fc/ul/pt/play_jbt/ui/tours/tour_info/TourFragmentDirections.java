/*
 * Provides the navigation action from the tour list screen to the tour details screen, as an
 * action carrying no arguments.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.tour_info;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jbt.fc.ul.pt.play_jbt.R;

public class TourFragmentDirections {
    private TourFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionTourFragmentToTourDetailsFragment() {
        return new ActionOnlyNavDirections(R.id.action_tourFragment_to_tourDetailsFragment);
    }
}
