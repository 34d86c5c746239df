/*
 * Connects the view holder's four fields to views looked up by id in a row layout and clears them
 * again. The constructor throws when a required view is missing or has the wrong type. unbind
 * nulls each field and the held target, so a second unbind throws IllegalStateException.
 */
package co.norrilin.android.ui.skill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class SelectKeyBehaviourAdapter$SelectKeyBehaviourViewHolder_ViewBinding implements Unbinder {
    private SelectKeyBehaviourAdapter.SelectKeyBehaviourViewHolder target;

    public SelectKeyBehaviourAdapter$SelectKeyBehaviourViewHolder_ViewBinding(SelectKeyBehaviourAdapter.SelectKeyBehaviourViewHolder target, View source) {
        this.target = target;

        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.picture = Utils.findRequiredViewAsType(source, R.id.image_view_value, "field 'picture'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.text_view_value_name, "field 'name'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.text_view_value_description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectKeyBehaviourAdapter.SelectKeyBehaviourViewHolder target = this.target;
        // Nulling the target right after this check marks the binding as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.picture = null;
        target.name = null;
        target.description = null;
    }
}
