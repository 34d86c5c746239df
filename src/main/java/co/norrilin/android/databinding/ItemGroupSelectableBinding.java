/*
 * Declares the fields shared by the selectable group item binding: the root layout, a rounded
 * avatar image, and title and subtitle text views, together with the view model that the
 * subclass's setViewModel stores.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.viewmodel.ItemGroupSelectableViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGroupSelectableBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final RoundedImageView avatarImage;
    public final HappyDemiTextView titleText;
    public final HappyTextView subtitleText;

    protected ItemGroupSelectableViewModel mViewModel;

    protected ItemGroupSelectableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , RoundedImageView avatarImage
        , HappyDemiTextView titleText
        , HappyTextView subtitleText
    ) {
        // The subclass resolves the views from its mapped bindings array before passing them in;
        // this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(ItemGroupSelectableViewModel ViewModel);
}
