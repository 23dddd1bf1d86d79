/*
 * Callers get a NavDirections from one of the static methods and pass it to navigation. The
 * gallery action carries three arguments in its bundle: the image list, the page to open at, and
 * the title. The map action carries only its action id.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jbt.fc.ul.pt.play_jbt.R;

/**
 * Factory for the navigation actions that leave PoiDetailsFragment: the image gallery and the map.
 * Has only static methods and cannot be instantiated.
 */
public class PoiDetailsFragmentDirections {
    private PoiDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionPoiDetailsFragmentToImageGalleryFragment actionPoiDetailsFragmentToImageGalleryFragment(@NonNull String[] images, int UIPosition, @NonNull String title) {
        return new ActionPoiDetailsFragmentToImageGalleryFragment(images, UIPosition, title);
    }

    @NonNull
    public static NavDirections actionPoiDetailsFragmentToMapFragment() {
        // The map needs no arguments, so the library's argument-free directions class is enough.
        return new ActionOnlyNavDirections(R.id.action_poiDetailsFragment_to_mapFragment);
    }

    public static class ActionPoiDetailsFragmentToImageGalleryFragment implements NavDirections {
        private final String[] images;
        private final int UIPosition;
        private final String title;

        private ActionPoiDetailsFragmentToImageGalleryFragment(String[] images, int UIPosition, String title) {
            // A null images or title fails here, when the action is built, rather than later when
            // the gallery reads its arguments. UIPosition is not checked against the length of
            // images.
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
            // The navigation graph finds the gallery destination through this action id, together
            // with the bundle from getArguments.
            return R.id.action_poiDetailsFragment_to_imageGalleryFragment;
        }
    }
}
