/*
 * Pages through users ten at a time in three ways: all users, members of one group, and
 * non-members of one group. All three share a single userCursor and totalActiveUsers. Switching
 * from one search to another should therefore pass isResetCursor, or the new search starts from
 * the other's cursor.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.SearchDataModel;
import co.norrilin.android.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectEmployeeModelHandler extends BaseModelHandler {
    private Integer userCursor;
    /**
     * Holds the last reported total of active users. It changes only on a non-empty page with
     * metadata, and otherwise keeps its previous value, starting at 0.
     */
    public int totalActiveUsers;

    public SelectEmployeeModelHandler(Context context) {
        super(context);
    }

    /**
     * Unlike the two group searches, this one subscribes and maps on the computation scheduler
     * rather than io, then delivers on the main thread.
     */
    public Observable<ArrayList<UserViewModel>> searchEmployees(String keyword, boolean isResetCursor) {
        if (isResetCursor) {
            userCursor = null;
        }
        return feedProvider.searchUsers(keyword, 10, userCursor)
                .doOnNext(this::updateEmployeePage)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(Happy5DataBridge::toSearchUserViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * On a non-empty page this advances the cursor and takes the active-user total from metadata
     * when present. An empty page leaves both unchanged, so the next call repeats the same page.
     * The other two update methods apply the same rule.
     */
    private void updateEmployeePage(SearchDataModel searchDataModel) throws Exception {
        if (searchDataModel.getData().size() > 0) {
            userCursor = searchDataModel.getNextCursor();

            if (searchDataModel.getMetadata() != null) {
                totalActiveUsers = searchDataModel.getMetadata().getTotalActiveUsers();
            }
        }
    }

    /**
     * Pages through members of group id that match the keyword.
     */
    public Observable<ArrayList<UserViewModel>> searchEmployeesById(String keyword, int id, boolean isResetCursor) {
        if (isResetCursor) {
            userCursor = null;
        }
        return feedProvider.searchGroupMembers(id, keyword, userCursor)
                .doOnNext(this::updateEmployeePageById)
                .subscribeOn(Schedulers.io())
                .map(Happy5DataBridge::toSearchUserViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void updateEmployeePageById(SearchDataModel searchDataModel) throws Exception {
        if (searchDataModel.getData().size() > 0) {
            userCursor = searchDataModel.getNextCursor();

            if (searchDataModel.getMetadata() != null) {
                totalActiveUsers = searchDataModel.getMetadata().getTotalActiveUsers();
            }
        }
    }

    /**
     * Pages through users outside group id that match the keyword.
     */
    public Observable<ArrayList<UserViewModel>> searchEmployeesByIdFiltered(String keyword, int id, boolean isResetCursor) {
        if (isResetCursor) {
            userCursor = null;
        }
        return feedProvider.searchGroupNonMembers(id, keyword, userCursor)
                .doOnNext(this::updateEmployeePageFiltered)
                .subscribeOn(Schedulers.io())
                .map(Happy5DataBridge::toSearchUserViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void updateEmployeePageFiltered(SearchDataModel searchDataModel) throws Exception {
        if (searchDataModel.getData().size() > 0) {
            userCursor = searchDataModel.getNextCursor();

            if (searchDataModel.getMetadata() != null) {
                totalActiveUsers = searchDataModel.getMetadata().getTotalActiveUsers();
            }
        }
    }
}
