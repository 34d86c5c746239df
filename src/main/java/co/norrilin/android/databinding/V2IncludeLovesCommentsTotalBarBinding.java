/*
 * Declares the view handles and the view-model variable for a bar that shows an item's comment,
 * like and view totals plus an edited marker. A generated subclass fills these fields from the
 * inflated layout and implements setViewModel to trigger rebinding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2IncludeLovesCommentsTotalBarBinding extends ViewDataBinding {
    public final View divider;
    public final HappyDemiTextView editedText;
    public final ImageView removeButton;
    public final HappyBoldTextView commentsText;
    public final HappyBoldTextView likesText;
    public final HappyBoldTextView viewsText;
    public final HappyBoldTextView totalVotesText;
    /**
     * The subclass reads this on each binding pass. It may be null, in which case every count text
     * and the edited marker end up hidden.
     */
    protected BaseFeedDetailViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass watches. The views arrive already
     * cast from the bindings array that mapBindings produced.
     */
    protected V2IncludeLovesCommentsTotalBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View divider, HappyDemiTextView editedText, ImageView removeButton, HappyBoldTextView commentsText, HappyBoldTextView likesText, HappyBoldTextView viewsText, HappyBoldTextView totalVotesText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.editedText = editedText;
        this.removeButton = removeButton;
        this.commentsText = commentsText;
        this.likesText = likesText;
        this.viewsText = viewsText;
        this.totalVotesText = totalVotesText;
    }
    public abstract void setViewModel(BaseFeedDetailViewModel viewModel);
}
