/*
 * Models a survey page for data binding, with observable texts, an enabled flag, its questions,
 * its position and whether it is a start, field or end page.
 */
package co.norrilin.android.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

public class SurveyViewModel {

    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> summary;
    public ObservableField<String> footer;
    public ObservableBoolean enabled;
    private ObservableArrayList<SurveyQuestionViewModel> questions;
    private Type type;
    private int position;
    public int id;

    public View.OnClickListener onClickListener;

    /**
     * Leaves questions and type null and id and position 0; only the texts and enabled are set.
     */
    public SurveyViewModel() {
        this.title = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.summary = new ObservableField<>();
        this.footer = new ObservableField<>();
        // enabled starts true in both constructors.
        this.enabled = new ObservableBoolean(true);
    }

    public SurveyViewModel(int id, String title, String subtitle, String summary, String footer, ArrayList<SurveyQuestionViewModel> questions, int position, Type type) {
        this.id = id;
        this.title = new ObservableField<>(title);
        this.subtitle = new ObservableField<>(subtitle);
        this.summary = new ObservableField<>(summary);
        this.footer = new ObservableField<>(footer);
        // This constructor always builds a new observable list; a null questions argument leaves
        // it empty rather than null.
        this.questions = new ObservableArrayList<>();

        if (questions != null) {
            this.questions.addAll(questions);
        }

        this.position = position;
        this.type = type;
        this.enabled = new ObservableBoolean(true);
    }

    public ObservableArrayList<SurveyQuestionViewModel> getQuestions() {
        return questions;
    }

    public int getPosition() {
        return position;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public Type getType() {
        return type;
    }

    /**
     * The constant names are lower case, so name() and valueOf use "start", "field" and "end".
     */
    public enum Type {
        start,
        field,
        end
    }
}
