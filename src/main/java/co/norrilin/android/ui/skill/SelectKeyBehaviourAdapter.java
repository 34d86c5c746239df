/*
 * Feeds a RecyclerView with one card per AttributeViewModel, showing its label as the name, its
 * name as the description and its title as an image URL. The row whose id equals the selected id
 * gets the stored primary colour as its background and white text. Every other row gets the
 * theme's selectable background with gray text. Each card's tap goes with its position to a
 * listener set from outside. Rows read items directly from the list handed to the constructor.
 */
package co.norrilin.android.ui.skill;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.ui.RecyclerViewItemClickListener;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SelectKeyBehaviourAdapter extends RecyclerView.Adapter {

    private Context context;
    private RecyclerViewItemClickListener itemClickListener;
    private ArrayList<AttributeViewModel> items;
    /**
     * Compared with each item's id at bind time to decide which single row is highlighted; -1 is
     * what the screen passes for its first drawing.
     */
    private int selectedValueId;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createItemViewHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((SelectKeyBehaviourViewHolder) holder, position);
    }

    public SelectKeyBehaviourAdapter(Context context, ArrayList<AttributeViewModel> items, int selectedValueId) {
        this.context = context;
        this.items = items;
        this.selectedValueId = selectedValueId;
    }

    /**
     * Must be set before any card is tapped, since onItemClicked calls it without a check.
     */
    public void setItemClickListener(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SelectKeyBehaviourViewHolder createItemViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_value_list, parent, false);
        return new SelectKeyBehaviourViewHolder(v);
    }

    /**
     * Both branches set the background and both text colours, because recycled holders keep the
     * colours of the row they showed before.
     */
    public void bindItemViewHolder(final SelectKeyBehaviourViewHolder holder, final int position) {
        AttributeViewModel item = getItem(position);

        // Give action to the value item
        holder.container.setOnClickListener(view -> onItemClicked(position, view));

        TypedValue outValue = new TypedValue();
        // Resolves the theme's selectable background into outValue.resourceId, which only
        // unselected rows use.
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, outValue, true);
        if (selectedValueId == item.getId()) {
            // The colour string comes from Prefs with the string resource as fallback;
            // Color.parseColor throws IllegalArgumentException on a malformed value.
            holder.container.setBackgroundColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.description.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            holder.description.setTextColor(ContextCompat.getColor(context, R.color.slate_gray));
            holder.container.setBackgroundResource(outValue.resourceId);
        }

        holder.name.setText(item != null ? item.getLabel() : "");
        holder.description.setText(item != null ? item.getName() : "");

        if (item.getTitle() != null) {
            Picasso.get().load(item.getTitle()).transform(new ImageTransform())
                                         .resize(100, 100).centerCrop()
                                         .placeholder(R.drawable.gray_circle)
                                         .error(R.drawable.gray_circle)
                                         .into(holder.picture);
        } else {
            Picasso.get().load(R.drawable.gray_circle)
                                         .into(holder.picture);
        }

        holder.picture.setVisibility(View.VISIBLE);
    }

    /**
     * The listener takes the view first and the position second.
     */
    private void onItemClicked(int positon, View view) {
        itemClickListener.onItemClick(view, positon);
    }

    public AttributeViewModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The four fields are filled by ButterKnife.bind from the row's view ids, and a missing view
     * fails at construction.
     */
    public static class SelectKeyBehaviourViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        View container;
        @BindView(R.id.image_view_value)
        ImageView picture;
        @BindView(R.id.text_view_value_name)
        TextView name;
        @BindView(R.id.text_view_value_description)
        TextView description;

        public SelectKeyBehaviourViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
