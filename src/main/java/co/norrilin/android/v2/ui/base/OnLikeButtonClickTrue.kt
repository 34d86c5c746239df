/*
 * When the observed request succeeds, passes true to the view model's updateLoveStateFrom,
 * ignoring the emitted value.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel

import io.reactivex.functions.Consumer

class OnLikeButtonClickTrue(private val feedDataModel: FeedDataModel, private val viewModel: BaseFeedDetailViewModel<*>) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(t: Any) {
        viewModel.updateLoveStateFrom(true)
    }
}
