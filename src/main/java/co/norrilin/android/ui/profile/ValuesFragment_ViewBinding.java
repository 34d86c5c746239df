/*
 * Connects the two bound fields of ValuesFragment to views in its inflated layout, and clears them
 * again. The constructor looks up each id in source and throws if one is missing.
 */
package co.norrilin.android.ui.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ValuesFragment_ViewBinding implements Unbinder {
    private ValuesFragment target;

    public ValuesFragment_ViewBinding(ValuesFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        ValuesFragment target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
    }
}
