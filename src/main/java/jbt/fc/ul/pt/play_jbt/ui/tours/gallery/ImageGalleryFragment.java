package jbt.fc.ul.pt.play_jbt.ui.tours.gallery;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;

/**
 * Full-screen gallery of a tour's or a POI's images: one zoomable page per image file, opened at
 * the image that was tapped in the carousel.
 */
public class ImageGalleryFragment extends Fragment {

    private ImageGalleryFragmentArgs args;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = ImageGalleryFragmentArgs.fromBundle(requireArguments());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_gallery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The images must be set before the adapter reaches the pager, which asks for the count.
        ImageCollectionAdapter adapter = new ImageCollectionAdapter(this);
        adapter.setImages(args.getImages());

        ViewPager2 viewPager = view.findViewById(R.id.pager);
        viewPager.setAdapter(adapter);
        // Opens at the tapped image without scrolling through the pages before it.
        viewPager.setCurrentItem(args.getUIPosition(), false);

        // The title may hold HTML, like the POI names.
        ActionBar actionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(Html.fromHtml(args.getTitle()));
    }
}
