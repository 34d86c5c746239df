/*
 * Shows a list of ProfileActivities in a RecyclerView, with each row displaying its label and its
 * count as text. setActivities swaps the whole list and redraws it. RecyclerView's create and bind
 * callbacks delegate to createActivityViewHolder and bindViewHolder. A row tap reports the row
 * view and its current adapter position to the listener given at construction.
 */
package co.norrilin.android.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.ui.RecyclerViewItemClickListener;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivitiesAdapter extends RecyclerView.Adapter {

  private Context context;
  /**
   * Starts empty, so getItemCount returns 0 before setActivities is called.
   */
  private List<ProfileActivities> activities = new ArrayList<>();

  protected RecyclerViewItemClickListener itemClickListener;

  public ProfileActivitiesAdapter(Context context, RecyclerViewItemClickListener itemClickListener) {
    this.context = context;
    this.itemClickListener = itemClickListener;
  }

  public void setActivities(List<ProfileActivities> activities) {
    // The caller's list is kept without copying, so later changes to it show only after another
    // notify call.
    this.activities = activities;
    // Rebinds every row, since no difference between the old and new lists is computed.
    notifyDataSetChanged();
  }

  public class ProfileActivitiesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.label)
    TextView mLabel;
    @BindView(R.id.count)
    TextView mCount;

    public ProfileActivitiesViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

    }
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public int getItemCount() {
    return activities.size();
  }

  public ProfileActivitiesViewHolder createActivityViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_profile_activities, parent, false);
    ProfileActivitiesViewHolder viewHolder = new ProfileActivitiesViewHolder(v);
    // The position is read at click time, because a holder is reused for different rows.
    // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row is being removed.
    v.setOnClickListener(view -> onRowClicked(v, viewHolder, view));
    return viewHolder;
  }

  private void onRowClicked(View rowView, ProfileActivitiesViewHolder viewHolder, View v) {
    itemClickListener.onItemClick(rowView, viewHolder.getAdapterPosition());
  }

  public void bindViewHolder(ProfileActivitiesViewHolder viewHolder, int position) {
    viewHolder.mLabel.setText(activities.get(position).getLabel());
    // String.valueOf is needed because setText with an int would be taken as a string resource id.
    viewHolder.mCount.setText(String.valueOf(activities.get(position).getCount()));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createActivityViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    bindViewHolder((ProfileActivitiesViewHolder) viewHolder, position);
  }
}
