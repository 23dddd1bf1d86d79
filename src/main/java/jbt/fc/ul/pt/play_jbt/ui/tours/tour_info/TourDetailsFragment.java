/*
 * Shows the tour that the shared, activity-scoped view model holds as last selected: its title,
 * point count, duration text, HTML description and an image carousel. onCreate reads that tour
 * once, and onCreateView relies on it being loaded. A background thread fetches the tour's image
 * file names and decides whether the start button becomes a download button, and it posts every
 * view change back to the main thread through a Handler. A button click only hands the tour to the
 * view model, and this fragment navigates when one of two view-model Boolean flags turns true.
 * onResume and onPause start and stop the carousel's auto-play.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.tour_info;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;

import java.io.File;
import java.sql.Timestamp;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

/**
 * Tour overview page. Called on click on any tour card item
 */
public class TourDetailsFragment extends Fragment {
    private static final String TAG = TourDetailsFragment.class.toString();
    private NavController navController;
    /**
     * Tour read once in onCreate; every later step in this fragment, including the background
     * thread and click handlers, uses this same object.
     */
    private Tour mTour;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * File names of the tour's images inside the app's private "images" directory; written by the
     * background thread and read by the carousel listener, which is only installed after that
     * write.
     */
    private List<String> mTourImages;
    private JBTViewModel mViewModel;
    private CarouselView mCarouselView;
    private MaterialButton mStartTourBtn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the tour stored by the list adapter through
        // setLastSelectedTour is visible here.
        mViewModel = new ViewModelProvider(requireActivity()).get(JBTViewModel.class);
        mTour = mViewModel.getLastTourSelected();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Handler handler = new Handler(Looper.getMainLooper());

        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_tour_details, container, false);

        // Resolved from the parent container inside the navigation host; this one controller
        // serves the carousel click and both observers.
        navController = Navigation.findNavController(container);
        mCarouselView = view.findViewById(R.id.tourImagesSlider);

        mStartTourBtn = view.findViewById(R.id.startTourBtn);

        // Database reads run off the main thread; each view change they lead to is posted back
        // through the main-looper handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mTourImages = mViewModel.getAllToursImages(mTour.getId());
                // Array copy taken once, so the gallery action gets every image name.
                final String[] images = mTourImages.toArray(new String[0]);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Listeners are set before setPageCount, so the pages created from that
                        // count can be filled and clicked.
                        mCarouselView.setImageListener(new ImageListener() {
                            @Override
                            public void setImageForPosition(int position, ImageView imageView) {
                                // Loads from local storage only: OFFLINE forbids network fetches
                                // and NO_STORE keeps bitmaps out of Picasso's memory cache; a
                                // white placeholder shows while loading and dark red if the file
                                // can't be read.
                                Picasso.get()
                                        .load(new File(imageView.getContext().getDir("images", Context.MODE_PRIVATE), mTourImages.get(position)))
                                        .memoryPolicy(MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.OFFLINE)
                                        .fit()
                                        .centerInside()
                                        .placeholder(android.R.color.white)
                                        .error(android.R.color.holo_red_dark)
                                        .into(imageView);
                            }
                        });

                        mCarouselView.setImageClickListener(new ImageClickListener() {
                            @Override
                            public void onClick(int position) {
                                // Passes all image names, the tapped index and the tour name;
                                // tapping the third page passes position 2, so the gallery opens
                                // at that image.
                                TourDetailsFragmentDirections.ActionTourDetailsFragmentToImageGalleryFragment action = TourDetailsFragmentDirections.actionTourDetailsFragmentToImageGalleryFragment(images, position, mTour.getName());
                                navController.navigate(action);
                            }
                        });

                        // An empty image list gives a count of 0 and no pages.
                        mCarouselView.setPageCount(mTourImages.size());
                    }
                });

                // Content downloaded before the last language change counts as outdated:
                // downloaded at 10:00 with the language changed at 11:00 makes before() true, so
                // the button switches to the download label, as it does when nothing was
                // downloaded; otherwise its text is left unchanged.
                Timestamp dateOfLastLanguageChange = mViewModel.getConfiguration().getLanguageUpdatedAt();

                // Show download content button
                if (!mTour.contentsAreDownloaded() ||
                        (mTour.contentsAreDownloaded() && mTour.getTimeDownloaded().before(dateOfLastLanguageChange))) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mStartTourBtn.setText(R.string.fragment_tour_details_btn_download_tour_text);
                            // The button's resources, as the screen may have been left already.
                            mStartTourBtn.setIcon(mStartTourBtn.getResources().getDrawable(R.drawable.ic_download, null));
                        }
                    });
                }
            }
        }).start();

        // Label for the number of points of interest / observation areas
        TextView tourNumbWaypoints = view.findViewById(R.id.poiNumLabel);

        // Tours with id 5 or 6 get the observation-area label and all others the point-of-interest
        // label, matching the tour cards.
        tourNumbWaypoints.setText(mTour.getId() == 5 || mTour.getId() == 6 ? R.string.fragment_tour_details_oa : R.string.fragment_tour_details_poi);

        // Tour title
        TextView tourTitle = view.findViewById(R.id.tourTitle);

        tourTitle.setText(mTour.getName());

        // Number of points of interest
        TextView numberOfPoi = view.findViewById(R.id.poiNumTextView);

        // Turned into a String first, because setText with an int would treat it as a resource id.
        numberOfPoi.setText(Integer.toString(mTour.getNumberOfPointsOfInterest()));

        // Estimated time
        TextView estimatedTime = view.findViewById(R.id.durationTextView);

        // Fixed text, the same value every tour card shows.
        estimatedTime.setText("1h30");

        // Tour description
        TextView tourDescription = view.findViewById(R.id.tourDesc);

        // Parsed as HTML, so the description's tags become text styling instead of showing
        // literally.
        tourDescription.setText(Html.fromHtml(mTour.getDescription()));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Navigates only when the flag is true; the observer is bound to the view lifecycle, so it
        // stops once this view is destroyed.
        mViewModel.getNavigateToMapFragment().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    navController.navigate(TourDetailsFragmentDirections.actionTourDetailsFragmentToMapFragment());
                }
            }
        });

        // Same pattern, leading to the point-of-interest download screen instead.
        mViewModel.getNavigateTourDetailsFragmentToPoiDownloadFragment().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    navController.navigate(TourDetailsFragmentDirections.actionTourDetailsFragmentToPoiDownloadFragment());
                }
            }
        });

        // On click starts tour
        mStartTourBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click itself does not navigate; this fragment moves on only through the two
                // observers above.
                mViewModel.startTour(mTour);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mCarouselView.playCarousel();
    }

    @Override
    public void onPause() {
        // Auto-play runs only while the screen is in the foreground, so it is paused before the
        // superclass pause.
        mCarouselView.pauseCarousel();
        super.onPause();
    }
}
