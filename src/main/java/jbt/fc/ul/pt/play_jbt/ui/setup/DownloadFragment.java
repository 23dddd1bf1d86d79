package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;

/**
 * Last setup screen: downloads the tours (or only their descriptions) and then opens the main
 * screen. A failed download shows a retry view.
 */
public class DownloadFragment extends Fragment {
    // Shared data model
    private SetupViewModel mViewModel;

    private boolean mDownloadDescriptionsOnly;

    // Network error screen
    private View networkErrorScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application app = requireActivity().getApplication();

        JBTDao dataSource = JBTDatabase.getDatabase(app).jbtDao();

        SetupViewModelFactory setupViewModelFactory = new SetupViewModelFactory(dataSource, app);

        // Activity-scoped, so this is the SetupViewModel that holds the visitor of the earlier
        // screens.
        mViewModel = new ViewModelProvider(requireActivity(), setupViewModelFactory)
                .get(SetupViewModel.class);

        mDownloadDescriptionsOnly = DownloadFragmentArgs.fromBundle(requireArguments()).getDownloadDescriptionsOnly();

        // Consumes the navigation signal and stores the visitor locally. A descriptions-only run
        // (after a change of language) has no new visitor.
        if (!mDownloadDescriptionsOnly)
            mViewModel.setNavigatedToContentDownloadScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_download, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        networkErrorScreen = view.findViewById(R.id.no_connection_layout);

        // Try again button for no connection screen
        networkErrorScreen.findViewById(R.id.try_again_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.downloadTourContents(mDownloadDescriptionsOnly);
            }
        });

        mViewModel.getProblemOccurredWhileDownloadingContents().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean problemOccurred) {
                // Each (re)start of the download reports false, which hides the error screen
                // again.
                networkErrorScreen.setVisibility(problemOccurred ? View.VISIBLE : View.GONE);
            }
        });

        mViewModel.getNavigateToMainActivity().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The setup is over: it leaves the back stack.
                    startActivity(new Intent(requireActivity(), MainActivity.class));
                    requireActivity().finish();
                }
            }
        });

        mViewModel.downloadTourContents(mDownloadDescriptionsOnly);
    }

    @Override
    public void onDestroyView() {
        // A download still running when the screen goes away is canceled.
        mViewModel.cancelDownload();
        super.onDestroyView();
    }
}
