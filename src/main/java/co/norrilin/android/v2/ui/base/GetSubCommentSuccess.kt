/*
 * Passes a paginated batch of comments to the navigator together with the page number this
 * consumer was built with.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel

import io.reactivex.functions.Consumer

class GetSubCommentSuccess(
    private val navigator: Any?, private val viewModel: BaseFeedDetailViewModel<*>,
    private val first: Int, private val second: Int, private val third: Int, private val page: Int
) :
    Consumer<PaginationDataModel<List<CommentDataModel>>> {

    @Throws(Exception::class)
    override fun accept(model: PaginationDataModel<List<CommentDataModel>>?) {
        // A null model is ignored and the navigator is not called for that emission.
        model?.let {
            (navigator as BaseFeedDetailNavigator).showCommentPage(model, page)
        }
    }
}
