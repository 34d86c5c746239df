/*
 * Feeds a RecyclerView with selectable group rows and reports taps through a callback. The adapter
 * keeps the list it is given and creates a holder for each row type. Binding goes to the holder's
 * bind method, which reads the item at its position. All rows share one selected group id, which
 * decides the highlighted row, and changing it rebinds every row. Group rows show a name, a
 * localized visibility label and a cover image loaded asynchronously, while anonymous groups get a
 * private label, name and icon instead.
 */
package co.norrilin.android.ui.selection;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.widget.BaseViewHolder;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SelectGroupAdapter extends RecyclerView.Adapter {


  /**
   * Held by reference, not copied, so holder positions index straight into the owner's list.
   */
  private ArrayList<SelectGroupItem> items;
  private Callback callback;
  private final int groupViewType = 1;
  /**
   * Compared with each group's id during binding. It starts at 0, so at first only a group whose
   * id is 0 would be highlighted.
   */
  private int selectedGroupId = 0;
  private final StringProvider stringProvider;

  SelectGroupAdapter(Callback callback, ArrayList<SelectGroupItem> items) {
    stringProvider=StringProvider.getInstance();
    this.callback = callback;
    this.items = items;
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItemViewHolder((BaseViewHolder) holder, position);
  }


  /**
   * Rebinds every row, so both the old and the new selection repaint in one pass.
   */
  public void setSelectedGroupId(int id) {
    this.selectedGroupId = id;
    notifyDataSetChanged();
  }



  /**
   * Type 0 inflates the header layout. Type 1 and any other value fall through to the group
   * layout, so an unknown type still yields a group row.
   */
  public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_selectable_group_header, parent, false);
      return new HeaderViewHolder(view);
    } else if (viewType == groupViewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_selectable_group, parent, false);
      return new GroupViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_selectable_group, parent, false);
      return new GroupViewHolder(view);
    }
  }


  public void bindItemViewHolder(BaseViewHolder viewHolder, int position) {
    viewHolder.bind(position);
  }


  @Override
  public int getItemCount() {
    return items.size();
  }


  /**
   * Returns the group type for every position, whatever the item's own view type holds, so each
   * row is built as a group row.
   */
  @Override
  public int getItemViewType(int position) {
    return groupViewType;
  }


  public class HeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.header) public TextView textViewHeader;

    HeaderViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override public void bind(int position) {
      super.bind(position);
      // The header text is left untouched when the item or its title is null.
      SelectGroupItem groupItem = items.get(position);
      if (groupItem != null && groupItem.getTitle() != null) {
        textViewHeader.setText(groupItem.getTitle());
      }
    }

    @Override protected void reset() {
      textViewHeader.setText("");
    }
  }


  public class GroupViewHolder extends BaseViewHolder {

    @BindView(R.id.container) public View container;
    @BindView(R.id.image_view_group) public ImageView groupImageView;
    @BindView(R.id.text_view_group_visibility) public TextView visibilityTextView;
    @BindView(R.id.text_view_group_name) public TextView groupNameTextView;

    GroupViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void bind(int position) {
      super.bind(position);
      SelectGroupItem item = items.get(position);
      if(item != null) {
        CoreGroupViewModel group = item.getGroup();
        if(group != null) {

          // Resolved up front so that unselected rows can get back the theme's touch-feedback
          // background in place of a highlight colour from an earlier bind.
          TypedValue outValue = new TypedValue(); // Get default click
          itemView.getContext().getTheme().resolveAttribute(
              androidx.appcompat.R.attr.selectableItemBackground,
              outValue, true);

          if (selectedGroupId == group.getGroupId()) {
            // The highlight colour comes from the primaryColor preference, or the string resource
            // as a fallback. Color.parseColor throws on text it cannot read, and this call is
            // outside the try below.
            container.setBackgroundColor(Color.parseColor(Prefs.getString("primaryColor", container.getContext().getString(R.string.primary_color))));

            groupNameTextView.setTextColor(ContextCompat.getColor(groupNameTextView.getContext(), R.color.white));
            visibilityTextView.setTextColor(ContextCompat.getColor(visibilityTextView.getContext(), R.color.white));
          } else {
            groupNameTextView.setTextColor(ContextCompat.getColor(groupNameTextView.getContext(), R.color.black));
            visibilityTextView.setTextColor(ContextCompat.getColor(visibilityTextView.getContext(), R.color.slate_gray));
            container.setBackgroundResource(outValue.resourceId);
          }

          if(group.getName() != null) {
            groupNameTextView.setText(group.getName());
          }


          if(group.getDescription() != null) {

            String groupDescription=group.getDescription();
            // Maps the stored visibility code to a localized label, and codes not listed leave the
            // label as it was. The anonymous case runs after the name was set above, so its Me
            // Only text replaces the group name, and it also sets the private icon.
            switch(groupDescription)
            {
              case "open":
                visibilityTextView.setText(stringProvider.getString("OpenGroup"));
                break;
              case "open_moderated":
                visibilityTextView.setText(stringProvider.getString("Open Moderated"));
                break;
              case "closed":
                visibilityTextView.setText(stringProvider.getString("ClosedGroup"));
                break;
              case "closed_moderated":
                visibilityTextView.setText(stringProvider.getString("Closed Moderated"));
                break;
              case "private_moderated":
                visibilityTextView.setText(stringProvider.getString("Private Moderated"));
                break;
              case "private_group":
                visibilityTextView.setText(stringProvider.getString("PrivateGroup"));
                break;
              case "anonymous":
                visibilityTextView.setText(stringProvider.getString("Private"));
                groupNameTextView.setText(stringProvider.getString("Me Only"));
                VectorDrawableCompat iconPrivate=VectorDrawableCompat.create(
                        groupImageView.getContext().getResources(), R.drawable.ic_private,groupImageView.getContext().getTheme());
                groupImageView.setImageDrawable(iconPrivate);
                break;
            }

          }



          try {
            // Cancelling stops an image requested earlier for this view from landing over the
            // private icon. Other groups load the subtitle as the image address, resized to a
            // square of the transform's pixel limit and centre-cropped, with the default cover
            // shown while loading and on error.
            if ("anonymous".equals(group.getDescription())) {
              Picasso.get().cancelRequest(groupImageView);
            } else {
            Picasso.get()
                    .load(group.getSubtitle())
                    .transform(new ImageTransform())
                    .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels()).centerCrop().placeholder(R.drawable.ic_default_group_cover).error(R.drawable.ic_default_group_cover).into(groupImageView);
            }

          } catch (Exception e) {
            // Failures while setting up the image request are only logged, so the row still gets
            // its click listener.
            AppLogger.INSTANCE.logVerbose("SELECT GROUP ERROR ", e.getMessage());
          }




          // Set again on every bind, so the listener holds this position's item and not one from
          // an earlier use of the holder.
          itemView.setOnClickListener(v -> onContainerClick(item, v));
        }
      }
    }



    /**
     * Taps are dropped when no callback was given.
     */
    private void onContainerClick(SelectGroupItem item, View v) {
      if(callback != null) {
        callback.onGroupSelected(item);
      }
    }

    /**
     * Clears only the two texts and leaves background, colours and image for the next bind to set.
     */
    @Override protected void reset() {
      visibilityTextView.setText("");
      groupNameTextView.setText("");
    }
  }


  /**
   * Receives the whole row item on a tap, so the receiver reads the group from it.
   */
  public interface Callback {

    void onGroupSelected(SelectGroupItem item);
  }
}
