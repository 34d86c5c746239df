/*
 * Pulls the FeedDataModel out of its DataModel wrapper in an Rx map step; null data throws from
 * the !! and fails the stream.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel

object GetFeedDataModelMapper : io.reactivex.functions.Function<DataModel<FeedDataModel>, FeedDataModel> {

    override fun apply(it: DataModel<FeedDataModel>): FeedDataModel {
        return it.data!!
    }

}
