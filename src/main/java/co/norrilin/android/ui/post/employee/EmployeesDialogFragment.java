/*
 * Shows a dialog that lists the users tied to one post, each with a name and an avatar, and leaves
 * what a tapped row does to a subclass. onCreate reads the title and post id from the arguments,
 * and onCreateDialog inflates the layout and builds an AlertDialog around it. onActivityCreated
 * then creates the model handler and starts the load, choosing likers or colleagues by the title.
 * A successful result is wrapped in a DialogListAdapter, and the loading indicator gives way to
 * the list once. Row taps reach onEmployeeClick through the view binding and are passed to
 * onEmployeeSelected with the adapter's user.
 */
package co.norrilin.android.ui.post.employee;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import co.norrilin.android.modelhandler.EmployeeDialogModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class EmployeesDialogFragment extends RxDialogFragment {
    private EmployeeDialogModelHandler modelHandler;

    ListView employeeList;

    ProgressBar loadingIndicator;

    private String title;
    private int postId;
    private boolean contentShown;
    private DialogListAdapter adapter;
    private StringProvider stringProvider;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must hold "title" and "post_id". Without a title, this field stays
        // null and loadEmployees throws when it calls equals on it. A missing post id reads as 0.
        title = getArguments().getString("title");
        postId = getArguments().getInt("post_id");
        stringProvider = StringProvider.getInstance();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.employees_dialog_layout, null);
        // The binding attaches the list's item-click listener. The returned unbinder is kept so
        // onDestroyView can detach it.
        unbinder = ButterKnife.bind(this, view);

        employeeList = (ListView) view.findViewById(co.norrilin.android.R.id.list);
        loadingIndicator = (ProgressBar) view.findViewById(co.norrilin.android.R.id.loading);
        // The spinner tint comes from the stored "primaryColor" preference, falling back to the
        // app resource. Color.parseColor throws IllegalArgumentException on a malformed value.
        loadingIndicator.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setView(view);
        // A null listener means the Cancel button only dismisses the dialog.
        builder.setNegativeButton(StringProvider.getInstance().getString("Cancel"), null);
        return builder.create();
    }

    @Override
    public void onStart() {
        // The dialog's buttons are recoloured only after super.onStart, which shows the dialog.
        // They use the same preferred colour as the spinner.
        super.onStart();
        ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler is built from the activity, so it is created here rather than in onCreate.
        // Loading starts straight away.
        modelHandler = new EmployeeDialogModelHandler(getActivity());
        loadEmployees();
    }

    // The likers dialog is recognised by its title; any other title lists the other group.
    private void loadEmployees() {
        if (title.equals(getActivity().getString(R.string.likers))) {
            // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so
            // neither callback runs after that.
            modelHandler.getEmployees(postId).compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(this::showLikers, this::showLikersError);
        } else {
            modelHandler.getColleagues(postId).compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(this::showEmployees, this::showEmployeesError);
        }
    }

    /**
     * The raw list goes straight to the adapter, which reads each element as a UserViewModel.
     */
    private void showLikers(ArrayList employees) throws Exception {
        adapter = new DialogListAdapter(getActivity(), employees);
        employeeList.setAdapter(adapter);
        showContent();
    }

    /**
     * The failure is logged and shown as a toast. showContent is not called, so the loading
     * indicator stays in place.
     */
    private void showLikersError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    private void showEmployees(ArrayList employees) throws Exception {
        adapter = new DialogListAdapter(getActivity(), employees);
        employeeList.setAdapter(adapter);
        showContent();
    }

    private void showEmployeesError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    @OnItemClick(co.norrilin.android.R.id.list)
    void onEmployeeClick(int position) {
        // The position indexes the adapter. The list has rows only after a successful load has set
        // the adapter.
        onEmployeeSelected(adapter.getUser(position));
    }

    protected abstract void onEmployeeSelected(UserViewModel employee);

    private void showContent() {
        // The flag lets the reveal animation start at most once per fragment instance. If the
        // fragment is no longer added, the flag is still set but no animation runs.
        if (!contentShown) {
            contentShown = true;
            if (isAdded()) {
                new CommonContentShownAnimation(getActivity(), employeeList, loadingIndicator).start();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This detaches the list click listener. A second unbind on the same binding throws.
        unbinder.unbind();
    }

    /**
     * The adapter keeps the caller's list by reference and backs both getItem and the row views
     * with it.
     */
    static class DialogListAdapter extends BaseAdapter {
        List<UserViewModel> items;
        Context context;

        @Override
        public Object getItem(int position) {
            return getUser(position);
        }

        private DialogListAdapter(Context context, List<UserViewModel> users) {
            this.items = users;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public UserViewModel getUser(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0. Click handling here uses only the position.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final UserViewModel item = getUser(i);
            ViewHolder holder;
            // A new row is inflated with its ViewHolder stored in the tag, while a recycled row
            // reuses the holder from its tag. Either way, both views are filled below on every
            // call.
            if (view == null) {
                view = View.inflate(context, R.layout.row_tagged_employees, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.employeeName.setText(item.getName());
            ViewUtils.loadAvatar(item.getName(), item.getPicture(), holder.profilePicture);

            return view;
        }

        static class ViewHolder {
            @BindView(co.norrilin.android.R.id.picture)
            ImageView profilePicture;

            @BindView(co.norrilin.android.R.id.name)
            TextView employeeName;

            ViewHolder(View view) {
                // This fills both fields from the row and throws if either view is missing.
                ButterKnife.bind(this, view);
            }
        }
    }
}
