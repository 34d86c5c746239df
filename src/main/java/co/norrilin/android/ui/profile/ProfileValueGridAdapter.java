/*
 * Shows attribute view models as grid cells, each with a rounded image, a label and a count.
 * onCreateViewHolder inflates item_values. onBindViewHolder fills a cell from the entry at that
 * position, loads the image from the model's title with Picasso and sets the count's background
 * through ColorUtil. Item ids come from each model's getId.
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

import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.life.android.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProfileValueGridAdapter extends RecyclerView.Adapter<ProfileValueGridAdapter.ProfileValueViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, keeping that list by
     * reference.
     */
    private ArrayList<AttributeViewModel> attributes = new ArrayList<>();
    private final Context context;

    public ProfileValueGridAdapter(Context context, ArrayList<AttributeViewModel> attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    public AttributeViewModel getAttribute(int position) {
        return attributes.get(position);
    }

    /**
     * RecyclerView uses these ids only when stable ids are enabled with setHasStableIds.
     */
    @Override
    public long getItemId(int position) {
        return attributes.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter; ButterKnife.bind
     * fills the three fields from the cell view.
     */
    public class ProfileValueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value_image) RoundedImageView valueImage;
        @BindView(R.id.value_name) TextView valueName;
        @BindView(R.id.value_count) TextView valueCount;

        public ProfileValueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ProfileValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_values, parent, false);

        return new ProfileValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfileValueViewHolder holder, int position) {
        final AttributeViewModel model = this.getAttribute(position);

        holder.valueName.setText(model.getLabel());
        holder.valueCount.setText(String.valueOf(this.getAttribute(position).getCount()));

        // Load the value image.
        Picasso.get().load(model.getTitle()).error(R.drawable.gray_circle).placeholder(R.drawable.gray_circle).into(holder.valueImage);

        // Runs on every bind, so a recycled cell gets the background color set again.
        ColorUtil.setPrimaryBackgroundColor(holder.valueCount);
    }

}
