/*
 * Adapts one home-list entry for data binding, where the entry may be a group, a create-group
 * entry, or null for an empty slot. Each getter inspects the item's runtime type and returns a new
 * ObservableField holding the text or View visibility to show. Because item never changes, these
 * fields are one-off snapshots rather than live state. openDestination turns a click into an
 * activity launch chosen by the same type checks, and the companion supplies the type codes that
 * ItemHomeBinding compares against.
 */
package co.norrilin.android.v2.ui.home.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity
import co.norrilin.android.viewmodel.CoreGroupViewModel
import co.norrilin.android.viewmodel.CreateGroupViewModel
import co.norrilin.life.android.R

/**
 * Item is untyped, so every member branches on is-checks, and types other than the two handled
 * fall into else branches.
 */
class ItemHomeViewModel(item: Any?, activity: Activity?) {

    val item = item
    val activity = activity

    /**
     * Unlike the other getters, these two fields are created once, so bindings to them share one
     * instance and see later set() calls. They start at 0 and 1.
     */
    private val state: ObservableField<Int> = ObservableField(0)
    private val stateThumbnail: ObservableField<Int> = ObservableField(1)

    /**
     * A null or unrecognised item gives an empty title.
     */
    fun getTitle(): ObservableField<String> {
        return when(item){
            is CoreGroupViewModel -> {
                ObservableField(item.name)
            }
            is CreateGroupViewModel -> {
                ObservableField(item.title)
            }
            else -> {
                ObservableField("")
            }
        }
    }

    /**
     * The result is the exact inverse of getEmptyVisibility, so only one of the item view and the
     * empty view is visible for a given item.
     */
    fun getItemVisibility(): ObservableField<Int>{
        return if(item == null) ObservableField(View.GONE)
               else ObservableField(View.VISIBLE)
    }

    fun getEmptyVisibility(): ObservableField<Int>{
        return if(item == null) ObservableField(View.VISIBLE)
        else ObservableField(View.GONE)
    }

    /**
     * The badge is shown only for the five non-open group types; "open" and unknown values hide
     * it.
     */
    fun getGroupVisibility(): ObservableField<Int>{
        return when(item){
            is CoreGroupViewModel -> {
                when(item.category){
                    "open" -> {
                        ObservableField(View.GONE)
                    }
                    "closed" -> {
                        ObservableField(View.VISIBLE)
                    }
                    "open_moderated" -> {
                        ObservableField(View.VISIBLE)
                    }
                    "closed_moderated" -> {
                        ObservableField(View.VISIBLE)
                    }
                    "private_group" -> {
                        ObservableField(View.VISIBLE)
                    }
                    "private_moderated" -> {
                        ObservableField(View.VISIBLE)
                    }
                    else -> {
                        ObservableField(View.GONE)
                    }
                }
            }
            else -> {
                ObservableField(View.GONE)
            }
        }
    }

    /**
     * Values are keys into StringProvider. An unknown group type falls back to the "PrivateGroup"
     * label, and any non-group item, including null, gets "CreateGroup".
     */
    fun getGroupLabel(): ObservableField<String> {
        val stringProvider = StringProvider.getInstance()
        return when(item){
            is CoreGroupViewModel -> {
                when(item.category){
                    "open" -> {
                        ObservableField(stringProvider.getString("OpenGroup"))
                    }
                    "closed" -> {
                        ObservableField(stringProvider.getString("ClosedGroup"))
                    }
                    "open_moderated" -> {
                        ObservableField(stringProvider.getString("Open Moderated"))
                    }
                    "closed_moderated" -> {
                        ObservableField(stringProvider.getString("Closed Moderated"))
                    }
                    "private_group" -> {
                        ObservableField(stringProvider.getString("PrivateGroup"))
                    }
                    "private_moderated" -> {
                        ObservableField(stringProvider.getString("Private Moderated"))
                    }
                    else -> {
                        ObservableField(stringProvider.getString("PrivateGroup"))
                    }
                }
            }
            else -> {
                ObservableField(stringProvider.getString("CreateGroup"))
            }
        }
    }

    /**
     * The private marker follows the group's isPrivate flag and is independent of the category
     * string used by getGroupVisibility.
     */
    fun getPrivacyVisibility(): ObservableField<Int>{
        return if(item is CoreGroupViewModel){
                    if(item.isPrivate){
                        ObservableField(View.VISIBLE)
                    }
                    else{
                        ObservableField(View.GONE)
                    }
                }
               else{
                    ObservableField(View.GONE)
               }
    }

    /**
     * This is shown only for create-group entries. Null items stay hidden here even though
     * openDestination treats them like create-group.
     */
    fun getCreateVisibility(): ObservableField<Int>{
        return when(item){
            is CreateGroupViewModel -> {
                ObservableField(View.VISIBLE)
            }
            else -> {
                ObservableField(View.GONE)
            }
        }
    }

    /**
     * The activity is cast to non-null Context, so calling this with a null activity fails before
     * any launch. Item types other than the three handled do nothing.
     */
    fun openDestination(){
        when(item){
            is CoreGroupViewModel -> {
                // A positive id opens that group's detail. An id of 0 or below, for example 0,
                // opens the general feed instead. Both use the same slide animation.
                if(item.groupId > 0){
                    val intent = GroupDetailV2Activity.createIntent(activity as Context, item.groupId)
                    activity?.startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
                }
                else {
                    val intent = GeneralFeedV2Activity.createIntent(activity as Context)
                    activity?.startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
                }
            }
            is CreateGroupViewModel -> {
                val intent = GroupVisibilityActivity.createIntent(activity as Context, false)
                activity?.startActivity(intent)
            }
            // An empty slot opens the same group-visibility screen as the create entry, without
            // the slide animation.
            null -> {
                val intent = GroupVisibilityActivity.createIntent(activity as Context, false)
                activity?.startActivity(intent)
            }
        }
    }


    fun getStatePrimaryColor(): ObservableField<Int> {
        return state
    }

    fun getStateSecondaryColor(): ObservableField<Int> {
        return stateThumbnail
    }

    companion object {

        /**
         * These values must match the "type" attribute values set in layouts, because
         * ItemHomeBinding compares against them.
         */
        private val typeImage = 0
        private var typeLabel = 1

        fun getTypeImage(): Int{
            return typeImage
        }
        fun getTypeLabel(): Int{
            return typeLabel
        }
    }


}
