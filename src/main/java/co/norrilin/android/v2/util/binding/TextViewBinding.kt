/*
 * Data binding adapters that fill TextViews from localized string keys, dates, feed posts and
 * comments, and that set the weight, font, color and single-line mode. Localized text is looked up
 * by key through StringProvider. The mention adapters convert a feed model to a view model through
 * Happy5DataBridge, linkify hashtags and mentions, can append clickable tagged-user text, and
 * install LinkClickMovementMethod so those spans respond to taps. The thought, file and
 * multiple-content adapters make the same three-way choice between text with tags, tags only and
 * text only, and they hide the view when the source caption is empty. Most adapters leave the view
 * unchanged when the bound value is null.
 */
package co.norrilin.android.v2.util.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.LinkClickMovementMethod
import co.norrilin.android.util.StringHtmlUtil
import co.norrilin.android.util.Utils
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.util.ext.toSpanned
import co.norrilin.android.v2.util.textfont.TextFont
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.FileViewModel
import java.util.Date

/**
 * TextView binders
 */

object TextViewBinding {

    /**
     * Looks up the bound key through StringProvider and shows the result as plain text. A null key
     * leaves the current text as it is.
     */
    @JvmStatic
    @BindingAdapter("app:localizeText")
    fun bindText(textView: TextView, text: String?) {
        text?.let {
            textView.text = StringProvider.getInstance().getString(it)
        }
    }

    /**
     * Works like localizeText, but the looked-up string goes through toSpanned, so any markup in
     * it is shown as styled text rather than as raw characters.
     */
    @JvmStatic
    @BindingAdapter("app:localizeStringResourceText")
    fun bindStringResourceText(textView: TextView, key: String?) {
        key?.let {
            val rawString = StringProvider.getInstance().getString(it)
            textView.text = rawString.toSpanned()
        }
    }

    /**
     * Data binding calls this adapter only when both attributes are set. The localized string for
     * localeKey is used as a format pattern with arg as its only argument. For example, the
     * pattern "%s posts" with arg "3" gives "3 posts".
     */
    @JvmStatic
    @BindingAdapter(value = ["app:localizeFormat", "app:variable"])
    fun bindLocalizedFormat(textView: TextView, localeKey: String?, arg: String?) {
        val format = StringProvider.getInstance().getString(localeKey)
        textView.text = String.format(format, arg)
    }

    @JvmStatic
    @BindingAdapter("app:isBold")
    fun bindBold(view: TextView, bold: Boolean) {
        // Because the typeface argument is null, both branches reset the view to the default
        // family and change only the style, bold or normal.
        if (bold) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    @JvmStatic
    @BindingAdapter("app:processedText")
    fun bindProcessedText(view: TextView, text: String?) {
        text?.let{
            // The raw string is passed through Utils.formatDateString before it is shown. A null
            // string leaves the text unchanged.
            view.text = Utils.formatDateString(it)
        }
    }

    @JvmStatic
    @BindingAdapter("app:date")
    fun bindDate(view: TextView, date: Date?) {
        date?.let{
            // A null date leaves the existing text in place. Otherwise Utils.formatDate decides
            // how the date is shown.
            view.text = Utils.formatDate(it)
        }
    }

    @JvmStatic
    @BindingAdapter("app:repostOrigin")
    fun bindRepostOrigin(view: TextView, model: FeedDataModel?) {
        // A reposted item gets an underlined line that names the source post and its group, and a
        // tap on it opens the source post. Any other item has its text and click listener cleared,
        // so the view keeps no link or click target from an earlier binding. A null model leaves
        // the view untouched.
        model?.let{ post ->
            if(post.repostStatus.reposted) {
                val postViewModel = Happy5DataBridge.toPostViewModel(post)
                val sourceGroup = postViewModel.sourceGroupAttribut
                val sourceGroupName = sourceGroup.name
                val originPostIntro = "Original post by"
                // The description and the group name are HTML-escaped before they go into the
                // markup, so characters such as < or & in them appear literally instead of being
                // read as tags. The result reads: Original post by '<description>' from '<group>',
                // underlined. A null value placed inside the string template becomes the text
                // "null".
                val s = String.format("<u>%s '%s' %s '%s'</u>", originPostIntro, TextUtils.htmlEncode("${postViewModel.description}"), "from", TextUtils.htmlEncode("$sourceGroupName"))
                view.text = StringHtmlUtil.fromHtml(s)
                view.setOnClickListener {
                    // Opens the thought detail screen for sourcePostId, not for the repost's own
                    // id.
                    val intent = ThoughtDetailV2Activity.createIntent(view.context, postViewModel.sourcePostId,0, false, false)
                    view.context.startActivity(intent)
                }
            } else {
                view.text = ""
                view.setOnClickListener(null)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:commentMentionable"])
    fun bindTextCommentMentionableViewModel(view: TextView, model: BaseCommentViewModel?) {
        // Linkifies the comment text, using the hashtag and mention handlers from CommentV2Adapter
        // together with the comment's mention list.
        model?.let{
            view.text = Utils.linkifyWithMentions(
                model.text,
                CommentV2Adapter.OnHashTagListenerImpl(),
                model.mentions,
                CommentV2Adapter.OnMentionListenerImpl())

            // Installs LinkClickMovementMethod so the clickable spans built above receive taps. A
            // TextView with its default movement method does not send clicks to spans.
            view.movementMethod = LinkClickMovementMethod.getInstance(LinkClickMovementMethod.LinkClickListener {
            })
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:thoughtMentionable"])
    fun bindTextThoughtMentionable(view: TextView, model: FeedDataModel?) {
        // The thought's caption decides whether the view is visible, but the text, mentions and
        // tags come from the post view model. If the caption is present, tagged employees plus
        // non-empty text gives "text — tags", tagged employees with empty text gives the tags
        // only, and any other case gives the linkified text alone.
        model?.let{
            val thought = model.thought
            val caption = thought?.caption
            val postViewModel = Happy5DataBridge.toPostViewModel(model)
            if (!caption.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                // Show text and tagged users if applicable.
                if (!postViewModel.taggedEmployees.isNullOrEmpty() && postViewModel.text.isNotEmpty()) {
                    // Joins the linkified text, a " — " separator and the tagged-user span. For
                    // example, text "Great day" with tagged users becomes "Great day — " followed
                    // by the clickable names. The hashtag handler receives the post's group id,
                    // which is null when the post has no group.
                    view.text = TextUtils.concat(Utils.linkifyWithMentions(postViewModel.text,
                        BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id),
                        postViewModel.mentions, BaseDetailV2Activity.OnMentionListenerImpl()),
                        " — ",
                        AppUtils.buildClickableTagText(
                            view.context,
                            AppUtils.toEmployeeSelected(postViewModel.taggedEmployees),
                            3, AppUtils.createUserClickListener(view.context),
                            AppUtils.createUserOtherClickListener(view.context),
                            model.id))
                } else if (postViewModel.taggedEmployees != null && !postViewModel.taggedEmployees!!.isEmpty() && TextUtils.isEmpty(postViewModel.text)) {
                    // Show tagged user text only.
                    view.text = AppUtils.buildClickableTagText(view.context,
                        AppUtils.toEmployeeSelected(postViewModel.taggedEmployees),
                        3, AppUtils.createUserClickListener(view.context),
                        AppUtils.createUserOtherClickListener(view.context),
                        model.id)
                } else {
                    // This branch runs whenever the tagged-employee list is null or empty,
                    // whatever the text is.
                    view.text = Utils.linkifyWithMentions(postViewModel.text,
                        BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id),
                        postViewModel.mentions, BaseDetailV2Activity.OnMentionListenerImpl())
                }
                view.movementMethod = LinkClickMovementMethod.getInstance(LinkClickMovementMethod.LinkClickListener {
                })
            } else {
                // An empty or missing caption hides the view; a present caption sets it back to
                // VISIBLE.
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:fileMentionable"])
    fun bindTextFileMentionable(view: TextView, model: FeedDataModel?) {
        // Follows the same cases and visibility rule as the thought adapter, but visibility
        // depends on the attachment's caption, and the text, mentions and tags come from the file
        // view model.
        model?.let{
            val thought = model.attachment
            val caption = thought?.caption
            val fileViewModel: FileViewModel = Happy5DataBridge.toFileViewModel(model)
            if (!caption.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                // Show text and tagged users if applicable.
                if (!fileViewModel.taggedEmployees.isNullOrEmpty() && fileViewModel.text.isNotEmpty()) {
                    view.text = TextUtils.concat(Utils.linkifyWithMentions(fileViewModel.text,
                        BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id), fileViewModel.mentions,
                        BaseDetailV2Activity.OnMentionListenerImpl()),
                        " — ",
                        AppUtils.buildClickableTagText(
                            view.context,
                            AppUtils.toEmployeeSelected(fileViewModel.taggedEmployees),
                            3, AppUtils.createUserClickListener(view.context),
                            AppUtils.createUserOtherClickListener(view.context),
                            model.id))
                } else if (fileViewModel.taggedEmployees != null && !fileViewModel.taggedEmployees!!.isEmpty() && TextUtils.isEmpty(fileViewModel.text)) {
                    // Show tagged user text only.
                    view.text = AppUtils.buildClickableTagText(view.context,
                        AppUtils.toEmployeeSelected(fileViewModel.taggedEmployees),
                        3, AppUtils.createUserClickListener(view.context),
                        AppUtils.createUserOtherClickListener(view.context),
                        model.id)
                } else {
                    view.text = Utils.linkifyWithMentions(fileViewModel.text,
                        BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id), fileViewModel.mentions,
                        BaseDetailV2Activity.OnMentionListenerImpl())
                }
                view.movementMethod = LinkClickMovementMethod.getInstance(LinkClickMovementMethod.LinkClickListener {
                })
            } else {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:multipleContentMentionable"])
    fun bindTextMultipleContentMentionable(view: TextView, model: FeedDataModel?) {
        // Follows the same cases as the thought adapter, with visibility based on the
        // multiple-content caption. Here the text is tested with isNullOrEmpty, so a null text
        // does not reach the text-with-tags branch.
        model?.let{
            val thought = model.multipleContent
            val caption = thought?.caption
            val multipleContent = Happy5DataBridge.toMultipleContentViewModel(model)
            if (!caption.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                // Show text and tagged users if applicable.
                if (!multipleContent.taggedEmployees.isNullOrEmpty() && !multipleContent.text.isNullOrEmpty()) {
                    view.text = TextUtils.concat(Utils.linkifyWithMentions(multipleContent.text,
                        BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id), multipleContent.mentions,
                        BaseDetailV2Activity.OnMentionListenerImpl()),
                        " — ",
                        AppUtils.buildClickableTagText(
                            view.context,
                            AppUtils.toEmployeeSelected(multipleContent.taggedEmployees),
                            3, AppUtils.createUserClickListener(view.context),
                            AppUtils.createUserOtherClickListener(view.context),
                            model.id))
                } else if (multipleContent.taggedEmployees != null && !multipleContent.taggedEmployees!!.isEmpty() && TextUtils.isEmpty(multipleContent.text)) {
                    // Show tagged user text only.
                    view.text = AppUtils.buildClickableTagText(view.context,
                        AppUtils.toEmployeeSelected(multipleContent.taggedEmployees),
                        3, AppUtils.createUserClickListener(view.context),
                        AppUtils.createUserOtherClickListener(view.context),
                        model.id)
                } else {
                    view.text = Utils.linkifyWithMentions(multipleContent.text,
                        BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id), multipleContent.mentions,
                        BaseDetailV2Activity.OnMentionListenerImpl())
                }
                view.movementMethod = LinkClickMovementMethod.getInstance(LinkClickMovementMethod.LinkClickListener {
                })
            } else {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:textfont_typeface"])
    fun bindTextFont(view: TextFont, typeface: Int) {
        // Passes the bound int straight to TextFont.applyTypeface, which decides what the value
        // means.
        view.applyTypeface(typeface)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:singleLine"])
    fun bindSingleLine(view: TextView, singleLine: Boolean?) {
        // Only true turns single-line mode on. False or null leave the current setting, so this
        // adapter never switches it back off.
        if (singleLine == true) {
            view.setSingleLine(true)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:textColor"])
    fun bindTextColor(view: TextView, textColor: String) {
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        view.setTextColor(Color.parseColor(textColor))
    }

}
