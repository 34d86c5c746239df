/*
 * Abstract binding for the popup quiz question layout: it publishes the action Button and question
 * RecyclerView given at construction, and keeps the PopupQuizQuestionViewModel field that an
 * implementation fills through setViewModel and getViewModel reads back.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel;

public abstract class FragmentPopupQuizQuestionBinding extends ViewDataBinding {

    // variables
    protected PopupQuizQuestionViewModel viewModel;

    // views
    public final Button actionButton;
    public final RecyclerView questionList;

    protected FragmentPopupQuizQuestionBinding(DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, Button actionButton,RecyclerView questionList) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.questionList = questionList;
    }

    public abstract void setViewModel(PopupQuizQuestionViewModel viewModel);

    /**
     * Returns whatever the implementation last stored, or null before any view model is set.
     */
    public PopupQuizQuestionViewModel getViewModel() {
        return viewModel;
    }
}
