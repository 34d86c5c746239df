/*
 * Screen actions that CreatePollViewModel calls: opening pickers, adding option rows, gathering
 * typed options, showing validation errors or labels, and going back to the feed.
 */
package co.norrilin.android.v2.ui.poll

import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface CreatePollNavigator : BaseNavigator {
  fun openMemberPicker()
  fun openExpirationPicker()
  fun addOptionRow()
  fun setGroupName(name: String)
  fun showMinOptionsError()
  fun showExpirationRequired()
  fun collectOptions()
  fun returnToFeed()
  fun showLabels(labelDataModels: ArrayList<LabelDataModel>)
}
