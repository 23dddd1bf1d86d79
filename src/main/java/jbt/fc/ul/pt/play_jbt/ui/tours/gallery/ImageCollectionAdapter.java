/*
 * Feeds a ViewPager2 with one image fragment per file name in an array, and passes each name to
 * its fragment through the fragment's arguments bundle.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** A {@link FragmentStateAdapter} that supplies one {@link ImagePieceFragment} per image. */
public class ImageCollectionAdapter extends FragmentStateAdapter {

  private String[] mImages;

  ImageCollectionAdapter(Fragment fragment) {
    super(fragment);
  }

  @NonNull
  @Override
  public Fragment createFragment(int position) {
    Fragment fragment = new ImagePieceFragment();
    Bundle args = new Bundle();
    args.putString(ImagePieceFragment.IMAGE_FILE, mImages[position]);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getItemCount() {
    return mImages.length;
  }

  /**
   * Must be called before the pager asks for the item count or a fragment, because both read this
   * array directly.
   */
  public void setImages(String[] images) {
    this.mImages = images;
  }
}
