/*
 * Declares the onboarding screen's binding type, which holds the action button, the page indicator
 * and the view pager, plus the OnBoardViewModel that a generated subclass sets. The constructor
 * only stores the view references it receives.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.v2.ui.onboard.OnBoardViewModel;

import com.viewpagerindicator.CirclePageIndicator;

public abstract class V2ActivityOnBoardBinding extends ViewDataBinding {

    public final Button actionButton;
    public final CirclePageIndicator indicator;
    public final ViewPager pager;
    protected OnBoardViewModel viewModel;

    protected V2ActivityOnBoardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button actionButton, CirclePageIndicator indicator, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.indicator = indicator;
        this.pager = pager;
    }
}
