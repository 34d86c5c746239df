/*
 * Base binding for the popup-quiz start layout. It exposes the start button, close image, header
 * and points containers and three text views as public fields. It also holds the view model that
 * subclasses set through the abstract setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPopupQuizStartBinding extends ViewDataBinding {

    // views
    public final android.widget.Button startButton;
    public final android.widget.ImageView closeImage;
    public final android.widget.FrameLayout headerTitleContainer;
    public final android.widget.LinearLayout totalPointsContainer;
    public final co.norrilin.android.v2.util.textfont.TextFont pointsText;
    public final co.norrilin.android.v2.util.textfont.TextFont quizText;
    public final co.norrilin.android.v2.util.textfont.TextFont totalPointsLabel;
    // variables
    protected co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel viewModel;

    /**
     * The views arrive already mapped; this constructor only keeps them and passes localFieldCount
     * to ViewDataBinding.
     */
    protected DialogPopupQuizStartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button startButton, android.widget.ImageView closeImage, android.widget.FrameLayout headerTitleContainer, android.widget.LinearLayout totalPointsContainer, co.norrilin.android.v2.util.textfont.TextFont pointsText, co.norrilin.android.v2.util.textfont.TextFont quizText, co.norrilin.android.v2.util.textfont.TextFont totalPointsLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.startButton = startButton;
        this.closeImage = closeImage;
        this.headerTitleContainer = headerTitleContainer;
        this.totalPointsContainer = totalPointsContainer;
        this.pointsText = pointsText;
        this.quizText = quizText;
        this.totalPointsLabel = totalPointsLabel;
    }

    /**
     * DialogPopupQuizStartBindingImpl implements this by storing the view model, marking it dirty
     * and requesting a rebind.
     */
    public abstract void setViewModel(co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel viewModel);

    /**
     * Returns the last view model set, or null before any.
     */
    public co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel getViewModel() {
        return viewModel;
    }
}
