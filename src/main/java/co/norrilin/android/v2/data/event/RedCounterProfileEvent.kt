package co.norrilin.android.v2.data.event

/**
 * Posted on RxBus with whether the profile tab shows its red counter.
 */
class RedCounterProfileEvent(val value: Boolean?)
