package jbt.fc.ul.pt.play_jbt.ui.tours.tour_info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.Tour;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

/**
 * The list of tours, the first screen of the main activity. A tap on a card opens the tour's
 * details.
 */
public class TourFragment extends Fragment {
    private JBTViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(JBTViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.fragment_tour_list, container, false);

        // Looked up from the container because the inflated view is not attached yet.
        NavController navController = Navigation.findNavController(container);

        final TourRecyclerViewAdapter adapter = new TourRecyclerViewAdapter(requireContext(), navController, mViewModel);
        view.setLayoutManager(new LinearLayoutManager(requireContext()));
        view.setAdapter(adapter);

        // Tours and configuration are read from the database off the main thread; the adapter is
        // filled on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Tour> tours = mViewModel.getAllTours();
                final Configuration configuration = mViewModel.getConfiguration();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setTours(tours, configuration);
                    }
                });
            }
        }).start();

        return view;
    }
}
