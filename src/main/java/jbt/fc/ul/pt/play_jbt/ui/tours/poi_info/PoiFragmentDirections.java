/*
 * Builds the navigation requests the POI list screen can issue: to a POI's details, to the map,
 * and to an image gallery. Each request pairs an action id from R.id with an argument Bundle. The
 * map request carries no arguments and is an ActionOnlyNavDirections. The other two requests keep
 * their values in a map keyed by name and build the Bundle in getArguments. A NavController given
 * one of these objects navigates by its action id and passes that Bundle to the destination.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import jbt.fc.ul.pt.play_jbt.R;

public class PoiFragmentDirections {
    /**
     * Not instantiated; callers use only the static factory methods.
     */
    private PoiFragmentDirections() {
    }

    /**
     * poiId is stored as given, and a null poiName makes the constructor throw
     * IllegalArgumentException.
     */
    public static ActionPoiFragmentToPoiDetailsFragment actionPoiFragmentToPoiDetailsFragment(long poiId, String poiName) {
        return new ActionPoiFragmentToPoiDetailsFragment(poiId, poiName);
    }

    /**
     * Takes no arguments, so the destination receives no values from this screen.
     */
    public static NavDirections actionPoiFragmentToMapFragment() {
        return new ActionOnlyNavDirections(R.id.action_poiFragment_to_mapFragment);
    }

    /**
     * images and title must be non-null. UIPosition is stored as given, with no range check
     * against the length of images.
     */
    public static ActionPoiFragmentToImageGalleryFragment actionPoiFragmentToImageGalleryFragment(String[] images, int UIPosition, String title) {
        return new ActionPoiFragmentToImageGalleryFragment(images, UIPosition, title);
    }

    public static class ActionPoiFragmentToImageGalleryFragment implements NavDirections {
        /**
         * Keyed by argument name. The values are a String[], a boxed Integer and a String, and the
         * getters cast them back.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Either null check throws before the object is returned, so a partly filled request never
         * reaches a caller.
         */
        private ActionPoiFragmentToImageGalleryFragment(String[] images, int UIPosition, String title) {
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
        public ActionPoiFragmentToImageGalleryFragment setImages(String[] images) {
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("images", images);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionPoiFragmentToImageGalleryFragment setUIPosition(int UIPosition) {
            this.arguments.put("UIPosition", UIPosition);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionPoiFragmentToImageGalleryFragment setTitle(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so changes made through the setters show up the
            // next time the arguments are read.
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
            // Identifies the gallery action; equals and hashCode include it alongside the
            // arguments.
            return R.id.action_poiFragment_to_imageGalleryFragment;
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
            ActionPoiFragmentToImageGalleryFragment that = (ActionPoiFragmentToImageGalleryFragment) object;
            // Each argument is compared by key presence and then by value, and the action id is
            // compared last.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes the images, position, title and action id with the multiplier 31.
            // Arrays.hashCode combines the element hashes and gives 0 for a null array.
            result = 31 * result + Arrays.hashCode(getImages());
            result = 31 * result + getUIPosition();
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id first, then each argument in the order the constructor takes
            // them.
            return "ActionPoiFragmentToImageGalleryFragment(actionId=" + getActionId() + "){"
                    + "images=" + getImages()
                    + ", UIPosition=" + getUIPosition()
                    + ", title=" + getTitle()
                    + "}";
        }
    }

    /**
     * The request to a single POI's details, carrying its id and name.
     */
    public static class ActionPoiFragmentToPoiDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Any long is accepted as the id; only the name is checked for null.
         */
        private ActionPoiFragmentToPoiDetailsFragment(long poiId, String poiName) {
            this.arguments.put("poiId", poiId);
            if (poiName == null) {
                throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("poiName", poiName);
        }

        @SuppressWarnings("unchecked")
        public ActionPoiFragmentToPoiDetailsFragment setPoiId(long poiId) {
            this.arguments.put("poiId", poiId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionPoiFragmentToPoiDetailsFragment setPoiName(String poiName) {
            if (poiName == null) {
                throw new IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("poiName", poiName);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Only the keys present in the map are written, and the constructor always stores
            // both, so the Bundle carries poiId and poiName.
            Bundle __result = new Bundle();
            if (arguments.containsKey("poiId")) {
                long poiId = (long) arguments.get("poiId");
                __result.putLong("poiId", poiId);
            }
            if (arguments.containsKey("poiName")) {
                String poiName = (String) arguments.get("poiName");
                __result.putString("poiName", poiName);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Identifies the details action; equals and hashCode include it, so requests to
            // different actions with the same arguments differ.
            return R.id.action_poiFragment_to_poiDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        public long getPoiId() {
            return (long) arguments.get("poiId");
        }

        @SuppressWarnings("unchecked")
        public String getPoiName() {
            return (String) arguments.get("poiName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPoiFragmentToPoiDetailsFragment that = (ActionPoiFragmentToPoiDetailsFragment) object;
            // Compares the presence and value of the id, then of the name, then the action id.
            if (arguments.containsKey("poiId") != that.arguments.containsKey("poiId")) {
                return false;
            }
            if (getPoiId() != that.getPoiId()) {
                return false;
            }
            if (arguments.containsKey("poiName") != that.arguments.containsKey("poiName")) {
                return false;
            }
            if (getPoiName() != null ? !getPoiName().equals(that.getPoiName()) : that.getPoiName() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the 64-bit id by XOR-ing its halves, as PoiFragmentArgs does. For example, id
            // 2 gives 2, so result is 31 * 1 + 2 = 33 before the name is mixed in.
            result = 31 * result + (int) (getPoiId() ^ (getPoiId() >>> 32));
            result = 31 * result + (getPoiName() != null ? getPoiName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id, then the id and the name.
            return "ActionPoiFragmentToPoiDetailsFragment(actionId=" + getActionId() + "){"
                    + "poiId=" + getPoiId()
                    + ", poiName=" + getPoiName()
                    + "}";
        }
    }
}
