/*
 * Fetches the list of feeling types, stores the raw response in the feed provider, and then
 * converts it to view models for the caller.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeelingDataModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FeelingSelectionModelHandler extends BaseModelHandler {
    public FeelingSelectionModelHandler(Context context) {
        super(context);
    }

    public Observable<ArrayList<FeelingTypeViewModel>> getFeelingTypes() {
        return feedProvider.fetchFeelingTypes()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .doOnNext(feedProvider::setFeelingTypes)
                .map(FeelingSelectionModelHandler::toFeelingTypes)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static ArrayList<FeelingTypeViewModel> toFeelingTypes(DataModel<ArrayList<FeelingDataModel>> data) throws Exception {
        return Happy5DataBridge.toFeelingTypeViewModels(data.getData());
    }
}
