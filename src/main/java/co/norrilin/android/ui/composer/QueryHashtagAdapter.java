/*
 * Supplies hashtag suggestions to a dropdown. It turns filter requests into delayed queries for an
 * OnFilterListener instead of filtering locally. When the dropdown filters, performFiltering
 * stores the typed text and posts dispatchQuery on the handler 500 ms later. dispatchQuery cancels
 * every pending post and hands the latest text to the listener. Each filter pass then empties the
 * shown list in publishResults, and new entries arrive through addHashtags. Rows show the hashtag
 * text in a one-line platform dropdown layout.
 */
package co.norrilin.android.ui.composer;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.HashtagViewModel;

import java.util.ArrayList;
import java.util.Collections;

public class QueryHashtagAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final LayoutInflater inflater;
    private final OnFilterListener listener;
    private ArrayList<HashtagViewModel> hashtags;
    private QueryFilterImpl queryFilter;

    /**
     * Created with the no-argument constructor, so delayed queries run on the looper of the thread
     * that built the adapter.
     */
    private Handler handler;
    public QueryHashtagAdapter(Context context, int textViewResourceId, OnFilterListener onFilterListener) {
        this.listener = onFilterListener;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.handler = new Handler();
        hashtags = new ArrayList<>();
    }

    /**
     * Appends the entries without telling observers. The dropdown shows them only after
     * notifyDataSetChanged is called.
     */
    public void addHashtags(ArrayList<HashtagViewModel> hashtags){
        this.hashtags.addAll(hashtags);
    }

    public void clearHashtags(){
        // Replaces the list with a new empty one and does not notify observers.
        this.hashtags = new ArrayList<>();
    }


    @Override public int getCount() {
        // Reports zero rows when the list is null.
        return hashtags == null ? 0 : hashtags.size();
    }

    /**
     * Returns the hashtag text as a String, not the view model, so the dropdown inserts this text
     * when a row is picked.
     */
    @Override public Object getItem(int position) {
        return getHashtagText(position);
    }

    /**
     * Every row reports id 0.
     */
    @Override public long getItemId(int position) {
        return 0;
    }

    public String getHashtagText(int position){
        return hashtags.get(position).getHashtagText();
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates a row only when there is no recycled view. A recycled row reuses the TextView
        // stored in its tag.
        if(convertView == null) {
            final int LAYOUT = android.R.layout.simple_dropdown_item_1line;
            convertView = inflater.inflate(LAYOUT, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(android.R.id.text1);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(getHashtagText(position));

        return convertView;
    }

    @Override public Filter getFilter() {
        // Created lazily once. Later calls return the same filter, which holds the last query.
        if(queryFilter == null) queryFilter = new QueryFilterImpl();
        return queryFilter;
    }

    private class ViewHolder {
        public TextView textView;
    }

    private class QueryFilterImpl extends Filter {
        private CharSequence query;

        /**
         * Filter runs this off the UI thread. The actual query is handed back to the handler's
         * thread through postDelayed.
         */
        @Override protected FilterResults performFiltering(CharSequence constraint) {
            AppLogger.instance.logVerbose("QueryHashtagAdapter", String
                    .format("performFiltering(constraint=%s)", constraint));
            FilterResults results = new FilterResults();
            // A null constraint returns an empty result and sends no query.
            if(constraint == null) {
                results.count = 0;
                results.values = Collections.emptyList();
                return results;
            }

            query = constraint;
            // Each call posts a further dispatch. Whichever post fires first cancels the rest and
            // sends the latest stored text. Example: typing "a" at 0 ms and "ab" at 200 ms fires
            // at 500 ms with "ab", and the post due at 700 ms is removed.
            handler.postDelayed(() -> dispatchQuery(), 500);
            // No local results are produced. Suggestions come back through the listener instead.
            return null;
        }

        private void dispatchQuery() {
            // A null token removes every callback and message on this handler, not only this
            // filter's posts.
            handler.removeCallbacksAndMessages(null);
            listener.onQuery(query.toString());
        }

        @Override protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clears the shown hashtags on each filter pass, before the listener's query has
            // answered.
            clearHashtags();
            notifyDataSetChanged();
        }
    }

    public interface OnFilterListener {
        void onQuery(String query);
    }
}
