/*
 * Shows a tour's map image with point-of-interest markers and the visitor's position and heading.
 * For age-filtered tours it also shows one coloured chip per filter that hides or shows marker
 * groups. Marker bitmaps are read from icon files, scaled to screen density and kept in a map
 * keyed by filter, which the marker observer reads under the same lock that guards loading. On
 * stop, filters, chip scroll and map zoom are written to the shared view model, and the next view
 * reads them back when the saved tour id matches the selected tour. While data collection is on,
 * visitor points are stored at most every ten seconds and synced every five minutes and on stop.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.interactive_map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.models.MapPoiInfo;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.database.models.TourConfigType;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManagerProvider;

/**
 * Gets heading updates from the orientation manager and position, tap and list callbacks from the
 * map view, and turns them into view-model writes and navigation.
 */
public class MapFragment
    extends Fragment
    implements OrientationManager.OnOrientationChangedListener,
    MapView.OnMapViewInteractionListener {

  private static final String TAG = MapFragment.class.getSimpleName();

  private MapView mMapView;
  private OnFragmentInteractionListener mListener;
  private JBTViewModel mJBTViewModel;
  private NavController navController;
  @Nullable
  private OrientationManager mOrientationManager;
  /**
   * Created in onAttach, so it exists before onCreate schedules the periodic sync on it; onDetach
   * cancels it, and after that it accepts no more tasks.
   */
  private Timer mTimer;
  /**
   * Time of the last stored visitor point; stays null until this fragment instance stores its
   * first point.
   */
  private Timestamp lastInsertTime;
  private ChipGroup mChipGroup;
  /**
   * Filter keys, index-aligned with mFiltersLabels; mFiltersSelected holds the subset currently
   * checked and is edited in place by the chips.
   */
  private List<String> mFilters;
  /**
   * Maps a filter, or the tour label when the tour has no filters, to its not-visited and visited
   * marker bitmaps; as a TreeMap, its firstKey is the lowest key in string order.
   */
  private TreeMap<String, Pair<Bitmap, Bitmap>> mMarkerBitmaps = new TreeMap<>();
  /**
   * Lock shared by loadAllMarkerBitmaps and the marker observer, so the observer does not read the
   * bitmap map while it is being filled.
   */
  private final Object mMarkerBitmapsGuard = new Object();
  private List<String> mFiltersLabels;
  private FileManager mFileManager;
  /**
   * Maps each filter to the centre pixel colour of its visited marker; it is handed to the view
   * model together with the map state.
   */
  private HashMap<String, Integer> colors = new HashMap<>();
  private Tour mTour;
  private HorizontalScrollView mChipHorizontalScrollView;
  private TextView mNotVisited;
  private TextView mVisited;
  private List<String> mFiltersSelected;
  private final long INSERTION_THRESHOLD = 10_000; // 10 seconds

  /** Required empty public constructor. */
  public MapFragment() {
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof OnFragmentInteractionListener) {
      if (getActivity() != null) {
        Log.i(TAG, "Map Fragment");
        // Bound to this fragment's lifecycle; it reports headings to updateViewWithOrientation.
        this.mOrientationManager = new OrientationManager(requireActivity(), getLifecycle());
        mOrientationManager.setOnOrientationChangedListener(this);
      }


      this.mListener = (OnFragmentInteractionListener) context;
      this.mTimer = new Timer();
    } else {
      throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.mJBTViewModel = new ViewModelProvider(requireActivity()).get(JBTViewModel.class);
    // The tour is read once here, and every later step uses this cached mTour.
    mTour = mJBTViewModel.getLastTourSelected();
    mJBTViewModel.navigatedToMapFragment();

    this.mFileManager = FileManagerProvider.get();
    this.mMarkerBitmaps = new TreeMap<>();
    this.mFilters = new ArrayList<>();
    if (mJBTViewModel.enableDataCollection()) {
      // The first sync runs 300,000 ms after creation and then every 300,000 ms, on the timer's
      // own thread rather than the main thread.
      this.mTimer.scheduleAtFixedRate(new TimerTask() {
        @Override
        public void run() {
          mJBTViewModel.syncVisitorPoints();
        }
      }, 300_000, 300_000); // 5-minute intervals
    }

  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {

    Log.d(TAG, "onCreateView: " + (getId() == R.id.navHostFragment) + "," + getTag());
    View view = inflater.inflate(R.layout.fragment_map, container, false);
    setHasOptionsMenu(true);
    // Resolved from the container view; the lookup throws if neither the container nor its parents
    // carry a NavController.
    navController = Navigation.findNavController(container);

    mChipGroup = view.findViewById(R.id.filter_container);
    mChipHorizontalScrollView = view.findViewById(R.id.chipGroupScrollView);
    mMapView = view.findViewById(R.id.mapView);
    // The file name comes from the tour label, so label L gives map_L.png; if that file is
    // missing, the map view gets no image.
    File file = mFileManager.getImageFile("map_" + mTour.getLabel() + ".png");
    if (file.exists()) {
      mMapView.setImage(ImageSource.uri(file.getAbsolutePath()));
    }
    // Saved state is reused only when it was saved for the same tour id as the one now selected;
    // otherwise the map opens at its default position.
    if(mJBTViewModel.getMapState() != null && mJBTViewModel.getLastTourSelected().getId() == mJBTViewModel.getMapState().first)
      mMapView.setPreviousState(mJBTViewModel.getMapState().second.getMapViewState());
    mMapView.setMaxScale(3.5f);
    mMapView.setMapViewInteractionListener(this);

    // Tour Configuration
    TourConfigType configType = mTour.getConfiguration();
    if (configType.equals(TourConfigType.FILTER_BY_AGE)) {
      // For the same tour, filters, selection and labels come back from the saved state, so the
      // chip choices survive leaving the map and returning.
      if (mJBTViewModel.getMapState() != null && mJBTViewModel.getLastTourSelected().getId() == mJBTViewModel.getMapState().first){
        mFilters = mJBTViewModel.getMapState().second.getFilters();
        mFiltersSelected = mJBTViewModel.getMapState().second.getFiltersSelected();
        mFiltersLabels = mJBTViewModel.getMapState().second.getFiltersLabels();
        if (mFilters != null && !mFilters.isEmpty()) {
          loadAllMarkerBitmaps(mFilters, mFiltersLabels, container);
          setCaptionIcons(view);
          setMarkers();
        }
      }
      else {
        // The Handler is created here on the main thread, so work posted to it runs there; the
        // filter queries run first on a plain background thread.
        final Handler handler = new Handler();
        new Thread(
            new Runnable() {
              @Override
              public void run() {
                mFilters = mJBTViewModel.findAllPoiAgeFilters(mTour.getId());
                // A fresh selection starts with every filter checked, as a separate list the chips
                // can edit without touching mFilters.
                mFiltersSelected = new ArrayList<>(mFilters);
                mFiltersLabels =  mJBTViewModel.findAllPoiAgeFiltersLabels(mTour.getId());
                // With no filters, no bitmaps, chips, captions or markers are loaded.
                if (mFilters != null && !mFilters.isEmpty()) {
                  handler.post(
                      new Runnable() {
                        @Override
                        public void run() {
                          // Skipped when the map was left meanwhile and this view destroyed.
                          if (getView() != view) {
                            return;
                          }
                          loadAllMarkerBitmaps(mFilters, mFiltersLabels, container);
                          setCaptionIcons(view);
                          setMarkers();
                        }
                      });
                }
              }
            })
            .start();
      }
    } else {
      // Tours without filters get a single marker pair keyed by the tour label; this path ignores
      // the labels argument.
      loadAllMarkerBitmaps(null, mFiltersLabels, container);
      setCaptionIcons(view);
      setMarkers();
    }

    return view;
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Stopped in onDestroyView, so started for every view, also one back from the back stack.
    ((MainActivity) requireActivity()).startRequestLocationUpdates();
    Log.d(TAG, "locationUpdatesRequested ");

    mNotVisited = view.findViewById(R.id.not_visited_marker);
    mVisited = view.findViewById(R.id.visited_marker);

    if (mTour.getConfiguration().equals(TourConfigType.FILTER_BY_AGE)) {
      mMapView.setFilters(mFiltersSelected);
      // Restores the horizontal chip scroll only for the same tour, with the same check as
      // onCreateView.
      if (mJBTViewModel.getMapState() != null && mJBTViewModel.getLastTourSelected().getId() == mJBTViewModel.getMapState().first)
        mChipHorizontalScrollView.scrollTo(mJBTViewModel.getMapState().second.getChipScrollViewState(), 0);
    }

    view.findViewById(R.id.contentLayout).setVisibility(View.VISIBLE);
  }

  @Override
  public void onStop() {
    if (mJBTViewModel.enableDataCollection()) {
      mJBTViewModel.syncVisitorPoints();
    }
    // Saved on every stop, including when navigating to details or the list, so coming back
    // restores zoom, chip scroll and filter selection.
    mJBTViewModel.setMapState(mMapView.getState(), mChipHorizontalScrollView.getScrollX(), mFilters, mFiltersLabels, mFiltersSelected, colors);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Log.d(TAG, "stopLocationUpdates: ");
    ((MainActivity) requireActivity()).stopRequestLocationUpdates();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (getActivity() != null) {
      Log.i(TAG, "Map Fragment Detach");
    }
    mOrientationManager = null;
    mListener = null;
    // The timer cannot be reused after cancel, so the next attach must create a new one.
    mTimer.cancel();
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.list_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // Every options item, whichever was tapped, opens the point-of-interest or area list.
    navController.navigate(MapFragmentDirections.actionMapFragmentToPoiOrAreaFragment());
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void updateViewWithOrientation(double orientation) {
    mMapView.updateOrientationOfVisitor(orientation);
  }

  /**
   * Stores a point only while data collection is on and at least 10,000 ms have passed since the
   * last stored point, not since the last call. E.g. calls at 0, 4,000 and 12,000 ms: 0 stores and
   * records its time, 4,000 is skipped, and 12,000 stores and moves the time to 12,000.
   */
  @Override
  public void positionInsideMap(double longitude, double latitude) {
    if (mJBTViewModel.enableDataCollection()) {
      long currentInstant = System.currentTimeMillis();
      if (lastInsertTime != null) {
        if ((currentInstant - lastInsertTime.getTime()) >= INSERTION_THRESHOLD) {
          mJBTViewModel.insertVisitorPoint(longitude, latitude);
          lastInsertTime.setTime(currentInstant);
        }
      } else {
        this.lastInsertTime = new Timestamp(currentInstant);
        mJBTViewModel.insertVisitorPoint(longitude, latitude);
      }
    }
  }

  @Override
  public void showPointOfInterestDetails(long poiId, String poiName) {
    // Remembered so that the next marker load passes this POI to loadMarkers as the last viewed
    // one.
    mJBTViewModel.setLastViewedPoi(poiId);
    navController.navigate(
        MapFragmentDirections.actionMapFragmentToPoiDetailsFragment(poiId, poiName));
  }

  @Override
  public void showPointOfInterestList(long firstPoiId, String firstPoiName, int groupStartIndex, int groupEndIndex) {
    mJBTViewModel.setLastViewedPoi(firstPoiId);
    navController.navigate(
            MapFragmentDirections.actionMapFragmentToPoiFragment(firstPoiId, firstPoiName, groupStartIndex, groupEndIndex));
  }

  /**
   * Observes POI data for the view's lifecycle, so observation ends when the view is destroyed;
   * each change passes the whole list to loadMarkers with the current bitmaps, last viewed POI and
   * tour configuration.
   */
  private void setMarkers() {
    mJBTViewModel
            .findTourPointsOfInterestData()
            .observe(
                    getViewLifecycleOwner(),
                    new Observer<List<MapPoiInfo>>() {
                      @Override
                      public void onChanged(List<MapPoiInfo> mapInfo) {
                        synchronized (mMarkerBitmapsGuard) {
                          mMapView.loadMarkers(
                                  mapInfo,
                                  mJBTViewModel.getLastViewedPoi(),
                                  mTour.getLabel(),
                                  mMarkerBitmaps,
                                  mTour.getConfiguration());
                        }
                      }
                    });
  }

  /**
   * Caption icons use the marker pair under the lowest key in mMarkerBitmaps, scaled to 80%, e.g.
   * 50×60 px becomes 40×48 px; the map must already hold an entry, since firstKey throws on an
   * empty map.
   */
  private void setCaptionIcons(View view) {
    mNotVisited = view.findViewById(R.id.not_visited_marker);
    mVisited = view.findViewById(R.id.visited_marker);
    Pair<Bitmap, Bitmap> bitmaps = mMarkerBitmaps.get(mMarkerBitmaps.firstKey());
    if (bitmaps != null) {
      mVisited.setCompoundDrawablesWithIntrinsicBounds(null,
          new BitmapDrawable(getResources(),
              Bitmap.createScaledBitmap(bitmaps.second, (int) (bitmaps.second.getWidth() * 0.8),
                  (int) (bitmaps.second.getHeight() * 0.8), true)),
          null, null);
      mNotVisited.setCompoundDrawablesWithIntrinsicBounds(null,
          new BitmapDrawable(getResources(),
              Bitmap.createScaledBitmap(bitmaps.first, (int) (bitmaps.first.getWidth() * 0.8),
                  (int) (bitmaps.first.getHeight() * 0.8), true)),
          null, null);
    }
  }

  /**
   * Filters and labels are paired by index, so the labels list needs at least as many entries as
   * the filters list; each filter gets a bitmap pair and a chip coloured from the centre pixel of
   * its visited marker.
   */
  private void loadAllMarkerBitmaps(List<String> mFilters, List<String> mFiltersLabels, final ViewGroup container) {
    synchronized (mMarkerBitmapsGuard) {
      if (mFilters != null) {
        int length = mFilters.size();
        for (int i = 0; i < length; ++i) {
          Pair<Bitmap, Bitmap> filterMarkerBitmaps =
                  loadFilterMarkerBitmaps(mFilters.get(i), mFiltersLabels.get(i));
          mMarkerBitmaps.put(mFilters.get(i), filterMarkerBitmaps);
          Bitmap visitedMarkerBitmap = filterMarkerBitmaps.second;
          int bitmapsPrimaryColor = visitedMarkerBitmap.getPixel(visitedMarkerBitmap.getWidth() / 2, visitedMarkerBitmap.getHeight() / 2);
          generateChip(mFilters.get(i), container, bitmapsPrimaryColor);
        }
      } else {
        // Without filters, the tour name is the colour key and the tour label picks the icon
        // files.
        mMarkerBitmaps.put(
                mTour.getLabel(), loadFilterMarkerBitmaps(mTour.getName(), mTour.getLabel()));
      }
    }
  }

  private boolean isBright(int bitmapsPrimaryColor) {
    // split the color into its red, green and blue components
    int R = (bitmapsPrimaryColor & 0x00FF0000) >> 16;
    int G = (bitmapsPrimaryColor & 0x0000FF00) >> 8;
    int B = (bitmapsPrimaryColor & 0x000000FF);
    // formula for perceived brightness of RGB color
    int intensity = (int) Math.sqrt(R * R * .241 + G * G * .691 + B * B * .068);
    return intensity >= 130;
  }

  /**
   * Loads marker_<label>.png and marker_<label>_visited.png and scales both by densityDpi/820, so
   * at 410 dpi a 100×120 icon becomes 50×60; both icon files are required, and the pair returned
   * is (not visited, visited).
   */
  private Pair<Bitmap, Bitmap> loadFilterMarkerBitmaps(String filter, String label) {
    float density = this.getResources().getDisplayMetrics().densityDpi;
    File bitmap_path = mFileManager.getIconFile("marker_" + label + ".png");
    File bitmap_poi_visited_path = mFileManager.getIconFile("marker_" + label + "_visited.png");

    Bitmap bitmap_poi = BitmapFactory.decodeFile(bitmap_path.getAbsolutePath());
    float w = (density / 820f) * bitmap_poi.getWidth();
    float h = (density / 820f) * bitmap_poi.getHeight();
    bitmap_poi = Bitmap.createScaledBitmap(bitmap_poi, (int) w, (int) h, true);

    Bitmap bitmap_poi_visited = BitmapFactory.decodeFile(bitmap_poi_visited_path.getAbsolutePath());
    w = (density / 820f) * bitmap_poi_visited.getWidth();
    h = (density / 820f) * bitmap_poi_visited.getHeight();
    bitmap_poi_visited = Bitmap.createScaledBitmap(bitmap_poi_visited, (int) w, (int) h, true);
    // Only the first colour seen for a filter is kept; later loads of the same filter leave it
    // unchanged.
    if (!colors.containsKey(filter)) {
      colors.put(filter, bitmap_poi_visited.getPixel(bitmap_poi_visited.getWidth() / 2, bitmap_poi_visited.getHeight() / 2));
    }


    return new Pair<>(bitmap_poi, bitmap_poi_visited);
  }

  private void generateChip(String filter, ViewGroup container, int bitmapsPrimaryColor) {
    // Inflated with the container only for its layout parameters, then added to the chip group at
    // the end.
    final Chip chip = (Chip) getLayoutInflater().inflate(R.layout.layout_filter, container, false);
    chip.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    chip.setChipBackgroundColor(getBackgroundColorStates(bitmapsPrimaryColor));
    chip.setTextColor(Color.WHITE);
    chip.setCheckedIcon(getResources().getDrawable(R.drawable.ic_check_white));
    // Checked when no selection exists yet or the selection already contains this filter.
    if (mFiltersSelected == null || mFiltersSelected.contains(filter))
      chip.setChecked(true);
    chip.setText(filter);
    chip.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Edits mFiltersSelected in place, keyed by the chip text, and pushes the whole
                // list to the map view after each change.
                if (isChecked) {
                  mFiltersSelected.add(chip.getText().toString());
                  mMapView.setFilters(mFiltersSelected);
                }
                else {
                  mFiltersSelected.remove(chip.getText().toString());
                  mMapView.setFilters(mFiltersSelected);
                }
              }
            });
    mChipGroup.addView(chip);
  }

  /**
   * Both the checked and unchecked states get the primary colour blended 12% toward transparent.
   */
  private ColorStateList getBackgroundColorStates(int bitmapsPrimaryColor) {
    int[][] states = new int[2][];
    states[0] = new int[] {android.R.attr.state_checked};
    states[1] = new int[] {- android.R.attr.state_checked};

    int[] colors =
        new int[] {ColorUtils.blendARGB(bitmapsPrimaryColor, Color.TRANSPARENT, 0.12f), ColorUtils.blendARGB(bitmapsPrimaryColor, Color.TRANSPARENT, 0.12f)};

    return new ColorStateList(states, colors);
  }

  /**
   * Moves the visitor marker on the map view to the given longitude and latitude.
   */
  public void updatePositionOfVisitorBall(double longitude, double latitude){
    Log.d(TAG, "updatePositionOfVisitorBall: ");
    mMapView.updatePositionOfVisitor(longitude, latitude);
  }

  /**
   * Hosts must implement this; onAttach throws a RuntimeException when the context does not.
   */
  public interface OnFragmentInteractionListener {
    void syncVisitorPoints();
  }
}
