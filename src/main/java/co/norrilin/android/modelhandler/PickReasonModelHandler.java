/*
 * Fetches feeling data and turns it into view models for a reason picker. loadFeelingTypes picks
 * one feeling out of the full list by id, and loadFeelingReasons converts the reasons for one
 * feeling type into a list. Both run the fetch and the conversion on the computation scheduler and
 * deliver on the main thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeelingDataModel;
import co.norrilin.android.viewmodel.FeelingReasonViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PickReasonModelHandler extends BaseModelHandler {
    public PickReasonModelHandler(final Context context) {
        super(context);
    }

    public Observable<FeelingTypeViewModel> loadFeelingTypes(final String feelingId) {
        return feedProvider.fetchFeelingTypes()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                // Emits the feeling whose id matches feelingId, or an error when none does.
                .flatMap((Function) (Function<DataModel<ArrayList<FeelingDataModel>>, ObservableSource>) dataModel -> {
                    for (int i = 0; i < dataModel.getData().size(); i++) {
                        // feelingId is parsed on every comparison, so a non-numeric id throws
                        // NumberFormatException inside flatMap and reaches the subscriber as an
                        // error; with ids 3 and 7 and feelingId "7", the second element is
                        // emitted.
                        if (dataModel.getData().get(i).getId() == Integer.parseInt(feelingId)) {
                            return Observable.just(dataModel.getData().get(i));
                        }
                    }
                    // An empty data list falls straight through to this error.
                    return Observable.error(new RuntimeException());
                })
                .map((Function<FeelingDataModel, FeelingTypeViewModel>) Happy5DataBridge::toFeelingTypeViewModel)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<FeelingReasonViewModel>> loadFeelingReasons(final int feelingTypeId) {
        return feedProvider.fetchFeelingReasons(feelingTypeId)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(PickReasonModelHandler::toFeelingReasonViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    private static ArrayList<FeelingReasonViewModel> toFeelingReasonViewModels(@NonNull DataModel dataModel) throws Exception {
        // The raw cast means getData must hold an ArrayList, or a ClassCastException reaches the
        // subscriber.
        return Happy5DataBridge.toFeelingReasonViewModels((ArrayList) dataModel.getData());
    }
}
