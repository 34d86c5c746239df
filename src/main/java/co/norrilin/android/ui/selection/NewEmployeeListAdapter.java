/*
 * Feeds a ListView with employee rows (name, location, avatar) that grow as addUsers appends each
 * page. clear empties the list in place. Both methods call notifyDataSetChanged so the list
 * redraws. getView reuses row views through a ViewHolder kept in the view's tag.
 */
package co.norrilin.android.ui.selection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import java.util.ArrayList;

public class NewEmployeeListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts as an empty list, so addUsers normally takes the branch that appends.
     */
    private ArrayList<UserViewModel> users = new ArrayList<>();

    public NewEmployeeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces. If the field is null, the incoming list itself is adopted
     * without a copy, so later edits to that list show here.
     */
    public void addUsers(ArrayList<UserViewModel> users) {
        if (this.users == null && users == null) {
            this.users = new ArrayList<>();
        } else if (this.users == null) {
            this.users = users;
        } else {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        users.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }

    public UserViewModel getUser(int position) {
        // Out-of-range positions give null, and getView then leaves the row as it was.
        return position < getCount() ? users.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return getUser(position).getIdString().hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled row is expected to carry the holder that was set when the row was inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.row_employee_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserViewModel user = getUser(position);

        // A null name or location clears that field. The avatar is loaded only when a name
        // is present.
        if (user != null) {
            holder.name.setText(user.getUsername());
            if (user.getUsername() != null) {
                ViewUtils.loadAvatar(user.getUsername(), user.getPhotoUrl(), holder.picture);
            } else {
                holder.picture.setImageDrawable(null);
            }
            holder.jobTitle.setText(user.getLocation());
        }

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.picture)
        ImageView picture;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.job_title)
        TextView jobTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
