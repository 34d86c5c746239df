/*
 * Reports from Prefs whether close friends and same project were dismissed, and returns false when
 * the flag was never stored.
 */
@file:JvmName("HomeViewModelKt")

package co.norrilin.android.v2.ui.home

import co.norrilin.android.util.Prefs

fun isCloseFriendsDismissed(): Boolean {
    return Prefs.getBoolean("dismissCloseFriends", false)
}

fun isSameProjectDismissed(): Boolean {
    return Prefs.getBoolean("dismissSameProject", false)
}
