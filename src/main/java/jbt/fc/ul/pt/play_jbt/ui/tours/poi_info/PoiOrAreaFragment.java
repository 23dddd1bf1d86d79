/*
 * Shows the current tour's points of interest as a list, joining consecutive points that share
 * exactly the same coordinates into one row. onCreate takes the activity-scoped JBTViewModel.
 * onCreateView builds the RecyclerView and its adapter, then observes the view model's point data.
 * On each update, prepareData turns the points into PoiOrAreaItem rows and hands them to the
 * adapter. The toolbar menu leads to the map screen.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.models.MapPoiInfo;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class PoiOrAreaFragment extends Fragment {
    private static final String TAG = PoiOrAreaFragment.class.getCanonicalName();

    private JBTViewModel mViewModel;
    private NavController navController;
    private RecyclerView mRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment and the adapter share one view model instance
        // with other screens of the same activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(JBTViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_poi_list, container, false);
        setHasOptionsMenu(true);
        // Found from the container view; the adapter gets this controller so its rows can
        // navigate.
        navController = Navigation.findNavController(container);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            mRecyclerView = (RecyclerView) view;
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(new MyPoiOrAreaRecyclerViewAdapter(view.getContext(), navController, mViewModel));
            mRecyclerView.setHasFixedSize(true);
        }

        // The observer is bound to the view lifecycle, so a new one is registered each time the
        // view is recreated. It uses mRecyclerView, which is set only when the inflated root is a
        // RecyclerView.
        mViewModel.findTourPointsOfInterestData().observe(getViewLifecycleOwner(), new Observer<List<MapPoiInfo>>() {
            @Override
            public void onChanged(List<MapPoiInfo> mapPoiInfo) {
                MyPoiOrAreaRecyclerViewAdapter myAdapter = (MyPoiOrAreaRecyclerViewAdapter) mRecyclerView.getAdapter();
                if (myAdapter != null) {
                    myAdapter.setPoisOrAreas(prepareData(mapPoiInfo));
                }
            }
        });
        return view;
    }

    /**
     * Emits one item per run of consecutive entries with equal longitude and latitude. The id,
     * name, age, visited flag and first thumbnail name come from the run's first entry, plus the
     * run's start index and exclusive end index. For four entries where entries 1 and 2 share
     * coordinates, the result is (0,1), (1,3) and (3,4). An empty list gives an empty result.
     */
    private List<MyPoiOrAreaRecyclerViewAdapter.PoiOrAreaItem> prepareData(List<MapPoiInfo> mapPoiInfo) {
        List<MyPoiOrAreaRecyclerViewAdapter.PoiOrAreaItem> mPoisOrAreas = new ArrayList<>();

        final int mapPoiInfoLength = mapPoiInfo.size();
        for (int i = 0; i < mapPoiInfoLength; i++) {
            long poiId = mapPoiInfo.get(i).getId();
            String poiName = mapPoiInfo.get(i).getName();
            boolean visited = mapPoiInfo.get(i).getViewCount() > 0;
            String age = mapPoiInfo.get(i).getAge();
            Log.d(TAG, "prepareData: " + mapPoiInfo.get(i).getPoiThumbnail());
            String thumbnailBaseName = mapPoiInfo.get(i).getPoiThumbnail().split(",")[0];
            int startIndex = i;
            // Moves i to the last entry of the run so the for loop's increment starts the next
            // run; == means only exactly equal coordinates join.
            while (i + 1 < mapPoiInfoLength &&
                    mapPoiInfo.get(i).getLongitude() == mapPoiInfo.get(i + 1).getLongitude() &&
                    mapPoiInfo.get(i).getLatitude() == mapPoiInfo.get(i + 1).getLatitude() ) {
                i++;
            }
            int endIndex = i + 1;
            mPoisOrAreas.add(new MyPoiOrAreaRecyclerViewAdapter.PoiOrAreaItem(poiId, poiName, startIndex, endIndex, age, visited, thumbnailBaseName));
        }

        Log.d(TAG, "prepareData: " + mPoisOrAreas.size());

        return mPoisOrAreas;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.map_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any menu item selection navigates to the map before the default handling runs.
        navController.navigate(PoiOrAreaFragmentDirections.actionPoiOrAreaFragmentToMapFragment());
        return super.onOptionsItemSelected(item);
    }
}
