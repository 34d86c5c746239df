/*
 * Shows a list of tagged employees in an alert dialog and reports the one the user taps. onCreate
 * restores the employees and the optional title from the arguments, and onCreateDialog builds the
 * dialog and binds the list view. onActivityCreated, which runs after the dialog exists, attaches
 * an adapter that draws one row per employee. A tap goes through the bound item-click handler to
 * the abstract onEmployeeSelected, which ForFragment sends to its target fragment and ForActivity
 * to its host activity, each with a request code.
 */
package co.norrilin.android.ui.post;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.life.android.R;

public abstract class TaggedEmployeesDialogFragment extends DialogFragment {

    /**
     * Stays null when the arguments carry no employee array.
     */
    private EmployeeSelected[] employeeTags;
    /**
     * Either a string resource id or text, so onCreateDialog checks the runtime type before
     * calling the matching setTitle.
     */
    private Object title;

    @BindView(co.norrilin.android.R.id.list) ListView mListView;

    public interface Callback {
        void onEmployeeSelected(EmployeeSelected employeeSelected, int requestCode);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list view is bound in onCreateDialog, which DialogFragment calls before
        // onActivityCreated, so it is available here.
        final DialogListAdapter adapter = new DialogListAdapter(getActivity(), employeeTags);
        mListView.setAdapter(adapter);
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Parcelable[] employeeParcels = getArguments().getParcelableArray("employeeTags");
        // get() instead of getCharSequence, so an Integer resource id also works; a missing key
        // gives null and no title.
        title = getArguments().get("title");

        if (employeeParcels != null) {
            employeeTags = EmployeeSelected.fromParcelables(employeeParcels);
        }
    }

    @OnItemClick(co.norrilin.android.R.id.list) void onEmployeeClick(int position) {
        // position indexes employeeTags directly, which matches the adapter because it shows the
        // array in order.
        onEmployeeSelected(employeeTags[position]);
    }

    protected abstract void onEmployeeSelected(EmployeeSelected employeeSelected);

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View content = View.inflate(getActivity(), R.layout.tagged_dialog_layout, null);
        ButterKnife.bind(this, content);
        // Looks up the same list view that bind has just set; bind has also installed the
        // item-click listener.
        mListView = content.findViewById(co.norrilin.android.R.id.list);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A null title matches neither branch, so the dialog has no title.
        if (title instanceof Integer) {
            builder.setTitle((Integer)title);
        } else if (title instanceof CharSequence) {
            builder.setTitle((CharSequence)title);
        }

        builder.setView(content);

        // With a null listener, Cancel simply closes the dialog.
        builder.setNegativeButton(StringProvider.getInstance().getString("Cancel"), null);

        return builder.create();
    }

    @Override
    public void onStart() {
        // AlertDialog buttons exist only once the dialog is shown, which super.onStart has done by
        // this point; the color is the primaryColor preference or the primary_color resource.
        super.onStart();

        ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    }

    static class DialogListAdapter extends BaseAdapter {

        EmployeeSelected[] employees;
        Context context;

        private DialogListAdapter(Context context, EmployeeSelected[] employees) {
            this.employees = employees;
            this.context = context;
        }

        @Override public int getCount() {
            // One row per employee; the array must be non-null by the time the list asks for its
            // count.
            return employees.length;
        }

        public EmployeeSelected getEmployee(int position) {
            return employees[position];
        }

        @Override public Object getItem(int position) {
            return getEmployee(position);
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EmployeeSelected employee = getEmployee(position);
            ViewHolder viewHolder = null;

            // Rows are recycled: a row is inflated and its holder stored as the tag only when
            // ListView has none to reuse; otherwise the stored holder is read back, so every row
            // must come from row_tagged_employees.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.row_tagged_employees, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.employeeName.setText(employee.getName());
            ViewUtils.loadAvatar(employee.getName(), employee.getPictureUrl(), viewHolder.profilePicture);
            return convertView;
        }

        static class ViewHolder {
            @BindView(co.norrilin.android.R.id.name) TextView employeeName;
            @BindView(co.norrilin.android.R.id.picture) ImageView profilePicture;

            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Requires a target fragment that implements Callback; the selection goes there with the
     * request code given to setTargetFragment.
     */
    public static class ForFragment extends TaggedEmployeesDialogFragment {

        public static TaggedEmployeesDialogFragment newInstance(CharSequence title, EmployeeSelected[] employees) {
            final Bundle args = new Bundle();
            // A null title is left out of the bundle, so onCreate reads null and the dialog gets
            // no title.
            if (title != null) args.putCharSequence("title", title);
            args.putParcelableArray("employeeTags", employees);

            ForFragment fragment = new ForFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void onEmployeeSelected(EmployeeSelected employeeSelected) {
            TaggedEmployeesDialogFragment.Callback callback = (Callback) getTargetFragment();
            callback.onEmployeeSelected(employeeSelected, getTargetRequestCode());
        }
    }

    public static class ForActivity extends TaggedEmployeesDialogFragment {

        /**
         * Set only when the host activity implements Callback; otherwise selections are dropped.
         */
        private TaggedEmployeesDialogFragment.Callback callback;
        private int requestCode;

        public static TaggedEmployeesDialogFragment newInstance(CharSequence title, EmployeeSelected[] employees, int requestCode) {
            final Bundle args = new Bundle();
            if (title != null) args.putCharSequence("title", title);
            args.putParcelableArray("employeeTags", employees);
            args.putInt("requestCode", requestCode);

            ForActivity fragment = new ForActivity();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept in a field and passed unchanged with every selection.
            requestCode = getArguments().getInt("requestCode") ;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // super.onAttach has already set the host, so getActivity() here returns the activity
            // being attached.
            if (getActivity() instanceof TaggedEmployeesDialogFragment.Callback) {
                callback = (TaggedEmployeesDialogFragment.Callback) getActivity();
            }
        }

        @Override
        public void onDetach() {
            callback = null;
            super.onDetach();
        }

        @Override
        protected void onEmployeeSelected(EmployeeSelected employeeSelected) {
            if (callback != null) {
                callback.onEmployeeSelected(employeeSelected, requestCode);
            }
        }
    }
}
