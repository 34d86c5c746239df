/*
 * Takes a wrapped token response and, when it carries data, asks the feed-detail navigator to
 * share using that token and the id of the feed this consumer was built with.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.TokenDataModel
import io.reactivex.functions.Consumer

internal class ShareTokenConsumer(private val navigator: BaseFeedDetailNavigator,
    private val feed: FeedDataModel, private val viewModel: BaseFeedDetailViewModel<*>) : Consumer<DataModel<TokenDataModel?>> {

    override fun accept(tokenDataModelDataModel: DataModel<TokenDataModel?>) {
      handleShareToken(tokenDataModelDataModel)
    }

    private fun handleShareToken(tokenDataModelDataModel: DataModel<TokenDataModel?>) {
      val data = tokenDataModelDataModel.data
      // A null payload is dropped silently, with no share and no error shown.
      if (data != null)
        navigator.shareWithToken(data, feed.id)
    }
  }
