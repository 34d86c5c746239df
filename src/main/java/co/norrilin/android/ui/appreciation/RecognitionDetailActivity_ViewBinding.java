/*
 * Wires RecognitionDetailActivity to its inflated layout through ButterKnife's Utils. Each
 * required id is looked up in source, cast to the field's type and stored on the activity. Eleven
 * views also get a debounced click handler that calls an activity method, and the comment input
 * gets a text watcher with two callbacks. The constructor runs the parent binding before its own
 * lookups, so a missing or mistyped view in either layout fails with an IllegalStateException. The
 * click views and the watcher are kept in fields only so unbind can detach them. unbind must run
 * once after the constructor; a second call throws.
 */
package co.norrilin.android.ui.appreciation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.post.LoveableDetailActivity_ViewBinding;
import co.norrilin.android.ui.widget.NewLoveButton;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds RecognitionDetailActivity's views (the same ids as the group recognition detail, plus the
 * avatar rows for two to five targets) and click and text callbacks from the inflated
 * layout. super() binds the parent's views first. unbind() clears this class's bindings and then
 * hands on to the parent.
 */
public class RecognitionDetailActivity_ViewBinding extends
        LoveableDetailActivity_ViewBinding {
    /**
     * Holds the activity until unbind nulls it; unbind reads it to detect a repeated call.
     */
    private RecognitionDetailActivity target;

    /**
     * Each ...View field keeps the view a listener was set on, so unbind can remove that same
     * listener. Bound views with no callback need no such field, because unbind only nulls them on
     * the activity.
     */
    private View submitCommentView;

    private View ivRecognitionView;

    private View shareButtonView;

    private View loveButtonView;

    private View totalLovesView;

    /**
     * This view and the next few are bound only for their click method and have no field on the
     * activity, so this field is the only reference the binding keeps to them.
     */
    private View authorPictureView;

    private View groupInfoContainerView;

    private View closeReplyInfoView;

    private View commentButtonView;

    private View commentCharacterCounterView;

    private View totalViewersView;

    private View commentInputView;

    /**
     * Kept because removeTextChangedListener removes only the exact instance that was added; a new
     * watcher could not be removed.
     */
    private TextWatcher commentInputTextWatcher;

    public RecognitionDetailActivity_ViewBinding(
            final RecognitionDetailActivity target,
            View source) {
        // Runs before any lookup here, so the parent's fields are bound first. A failure there
        // stops before any callback below is set.
        super(target, source);

        this.target = target;

        // Reused for each view that needs both a field and a listener: it is looked up once as a
        // plain View, cast for the field, then given the listener.
        View view;
        // findRequiredView throws IllegalStateException carrying this description when the id is
        // absent. The text therefore names both the field and the handler that could not be bound.
        view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
        // castView throws IllegalStateException naming the field if the view under submit_comment
        // is not a Button, rather than a bare ClassCastException.
        target.submitComment = Utils.castView(view, R.id.submit_comment, "field 'submitComment'", Button.class);
        submitCommentView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap reaches submitCommentClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitCommentClick();
            }
        });
        // Views without handlers go straight through findRequiredViewAsType, which does the lookup
        // and the cast in one call and throws the same way.
        target.ivTargetProfilePicture = Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture, "field 'ivTargetProfilePicture'", ImageView.class);
        target.ivValueIcon = Utils.findRequiredViewAsType(source, R.id.ivValueIcon, "field 'ivValueIcon'", ImageView.class);
        target.tvTargetNames = Utils.findRequiredViewAsType(source, R.id.tvTargetNames, "field 'tvTargetNames'", TextView.class);
        target.tvValueName = Utils.findRequiredViewAsType(source, R.id.tvValueName, "field 'tvValueName'", TextView.class);
        target.tvKeyBehaviour = Utils.findRequiredViewAsType(source, R.id.tvKeyBehaviour, "field 'tvKeyBehaviour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRecognition, "field 'ivRecognition' and method 'pictureClick'");
        target.ivRecognition = Utils.castView(view, R.id.ivRecognition, "field 'ivRecognition'", ImageView.class);
        ivRecognitionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pictureClick();
            }
        });
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.clImageRecognitionContainer = Utils.findRequiredViewAsType(source, R.id.clImageRecognitionContainer, "field 'clImageRecognitionContainer'", RelativeLayout.class);
        target.pbImageRecognition = Utils.findRequiredViewAsType(source, R.id.pbImageRecognition, "field 'pbImageRecognition'", ProgressBar.class);
        target.ivRefreshImageRecognition = Utils.findRequiredViewAsType(source, R.id.ivRefreshImageRecognition, "field 'ivRefreshImageRecognition'", ImageView.class);
        target.llContainerSpecificContribution = Utils.findRequiredViewAsType(source, R.id.llContainerSpecificContribution, "field 'llContainerSpecificContribution'", LinearLayout.class);
        target.llContainerSkills = Utils.findRequiredViewAsType(source, R.id.llContainerSkills, "field 'llContainerSkills'", LinearLayout.class);
        target.flSkills = Utils.findRequiredViewAsType(source, R.id.flSkills, "field 'flSkills'", FlowLayout.class);
        // Every id in each group is required, so no lookup returns null and listFilteringNull
        // keeps every view. ivTargetProfilePicture2 gets 2 views and ivTargetProfilePicture5 gets
        // 5, each list in _1, _2, … order.
        target.ivTargetProfilePicture2 = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture2_1, "field 'ivTargetProfilePicture2'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture2_2, "field 'ivTargetProfilePicture2'", ImageView.class));
        target.ivTargetProfilePicture3 = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture3_1, "field 'ivTargetProfilePicture3'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture3_2, "field 'ivTargetProfilePicture3'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture3_3, "field 'ivTargetProfilePicture3'", ImageView.class));
        target.ivTargetProfilePicture4 = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_1, "field 'ivTargetProfilePicture4'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_2, "field 'ivTargetProfilePicture4'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_3, "field 'ivTargetProfilePicture4'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture4_4, "field 'ivTargetProfilePicture4'", ImageView.class));
        target.ivTargetProfilePicture5 = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_1, "field 'ivTargetProfilePicture5'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_2, "field 'ivTargetProfilePicture5'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_3, "field 'ivTargetProfilePicture5'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_4, "field 'ivTargetProfilePicture5'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture5_5, "field 'ivTargetProfilePicture5'", ImageView.class));
        // Same lookup, cast and debounced click wiring as submit_comment. The view must be a
        // LinearLayout, and the click calls shareLink.
        view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareLink'");
        target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareLink();
            }
        });
        // castView throws unless the view under love_button is a NewLoveButton; clicks go through
        // the debouncer to loveButtonClick.
        view = Utils.findRequiredView(source, R.id.love_button, "field 'loveButton' and method 'loveButtonClick'");
        target.loveButton = Utils.castView(view, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
        loveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loveButtonClick();
            }
        });
        // From here on, views are bound only for their click handler. The description names just
        // the method, and nothing is stored on the activity.
        view = Utils.findRequiredView(source, R.id.author_picture, "method 'authorPictureClick'");
        authorPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.authorPictureClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_info_container, "method 'groupClick'");
        groupInfoContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.groupClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
        closeReplyInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeReplyInfoBox();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_button, "method 'commentButtonClick'");
        commentButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentButtonClick();
            }
        });
        // The listener goes on the view with this container id, so a click on that view calls
        // commentCharacterCounterClick.
        view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
        commentCharacterCounterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentCharacterCounterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.total_viewers, "method 'onTotalViewersClick'");
        totalViewersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTotalViewersClick();
            }
        });
        // Bound by id total_loves, stored in totalLovesView and dispatched to onTotalLikesClick.
        view = Utils.findRequiredView(source, R.id.total_loves, "method 'onTotalLikesClick'");
        totalLovesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTotalLikesClick();
            }
        });
        // The comment input is bound for text callbacks rather than a click. It is cast to
        // TextView to attach the watcher, so the view under comment_input must be a TextView or
        // the cast throws ClassCastException.
        view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
        commentInputView = view;
        commentInputTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every edit with the current text; start, before and count are not
                // passed on to the activity.
                target.commentInputTextChanged(s);
            }

            // Left empty because no activity method is bound to the before-change callback.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // castParam checks that the Editable is a CharSequence, which an Editable always
                // is. If it were not, the error would name both the callback and the activity
                // method.
                target.commentInputAfterTextChanged(Utils.castParam(s, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(commentInputTextWatcher);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first; a second unbind then finds null and
        // throws.
        RecognitionDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every activity field this class set, so the activity no longer holds views of
        // this layout. The parent's fields are cleared in super.unbind().
        target.submitComment = null;
        target.ivTargetProfilePicture = null;
        target.ivValueIcon = null;
        target.tvTargetNames = null;
        target.tvValueName = null;
        target.tvKeyBehaviour = null;
        target.ivRecognition = null;
        target.tvComment = null;
        target.clImageRecognitionContainer = null;
        target.pbImageRecognition = null;
        target.ivRefreshImageRecognition = null;
        target.llContainerSpecificContribution = null;
        target.llContainerSkills = null;
        target.flSkills = null;
        target.ivTargetProfilePicture2 = null;
        target.ivTargetProfilePicture3 = null;
        target.ivTargetProfilePicture4 = null;
        target.ivTargetProfilePicture5 = null;
        target.shareButton = null;
        target.loveButton = null;

        // Each listener captures the activity, so detaching it stops the view from calling into
        // the activity after unbind and from keeping it reachable.
        submitCommentView.setOnClickListener(null);
        submitCommentView = null;
        ivRecognitionView.setOnClickListener(null);
        ivRecognitionView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        loveButtonView.setOnClickListener(null);
        loveButtonView = null;
        authorPictureView.setOnClickListener(null);
        authorPictureView = null;
        groupInfoContainerView.setOnClickListener(null);
        groupInfoContainerView = null;
        closeReplyInfoView.setOnClickListener(null);
        closeReplyInfoView = null;
        commentButtonView.setOnClickListener(null);
        commentButtonView = null;
        commentCharacterCounterView.setOnClickListener(null);
        commentCharacterCounterView = null;
        totalViewersView.setOnClickListener(null);
        totalViewersView = null;
        totalLovesView.setOnClickListener(null);
        totalLovesView = null;
        ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
        // Nulled only after the watcher is removed, because removal needs this same instance.
        commentInputTextWatcher = null;
        commentInputView = null;

        // The parent's bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
