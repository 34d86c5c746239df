package co.norrilin.android.v2.util.listener

/**
 * Hears a string chosen from a list, such as a spinner's item. Callers report it through
 * onString, which hands it to onSelected.
 */
interface StringListener {
    fun onSelected(item: String?)

    fun onString(item: String?) = onSelected(item)
}
