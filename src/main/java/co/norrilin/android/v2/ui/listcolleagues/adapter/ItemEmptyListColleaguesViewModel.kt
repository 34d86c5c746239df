/*
 * Backs the empty-list row and keeps the listener that the empty row's view holder passes in.
 */
package co.norrilin.android.v2.ui.listcolleagues.adapter

class ItemEmptyListColleaguesViewModel(private val mListener: EmptyListColleaguesListener) {
    interface EmptyListColleaguesListener
}
