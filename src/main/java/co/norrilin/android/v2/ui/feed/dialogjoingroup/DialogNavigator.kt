package co.norrilin.android.v2.ui.feed.dialogjoingroup

/**
 * The join-group prompt's navigator. The prompt reports its buttons through DialogFragment.Callback,
 * so its view model asks nothing of the screen.
 */
interface DialogNavigator
