/*
 * Binds twenty-five views of a grouped recognition row over the parent binding's fields. These
 * include the recognition image area with its progress bar and refresh icon, the single target
 * picture and names, the value name and icon, the skills flow layout with its containers, the
 * comment text and the usual counters and footer controls. Unbind nulls all twenty-five and then
 * calls the parent's unbind. Any missing ID or type mismatch makes the constructor throw
 * IllegalStateException part way through.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.life.android.R;
import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds the views of FeedListAdapter.RecognitionGroupViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$RecognitionGroupViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * RecognitionGroupViewHolder-typed reference, cleared by unbind.
   */
  private FeedListAdapter.RecognitionGroupViewHolder target;

  public FeedListAdapter$RecognitionGroupViewHolder_ViewBinding(FeedListAdapter.RecognitionGroupViewHolder target, View source) {
    // The parent binding runs first, so its fields are set before these.
    super(target, source);

    this.target = target;

    // The view under this ID must be a RelativeLayout, or findRequiredViewAsType throws.
    target.clImageRecognitionContainer = Utils.findRequiredViewAsType(source, R.id.clImageRecognitionContainer, "field 'clImageRecognitionContainer'", RelativeLayout.class);
    // Only one target picture is bound here. RecognitionViewHolder's binding also fills lists of
    // two to five target pictures.
    target.ivTargetProfilePicture = Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture, "field 'ivTargetProfilePicture'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvKeyBehaviour = Utils.findRequiredViewAsType(source, R.id.tvKeyBehaviour, "field 'tvKeyBehaviour'", TextView.class);
    target.tvValueName = Utils.findRequiredViewAsType(source, R.id.tvValueName, "field 'tvValueName'", TextView.class);
    target.tvTargetNames = Utils.findRequiredViewAsType(source, R.id.tvTargetNames, "field 'tvTargetNames'", TextView.class);
    target.ivValueIcon = Utils.findRequiredViewAsType(source, R.id.ivValueIcon, "field 'ivValueIcon'", ImageView.class);
    // flSkills must be the FlowLayout from org.apmem.tools.layouts. An ordinary Android layout
    // under this ID fails the cast.
    target.flSkills = Utils.findRequiredViewAsType(source, R.id.flSkills, "field 'flSkills'", FlowLayout.class);
    target.llContainerSpecificContribution = Utils.findRequiredViewAsType(source, R.id.llContainerSpecificContribution, "field 'llContainerSpecificContribution'", LinearLayout.class);
    target.llContainerSkills = Utils.findRequiredViewAsType(source, R.id.llContainerSkills, "field 'llContainerSkills'", LinearLayout.class);
    // The progress bar and the refresh icon bound next are separate required views. Both must
    // exist even if only one is shown at a time.
    target.pbImageRecognition = Utils.findRequiredViewAsType(source, R.id.pbImageRecognition, "field 'pbImageRecognition'", ProgressBar.class);
    target.ivRefreshImageRecognition = Utils.findRequiredViewAsType(source, R.id.ivRefreshImageRecognition, "field 'ivRefreshImageRecognition'", ImageView.class);
    target.ivRecognition = Utils.findRequiredViewAsType(source, R.id.ivRecognition, "field 'ivRecognition'", ImageView.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    // rowFooterLoveable, totalBar, editedIcon and loveButtonIcon are plain Views with no cast
    // check.
    target.rowFooterLoveable = Utils.findRequiredView(source, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    // love_button must be a NewLoveButton.
    target.loveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.editedIcon = Utils.findRequiredView(source, R.id.text_edited, "field 'editedIcon'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(source, R.id.button_love_icon, "field 'loveButtonIcon'");
  }

  @Override
  public void unbind() {
    FeedListAdapter.RecognitionGroupViewHolder target = this.target;
    // Unbinding a second time throws here, before the parent is reached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clImageRecognitionContainer = null;
    target.ivTargetProfilePicture = null;
    target.tvComment = null;
    target.tvKeyBehaviour = null;
    target.tvValueName = null;
    target.tvTargetNames = null;
    target.ivValueIcon = null;
    target.flSkills = null;
    target.llContainerSpecificContribution = null;
    target.llContainerSkills = null;
    target.pbImageRecognition = null;
    target.ivRefreshImageRecognition = null;
    target.ivRecognition = null;
    target.textViewRepost = null;
    target.rowFooterLoveable = null;
    target.totalBar = null;
    target.totalComments = null;
    target.loveButton = null;
    target.comments = null;
    target.editedIcon = null;
    target.totalLoves = null;
    target.totalViewers = null;
    target.commentButton = null;
    target.shareButton = null;
    target.loveButtonIcon = null;

    // Called after all twenty-five fields here are null.
    super.unbind();
  }
}
