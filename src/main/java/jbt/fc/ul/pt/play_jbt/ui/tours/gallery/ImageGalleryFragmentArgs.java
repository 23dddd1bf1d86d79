package jbt.fc.ul.pt.play_jbt.ui.tours.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation arguments for ImageGalleryFragment: images (non-null String[]), UIPosition (int, the
 * page shown first) and title (non-null String). All three are required.
 */
public class ImageGalleryFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ImageGalleryFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ImageGalleryFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ImageGalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ImageGalleryFragmentArgs __result = new ImageGalleryFragmentArgs();
        bundle.setClassLoader(ImageGalleryFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, because no argument has a default.
        if (bundle.containsKey("images")) {
            String[] images;
            images = bundle.getStringArray("images");
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("images", images);
        } else {
            throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("UIPosition")) {
            int UIPosition;
            UIPosition = bundle.getInt("UIPosition");
            __result.arguments.put("UIPosition", UIPosition);
        } else {
            throw new IllegalArgumentException("Required argument \"UIPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getImages() {
        return (String[]) arguments.get("images");
    }

    @SuppressWarnings("unchecked")
    public int getUIPosition() {
        return (int) arguments.get("UIPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only the keys that are present, under the names fromBundle reads.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ImageGalleryFragmentArgs that = (ImageGalleryFragmentArgs) object;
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + Arrays.hashCode(getImages());
        result = 31 * result + getUIPosition();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImageGalleryFragmentArgs{"
                + "images=" + getImages()
                + ", UIPosition=" + getUIPosition()
                + ", title=" + getTitle()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull String[] images, int UIPosition, @NonNull String title) {
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            arguments.put("images", images);
            arguments.put("UIPosition", UIPosition);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
        }

        public Builder(@NonNull ImageGalleryFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        @NonNull
        public ImageGalleryFragmentArgs build() {
            @SuppressWarnings("unchecked")
            ImageGalleryFragmentArgs result = new ImageGalleryFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setImages(@NonNull String[] images) {
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            arguments.put("images", images);
            return this;
        }

        @NonNull
        public Builder setUIPosition(int UIPosition) {
            arguments.put("UIPosition", UIPosition);
            return this;
        }

        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getImages() {
            return (String[]) arguments.get("images");
        }

        @SuppressWarnings("unchecked")
        public int getUIPosition() {
            return (int) arguments.get("UIPosition");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }
    }
}
