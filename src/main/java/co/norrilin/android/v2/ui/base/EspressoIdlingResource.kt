package co.norrilin.android.v2.ui.base

/**
 * Counts the requests in flight, so that a UI test waits until the app is idle.
 */
object EspressoIdlingResource {

    @JvmField
    val countingIdlingResource = SimpleCountingIdlingResource("GLOBAL")

    @JvmStatic
    fun increment() {
        countingIdlingResource.increment()
    }

    @JvmStatic
    fun decrement() {
        countingIdlingResource.decrement()
    }
}
