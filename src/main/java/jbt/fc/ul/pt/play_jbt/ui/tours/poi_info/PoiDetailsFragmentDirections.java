package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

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
        return new ActionOnlyNavDirections(R.id.action_poiDetailsFragment_to_mapFragment);
    }

    /**
     * Action to the image gallery. images and title must be non-null; UIPosition takes any int.
     */
    public static class ActionPoiDetailsFragmentToImageGalleryFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPoiDetailsFragmentToImageGalleryFragment(String[] images, int UIPosition, String title) {
            // A null images or title throws IllegalArgumentException, and no action object is
            // returned.
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("images", images);
            this.arguments.put("UIPosition", UIPosition);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        @SuppressWarnings("unchecked")
        public ActionPoiDetailsFragmentToImageGalleryFragment setImages(String[] images) {
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("images", images);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionPoiDetailsFragmentToImageGalleryFragment setUIPosition(int UIPosition) {
            this.arguments.put("UIPosition", UIPosition);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionPoiDetailsFragmentToImageGalleryFragment setTitle(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a new Bundle on each call. Keys must match the names the gallery destination
            // reads.
            Bundle __result = new Bundle();
            if (arguments.containsKey("images")) {
                String[] images = (String[]) arguments.get("images");
                __result.putStringArray("images", images);
            }
            if (arguments.containsKey("UIPosition")) {
                int UIPosition = (int) arguments.get("UIPosition");
                __result.putInt("UIPosition", UIPosition);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed action id, also part of equals and hashCode.
            return R.id.action_poiDetailsFragment_to_imageGalleryFragment;
        }

        @SuppressWarnings("unchecked")
        public String[] getImages() {
            return (String[]) arguments.get("images");
        }

        @SuppressWarnings("unchecked")
        public int getUIPosition() {
            return (int) arguments.get("UIPosition");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPoiDetailsFragmentToImageGalleryFragment that = (ActionPoiDetailsFragmentToImageGalleryFragment) object;
            if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
                return false;
            }
            if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
                return false;
            }
            if (arguments.containsKey("UIPosition") != that.arguments.containsKey("UIPosition")) {
                return false;
            }
            if (getUIPosition() != that.getUIPosition()) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            // Two actions with equal arguments still differ if their action ids differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + Arrays.hashCode(getImages());
            result = 31 * result + getUIPosition();
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPoiDetailsFragmentToImageGalleryFragment(actionId=" + getActionId() + "){"
                    + "images=" + getImages()
                    + ", UIPosition=" + getUIPosition()
                    + ", title=" + getTitle()
                    + "}";
        }
    }
}
