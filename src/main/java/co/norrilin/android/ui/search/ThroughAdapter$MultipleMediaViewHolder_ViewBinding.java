/*
 * Binds a multi-media row of a ThroughAdapter.MultipleMediaViewHolder after the superclass binds
 * the authored views. This constructor adds a caption with a read-more label, a
 * WrapContentViewPager slider with a CircleIndicator and an image counter, and the loves, comments
 * and viewers counters. Typed lookups require the layout to supply those exact widget classes, or
 * subclasses, at these ids. unbind nulls these fields before calling the superclass unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.v2.widget.WrapContentViewPager;

import me.relex.circleindicator.CircleIndicator;

public class ThroughAdapter$MultipleMediaViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.MultipleMediaViewHolder target;

  public ThroughAdapter$MultipleMediaViewHolder_ViewBinding(
      ThroughAdapter.MultipleMediaViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.readMore = Utils.findRequiredViewAsType(source, R.id.text_view_read_more, "field 'readMore'", TextView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    // Typed to the app's WrapContentViewPager, so a plain ViewPager at vpSlider fails the type
    // check and throws.
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.vpSlider, "field 'vpSlider'", WrapContentViewPager.class);
    // The indicator must be a CircleIndicator from the me.relex.circleindicator library, or
    // binding throws.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvImageCounter = Utils.findRequiredViewAsType(source, R.id.tvImageCounter, "field 'tvImageCounter'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.MultipleMediaViewHolder target = this.target;
    // A repeated unbind throws here before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readMore = null;
    target.caption = null;
    target.vpSlider = null;
    target.indicator = null;
    target.tvImageCounter = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;

    // Called last, so the authored and base fields are released after the media fields.
    super.unbind();
  }
}
