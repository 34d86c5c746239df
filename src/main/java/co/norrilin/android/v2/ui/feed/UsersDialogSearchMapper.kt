/*
 * Turns a paged reply of users into a SearchDataModel, so the tagged-users request has the same
 * shape as the viewers and likers requests.
 */
package co.norrilin.android.v2.ui.feed

import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.SearchDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import io.reactivex.functions.Function
import java.util.ArrayList

internal class UsersDialogSearchMapper :
    Function<PaginationDataModel<out ArrayList<UserDataModel>>, SearchDataModel> {
    override fun apply(paginationDataModel: PaginationDataModel<out ArrayList<UserDataModel>>): SearchDataModel {
        // A missing pagination, next link or olderThan value gives cursor -1, and a null data list
        // becomes an empty list.
        return toSearchDataModel(paginationDataModel.data, paginationDataModel.pagination?.next?.olderThan ?: -1)
    }

    private fun toSearchDataModel(data: List<UserDataModel>?, cursor: Int): SearchDataModel {
        return SearchDataModel(data ?: ArrayList<UserDataModel>(), cursor)
    }
}
