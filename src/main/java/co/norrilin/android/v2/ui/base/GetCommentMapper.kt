/*
 * Unwraps the comment list from a DataModel response in an Rx map step.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.DataModel

object GetCommentMapper : io.reactivex.functions.Function<DataModel<List<CommentDataModel>>, List<CommentDataModel>> {
    override fun apply(it: DataModel<List<CommentDataModel>>): List<CommentDataModel> {
        // Null data makes the !! throw NullPointerException, which ends the stream with an error.
        return it.data!!
    }

}
