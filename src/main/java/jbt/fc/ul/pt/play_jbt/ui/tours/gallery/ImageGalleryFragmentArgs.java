/*
 * Reads the gallery's three navigation arguments out of a Bundle by key name and checks each one.
 * fromBundle is the only way to build an instance, because the constructor is private. The getters
 * then serve the values to ImageGalleryFragment.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments for ImageGalleryFragment: images (non-null String[]), UIPosition (int, the
 * page shown first) and title (non-null String). All three are required.
 */
public class ImageGalleryFragmentArgs implements NavArgs {
    private final String[] images;
    /**
     * The key strings must equal the names used when the bundle was filled, or fromBundle throws.
     */
    private final int UIPosition;
    private final String title;

    private ImageGalleryFragmentArgs(String[] images, int UIPosition, String title) {
        this.images = images;
        this.UIPosition = UIPosition;
        this.title = title;
    }

    @NonNull
    public static ImageGalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Sets the class loader the bundle uses to unparcel its values, before any key is read.
        bundle.setClassLoader(ImageGalleryFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, because no argument has a default.
        if (!bundle.containsKey("images")) {
            throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
        }
        // A key mapped to null passes containsKey but fails here; for example, "images" set to
        // null throws.
        String[] images = bundle.getStringArray("images");
        if (images == null) {
            throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("UIPosition")) {
            throw new IllegalArgumentException("Required argument \"UIPosition\" is missing and does not have an android:defaultValue");
        }
        // The value is not checked against images.length, and Bundle.getInt returns 0 when the key
        // holds a value of another type.
        int UIPosition = bundle.getInt("UIPosition");
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // title gets the same two checks as images: the key must be present and the value
        // non-null.
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        return new ImageGalleryFragmentArgs(images, UIPosition, title);
    }

    @NonNull
    public String[] getImages() {
        // The stored array itself is returned, not a copy, so a change made by one caller is seen
        // by later calls.
        return images;
    }

    public int getUIPosition() {
        return UIPosition;
    }

    @NonNull
    public String getTitle() {
        return title;
    }
}
