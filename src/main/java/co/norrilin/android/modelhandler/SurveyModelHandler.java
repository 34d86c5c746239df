/*
 * Wraps the surveyProvider calls for listing surveys, voting and answering. Each chain subscribes
 * on the io scheduler and delivers on the Android main thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.SurveyDataModel;
import co.norrilin.android.viewmodel.SurveyViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SurveyModelHandler extends BaseModelHandler {

    public SurveyModelHandler(Context context) {
        super(context);
    }

    /**
     * There is no observeOn before map, so the conversion runs on the io thread before results
     * switch to the main thread.
     */
    public Observable<ArrayList<SurveyViewModel>> getSurveys(int groupId) {
        return surveyProvider.fetchSurveys(groupId)
                .subscribeOn(Schedulers.io())
                .map(dataModel -> {
                    return toSurveyViewModels(dataModel);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here the payload is a single SurveyDataModel rather than a list; the bridge turns it into
     * the list of survey view models.
     */
    private static ArrayList<SurveyViewModel> toSurveyViewModels(DataModel dataModel) throws Exception {
        return Happy5DataBridge.toSurveyViewModels((SurveyDataModel) dataModel.getData());
    }

    /**
     * Passes the provider's response through unchanged; only the threading is added.
     */
    public Observable<Object> submitVote(int voteOptionId, int surveyId) {
        return surveyProvider.postVote(voteOptionId, surveyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> submitAnswer(int optionId, String comment) {
        return surveyProvider.postAnswer(optionId, comment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
