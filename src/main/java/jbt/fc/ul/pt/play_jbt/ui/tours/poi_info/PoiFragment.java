package jbt.fc.ul.pt.play_jbt.ui.tours.poi_info;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

/**
 * A fragment representing a list of POIs.
 * The fragment shows the list of POIs of a group.
 */
public class PoiFragment extends  Fragment {

    /**
     * Used only as a log tag; nothing in this file reads it.
     */
    private static final String TAG = PoiFragment.class.getSimpleName();

    private RecyclerView mRecyclerView;

    private PoiFragmentArgs args;

    private JBTViewModel mJbtViewModel;

    //used to store recyclerview position.
    private String recyclerviewState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            args = PoiFragmentArgs.fromBundle(getArguments());
        }
        // Scoped to the activity, so the ViewModel outlives this fragment and keeps the saved list
        // position across navigation.
        mJbtViewModel = new ViewModelProvider(requireActivity()).get(JBTViewModel.class);
        mJbtViewModel.updateTourPointOfInterest(args.getFirstPoiId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setTitle();

        View view = inflater.inflate(R.layout.fragment_poi_list, container, false);
        // Key built from this fragment's toString() and the first POI id. A saved position is
        // restored only when the key matches exactly, so a different instance or group never
        // receives it.
        recyclerviewState = toString() + "." + args.getFirstPoiId() + ".recyclerview_state";

        //used by the adapter to navigate
        NavController controller = Navigation.findNavController(container);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();

            mRecyclerView = view.findViewById(R.id.list);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(
                    new PoiRecyclerViewAdapter(
                            (MainActivity) getActivity(),
                            getContext(),
                            controller));
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mJbtViewModel.findTourPointsOfInterestData().observe(getViewLifecycleOwner(), mapPoiInfos -> {

            if (mRecyclerView.getAdapter() instanceof PoiRecyclerViewAdapter) {
                PoiRecyclerViewAdapter adapter = ((PoiRecyclerViewAdapter) mRecyclerView.getAdapter());
                // subList uses a start inclusive and end exclusive range, e.g. start 3 and end 7
                // shows items 3 to 6. Indexes outside the list throw IndexOutOfBoundsException.
                // The copy keeps the adapter from holding a view backed by the observed list.
                adapter.setPois(new ArrayList<>(mapPoiInfos.subList(
                        args.getGroupStartIndex(),
                        args.getGroupEndIndex()
                )));

                //if its back navigation it will restore the state from previous fragment
                if (mJbtViewModel.getPoiFragmentState() != null){
                    // Only state saved under this fragment's own key is applied.
                    if (mJbtViewModel.getPoiFragmentState().first.equals(recyclerviewState)){
                        //restore recyclerview state.
                        mRecyclerView.getLayoutManager().
                                onRestoreInstanceState(mJbtViewModel.getPoiFragmentState().second);
                    }
                }
            }
        });
    }

    /**
     * Saved on every stop, replacing the single stored pair, so going to details and back restores
     * the scroll position.
     */
    @Override
    public void onStop() {
        super.onStop();
        //Stores recyclerView Position on a ViewModel for when coming back to this fragment.
        mJbtViewModel.setPoiFragmentState(new Pair<>(
                recyclerviewState,
                mRecyclerView.getLayoutManager().onSaveInstanceState()));
    }

    /**
     * Sets action bar title.
     * By default, the title will be name of the first poi in the list.
     */
    private void setTitle() {
        //Regex to get the part wrapped in <i></i> tags.
        Pattern pattern = Pattern.compile("(<i>.*</i>)");
        // Greedy match from the first <i> to the last </i>, tags kept so fromHtml renders the
        // title in italics. With no match, the whole name is used.
        Matcher matcher = pattern.matcher(args.getFirstPoiName());

        String title;
        if (matcher.find())
            title = matcher.group(1);
        else
            title = args.getFirstPoiName();

        //Sets action bar title
        ActionBar actionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        // Throws NullPointerException if the activity has no support action bar.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(Html.fromHtml(title));
    }
}
