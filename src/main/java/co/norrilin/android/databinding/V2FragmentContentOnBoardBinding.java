/*
 * Holds the four views of an onboarding page (illustration, body text, title and the containing
 * layout) and the view model the subclass binds them from. The subclass maps the views out of the
 * layout and passes them in.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel;

public abstract class V2FragmentContentOnBoardBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel. While it is null, the page shows the first-page
     * resources.
     */
    protected ContentOnBoardViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatImageView illustrationImage;
    public final co.norrilin.android.ui.widget.font.HappyTextView bodyText;
    public final co.norrilin.android.ui.widget.font.HappyBoldTextView titleText;
    public final android.widget.RelativeLayout container;
    /**
     * The views arrive already cast from the mapped layout slots, and the root container is slot
     * 0.
     */
    protected V2FragmentContentOnBoardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView illustrationImage
        , co.norrilin.android.ui.widget.font.HappyTextView bodyText
        , co.norrilin.android.ui.widget.font.HappyBoldTextView titleText
        , android.widget.RelativeLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.illustrationImage = illustrationImage;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.container = container;
    }
}
