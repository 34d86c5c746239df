/*
 * Base type for the second post-composer screen's binding. It holds public final references to
 * three RecyclerViews, a mentions edit text, a progress bar and a plain view, each stored once by
 * the constructor from what the implementing subclass resolves.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

abstract public class ActivityPostComposerV2Binding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;
    public final com.linkedin.android.spyglass.ui.MentionsEditText mentionsEditText;
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    public final androidx.recyclerview.widget.RecyclerView recyclerView3;
    public final android.view.View view;
    // variables
    protected co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel mViewModel;

    protected ActivityPostComposerV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView1
        , com.linkedin.android.spyglass.ui.MentionsEditText mentionsEditText
        , ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView2
        , androidx.recyclerview.widget.RecyclerView recyclerView3
        , android.view.View view
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView1 = recyclerView1;
        this.mentionsEditText = mentionsEditText;
        this.progressBar = progressBar;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.view = view;
    }
}
