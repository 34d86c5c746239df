/*
 * Models one survey question for data binding: its texts, its options and whether it has been
 * answered. For "essay" questions, answered follows the answer text. For choice questions,
 * populateOptions builds radio buttons whose check events reach onOptionChecked, which records the
 * chosen option id in selectedIndex and sets answered.
 */
package co.norrilin.android.viewmodel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import co.norrilin.android.util.RxUtil;
import co.norrilin.life.android.R;

import java.util.ArrayList;

public class SurveyQuestionViewModel {

    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> hint;
    public ObservableField<String> type;
    public ObservableField<String> answer;
    public ObservableArrayList<PollOptionViewModel> options;
    public OnCheckedSurveyOption onOptionChecked;
    public ObservableBoolean answered;
    public ObservableBoolean required;
    public ObservableInt defaultIndex;
    public ObservableInt selectedIndex;
    public View.OnClickListener clickListener;

    @SuppressLint("CheckResult")
    public SurveyQuestionViewModel(int defaultIndex, String title, String subtitle, String hint, ArrayList<PollOptionViewModel> options, String type, String answer, boolean required) {
        this.subtitle = new ObservableField<>(subtitle);
        this.title = new ObservableField<>(title);
        this.hint = new ObservableField<>(hint);
        this.defaultIndex = new ObservableInt(defaultIndex);
        // Starts at 0, not -1, until an option is chosen or cleared.
        this.selectedIndex = new ObservableInt();
        this.type = new ObservableField<>(type);
        this.answered = new ObservableBoolean(false);
        this.onOptionChecked = this::onOptionSelected;
        this.options = new ObservableArrayList<>();
        // The options are copied into a new observable list, so adding to or removing from the
        // passed list later does not show here.
        this.options.addAll(options);
        this.answer = new ObservableField<>(answer);
        this.required= new ObservableBoolean(required);

        // type must be non-null here, and only the exact string "essay" links answered to the
        // answer text.
        if (this.type.get().equals("essay")) {
            RxUtil.observe(this.answer)
                    .subscribe(this::updateAnswered);
        }
    }

    private void updateAnswered(String answer) throws Exception {
        ObservableBoolean observable = this.answered;

        // Any non-empty text counts as answered, even only spaces; clearing the text sets answered
        // back to false.
        if (answer.isEmpty()) {
            observable.set(false);
        } else {
            observable.set(true);
        }
    }

    private void onOptionSelected(PollOptionViewModel option) {
        if (option != null) {
            // Stores the option's id, not its position: an option with id 7 at position 0 sets
            // selectedIndex to 7.
            selectedIndex.set(option.getOptionId());
            answered.set(true);
        } else {
            selectedIndex.set(-1);
            answered.set(false);
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getDefaultIndex() {
        return defaultIndex.get();
    }

    public int getSelectedIndex() {
        return selectedIndex.get();
    }

    public interface OnCheckedSurveyOption {
        void onCheckedSurveyOption(PollOptionViewModel option);
    }

    /**
     * Appends to the group's existing children without removing any.
     */
    public static void populateOptions(RadioGroup layout, ArrayList<PollOptionViewModel> options, OnCheckedSurveyOption onOptionChecked, int defaultIndex) {

        int checkId = -1;

        for (PollOptionViewModel option : options) {

            RadioButton button = (RadioButton) LayoutInflater.from(layout.getContext())
                    .inflate(R.layout.item_survey_option, layout, false);
            button.setText(option.getOptionText());
            button.setId(ViewCompat.generateViewId());
            button.setOnCheckedChangeListener((compoundButton, isChecked) -> notifyOption(onOptionChecked, option, compoundButton, isChecked));
            layout.addView(button);

            // Matched by option id; if several options have the id defaultIndex, the last one
            // wins.
            if (option.getOptionId() == defaultIndex) {
                checkId = button.getId();
            }
        }

        // -1 means no match; generated view ids are positive, so they never equal it. Checking the
        // button fires its listener, so the default option also reaches onOptionChecked.
        if (checkId != -1) {
            layout.check(checkId);
        }
    }

    private static void notifyOption(OnCheckedSurveyOption onOptionChecked, PollOptionViewModel option, CompoundButton compoundButton, boolean isChecked) {
        // Unchecks are ignored, so switching buttons reports only the newly checked option.
        if (isChecked) {
            onOptionChecked.onCheckedSurveyOption(option);
        }
    }
}
