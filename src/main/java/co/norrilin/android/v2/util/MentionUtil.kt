/*
 * Collects the mention spans of a MentionsEditText into request models that carry the mentioned
 * id, start offset and length, skipping labels that contain '#'. The offsets come from the
 * editable, so they index its current text.
 */
package co.norrilin.android.v2.util

import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel
import co.norrilin.android.provider.StringProvider
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.linkedin.android.spyglass.ui.MentionsEditText

object MentionUtil {

    private val seeMoreText = StringProvider.getInstance().getString("See more")
    private val seeLessText = StringProvider.getInstance().getString("See less")

    fun extractMentions(text: MentionsEditText): ArrayList<MetaMentionRequestModel> {
        val list = ArrayList<MetaMentionRequestModel>()
        val mentionsText: MentionsEditable = text.getMentionsText()
        val mentionSpans: List<MentionSpan> = mentionsText.mentionSpans

        val mentionLength = mentionSpans.size
        // With no spans the loop is skipped and an empty list is returned, never null.
        if (mentionLength > 0) {
            for (mMentionSpan in mentionSpans) {
                // For a span covering characters 4 up to 10, start is 4 and the length sent is 10
                // - 4 = 6.
                val start = mentionsText.getSpanStart(mMentionSpan)
                val end = mentionsText.getSpanEnd(mMentionSpan)
                val label = mMentionSpan.mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL)
                // Labels containing '#' are not user mentions
                if (!label.contains("#")) {
                    // The id comes from the mention's suggestibleId, and items follow the order in
                    // which mentionSpans returns them.
                    list.add(MetaMentionRequestModel()
                            .setUserId(mMentionSpan.mention.suggestibleId)
                            .setStartIndex(start)
                            .setLength(end - start)
                            .setStartIndex(start))
                }
            }
        }

        return list
    }
}
