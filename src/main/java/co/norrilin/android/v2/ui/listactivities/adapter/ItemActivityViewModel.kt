/*
 * Holds one notification's display values as data-binding observables, so a bound layout updates
 * whenever a field is set. ListActivitiesViewModel fills the fields through the getters after
 * construction. The adapter reads id, type, idResource, status and seen on a click, then sets seen
 * to true.
 */
package co.norrilin.android.v2.ui.listactivities.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ItemActivityViewModel {
    /**
     * clearUnseen sends the first row's value of this field to the server.
     */
    private val id = ObservableField<Int>()
    private val type = ObservableField<String>()
    private val idResource = ObservableField<Int>()
    private val status = ObservableField<String>()
    private val notificationType = ObservableField<String>()
    private val notificationTypeCode = ObservableField<Int>()
    private val actorName = ObservableField<String>()
    private val actorPicture = ObservableField<String>()
    /**
     * markdown holds the spannable rendered from the record's markdown. doneAt holds the already
     * formatted date.
     */
    private val markdown = ObservableField<CharSequence>()
    private val doneAt = ObservableField<CharSequence>()
    /**
     * The adapter sets this to true after a click. Because rows share this instance, the change
     * survives rebinding.
     */
    private val seen = ObservableBoolean()

    fun getId(): ObservableField<Int> {
        return id
    }

    fun getType(): ObservableField<String> {
        return type
    }

    fun getIdResource(): ObservableField<Int> {
        return idResource
    }

    fun getStatus(): ObservableField<String> {
        return status
    }

    fun getNotificationType(): ObservableField<String> {
        return notificationType
    }

    fun getNotificationTypeCode(): ObservableField<Int> {
        return notificationTypeCode
    }

    fun getActorName(): ObservableField<String> {
        return actorName
    }

    fun getActorPicture(): ObservableField<String> {
        return actorPicture
    }

    fun getMarkdown(): ObservableField<CharSequence> {
        return markdown
    }

    fun getDoneAt(): ObservableField<CharSequence> {
        return doneAt
    }

    fun getSeen(): ObservableBoolean {
        return seen
    }
}
