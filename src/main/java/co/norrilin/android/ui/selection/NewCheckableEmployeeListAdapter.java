/*
 * Feeds a ListView with employee rows that show the name, the location, an avatar and a check icon
 * whose tint marks selection. setUsers and setInvertSelection store new state and call
 * notifyDataSetChanged, so every visible row is redrawn. setSelectedIds only stores the set it is
 * given, without copying it and without triggering a redraw. Later changes to that set therefore
 * show up the next time getView runs. getView reuses row views through a ViewHolder kept in the
 * view's tag, and it picks the check tint from the selected ids and the invert flag.
 */
package co.norrilin.android.ui.selection;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class NewCheckableEmployeeListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty so getCount works before any setUsers call, and setUsers maps a null list back
     * to this empty list.
     */
    private List<UserViewModel> users = Collections.emptyList();
    /**
     * When true, ids in selectedIds mark rows that are left out rather than rows that are picked.
     */
    private boolean invertSelection = false;
    /**
     * May stay null, and getView then treats no row as selected.
     */
    private Set<String> selectedIds;

    public NewCheckableEmployeeListAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedIds(Set<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setUsers(List<UserViewModel> users) {
        if (users == null) {
            this.users = Collections.emptyList();
        } else {
            this.users = users;
        }
        notifyDataSetChanged();
    }

    public void setInvertSelection(boolean invertSelection) {
        this.invertSelection = invertSelection;
        notifyDataSetChanged();
    }

    public void clear() {
        users.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that edits it changes what
     * the list shows.
     */
    public List<UserViewModel> getUsers() {
        return users;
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
        // Positions at or past the end give null instead of throwing, and getView then returns the
        // row unchanged.
        return position < getCount() ? users.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the user's id string, so the same user gets the same id across
        // reloads.
        return getUser(position).getIdString().hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled view without a tag holds no ViewHolder, so it is inflated afresh, just like a
        // missing view.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.row_employee_checkable, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserViewModel user = getUser(position);
        if (user == null) {
            return convertView;
        }

        holder.name.setText(user.getUsername());
        holder.jobTitle.setText(user.getLocation());
        ViewUtils.loadAvatar(user.getUsername(), user.getPhotoUrl(), holder.picture);
        // The icon is the same in every case, and only the tint set below carries the selection
        // state.
        holder.check.setImageResource(R.drawable.ic_check);

        // 3 cases!

        if (invertSelection) { // [1] choose everyone but selected
            // Example: with id "7" in selectedIds, inverted mode tints row 7 gray and every other
            // row in the primary color. Normal mode tints only row 7 in the primary color.
            if (selectedIds != null && selectedIds.contains(user.getIdString())) {
                holder.check.setColorFilter(context.getResources().getColor(R.color.main_gray_background));
            } else {
                // The primary color is read from preferences under "primaryColor", with the app's
                // string resource as the fallback, and it is parsed by Color.parseColor.
                holder.check.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            }
        } else {
            if (selectedIds != null && selectedIds.contains(user.getIdString())) { // [2] choose those selected
                holder.check.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            } else { // [3] normal case
                holder.check.setColorFilter(context.getResources().getColor(R.color.main_gray_background));
            }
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
        @BindView(R.id.check)
        ImageView check;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
