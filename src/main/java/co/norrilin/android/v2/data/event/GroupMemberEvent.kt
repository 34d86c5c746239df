/*
 * Holds a list of member ids plus a flag for whether to notify.
 */
package co.norrilin.android.v2.data.event

import java.util.ArrayList

class GroupMemberEvent(val memberIds: ArrayList<Int>, val shouldNotify: Boolean)
