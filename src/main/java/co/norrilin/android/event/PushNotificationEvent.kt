package co.norrilin.android.event

/**
 * Posted on RxBus; it carries no value.
 */
class PushNotificationEvent
