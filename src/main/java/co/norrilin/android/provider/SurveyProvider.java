/*
 * Thin wrapper that returns the API service's survey calls as Observables, with no scheduler
 * applied and nothing sent until a caller subscribes.
 */
package co.norrilin.android.provider;

import android.content.Context;

import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.SurveyDataModel;
import co.norrilin.android.repository.Repository;

import io.reactivex.Observable;

public class SurveyProvider extends BaseProvider {

    public SurveyProvider(Context context, Repository repository) {
        super(context, repository);
    }


    public Observable<DataModel<SurveyDataModel>> fetchSurveys(int surveyId) {

        return getApiService().getSurvey(surveyId);

    }

    public Observable<Object> postVote(int optionId, int surveyId) {

        // The service takes the survey id first, so the two arguments are swapped relative to this
        // method's own signature.
        return getApiService().postSurveyOption(surveyId, optionId);

    }

    public Observable<Object> postAnswer(int surveyId, String message) {

        return getApiService().postEssaySurvey(surveyId, message);

    }

}
