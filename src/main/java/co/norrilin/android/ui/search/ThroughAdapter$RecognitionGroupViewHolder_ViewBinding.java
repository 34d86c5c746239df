/*
 * Fills the recognition-group holder's view fields from its row layout and empties them on unbind.
 * The constructor first lets the extended binding set the inherited fields, then looks up each of
 * its own views by id in source, so the layout must contain every one of them with a matching type
 * or construction throws. unbind nulls the same fields and calls the superclass last. The lookups
 * and the clearing name the same fields, so adding or removing one means changing both lists.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds the views of ThroughAdapter.RecognitionGroupViewHolder, in the form ButterKnife generates; ButterKnife.bind
 * finds it by name. The author header and label views are bound by the bindings it extends.
 */
public class ThroughAdapter$RecognitionGroupViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Set to null by unbind; a null here is what makes a second unbind throw.
   */
  private ThroughAdapter.RecognitionGroupViewHolder target;

  public ThroughAdapter$RecognitionGroupViewHolder_ViewBinding(ThroughAdapter.RecognitionGroupViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each call finds the view and casts it to the given class; a missing view or a wrong type
    // throws, naming the quoted field in the message.
    target.tvTargetNames = Utils.findRequiredViewAsType(source, R.id.tvTargetNames, "field 'tvTargetNames'", TextView.class);
    target.ivTargetProfilePicture = Utils.findRequiredViewAsType(source, R.id.ivTargetProfilePicture, "field 'ivTargetProfilePicture'", ImageView.class);
    // The layout must use the FlowLayout class from org.apmem.tools for this id.
    target.flSkills = Utils.findRequiredViewAsType(source, R.id.flSkills, "field 'flSkills'", FlowLayout.class);
    target.llContainerSkills = Utils.findRequiredViewAsType(source, R.id.llContainerSkills, "field 'llContainerSkills'", LinearLayout.class);
    target.tvValueName = Utils.findRequiredViewAsType(source, R.id.tvValueName, "field 'tvValueName'", TextView.class);
    target.ivValueIcon = Utils.findRequiredViewAsType(source, R.id.ivValueIcon, "field 'ivValueIcon'", ImageView.class);
    target.tvKeyBehaviour = Utils.findRequiredViewAsType(source, R.id.tvKeyBehaviour, "field 'tvKeyBehaviour'", TextView.class);
    target.llContainerSpecificContribution = Utils.findRequiredViewAsType(source, R.id.llContainerSpecificContribution, "field 'llContainerSpecificContribution'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.ivRecognition = Utils.findRequiredViewAsType(source, R.id.ivRecognition, "field 'ivRecognition'", ImageView.class);
    target.pbImageRecognition = Utils.findRequiredViewAsType(source, R.id.pbImageRecognition, "field 'pbImageRecognition'", ProgressBar.class);
    target.ivRefreshImageRecognition = Utils.findRequiredViewAsType(source, R.id.ivRefreshImageRecognition, "field 'ivRefreshImageRecognition'", ImageView.class);
    target.clImageRecognitionContainer = Utils.findRequiredViewAsType(source, R.id.clImageRecognitionContainer, "field 'clImageRecognitionContainer'", RelativeLayout.class);
    // The counters use snake_case ids while their fields are camelCase, so field name and id
    // differ here.
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is nulled.
    ThroughAdapter.RecognitionGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTargetNames = null;
    target.ivTargetProfilePicture = null;
    target.flSkills = null;
    target.llContainerSkills = null;
    target.tvValueName = null;
    target.ivValueIcon = null;
    target.tvKeyBehaviour = null;
    target.llContainerSpecificContribution = null;
    target.tvComment = null;
    target.ivRecognition = null;
    target.pbImageRecognition = null;
    target.ivRefreshImageRecognition = null;
    target.clImageRecognitionContainer = null;
    target.totalComments = null;
    target.totalLoves = null;
    target.totalViewers = null;
    target.totalBar = null;

    // The superclass runs last and clears the inherited header and label fields.
    super.unbind();
  }
}
