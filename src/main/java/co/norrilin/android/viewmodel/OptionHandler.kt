package co.norrilin.android.viewmodel

/**
 * The state of one option of a feed item's menu, as the v1 feed sets and reads it. isLocked and
 * setSelected read and write the checked state.
 */
class OptionHandler {
    var isEnabled: Boolean = false
    var isChecked: Boolean = false
    var isVisible: Boolean = false
    var isPinned: Boolean = false
    var isDisabled: Boolean = false
    var isHidden: Boolean = false
    var isHighlighted: Boolean = false
    var isAllowed: Boolean = false
    var isAvailable: Boolean = false
    var isShared: Boolean = false

    val isLocked: Boolean
        get() = isChecked

    fun setSelected(selected: Boolean) {
        isChecked = selected
    }
}
