/*
 * Shows a list of comment view models in a RecyclerView, picking one of two row layouts per item
 * and filling the selectable row with author, linked text, date and edit state. Items are read
 * from the list passed in, which is kept by reference, so callers change that list and notify the
 * adapter themselves. Taps on a row's reply label and long presses on its container go out through
 * the item click and long-click listeners with the bound position. The hashtag and mention
 * listeners given to each row's text start the hashtag feed or a user profile through the context.
 * Row holders bind their views with ButterKnife and set visibility and listeners in every bind,
 * since RecyclerView reuses them.
 */
package co.norrilin.android.ui.post;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.listener.NewOpenProfileOnClick;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.RecyclerViewItemClickListener;
import co.norrilin.android.ui.RecyclerViewItemLongClickListener;
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.ui.widget.BaseViewHolder;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter {

    /**
     * Held as given, never copied; a null list reads as empty in getItemCount.
     */
    private ArrayList<BaseCommentViewModel> comments;

    private Context context;

    private RecyclerViewItemLongClickListener itemLongClickListener;

    private RecyclerViewItemClickListener itemClickListener;

    private BaseModelHandler modelHandler;

    public CommentAdapter(Context context, ArrayList<BaseCommentViewModel> comments, BaseModelHandler modelHandler,
                          RecyclerViewItemClickListener itemClickListener,
                          RecyclerViewItemLongClickListener itemLongClickListener) {
        this.context = context;
        this.comments = comments;
        this.modelHandler = modelHandler;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCommentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCommentViewHolder((BaseViewHolder) holder, position);
    }

    public BaseCommentViewModel getComment(int position) {
        return comments.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 when the comment allows replies, else 0; createCommentViewHolder maps these
        // numbers to layouts.
        return (comments.get(position).isReplyAllowed() ? 1 : 0);
    }

    public BaseViewHolder createCommentViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the deleted-comment layout and a holder with nothing to clear; every other
        // type gets the selectable row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment_deleted, parent, false);
            return new DeletedCommentViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment_selectable, parent, false);
            return new CommentViewHolder(view);
        }
    }

    public void bindCommentViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so RecyclerView never asks for a position and
        // comments.get is never reached.
        return (comments == null ? 0 : comments.size());
    }

    /**
     * Static, since it reads no adapter state.
     */
    public static class DeletedCommentViewHolder extends BaseViewHolder {

        public DeletedCommentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Non-static so bind can reach getComment, context and the adapter's listeners.
     */
    public class CommentViewHolder extends BaseViewHolder {

        @BindView(R.id.show_child_comment_replies)
        TextView showChildCommentReplies;

        @BindView(R.id.container)
        View container;

        @BindView(R.id.author_picture)
        ImageView authorPicture;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.created_at)
        TextView createdAt;

        @BindView(R.id.dot)
        TextView dot;

        @BindView(R.id.edited)
        TextView edited;

        @BindView(R.id.reply)
        TextView reply;

        public CommentViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind loads CommentAdapter$CommentViewHolder_ViewBinding, which throws
            // IllegalStateException if the row lacks any required view.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            super.bind(position);
            BaseCommentViewModel comment = getComment(position);

            // The author must be non-null, because its username and photo URL are read straight
            // away.
            UserViewModel author = comment.getAuthor();
            ViewUtils.loadAvatar(author.getUsername(), author.getPhotoUrl(), authorPicture);
            authorPicture.setOnClickListener(new NewOpenProfileOnClick(context, author));
            name.setText(author.getUsername());

            text.setText(Utils.linkifyWithMentions(comment.getText(), new OnHashtagListenerImpl(), comment.getMentions()
                    , new OnMentionListenerImpl()));
            text.setMovementMethod(LinkClickMovementMethod.getInstance(() -> onLinkClick()));

            createdAt.setText(Utils.formatDate(comment.getDate()));

            // The dot and the edited label share visibility, so they are always shown or hidden
            // together, and only for an edited comment.
            if (comment.isEdited()) {
                dot.setVisibility(View.VISIBLE);
                edited.setVisibility(View.VISIBLE);
            } else {
                dot.setVisibility(View.GONE);
                edited.setVisibility(View.GONE);
            }

            // The long-click listener is attached only for comments that are editable or flagged.
            // The reply listener is attached for every comment.
            if (comment.isEditable() || comment.isFlagged()) {
                // The lambdas capture the position given to this bind, so they report that index
                // until the holder is bound again.
                container.setOnLongClickListener(v -> onLongClick(position, v));
            } else {
                container.setOnLongClickListener(null);
            }
            reply.setOnClickListener(v -> onReplyClick(position, v));

            // A score of 1 or more shows the replies link; 0 or a negative score hides it.
            if (comment.getScore() > 0) {
                showChildCommentReplies.setVisibility(View.VISIBLE);
            } else {
                showChildCommentReplies.setVisibility(View.GONE);
            }
        }

        private boolean onLongClick(int position, View v) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(v, position);
            }

            // Returns false, so the long click is not reported as consumed.
            return false;
        }

        private void onReplyClick(int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }

        /**
         * Clears only the three texts; visibility and listeners are reset by the next bind
         * instead.
         */
        @Override
        protected void clear() {
            name.setText("");
            text.setText("");
            createdAt.setText("");
        }

        private void onLinkClick() {
        }
    }

    public class OnHashtagListenerImpl implements HashtagSpan.OnClickListener {

        @Override
        public void onClick(View widget, String hashtag) {
            Intent intent = new Intent(context, HashtagFeedActivity.class);
            // The group id is read from the model handler at tap time, so it follows whatever
            // group the handler reports then.
            intent.putExtra("EXTRA_GROUP_ID", modelHandler.getGroupId());
            intent.putExtra("EXTRA_HASHTAG_NAME", hashtag);
            context.startActivity(intent);
        }
    }

    public class OnMentionListenerImpl implements MentionUserSpan.OnClickListener {

        @Override
        public void onClick(View v, String userId) {
            // The mention span's id must be a decimal integer; for example "42" becomes 42 for
            // createIntent, while a non-numeric id throws NumberFormatException.
            Intent intent = UserProfileV2Activity.Companion.createIntent(context, Integer.parseInt(userId));
            context.startActivity(intent);
        }
    }
}
