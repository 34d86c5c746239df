/*
 * Fetches two user lists for a post, from the provider's getLovers and getViewers. Each list is
 * converted to UserViewModels on the computation scheduler before being delivered on the main
 * thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class EmployeeDialogModelHandler extends BaseModelHandler {
    public EmployeeDialogModelHandler(Context context) {
        super(context);
    }

    public Observable<ArrayList<UserViewModel>> getEmployees(int postId) {
        return feedProvider.getLovers(postId).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation()).map(EmployeeDialogModelHandler::toEmployees).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The untyped payload is cast to a raw ArrayList and handed to the bridge for conversion;
     * toColleagues does the same for the viewer list.
     */
    private static ArrayList<UserViewModel> toEmployees(DataModel data) throws Exception {
        return Happy5DataBridge.toUserViewModels((ArrayList) data.getData());
    }

    /**
     * Same steps as getEmployees, but reading from getViewers.
     */
    public Observable<ArrayList<UserViewModel>> getColleagues(int postId) {
        return feedProvider.getViewers(postId).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation()).map(EmployeeDialogModelHandler::toColleagues).observeOn(AndroidSchedulers.mainThread());
    }

    private static ArrayList<UserViewModel> toColleagues(DataModel data) throws Exception {
        return Happy5DataBridge.toUserViewModels((ArrayList) data.getData());
    }
}
