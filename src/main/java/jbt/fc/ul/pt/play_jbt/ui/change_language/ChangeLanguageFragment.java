/*
 * Lets the user pick one of four app languages and passes the choice to the hosting activity. When
 * the view is created, a worker thread reads the stored language from the view model. A runnable
 * posted to the main thread then wires the four buttons and hides the button for the current
 * language. A tap opens a confirmation dialog; confirming stores the change on another worker
 * thread and then calls the host's languageChanged on the main thread. The host must implement
 * OnChangeLanguageFragmentInteraction.
 */
package jbt.fc.ul.pt.play_jbt.ui.change_language;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;

public class ChangeLanguageFragment extends Fragment {
    private static final String TAG = ChangeLanguageFragment.class.getCanonicalName();
    /**
     * Host callback, set in onAttach and cleared in onDetach.
     */
    private OnChangeLanguageFragmentInteraction mListener;
    /**
     * Most recent confirmation dialog, kept so onStop can dismiss it.
     */
    private AlertDialog alertDialog;
    private ChangeLanguageViewModel mViewModel;
    /**
     * Bound to the main looper, so runnables posted from worker threads run where views and the
     * host may be touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private MaterialButton mPortugueseBtn;
    private MaterialButton mEnglishBtn;
    private MaterialButton mSpanishBtn;
    private MaterialButton mFrenchBtn;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException at attach time when the host does not implement the callback
        // interface, rather than failing at the first confirmed change.
        if (context instanceof OnChangeLanguageFragmentInteraction) {
            mListener = (OnChangeLanguageFragmentInteraction) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = requireActivity().getApplication();
        JBTDao dataSource = JBTDatabase.getDatabase(application).jbtDao();
        ChangeLanguageViewModelFactory changeLanguageViewModelFactory = new ChangeLanguageViewModelFactory(dataSource, application);
        // Scoped to this fragment, so the same view model comes back across configuration changes.
        // The factory supplies the DAO, which the default provider cannot pass.
        mViewModel = new ViewModelProvider(this, changeLanguageViewModelFactory).get(ChangeLanguageViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        mPortugueseBtn = view.findViewById(R.id.portuguese_btn);
        mEnglishBtn = view.findViewById(R.id.english_btn);
        mSpanishBtn = view.findViewById(R.id.spanish_btn);
        mFrenchBtn = view.findViewById(R.id.french_btn);

        // The stored language is read on a worker thread so the database call stays off the main
        // thread. Until the posted runnable runs, the buttons have no listeners and taps do
        // nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String currentLanguage = mViewModel.getCurrentLanguage();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mPortugueseBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The value passed on is this string resource, resolved when the
                                // button is tapped.
                                requestedLanguageChangeTo(getResources().getString(R.string.pt));
                            }
                        });
                        mEnglishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestedLanguageChangeTo(getResources().getString(R.string.en));
                            }
                        });
                        mSpanishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestedLanguageChangeTo(getResources().getString(R.string.es));
                            }
                        });
                        mFrenchBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestedLanguageChangeTo(getResources().getString(R.string.fr));
                            }
                        });
                        // Hides only the button of the language already in use; for example, a
                        // stored "fr" hides the French button. Any other value leaves all four
                        // buttons shown.
                        switch (currentLanguage) {
                            case "pt":
                                mPortugueseBtn.setVisibility(View.GONE);
                                break;
                            case "en":
                                mEnglishBtn.setVisibility(View.GONE);
                                break;
                            case "fr":
                                mFrenchBtn.setVisibility(View.GONE);
                                break;
                            case "es":
                                mSpanishBtn.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
            }
        }).start();

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps the confirmation dialog from staying on screen after the fragment stops being
        // visible.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Asks for confirmation first. Nothing is stored unless the positive button is pressed.
     */
    private void requestedLanguageChangeTo(final String language) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(R.string.fragment_change_language_warning);
        builder.setPositiveButton(R.string.alert_dialog_positive_btn_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Kept here, as onDetach clears the field if the screen is left before the change
                // is stored, and the host still has to react to it.
                final OnChangeLanguageFragmentInteraction listener = mListener;
                // Storing the change touches the database, so it runs on a worker thread. The host
                // is told only after that work has finished.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.confirmLanguageChangeRequestTo(language);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.languageChanged();
                            }
                        });
                    }
                }).start();
            }
        });
        builder.setNegativeButton(R.string.alert_dialog_negative_btn_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only closes the dialog, and the language stays as it was.
                return;
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a host it is no longer attached to.
        mListener = null;
    }

    /**
     * Implemented by the hosting activity, which is called on the main thread once a new language
     * has been stored.
     */
    public interface OnChangeLanguageFragmentInteraction {
        void languageChanged();
    }
}
