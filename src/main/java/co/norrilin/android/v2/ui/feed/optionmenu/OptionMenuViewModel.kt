/*
 * Holds the menu's state as observable flags for data binding. The fragment sets the plain flags
 * from its arguments, and the show values combine pairs of them so the layout shows only the rows
 * that apply.
 */
package co.norrilin.android.v2.ui.feed.optionmenu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

class OptionMenuViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<OptionMenuNavigator>(dataManager, schedulerProvider) {

    val saveable = ObservableBoolean()
    val saved = ObservableBoolean()
    val repostable = ObservableBoolean()
    val repostedPost = ObservableBoolean()
    val pinnable = ObservableBoolean()
    val deletable = ObservableBoolean()
    val currentlyPinned = ObservableBoolean()
    val typeEditable = ObservableBoolean()
    val subscribed = ObservableBoolean()
    val postType = ObservableInt()
    /**
     * Read once when the view model is built; later changes to the preference are not picked up.
     */
    val shareEnabled = ObservableBoolean(PrefShareUtil.instance.isAllowDownloadFile)
    val highlightable = ObservableBoolean()
    val highlighted = ObservableBoolean()
    val popupable = ObservableBoolean()
    val currentPopup = ObservableBoolean()
    /**
     * Starts true, but the fragment overwrites it from the arguments, with false when the key is
     * missing.
     */
    val hideNotifAndReport = ObservableBoolean(true)

    /**
     * Each show value lists its inputs as dependencies, so it notifies bindings when either input
     * changes and recomputes in get(). For example, pinnable true with currentlyPinned false gives
     * showPin true and showUnpin false, and pinnable false hides both.
     */
    val showPin = object : ObservableBoolean(currentlyPinned, pinnable) {
        override fun get() = !currentlyPinned.get() && pinnable.get()
    }

    val showUnpin = object : ObservableBoolean(currentlyPinned, pinnable) {
        override fun get() = currentlyPinned.get() && pinnable.get()
    }

    val showSave = object : ObservableBoolean(saved, saveable) {
        override fun get() = !saved.get() && saveable.get()
    }

    /**
     * Only postType -1 blocks repost; the default 0, used when the argument is missing, does not.
     */
    val showRepost = object : ObservableBoolean(postType, repostable) {
        override fun get() = postType.get() != -1 && repostable.get()
    }

    val showTurnOnPopup = object : ObservableBoolean(popupable, currentPopup) {
        override fun get() = !currentPopup.get() && popupable.get()
    }

    val showTurnOffPopup = object : ObservableBoolean(popupable, currentPopup) {
        override fun get() = currentPopup.get() && popupable.get()
    }

    override fun handleEvent(obj: Any) {
    }
}
