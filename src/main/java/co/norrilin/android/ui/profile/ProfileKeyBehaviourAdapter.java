/*
 * Shows attribute view models as rows, each with an image, a label, a count and a nested list of
 * child rows. RecyclerView gets holders from onCreateViewHolder and then calls onBindViewHolder,
 * which fills a holder from the list entry at that position. That step loads the image with
 * Picasso and inflates one child row per entry of getChildren into the holder's container. The
 * list given to the constructor is kept by reference, so each bind reads whatever that list holds
 * at that moment.
 */
package co.norrilin.android.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProfileKeyBehaviourAdapter extends RecyclerView.Adapter<ProfileKeyBehaviourAdapter.ViewHolder> {

    private ArrayList<AttributeViewModel> attributes;
    private Context context;

    public ProfileKeyBehaviourAdapter(Context context, ArrayList<AttributeViewModel> attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_key_behaviour, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AttributeViewModel model = getAttribute(position);

        holder.name.setText(model != null ? model.getLabel() : "");
        holder.count.setText(String.valueOf(model.getCount()));

        // With a title, the image is fetched from it, passed through ImageTransform, resized to
        // 100 by 100 and center-cropped, with gray_circle shown while loading or on error. Without
        // a title, gray_circle is loaded directly.
        if (model.getTitle() != null) {
            Picasso.get().load(model.getTitle()).transform(new ImageTransform()).resize(100, 100).centerCrop().error(R.drawable.gray_circle).placeholder(R.drawable.gray_circle).into(holder.picture);
        } else {
            Picasso.get().load(R.drawable.gray_circle).into(holder.picture);
        }

        // Clear rows left from a recycled holder before adding the children again.
        holder.keyBehaviourContainer.removeAllViews();

        // Child rows are rebuilt on every bind: a parent with three children gets three
        // item_key_behaviour rows, each with that child's label and count.
        for (AttributeViewModel item : model.getChildren()) {
            // Inflating against the container without attaching gives the row the container's
            // layout params, and addView attaches it afterwards.
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_key_behaviour, holder.keyBehaviourContainer, false);
            TextView nameView = (TextView) itemView.findViewById(co.norrilin.android.R.id.key_behaviour_name);
            TextView countView = (TextView) itemView.findViewById(co.norrilin.android.R.id.key_behaviour_count);

            nameView.setText(item.getLabel());
            countView.setText(String.valueOf(item.getCount()));

            holder.keyBehaviourContainer.addView(itemView);
        }
    }

    /**
     * Positions outside 0 to size minus 1 throw IndexOutOfBoundsException from ArrayList.get.
     */
    public AttributeViewModel getAttribute(int position) {
        return this.attributes.get(position);
    }

    @Override
    public int getItemCount() {
        return this.attributes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.key_behaviour_container) LinearLayout keyBehaviourContainer;

        @BindView(R.id.value_image) ImageView picture;
        @BindView(R.id.value_name) TextView name;
        @BindView(R.id.value_count) TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
