/*
 * Backs a list view of mentionable users, reusing row views through a holder kept in each view's
 * tag and drawing each user's username and avatar. The list is held by reference, so outside
 * changes show only after notifyDataSetChanged.
 */
package co.norrilin.android.ui.adapter;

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
import java.util.List;

public class MentionAdapter extends BaseAdapter {

  private final Context context;
  private List<UserViewModel> users;

  public MentionAdapter(Context context, List<UserViewModel> users) {
    this.context = context;
    this.users = users;
  }

  @Override public int getCount() {
    // A null list counts as empty, so no rows are requested.
    return users == null ? 0 : users.size();
  }

  @Override public Object getItem(int position) {
    return getUser(position);
  }

  public UserViewModel getUser(int position) {
    // No bounds check here; positions come from the range that getCount reports.
    return users.get(position);
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled view with no tag has no holder to reuse, so it is handled like a missing view and
    // a fresh row is inflated.
    if (convertView == null || convertView.getTag() == null) {
      convertView = View.inflate(context, R.layout.row_user_mention, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    UserViewModel user = getUser(position);
    // A null entry leaves the row untouched, so a recycled view keeps the text and avatar it last
    // showed.
    if (user != null) {
      holder.name.setText(user.getUsername());
      ViewUtils.loadAvatar(user.getUsername(), user.getPhotoUrl(), holder.picture);
    }
    return convertView;
  }

  public void clear() {
    // A new empty list is assigned, so the list the caller passed in is not emptied.
    users = new ArrayList<>();
    notifyDataSetChanged();
  }

  class ViewHolder {
    @BindView(R.id.picture) ImageView picture;
    @BindView(R.id.name) TextView name;

    ViewHolder(View itemView) {
      ButterKnife.bind(this, itemView);
    }
  }
}
