/*
 * Abstract binding that holds a direct, final reference to each view of the create-button overlay,
 * so callers reach them without lookups. Its subclass maps the inflated views and passes them in
 * through the constructor in declaration order. It then implements setViewModel for an optional
 * MainViewModel, kept in mViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.main.MainViewModel;

import com.ogaclejapan.arclayout.ArcLayout;

/**
 * Base binding of R.layout.include_fab_main_menu: the overlay of the create button with its fixed
 * post-type items on an arc and the admin/personal switch.
 */
public abstract class IncludeFabMainMenuBinding extends ViewDataBinding {
    /**
     * Lays out its child views along an arc.
     */
    @NonNull
    public final ArcLayout arcLayout;
    @NonNull
    public final TextView buttonAdmin;
    @NonNull
    public final TextView buttonPersonal;
    @NonNull
    public final LinearLayout containerSegmentedHr;
    @NonNull
    public final LinearLayout containerSearch;
    @NonNull
    public final LinearLayout containerRecognition;
    @NonNull
    public final LinearLayout containerProfile;
    @NonNull
    public final LinearLayout containerPersonal;
    @NonNull
    public final LinearLayout containerThoughts;
    @NonNull
    public final FrameLayout containerFabMenu;
    @NonNull
    public final AppCompatImageView imageViewFeeling;
    @NonNull
    public final AppCompatImageView imageViewPhoto;
    @NonNull
    public final AppCompatImageView imageViewPolling;
    @NonNull
    public final AppCompatImageView imageViewRecognition;
    @NonNull
    public final AppCompatImageView imageViewThought;
    @NonNull
    public final HappyTextView textViewFeeling;
    @NonNull
    public final HappyTextView textViewRecognition;

    /**
     * Stays null until setViewModel is called, and may be set back to null.
     */
    @Nullable
    protected MainViewModel mViewModel;

    /**
     * Argument order must match the subclass's call exactly; two views of the same type swapped
     * there would compile and bind the wrong view.
     */
    protected IncludeFabMainMenuBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , ArcLayout arcLayout, TextView buttonAdmin, TextView buttonPersonal, LinearLayout containerSegmentedHr
        , LinearLayout containerSearch, LinearLayout containerRecognition, LinearLayout containerProfile
        , LinearLayout containerPersonal, LinearLayout containerThoughts, FrameLayout containerFabMenu
        , AppCompatImageView imageViewFeeling, AppCompatImageView imageViewPhoto, AppCompatImageView imageViewPolling
        , AppCompatImageView imageViewRecognition, AppCompatImageView imageViewThought
        , HappyTextView textViewFeeling, HappyTextView textViewRecognition) {
        // _localFieldCount sizes the base class's table of observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcLayout = arcLayout;
        this.buttonAdmin = buttonAdmin;
        this.buttonPersonal = buttonPersonal;
        this.containerSegmentedHr = containerSegmentedHr;
        this.containerSearch = containerSearch;
        this.containerRecognition = containerRecognition;
        this.containerProfile = containerProfile;
        this.containerPersonal = containerPersonal;
        this.containerThoughts = containerThoughts;
        this.containerFabMenu = containerFabMenu;
        this.imageViewFeeling = imageViewFeeling;
        this.imageViewPhoto = imageViewPhoto;
        this.imageViewPolling = imageViewPolling;
        this.imageViewRecognition = imageViewRecognition;
        this.imageViewThought = imageViewThought;
        this.textViewFeeling = textViewFeeling;
        this.textViewRecognition = textViewRecognition;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
