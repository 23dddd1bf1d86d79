/*
 * Collects a free-text comment and a star rating and sends them through ReviewViewModel. Views are
 * looked up in onCreateView, and listeners and observers are attached in onViewCreated, after
 * those fields are set. Submitting disables the button until one of two LiveData streams answers.
 * The error stream shows or hides a message. The success stream either thanks the user and leaves
 * the screen, or shows a not-sent message.
 */
package jbt.fc.ul.pt.play_jbt.ui.review;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;

public class ReviewFragment extends Fragment {
    private static final String TAG = ReviewFragment.class.getSimpleName();
    private ReviewViewModel mViewModel;
    private TextInputEditText mCommentEditText;
    private TextView mErrorTextView;
    private RatingBar mRatingBar;
    private MaterialButton mSubmitBtn;
    private NavController mNavController;
    private View editView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = requireActivity().getApplication();
        JBTDao dataSource = JBTDatabase.getDatabase(application).jbtDao();
        ReviewViewModelFactory reviewViewModelFactory = new ReviewViewModelFactory(dataSource, application);
        // Scoped to this fragment; the factory passes in the DAO and the application.
        mViewModel = new ViewModelProvider(this, reviewViewModelFactory).get(ReviewViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review, container, false);
        mCommentEditText = view.findViewById(R.id.commentEditText);
        // Focus goes to the comment box and the keyboard is requested straight away, so the user
        // can type without tapping first.
        mCommentEditText.requestFocus();
        showKeyboard(mCommentEditText);

        mRatingBar = view.findViewById(R.id.ratingBar);

        mSubmitBtn = view.findViewById(R.id.submit_btn);
        mErrorTextView = view.findViewById(R.id.errorTextView);
        // Looked up from the container the fragment is placed in, because the fragment's own view
        // is not attached to the hierarchy yet at this point.
        mNavController = Navigation.findNavController(container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment;
                // A missing Editable is treated as an empty comment, so the view model always gets
                // a non-null string.
                if(mCommentEditText.getText() != null) {
                    comment = mCommentEditText.getText().toString();
                } else {
                    comment = "";
                }
                float rating = mRatingBar.getRating();
                // desativar botao submit
                mSubmitBtn.setEnabled(false);
                mViewModel.submitReview(comment, rating);
            }
        });
        mViewModel.getErrors().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty message hides the error text with INVISIBLE rather than GONE, so
                // its space is kept and the layout does not shift.
                if (s == null || s.isEmpty()) {
                    mErrorTextView.setVisibility(View.INVISIBLE);
                } else {
                    mErrorTextView.setVisibility(View.VISIBLE);
                }
                mErrorTextView.setText(s);
                // A validation error ends the attempt, so the button becomes usable again.
                mSubmitBtn.setEnabled(true);
            }
        });
        mCommentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the keyboard whenever the comment box loses focus.
                if(!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        mViewModel.getReviewSubmissionSuccessful().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mSubmitBtn.setEnabled(true);
                // On success the user is thanked and popBackStack returns to the previous
                // destination. Otherwise the not-sent message replaces any earlier text and is
                // made visible.
                if(aBoolean) {
                    Toast.makeText(requireActivity(), getResources().getString(R.string.fragment_review_thanks), Toast.LENGTH_LONG).show();
                    mNavController.popBackStack();
                } else {
                    mErrorTextView.setText(getResources().getString(R.string.fragment_review_error_not_sent));
                    mErrorTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Both keyboard helpers do nothing if the input method service is unavailable. Hiding uses the
     * given view's window token.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
