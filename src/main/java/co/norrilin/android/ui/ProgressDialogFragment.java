/*
 * Shows a spinner and a message in a dialog that the user cannot cancel. newInstance stores the
 * message as an argument, so it is still there when the fragment is re-created. dismissDialog
 * closes the dialog by the tag it was shown under.
 */
package co.norrilin.android.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A modal "please wait" dialog shown under a tag and dismissed by that tag.
 */
public class ProgressDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    public static ProgressDialogFragment newInstance(String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        // Back presses and taps outside do not close the dialog, so it stays until code dismisses
        // it.
        fragment.setCancelable(false);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage(requireArguments().getString(ARG_MESSAGE));
        dialog.setIndeterminate(true);
        return dialog;
    }

    /**
     * Does nothing when no dialog is shown under the tag.
     */
    public static void dismissDialog(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // Any DialogFragment under the tag is dismissed, not only this class.
        // dismissAllowingStateLoss also works after the host has saved its state.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    public static void dismiss(FragmentManager fragmentManager, String tag) {
        dismissDialog(fragmentManager, tag);
    }
}
