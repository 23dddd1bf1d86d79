/*
 * Shows an alert dialog with a message and, when OK is tapped, asks the system for a set of
 * permissions on behalf of the hosting activity. newInstance packs a message id, the permission
 * names, a request code and a not-granted message id into the fragment's arguments bundle, and
 * onCreateDialog reads them back under the same keys. The outcome of the request arrives in the
 * activity's permission-result callback, tagged with the stored request code.
 */
package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

/** Dialog that asks the user to confirm before permissions are requested. */
public final class ConfirmationDialogFragment extends DialogFragment {
    /**
     * Argument keys shared by newInstance (writer) and onCreateDialog (reader); renaming one side
     * alone makes the reader get defaults.
     */
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_PERMISSIONS = "permissions";
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String ARG_NOT_GRANTED_MESSAGE = "not_granted_message";

    // Creates a new instance of this dialog
    public static ConfirmationDialogFragment newInstance(int message, String[] permissions,
                                                         int requestCode, int notGrantedMessage) {
        // Values travel in the arguments Bundle rather than in fields because the framework
        // recreates a fragment through its no-argument constructor and restores only that bundle,
        // for example after a rotation.
        ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE, message);
        args.putStringArray(ARG_PERMISSIONS, permissions);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putInt(ARG_NOT_GRANTED_MESSAGE, notGrantedMessage);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = requireActivity();

        // An empty fallback bundle keeps the lookups below from failing when no arguments were
        // set; getInt then yields 0 for the message id.
        final Bundle bundle = (getArguments() == null) ? new Bundle() : getArguments();

        return new AlertDialog.Builder(activity)
                .setMessage(bundle.getInt(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] permissions = bundle.getStringArray(ARG_PERMISSIONS);
                        // A null array means newInstance received null; the tap then throws here
                        // instead of passing null on to the permission request.
                        if (permissions == null) {
                            throw new IllegalArgumentException();
                        }
                        ActivityCompat.requestPermissions(activity,
                                permissions, bundle.getInt(ARG_REQUEST_CODE));
                    }
                })
                .create();
    }
}
