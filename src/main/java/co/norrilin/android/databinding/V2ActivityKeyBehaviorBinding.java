/*
 * Holds the views of a key-behavior screen for callers, plus a KeyBehaviorViewModel slot for the
 * implementing class. The views are a container layout, a rounded icon, a progress bar, a recycler
 * list, and title, subtitle and description texts. The constructor only stores the views it
 * receives and passes localFieldCount on to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2ActivityKeyBehaviorBinding extends ViewDataBinding {
    public final android.widget.LinearLayout containerLayout;
    public final com.makeramen.roundedimageview.RoundedImageView iconImageView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleTextView;
    public final android.widget.TextView subtitleTextView;
    public final android.widget.TextView descriptionTextView;
    // variables
    protected co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorViewModel mViewModel;

    /**
     * A subclass supplies the seven views already mapped from its layout, and each is stored as
     * given without a null check.
     */
    protected V2ActivityKeyBehaviorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout ContainerLayout
        , com.makeramen.roundedimageview.RoundedImageView IconImageView
        , android.widget.ProgressBar ProgressBar
        , androidx.recyclerview.widget.RecyclerView RecyclerView
        , android.widget.TextView TitleTextView
        , android.widget.TextView SubtitleTextView
        , android.widget.TextView DescriptionTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = ContainerLayout;
        this.iconImageView = IconImageView;
        this.progressBar = ProgressBar;
        this.recyclerView = RecyclerView;
        this.titleTextView = TitleTextView;
        this.subtitleTextView = SubtitleTextView;
        this.descriptionTextView = DescriptionTextView;
    }
}
