/*
 * Shows a list dialog offering to take or choose a video, plus a Remove entry when asked, and
 * reports the tapped position to a subclass. ForActivity.newInstance packs requestCode, an
 * optional title and the optional remove flag into the arguments. onCreate reads them and builds
 * the option labels, and onCreateDialog turns those labels into an AlertDialog list. A tap goes
 * through onItemClicked to the abstract onOptionSelected, which ForActivity forwards with its
 * request code to the host captured in onAttach.
 */
package co.norrilin.android.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.life.android.R;

import java.util.Arrays;
import java.util.List;

public abstract class VideoOptionsDialogFragment extends DialogFragment {

    /**
     * Kept as Object because the arguments may hold either text or an Integer string resource id;
     * any other value leaves the dialog untitled.
     */
    private Object title;
    private boolean withRemoveAction;
    private StringProvider stringProvider;
    private VideoOption takeVideoOption;
    private VideoOption chooseVideoOption;
    private VideoOption removeOption;

    /**
     * Receives the tapped position (0 take, 1 choose, 2 remove) and the request code given to
     * newInstance.
     */
    public interface Callback {
        void onOptionChosen(int option, int requestCode);
    }

    private static class VideoOption {
        public final String label;

        public VideoOption(String label) {
            this.label = label;
        }
    }

    /**
     * Backs the dialog list with one TextView row per option, using the row position as the item
     * id.
     */
    private static class VideoOptionListAdapter extends BaseAdapter {
        private final Context context;
        private final List<VideoOption> options;

        public VideoOptionListAdapter(Context context, List<VideoOption> options) {
            this.context = context;
            this.options = options;
        }

        public int getCount() {
            return this.options.size();
        }

        public VideoOption getOption(int position) {
            return this.options.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("NewApi")
		@Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView rowTextView;

            // A recycled row is reused as it is and only its text is replaced; a new row is
            // inflated without a parent.
            if (convertView == null) {
                rowTextView = (TextView) View.inflate(context, R.layout.row_picture_source, null);
            } else {
                rowTextView = (TextView) convertView;
            }

            rowTextView.setText(this.options.get(position).label);

            return rowTextView;
        }

		@Override
		public Object getItem(int position) {
			return getOption(position);
		}
    }

    public static class ForActivity extends VideoOptionsDialogFragment {
        private Callback callback;
        private int requestCode;

        /**
         * Passing null for the remove flag leaves it out of the arguments, so onCreate falls back
         * to false and only two options appear.
         */
        public static VideoOptionsDialogFragment newInstance(CharSequence title, int requestCode) {
            return newInstance(title, null, requestCode);
        }

        public static VideoOptionsDialogFragment newInstance(CharSequence title, Boolean withRemoveOption,
                                                             int requestCode) {
            Bundle args = new Bundle();
            args.putInt("requestCode", requestCode);
            if (title != null) {
                args.putCharSequence("title", title);
            }
            if (withRemoveOption != null) {
                args.putBoolean("withRemoveAction", withRemoveOption);
            }
            VideoOptionsDialogFragment dialog = new VideoOptionsDialogFragment.ForActivity();
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.requestCode = getArguments().getInt("requestCode");
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The host context must implement Callback, otherwise this cast throws
            // ClassCastException when the fragment attaches.
            this.callback = (Callback) context;
        }

        @Override
        public void onDetach() {
            this.callback = null;
            super.onDetach();
        }

        @Override
        protected void onOptionSelected(int which) {
            this.callback.onOptionChosen(which, this.requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // get rather than getCharSequence keeps whatever type was stored, so an Integer
            // resource id put in by other code still reaches onCreateDialog.
            this.title = this.getArguments().get("title");
            this.withRemoveAction = this.getArguments().getBoolean("withRemoveAction", false);
            this.stringProvider = StringProvider.getInstance();
            this.takeVideoOption = new VideoOption(this.stringProvider.getString("TakeVideo"));
            this.chooseVideoOption = new VideoOption(this.stringProvider.getString("ChooseVideo"));
            // The Remove label is the literal text, not looked up through StringProvider like the
            // other two.
            this.removeOption = new VideoOption("Remove");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<VideoOption> options;


        // The list order fixes the positions reported to onOptionSelected: 0 is take and 1 is
        // choose, and 2 is Remove only when the flag is true.
        if (!this.withRemoveAction) {
            options = Arrays.asList(this.takeVideoOption, this.chooseVideoOption);
        } else {
            options = Arrays.asList(this.takeVideoOption, this.chooseVideoOption, this.removeOption);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setAdapter(new VideoOptionListAdapter(
            getActivity(), options),
            (dialog, which) -> onItemClicked(dialog, which));
        if (this.title instanceof CharSequence) {
            builder.setTitle((CharSequence)this.title);
        } else if (this.title instanceof Integer) {
            builder.setTitle((Integer)this.title);
        }

        return builder.create();
    }

    private void onItemClicked(DialogInterface dialog, int which) {
        this.onOptionSelected(which);
    }

    /**
     * Subclasses decide what a position means; it indexes the options list built in
     * onCreateDialog.
     */
    protected abstract void onOptionSelected(int position);
}
