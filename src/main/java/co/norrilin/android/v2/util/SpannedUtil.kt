/*
 * Builds a styled sentence naming tagged users. The full names are joined with commas, wrapped in
 * bold tags and substituted into a string looked up from StringProvider, then turned into a
 * Spanned by toSpanned.
 */
package co.norrilin.android.v2.util

import android.text.Spanned

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.util.ext.toSpanned

object SpannedUtil {

    fun formatTaggedUsers(taggedUsers: ArrayList<UserDataModel>, maxCount: Int): Spanned {
        val stringProvider = StringProvider.getInstance()
        val usersSb = StringBuilder()

        // With three users and maxCount 2, the else branch joins the first two names as "<b>A,
        // B</b>" and passes a bolded "many more" string as the second argument; an empty list
        // yields just "<b></b>".
        val so = if (taggedUsers.size <= maxCount) {
            for (i in 0 until Math.min(maxCount, taggedUsers.size)) {
                if (usersSb.isNotEmpty()) {
                    usersSb.append(", ")
                }

                usersSb.append(taggedUsers[i].fullName)
            }

            usersSb.insert(0, "<b>").append("</b>")

            String.format(stringProvider.getString("TagWithAndroid"), usersSb.toString()).toSpanned()
        }
        else {
            for (i in 0 until maxCount) {
                if (usersSb.isNotEmpty()) {
                    usersSb.append(", ")
                }

                usersSb.append(taggedUsers[i].fullName)
            }

            usersSb.insert(0, "<b>").append("</b>")

            val countStr = String.format("<b>%s</b>", stringProvider.getString("many more"))

            String.format(stringProvider.getString("TagWithAndOthersAndroid"), usersSb.toString(), countStr).toSpanned()
        }

        return so
    }
}
