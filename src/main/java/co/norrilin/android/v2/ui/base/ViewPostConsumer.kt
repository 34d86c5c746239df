package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

/**
 * A single shared instance is enough because it keeps no state.
 */
internal object ViewPostConsumer : Consumer<Any> {
    override fun accept(result: Any) {
        // The result of marking a post as viewed is ignored.
    }
}
