/*
 * Defines the typed binding contract for one comment row: ten view references set by the subclass
 * constructor, six abstract setters whose values land in the protected fields, and static inflate
 * helpers that build the row from R.layout.v2_row_comment. Callers inflate, then set the view
 * model, adapter, click listener, position and the two flags. The concrete subclass turns those
 * stored values into view state and click dispatch.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.feed.FeedListAdapter;
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.life.android.R;

public abstract class V2RowCommentBinding extends ViewDataBinding {

    public abstract void setViewModel(BaseCommentViewModel viewModel);

    public abstract void setAuthor(boolean isAuthor);

    public abstract void setPosition(Integer position);

    public abstract void setExpanded(boolean isExpanded);

    public abstract void setAdapter(CommentV2Adapter adapter);

    public abstract void setClickListener(FeedListAdapter.OnCommentClickListener clickListener);

    /**
     * View references are final and fixed at construction, so callers reach each child view
     * directly without looking it up.
     */
    public final ImageView avatar;
    public final LinearLayout commentRow;
    public final TextFont timestamp;
    public final TextFont likeCount;
    public final TextFont dislikeCount;
    public final TextFont userName;
    public final TextFont replyButton;
    public final RecyclerView subComments;
    public final TextFont content;
    public final TextFont showRepliesButton;

    /**
     * Backing values for the abstract setters: the subclass writes them in each setter and reads
     * them when binding or handling clicks, so they hold the last value set, which is null or
     * false until then.
     */
    protected BaseCommentViewModel viewModel;
    protected CommentV2Adapter adapter;
    protected Integer position;
    protected boolean isAuthor;
    protected FeedListAdapter.OnCommentClickListener clickListener;
    protected boolean isExpanded;

    /**
     * localFieldCount goes to the data binding base class as the number of observable fields the
     * subclass may watch.
     */
    protected V2RowCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                   ,ImageView avatar
                                   ,LinearLayout commentRow
                                   ,TextFont timestamp
                                   ,TextFont likeCount
                                   ,TextFont dislikeCount
                                   ,TextFont userName
                                   ,TextFont replyButton
                                   ,RecyclerView subComments
                                   ,TextFont content
                                   ,TextFont showRepliesButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;

        this.commentRow = commentRow;

        this.timestamp = timestamp;

        this.likeCount = likeCount;

        this.dislikeCount = dislikeCount;

        this.userName = userName;

        this.replyButton = replyButton;

        this.subComments = subComments;

        this.content = content;

        this.showRepliesButton = showRepliesButton;
    }
    public static V2RowCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so this overload suits callers that supply no
        // component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2RowCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
// DataBindingUtil creates the binding registered for this layout, and the cast relies on that
// binding extending this class.
@SuppressWarnings("unchecked")final V2RowCommentBinding binding = (V2RowCommentBinding)DataBindingUtil.inflate(inflater, R.layout.v2_row_comment, root, attachToRoot, component);
        return binding;
    }
}
