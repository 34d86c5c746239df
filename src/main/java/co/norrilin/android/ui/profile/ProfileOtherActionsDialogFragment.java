/*
 * Shows a dialog with a title and three localized choices, Call, Email and SaveContact, and
 * reports the tapped index to a subclass. newInstance stores the title in the arguments. onCreate
 * reads the title back and gets the string provider, and onCreateDialog builds the item list from
 * them. A tap goes through onItemSelected to onActionSelected. ForActivity passes that index on to
 * the host activity, which it treats as a Callback from attach to detach.
 */
package co.norrilin.android.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

public abstract class ProfileOtherActionsDialogFragment extends DialogFragment {

    private StringProvider stringProvider;

    private CharSequence title;

    public static class ForActivity extends ProfileOtherActionsDialogFragment {
        private Callback callback;

        public static ProfileOtherActionsDialogFragment newInstance(CharSequence title) {
            Bundle arguments = new Bundle();
            arguments.putCharSequence("title", title);
            ForActivity fragment = new ForActivity();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // The cast throws ClassCastException when the host activity does not implement
            // Callback.
            callback = (Callback) activity;
        }

        @Override
        public void onDetach() {
            // Cleared on detach so the fragment keeps no reference to an activity it has left.
            callback = null;
            super.onDetach();
        }

        @Override
        protected void onActionSelected(int which) {
            callback.onActionSelected(which);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, as newInstance does; a fragment created without them gets
        // null from getArguments and fails here.
        title = getArguments().getCharSequence("title");
        stringProvider = StringProvider.getInstance();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        // Item order fixes the reported index: 0 is Call, 1 is Email and 2 is SaveContact.
        builder.setItems(new String[] {
                    stringProvider.getString("Call"),
                    stringProvider.getString("Email"),
                    stringProvider.getString("SaveContact"),
                }, ProfileOtherActionsDialogFragment.this::onItemSelected);
        return builder.create();
    }

    private void onItemSelected(DialogInterface dialog, int which) {
        onActionSelected(which);
    }

    protected abstract void onActionSelected(int which);

    public interface Callback {
        void onActionSelected(int index);
    }
}
