/*
 * Shows one point of interest: its title, an image carousel, AR buttons, a list of description
 * topics and a button back to the map. onCreate reads the POI id and name from the navigation
 * arguments and makes that POI current in the activity's JBTViewModel; onCreateView then inflates
 * the layout and starts two worker threads, one for AR experiences and image names, one for
 * description topics, each posting its view changes to the main thread. The carousel pulls each
 * image from local storage on demand and auto-plays only between onResume and onPause.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.models.DescriptionTopic;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class PoiDetailsFragment extends Fragment {

    private static final String TAG = PoiDetailsFragment.class.toString();
    private PoiDetailsFragmentArgs args;
    private NavController navController;
    private List<String> mPOIImages;
    private CarouselView mCarouselView;
    private JBTViewModel mJBTViewModel;
    /**
     * Bound to the main looper, so runnables posted from the worker threads below change views on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Callback method for showing images on the carousel
     * @param position       image position in the carousel
     * @param imageImageView image to be shown
     */
    private ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageImageView) {
            // Loads the file named by mPOIImages at this position from the app's private images
            // directory, offline only and outside the memory cache, scaled inside the view; white
            // shows while loading, dark red on failure, and the error is logged. mPOIImages is
            // filled before the page count is set, so no position is requested earlier.
            Picasso.get()
                    .load(new File(imageImageView.getContext().getDir("images", Context.MODE_PRIVATE), mPOIImages.get(position)))
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .fit()
                    .centerInside()
                    .placeholder(android.R.color.white)
                    .error(android.R.color.holo_red_dark)
                    .into(imageImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.d(TAG, Log.getStackTraceString(e));
                        }
                    });
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws IllegalArgumentException if poiId or poiName is missing or if poiName
        // is null.
        if (getArguments() != null) {
            args = PoiDetailsFragmentArgs.fromBundle(getArguments());
        }
        mJBTViewModel = new ViewModelProvider(requireActivity()).get(JBTViewModel.class);
        // The view model is obtained from the activity, so it is the instance shared with other
        // fragments of that activity.
        mJBTViewModel.updateTourPointOfInterest(args.getPoiId());

        Log.d(TAG, "onCreate: ");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        setTitle();
        View view = inflater.inflate(R.layout.fragment_poi_details, container, false);
        // The NavController is looked up from the container view or its ancestors.
        navController = Navigation.findNavController(container);
        mCarouselView = view.findViewById(R.id.poiImagesSlider);
        LinearLayout descriptionsContainer = view.findViewById(R.id.descriptionsContainer);

        mCarouselView.setImageListener(imageListener);

        TextView poiTitle = view.findViewById(R.id.tourTitle);

        poiTitle.setText(Html.fromHtml(args.getPoiName()));

        // AR setup and the image name query run off the main thread; the carousel is updated
        // afterwards through posts to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("AugmentedReality", "PoiDetailsFragment mPoiId: " + args.getPoiId());
                mJBTViewModel.getAugmentedReality().setARExperiences(args.getPoiId());
                mJBTViewModel.getAugmentedReality().setARButtons(view, navController);

                mPOIImages = mJBTViewModel.getPoiImages(args.getPoiId());
                // The page count is set only after mPOIImages is filled, so every position the
                // image listener receives exists in that list.
                mCarouselView.post(new Runnable() {
                    @Override
                    public void run() {
                        mCarouselView.setPageCount(mPOIImages.size());
                    }
                });
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The names are copied into an array for the gallery argument, and the
                        // tapped position and POI name are passed along with it.
                        final String[] images = mPOIImages.toArray(new String[0]);
                        mCarouselView.setImageClickListener(new ImageClickListener() {
                            @Override
                            public void onClick(int position) {
                                navController
                                        .navigate(PoiDetailsFragmentDirections
                                                .actionPoiDetailsFragmentToImageGalleryFragment(images, position,
                                                        args.getPoiName()));
                            }
                        });
                    }
                });
                Log.i("AugmentedReality", "PoiDetailsFragment thread done");
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Topics are queried off the main thread; the description views are built and
                // added on the UI thread through the handler.
                final List<DescriptionTopic> poiDescriptions = mJBTViewModel.getPoiTopics(args.getPoiId());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (DescriptionTopic dt : poiDescriptions) {
                            String totalText;
                            // The see-more text is appended after a space when present, e.g. base
                            // 'A' and see-more 'B' give 'A B'. A topic is skipped only when the
                            // combined text is empty, as with an empty base and no see-more.
                            if (dt.getSeeMore() == null)
                                totalText = dt.getBase();
                            else
                                totalText = dt.getBase()+" "+dt.getSeeMore();
                            if (!totalText.equals("")) {
                                // Texts of 650 characters or more, counted on the raw HTML
                                // including tags, get the expandable layout; shorter ones get the
                                // plain layout.
                                if (totalText.length() >= 650) {
                                    // Inflated against the container for its layout params but not
                                    // attached there; it is added to descriptionsContainer
                                    // instead.
                                    View expandableDescView = inflater.inflate(R.layout.fragment_poi_textual_description_expandable, container, false);
                                    TextView title = expandableDescView.findViewById(R.id.topicName);
                                    title.setText(dt.getTopic());
                                    ExpandableTextView body = expandableDescView.findViewById(R.id.topicBody);
                                    body.setText(Html.fromHtml(totalText));
                                    descriptionsContainer.addView(expandableDescView);
                                } else {
                                    View simpleDescView = inflater.inflate(R.layout.fragment_poi_textual_description_simple, container, false);
                                    TextView title = simpleDescView.findViewById(R.id.topicName);
                                    title.setText(dt.getTopic());
                                    TextView body = simpleDescView.findViewById(R.id.topicBody);
                                    body.setText(Html.fromHtml(totalText));
                                    descriptionsContainer.addView(simpleDescView);
                                }
                            }
                        }

                    }
                });
            }
        }).start();


        Button mapViewBtn = view.findViewById(R.id.mapViewBtn);
        mapViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJBTViewModel.clearMapStates();
                navController.navigate(PoiDetailsFragmentDirections
                .actionPoiDetailsFragmentToMapFragment());
            }
        });

        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
        Log.d(TAG, "onResume: ");
        // The carousel auto-plays only while the fragment is resumed; onPause stops it before
        // calling super.
        mCarouselView.playCarousel();
    }

    @Override
    public void onPause(){

        Log.d(TAG, "onPause: ");
        mCarouselView.pauseCarousel();
        super.onPause();
    }

    private void setTitle(){

        // The greedy pattern captures from the first <i> to the last </i>: for 'Oak <i>Quercus
        // robur</i> L.' the title becomes '<i>Quercus robur</i>'; with no italic tag the whole
        // name is used.
        Pattern pattern = Pattern.compile("(<i>.*</i>)");
        Matcher matcher = pattern.matcher(args.getPoiName());
        String name;
        if (matcher.find())
            name = matcher.group(1);
        else
            name=args.getPoiName();

        // The host must be MainActivity with a support action bar; otherwise the cast or
        // requireNonNull throws.
        Objects.requireNonNull(((MainActivity) requireActivity())
                .getSupportActionBar()).setTitle(Html.fromHtml(name));
    }
}
