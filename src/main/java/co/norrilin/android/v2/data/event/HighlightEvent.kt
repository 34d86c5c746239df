package co.norrilin.android.v2.data.event

/**
 * Posted on RxBus; it carries no value.
 */
class HighlightEvent
