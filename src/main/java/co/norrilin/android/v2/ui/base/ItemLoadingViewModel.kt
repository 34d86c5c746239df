package co.norrilin.android.v2.ui.base

/**
 * The model of a list's loading row, which shows a spinner and binds nothing.
 */
class ItemLoadingViewModel
