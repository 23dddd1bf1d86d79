/*
 * Shows a tour's download as a progress bar, a status label and a retry panel. All three are
 * driven by LiveData from the JBTViewModel shared with the activity. The download starts in
 * onViewCreated and is canceled in onDestroyView, so it lasts only as long as this view. Success
 * moves to the map; failure shows the retry panel unless the download was canceled.
 */
package jbt.fc.ul.pt.play_jbt.ui.tours.download;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import java.util.Objects;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class PoiDownloadFragment extends Fragment {


    private static final String TAG = PoiDownloadFragment.class.getSimpleName();

    private JBTViewModel mViewModel;

    private ProgressBar mProgressBar;
    private TextView mDownloadInfoText;

    private NavController navController;

    private View tryAgainView;

    private boolean canceled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so the same view model outlives this fragment's view and is
        // shared with other screens.
        mViewModel = new ViewModelProvider(requireActivity()).get(JBTViewModel.class);

        mViewModel.navigatedToDownloadFragment();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");

        // Found from the container, which must belong to a navigation host.
        navController = Navigation.findNavController(container);

        return inflater.inflate(R.layout.fragment_poi_download, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.i(TAG, "onViewCreated: ");
        super.onViewCreated(view, savedInstanceState);

        mProgressBar = view.findViewById(R.id.downloadProgressBar);
        mDownloadInfoText = view.findViewById(R.id.downloadInfoText);

        tryAgainView = view.findViewById(R.id.no_connection_layout);

        tryAgainView.findViewById(R.id.try_again_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "restartDownload()");
                // Hides the panel and sets the bar back to indeterminate until a new max arrives
                // from the restarted download.
                tryAgainView.setVisibility(View.GONE);
                mProgressBar.setIndeterminate(true);
                mViewModel.restartDownload();
            }
        });

        if (mViewModel.getLastTourSelected().getId() == 6) {
            view.findViewById(R.id.ar_icon_prompt).setVisibility(View.INVISIBLE);
        }

        mViewModel.getMaxProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer maxProgress) {
                // A max arriving means the number of calls is known, so the bar becomes
                // determinate.
                if (maxProgress != null) {
                    mProgressBar.setMax(maxProgress);
                    mProgressBar.setIndeterminate(false);
                }
            }
        });

        mViewModel.getCurrentProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                if (progress != null)
                    mProgressBar.setProgress(progress);
            }
        });

        mViewModel.getDownloadInfoText().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                if (id != null)
                    mDownloadInfoText.setText(id);
            }
        });

        mViewModel.getDownloadFinishedSuccessfully().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success != null) {
                    if (success) {
                        // Fills the bar to the end, since counted progress can stop short of the
                        // max.
                        mProgressBar.setProgress(mProgressBar.getMax());
                        // Navigates only while this screen is the current destination, so a late
                        // result after leaving it does not start a second navigation.
                        if (Objects.requireNonNull(navController.getCurrentDestination()).getId() == R.id.poiDownloadFragment)
                            navController.navigate(PoiDownloadFragmentDirections.actionPoiDownloadFragmentToMapFragment());
                    } else {
                        // On failure the bar goes back to indeterminate, and the retry panel is
                        // shown only for a download that was not canceled.
                        mProgressBar.setIndeterminate(true);
                        if (!canceled) {
                            tryAgainView.setVisibility(View.VISIBLE);
                            Log.d(TAG, "!canceled " + !canceled);
                        }
                    }
                }
            }
        });

        mViewModel.downloadTourContents();
        // Read once the download has started, which clears a cancel left by an earlier visit; the
        // failure observer relies on this value.
        canceled = mViewModel.areDownloadsCanceled();
        Log.d(TAG, "canceled = mViewModel.areDownloadsCanceled(); " + canceled);

    }

    @Override
    public void onDestroyView() {
        // if the fragment gets destroyed cancel all onGoing downloads
        mViewModel.cancelAllOnGoingDownloads();
        super.onDestroyView();
    }
}
