package co.norrilin.android.ui.post;

import android.view.View;

/**
 * Click listener that holds fourteen values fixed when it is constructed. Every click forwards the
 * same values, so later changes in the activity are not seen.
 */
public final class OptionMenuClickListener implements android.view.View.OnClickListener {

    private final BaseDetailActivity activity;
    private final int numOfComments;
    private final boolean isEditable;
    private final boolean isNotAnnouncement;
    private final boolean isBlocked;
    private final boolean isDeletable;
    private final boolean isHighlightable;
    private final boolean isWatchable;
    private final boolean isSavedPost;
    private final boolean canSubscribe;
    private final boolean isRepostable;
    private final boolean isForwarded;
    private final int subscriptionCount;
    private final boolean canCreateNormalPost;
    private final boolean canCreateQuestionPost;

    public OptionMenuClickListener(BaseDetailActivity activity, int numOfComments, boolean isEditable, boolean isNotAnnouncement, boolean isBlocked, boolean isDeletable, boolean isHighlightable, boolean isWatchable, boolean isSavedPost, boolean canSubscribe, boolean isRepostable, boolean isForwarded, int subscriptionCount, boolean canCreateNormalPost, boolean canCreateQuestionPost) {
        this.activity = activity;
        this.numOfComments = numOfComments;
        this.isEditable = isEditable;
        this.isNotAnnouncement = isNotAnnouncement;
        this.isBlocked = isBlocked;
        this.isDeletable = isDeletable;
        this.isHighlightable = isHighlightable;
        this.isWatchable = isWatchable;
        this.isSavedPost = isSavedPost;
        this.canSubscribe = canSubscribe;
        this.isRepostable = isRepostable;
        this.isForwarded = isForwarded;
        this.subscriptionCount = subscriptionCount;
        this.canCreateNormalPost = canCreateNormalPost;
        this.canCreateQuestionPost = canCreateQuestionPost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes the stored values in constructor order, then the clicked view last.
        BaseDetailActivity.onOptionMenuClick(this.activity, this.numOfComments, this.isEditable, this.isNotAnnouncement, this.isBlocked, this.isDeletable, this.isHighlightable, this.isWatchable, this.isSavedPost, this.canSubscribe, this.isRepostable, this.isForwarded, this.subscriptionCount, this.canCreateNormalPost, this.canCreateQuestionPost, view);
    }
}
