/*
 * Lets the user pick one of four languages, storing the choice in the activity-scoped
 * SetupViewModel, and reacts to that model's LiveData signals. When the view is created, a
 * background thread reads the stored language and data-collection answer; if a language is set but
 * the answer is null, it posts back to the main thread to show a yes/no dialog whose choice goes
 * to setAllowDataCollection. A language-change signal is forwarded to the hosting activity through
 * OnFragmentInteractionListener, which onAttach requires. The other signals navigate to the
 * demographic form or the download screen, or show and hide a no-connection layout whose try-again
 * button calls submitData.
 */
package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;

public class LanguageFragment extends Fragment {
    // TAG for component
    private static final String TAG = LanguageFragment.class.getCanonicalName();

    // Fragment interaction interface
    private OnFragmentInteractionListener mListener;

    // Navigation
    private NavController navController;

    // Shared data model
    private SetupViewModel mViewModel;

    // Network error screen
    private View networkErrorScreen;

    // Try again button
    private Button tryAgainButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application app = requireActivity().getApplication();

        JBTDao dataSource = JBTDatabase.getDatabase(app).jbtDao();

        SetupViewModelFactory setupViewModelFactory = new SetupViewModelFactory(dataSource, app);

        // Scoped to the activity, this is the same instance DemographicFormFragment obtains when
        // both are hosted by one activity.
        mViewModel = new ViewModelProvider(requireActivity(), setupViewModelFactory)
                .get(SetupViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Obtain navigation controller
        navController = Navigation.findNavController(container);

        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_language, container, false);

        // Retrieve references to network error stuff
        networkErrorScreen = fragmentView.findViewById(R.id.no_connection_layout);
        tryAgainButton = networkErrorScreen.findViewById(R.id.try_again_btn);

        // Return the fragment view containing the layout
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Check if "allow data collection" was not answered yet
        final Handler handler = new Handler();

        // The two getters run off the main thread; the Handler created just above, on the main
        // thread, carries the dialog back there, because views may only be touched on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Boolean allowDataCollection = mViewModel.getAllowDataCollection();
                final String language = mViewModel.getLanguage();

                // A null answer means the question has not been answered yet, and a non-null
                // language means one was already chosen; only when both hold is the dialog shown,
                // for example when the view is recreated after a language pick.
                if (allowDataCollection == null && language != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showDataCollectionPermissionDialog();
                        }
                    });
                }
            }
        }).start();

        // Try again button for no connection screen
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the demographic form, this button is not disabled on tap, so each tap
                // submits again.
                mViewModel.submitData();
            }
        });

        // OnClickListeners for each button
        view.findViewById(R.id.portuguese_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the text of a string resource rather than a hard-coded code; getString
                // needs the fragment to be attached.
                mViewModel.setLanguage(getString(R.string.pt));
            }
        });
        view.findViewById(R.id.english_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.setLanguage(getString(R.string.en));
            }
        });
        view.findViewById(R.id.spanish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.setLanguage(getString(R.string.es));
            }
        });
        view.findViewById(R.id.french_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.setLanguage(getString(R.string.fr));
            }
        });

        // Observers
        mViewModel.getNavigateToVisitorDataPermissionScreen().observe(getViewLifecycleOwner(),
                new Observer<Boolean>() {
                    // The value is ignored: every emission, false included and the current value
                    // replayed to a new observer, reaches the activity.
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        mListener.languageChanged();
                    }
                });

        mViewModel.getNavigateToVisitorDataCollectionScreen().observe(getViewLifecycleOwner(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            // Navigate to visitor data collection screen
                            navController.navigate(LanguageFragmentDirections.actionLanguageFragmentToDemographicFormFragment());
                        }
                    }
                });

        mViewModel.getNavigateToContentDownloadScreen().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Navigate to download screen
                    navController.navigate(LanguageFragmentDirections.actionLanguageFragmentToDownloadFragment());
                }
            }
        });

        // Both values are handled, so the layout hides again once the signal turns false.
        mViewModel.getShowNetworkErrorScreen().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Show network error screen
                    networkErrorScreen.setVisibility(View.VISIBLE);
                } else {
                    networkErrorScreen.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * An AlertDialog can be cancelled by default; dismissing it without a button leaves the answer
     * null, so the check in onViewCreated shows it again the next time the view is created.
     */
    private void showDataCollectionPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder.setMessage(R.string.fragment_allow_data_collection_dialog_prompt)
                .setPositiveButton(R.string.fragment_allow_data_collection_dialog_positive,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mViewModel.setAllowDataCollection(true);
                            }
                        })
                .setNegativeButton(R.string.fragment_allow_data_collection_dialog_negative,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mViewModel.setAllowDataCollection(false);
                            }
                        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails at once if the host lacks the callback, rather than failing later when a
        // signal arrives.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding on to the activity after detach.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called each time the model's visitor-data-permission signal emits, whatever its value.
         */
        void languageChanged();
    }
}
