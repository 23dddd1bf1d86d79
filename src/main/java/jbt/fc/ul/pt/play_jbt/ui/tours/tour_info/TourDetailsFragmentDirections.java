/*
 * Builds the NavDirections that TourDetailsFragment hands to its NavController. The map and POI
 * download actions take no arguments, so each is wrapped in ActionOnlyNavDirections with just its
 * action id. The gallery action carries images, position and title, and builds a Bundle of them
 * each time getArguments is called.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.tour_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jbt.fc.ul.pt.play_jbt.R;

/**
 * Factory for the navigation actions that leave TourDetailsFragment: the image gallery, the map and
 * the POI download screen. Has only static methods and cannot be instantiated.
 */
public class TourDetailsFragmentDirections {
    private TourDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionTourDetailsFragmentToImageGalleryFragment actionTourDetailsFragmentToImageGalleryFragment(@NonNull String[] images, int UIPosition, @NonNull String title) {
        // A null images or title fails at once with IllegalArgumentException from the constructor,
        // before any navigation starts.
        return new ActionTourDetailsFragmentToImageGalleryFragment(images, UIPosition, title);
    }

    @NonNull
    public static NavDirections actionTourDetailsFragmentToMapFragment() {
        // ActionOnlyNavDirections carries the action id and an empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_tourDetailsFragment_to_mapFragment);
    }

    @NonNull
    public static NavDirections actionTourDetailsFragmentToPoiDownloadFragment() {
        return new ActionOnlyNavDirections(R.id.action_tourDetailsFragment_to_poiDownloadFragment);
    }

    public static class ActionTourDetailsFragmentToImageGalleryFragment implements NavDirections {
        private final String[] images;
        private final int UIPosition;
        private final String title;

        private ActionTourDetailsFragmentToImageGalleryFragment(String[] images, int UIPosition, String title) {
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.images = images;
            this.UIPosition = UIPosition;
            this.title = title;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Keys must match the names the gallery destination reads.
            Bundle result = new Bundle();
            result.putStringArray("images", images);
            result.putInt("UIPosition", UIPosition);
            result.putString("title", title);
            return result;
        }

        @Override
        public int getActionId() {
            // The NavController follows this action id, and the bundle from getArguments goes with
            // it to the gallery destination.
            return R.id.action_tourDetailsFragment_to_imageGalleryFragment;
        }
    }
}
