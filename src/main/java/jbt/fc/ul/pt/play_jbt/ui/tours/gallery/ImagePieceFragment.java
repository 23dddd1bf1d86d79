/*
 * Shows one image file in a zoomable SubsamplingScaleImageView, turning the file name from its
 * arguments into a file through the shared file manager.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManagerProvider;

/** Represents an object in the collection. */
public class ImagePieceFragment extends Fragment {

  /**
   * Argument key for the image file name; requireArguments throws without arguments, so the
   * fragment must be created with this key set, as the gallery adapter does.
   */
  public static final String IMAGE_FILE = "image-file";

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_image_piece, container, false);

    // The image loads only when the layout root is itself the scale image view; otherwise the
    // inflated view is returned without an image.
    if (rootView instanceof SubsamplingScaleImageView) {
      Bundle args = this.requireArguments();
      FileManager fileManager = FileManagerProvider.get();
      File imageFile = fileManager.getImageFile(args.getString(IMAGE_FILE));

      SubsamplingScaleImageView mImageView = (SubsamplingScaleImageView) rootView;
      mImageView.setImage(ImageSource.uri(imageFile.getAbsolutePath()));
    }
    return rootView;
  }
}
