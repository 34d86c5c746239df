/*
 * Abstract holder for a home dropdown layout. It keeps six views handed in by a subclass
 * constructor and a protected MainViewModel slot that subclasses fill through setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.main.MainViewModel;

public abstract class HomeDropdownBinding extends ViewDataBinding {
    @NonNull
    public final co.norrilin.android.ui.widget.font.HappyDemiTextView homeDropdownCompany;
    @NonNull
    public final android.view.View homeDropdownOverlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewIcon;
    @NonNull
    public final android.widget.LinearLayout homeDropdownContent;
    @NonNull
    public final co.norrilin.android.ui.widget.font.HappyTextView homeDropdownDesc;
    @NonNull
    public final co.norrilin.android.ui.widget.font.HappyDemiTextView homeDropdownName;
    @Nullable
    protected MainViewModel mViewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding and gives the number of observable fields
     * the subclass will register. Each view argument is stored as given, with no null check.
     */
    protected HomeDropdownBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , co.norrilin.android.ui.widget.font.HappyDemiTextView HomeDropdownCompany
        , android.view.View HomeDropdownOverlay
        , androidx.appcompat.widget.AppCompatImageView ImageViewIcon
        , android.widget.LinearLayout HomeDropdownContent
        , co.norrilin.android.ui.widget.font.HappyTextView HomeDropdownDesc
        , co.norrilin.android.ui.widget.font.HappyDemiTextView HomeDropdownName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.homeDropdownCompany = HomeDropdownCompany;
        this.homeDropdownOverlay = HomeDropdownOverlay;
        this.imageViewIcon = ImageViewIcon;
        this.homeDropdownContent = HomeDropdownContent;
        this.homeDropdownDesc = HomeDropdownDesc;
        this.homeDropdownName = HomeDropdownName;
    }
    /**
     * Takes null. The implementation in HomeDropdownBindingImpl stores the value in mViewModel,
     * sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
