/*
 * Base binding for the value-picker layout. It exposes the empty LinearLayout with its title and
 * message texts, the progress bar and the RecyclerView, plus the SelectValueViewModel that
 * subclasses bind.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.recognition.value.SelectValueViewModel;

public abstract class V2ActivitySelectValueBinding extends ViewDataBinding {
    public final LinearLayout empty;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final HappyTextView textViewMessage;

    public final HappyDemiTextView textViewTitle;

    /**
     * The subclass reads this on each binding pass; while it is null, the progress bar resolves to
     * GONE.
     */
    protected SelectValueViewModel mViewModel;

    /**
     * Each view argument is stored as given; the subclass decides which mapped slot fills which
     * field.
     */
    protected V2ActivitySelectValueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout empty
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , HappyTextView textViewMessage
        , HappyDemiTextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }
}
