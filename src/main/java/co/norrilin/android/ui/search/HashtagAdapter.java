/*
 * Supplies rows for hashtags, each showing the tag text and a formatted post count. The list is
 * replaced with setItems or resetItems and emptied with clear, and each is followed by
 * notifyDataSetChanged. The compact flag changes the row's look only when a row is inflated. It
 * should therefore be set before rows are created, while the leading "#" is decided on every bind.
 */
package co.norrilin.android.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.life.android.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HashtagAdapter extends BaseAdapter {
    private final Context context;
    private List<HashtagViewModel> items = new ArrayList<>();
    /**
     * Groups digits by thousands, so a weight of 1234567 is shown as 1,234,567 using the default
     * locale's separator.
     */
    private DecimalFormat countFormat = new DecimalFormat("#,###,###");
    private final StringProvider stringProvider;
    private boolean compactMode;

    @Override
    public Object getItem(int position) {
        return getModel(position);
    }

    public HashtagAdapter(Context context) {
        this.context = context;
        this.stringProvider = StringProvider.getInstance();
        this.compactMode = false;
    }

    public void setItems(List<HashtagViewModel> items) {
        // Keeps the caller's list itself, so a later clear also empties that same list for the
        // caller.
        this.items = items;
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public HashtagViewModel getModel(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            view = View.inflate(context, R.layout.row_hashtag, null);

            // Compact styling is applied only to freshly inflated rows. Recycled rows keep
            // whatever look they were inflated with.
            if (compactMode) {
                view.setBackgroundColor(Color.WHITE);
                view.findViewById(co.norrilin.android.R.id.hashtag_icon).setVisibility(View.GONE);
                view.findViewById(co.norrilin.android.R.id.count).setVisibility(View.GONE);
            }

            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        HashtagViewModel model = getModel(position);

        if (compactMode)
            holder.name.setText("#" + model.getHashtagText());
        else
            holder.name.setText(model.getHashtagText());

        // The count text is still set in compact mode, even though its view is hidden there.
        String totalPostText = countFormat.format(model.getWeight());
        holder.count.setText(String.format(stringProvider.getString("PostCount"), totalPostText));
        return view;
    }

    public void resetItems() {
        // Swaps in a new empty list instead of emptying the current one, so a list passed to
        // setItems is left untouched, unlike with clear.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.count)
        TextView count;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
