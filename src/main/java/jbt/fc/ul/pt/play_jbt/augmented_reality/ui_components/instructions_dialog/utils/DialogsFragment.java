/*
 * A fragment that receives an instructions dialog manager through its arguments. When its view is
 * created, it asks the manager to build and show a custom instructions dialog on the host
 * activity, then inflates its own layout. newInstance stores the manager under the same key that
 * DialogsFragmentArgs reads back.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import jbt.fc.ul.pt.play_jbt.R;

public class DialogsFragment extends Fragment {
    public static final String TAG = "DialogsFragment";

    private static final String ARGUMENT_INSTRUCTIONS_DIALOG_MANAGER = "dialogManager";

    private InstructionsDialogManager mInstructionsDialogManager;
    private Activity mActivity;

    public DialogsFragment() { }

    public static DialogsFragment newInstance(InstructionsDialogManager instructionsDialogManager) {

        DialogsFragment fragment = new DialogsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_INSTRUCTIONS_DIALOG_MANAGER, instructionsDialogManager);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fromBundle throws IllegalArgumentException when the bundle lacks the manager or holds
        // null for it.
        if (getArguments() != null) {
            mInstructionsDialogManager = DialogsFragmentArgs.fromBundle(getArguments()).getDialogManager();
        }

        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is shown every time the view is created, using the activity captured in
        // onCreate.
        mInstructionsDialogManager.createAndShowCustomInstructionsDialog(mActivity);

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dialogs, container, false);
    }
}
