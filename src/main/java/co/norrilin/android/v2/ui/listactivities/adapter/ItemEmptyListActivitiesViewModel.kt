/*
 * Backs the empty-list row; its listener interface declares no methods, so the listener is only
 * stored.
 */
package co.norrilin.android.v2.ui.listactivities.adapter

class ItemEmptyListActivitiesViewModel(private val listener: EmptyListActivitiesListener) {
    interface EmptyListActivitiesListener
}
