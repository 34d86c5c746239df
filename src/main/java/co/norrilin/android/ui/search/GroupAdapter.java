/*
 * Supplies list rows for groups, turning each CoreGroupViewModel into a row with its name, a
 * member-count line, a visibility label and a picture. Items are appended with addItems and
 * emptied with clear, and both call notifyDataSetChanged so the attached list redraws. getView
 * reuses recycled rows by keeping a ViewHolder in each row's tag. Labels come from the shared
 * StringProvider, and Picasso loads the picture.
 */
package co.norrilin.android.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts as an empty list, so getCount and clear work before any addItems call.
     */
    private List<CoreGroupViewModel> items = new ArrayList<>();
    private DecimalFormat countFormat = new DecimalFormat("#,###,###");
    private final StringProvider stringProvider;

    @Override
    public Object getItem(int position) {
        return getModel(position);
    }

    public GroupAdapter(Context context) {
        this.context = context;
        this.stringProvider = StringProvider.getInstance();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public CoreGroupViewModel getModel(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row is inflated and bound once, and its holder is stored in the tag. The cast in
        // the else branch therefore relies on every recycled row having been created here.
        if (convertView == null) {
            view = View.inflate(context, R.layout.row_group, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        CoreGroupViewModel model = getModel(position);
        holder.name.setText(model.getName());
        // The member count is the only argument formatted into the localized "NMembersAndroid"
        // pattern.
        String totalMemberText = String.format(stringProvider.getString("NMembersAndroid"), model.getMemberCount());
        holder.count.setText(totalMemberText);
        // getDescription must not be null, because switching on a null String throws
        // NullPointerException. A code not listed sets no text, so a recycled row keeps the label
        // it last showed.
        switch (model.getDescription()) {
            case "open":
                holder.visibility.setText(stringProvider.getString("OpenGroup"));
                break;
            case "private_group":
                holder.visibility.setText(stringProvider.getString("PrivateGroup"));
                break;
            case "closed":
                holder.visibility.setText(stringProvider.getString("ClosedGroup"));
                break;
            case "open_moderated":
                holder.visibility.setText(stringProvider.getString("Open Moderated"));
                break;
            case "private_moderated":
                holder.visibility.setText(stringProvider.getString("Private Moderated"));
                break;
            case "closed_moderated":
                holder.visibility.setText(stringProvider.getString("Closed Moderated"));
                break;
        }
        // The image location comes from getSubtitle. The image is resized to a square of
        // ImageTransform.getMaxPixels() on each side and center-cropped, and the default group
        // icon shows while it loads and if the load fails.
        Picasso.get().load(model.getSubtitle())
                .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                .centerCrop()
                .placeholder(R.drawable.ic_default_group)
                .error(R.drawable.ic_default_group)
                .into(holder.imageView);
        return view;
    }

    public void addItems(ArrayList<CoreGroupViewModel> groups) {
        // If items is null, the passed list itself is adopted rather than copied, so later changes
        // to it show in the adapter. Otherwise the groups are appended, and addAll then needs
        // groups to be non-null.
        if (items == null && groups == null) {
            items = new ArrayList<>();
        } else if (items == null) {
            items = groups;
        } else {
            items.addAll(groups);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so each bind skips the lookup by id. ButterKnife fills the
     * annotated fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.total_members)
        TextView count;
        @BindView(R.id.group_visibility)
        TextView visibility;

        @BindView(R.id.picture)
        ImageView imageView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
