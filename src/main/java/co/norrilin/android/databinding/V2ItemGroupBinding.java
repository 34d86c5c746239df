/*
 * Base of the group row binding. It holds the row container, avatar, name and subtitle views plus
 * the ItemGroupV2ViewModel. It inflates v2_item_group through DataBindingUtil so that the subclass
 * is created.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

/**
 * Binding of one group row of the group picker (layout v2_item_group).
 */
public abstract class V2ItemGroupBinding extends ViewDataBinding {

    public final LinearLayout containerGroup;
    public final ImageView avatarImage;
    public final TextFont nameText;
    public final TextFont subtitleText;
    /**
     * Set by the subclass's setViewModel; null until set.
     */
    protected ItemGroupV2ViewModel mViewModel;

    /**
     * Stores the four views the subclass found and cast.
     */
    protected V2ItemGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout containerGroup, ImageView avatarImage, TextFont nameText, TextFont subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.containerGroup = containerGroup;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ItemGroupV2ViewModel viewModel);

    public ItemGroupV2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot chooses whether the row is added to root or
     * only takes root's layout parameters.
     */
    public static V2ItemGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<V2ItemGroupBinding>inflate(inflater, R.layout.v2_item_group, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
