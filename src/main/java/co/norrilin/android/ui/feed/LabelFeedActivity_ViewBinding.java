/*
 * Fills LabelFeedActivity's four bound view fields from the inflated layout and clears them again
 * on unbind. The base binding handles the parent class's fields, so each step calls through to
 * super.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.life.android.R;

import com.ogaclejapan.arclayout.ArcLayout;

public class LabelFeedActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LabelFeedActivity target;

    public LabelFeedActivity_ViewBinding(LabelFeedActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from the source view or has the wrong type, and
        // the message names the field.
        target.containerSegmentedHr = Utils.findRequiredViewAsType(source, R.id.container_segmented_hr, "field 'containerSegmentedHr'", LinearLayout.class);
        target.arcLayout = Utils.findRequiredViewAsType(source, R.id.arc_layout, "field 'arcLayout'", ArcLayout.class);
        target.mMenuFrame = Utils.findRequiredView(source, R.id.frame_menu, "field 'mMenuFrame'");
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FabImageView.class);
    }

    @Override
    public void unbind() {
        LabelFeedActivity target = this.target;
        // A second unbind fails fast. The target is cleared before the fields are nulled, so the
        // guard trips on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerSegmentedHr = null;
        target.arcLayout = null;
        target.mMenuFrame = null;
        target.fab = null;

        super.unbind();
    }
}
