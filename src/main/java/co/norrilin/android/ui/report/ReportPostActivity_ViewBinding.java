/*
 * Binds the seven view fields of ReportPostActivity and clears them again, on top of the base
 * activity binding. The constructor calls the base binding first, then looks up each own id in
 * source and throws if one is missing. unbind nulls the own fields, then lets the base clear its
 * fields. A second unbind throws.
 */
package co.norrilin.android.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.font.HappyTextView;

public class ReportPostActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReportPostActivity target;

    public ReportPostActivity_ViewBinding(ReportPostActivity target, View source) {
        // The base fields are bound first, so they are ready before this class's own lookups.
        super(target, source);
        this.target = target;

        target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", ImageView.class);
        target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);
        target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", ImageView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", HappyTextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", HappyTextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", HappyTextView.class);
        target.textAdditionalComment = Utils.findRequiredViewAsType(source, R.id.text_additional_comment, "field 'textAdditionalComment'", EditText.class);
    }

    @Override
    public void unbind() {
        ReportPostActivity target = this.target;
        // Guards against clearing twice; this binding's target reference is dropped only on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.check1 = null;
        target.check2 = null;
        target.check3 = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.textAdditionalComment = null;

        // The base binding is cleared last, after this class's fields.
        super.unbind();
    }
}
