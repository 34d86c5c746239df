/*
 * Shows highlight items in a RecyclerView, picking one of eleven card layouts for each item from
 * its feed type, or a single loading or empty row while the list is empty. Data arrives through
 * addItems, most often from the highlightItems binding adapter, which clears the list and refills
 * it. showLoading and showEnd set the flags that choose that placeholder row. getItemViewType
 * turns the feed type into a view-type number, createHolder inflates the matching binding, and
 * each inner holder reads the shared items list by position, both when it binds and when it is
 * tapped. Holders report taps and every bind to the optional Callback, and they give the first and
 * last cards wider outer margins.
 */
package co.norrilin.android.v2.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemHighlightAttachmentBinding
import co.norrilin.android.databinding.V2ItemHighlightLinkBinding
import co.norrilin.android.databinding.V2ItemHighlightMultipleBinding
import co.norrilin.android.databinding.V2ItemHighlightMultipleContentBinding
import co.norrilin.android.databinding.V2ItemHighlightPhotoBinding
import co.norrilin.android.databinding.V2ItemHighlightPollBinding
import co.norrilin.android.databinding.V2ItemHighlightPostBinding
import co.norrilin.android.databinding.V2ItemHighlightRecognitionBinding
import co.norrilin.android.databinding.V2ItemHighlightRecognitionGroupBinding
import co.norrilin.android.databinding.V2ItemHighlightUnknownBinding
import co.norrilin.android.databinding.V2ItemHighlightVideoBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.viewmodel.FeedViewModel

class HighlightAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list shared by all inner holders, which index it by adapter position. It is changed
     * only by addItems, clearItems and showLoading, and each of them calls notifyDataSetChanged.
     */
    private val items = mutableListOf<ItemHighlightViewModel>()
    /**
     * The loading flag is read only while items is empty, where it decides between the loading row
     * and the empty row.
     */
    private var loading = false
    private var reachedEnd = false

    /**
     * Null until setCallback is called. Every call goes through ?., so taps and tracking events
     * are dropped quietly until a listener is set.
     */
    private var callback: Callback? = null

    interface Callback {
        /**
         * Called when a card's image, thumbnail or icon is tapped and that item has a feed.
         */
        fun onFeedClick(feed: FeedViewModel)
        /**
         * Reached only through notifyItemSelected, when a card's outer container is tapped.
         */
        fun onItemSelected(position: Int, feed: FeedViewModel)
        /**
         * Fired from every card bind, including rebinds after notifyDataSetChanged, so one item
         * can be reported many times.
         */
        fun onItemTracked(objectType: String, objectId: Int?, objectName: String?, objectDescription: String?, objectDeleted: Boolean?)
    }

    companion object {
        /**
         * Hands the home screen's highlight list to the adapter already set on the list, replacing
         * what it showed.
         */
        @JvmStatic
        @BindingAdapter("highlightItems")
        fun bindHighlightItems(view: RecyclerView, items: List<ItemHighlightViewModel>?) {
            // Returns without doing anything if the list has no adapter yet or its adapter is
            // another type, so the adapter must be set before this binding runs.
            val adapter = view.adapter as? HighlightAdapter ?: return
            // clearItems leaves loading and reachedEnd alone. With null items, a loading row that
            // was showing keeps showing.
            adapter.clearItems()
            // The list is copied into a new ArrayList because addItems asks for that type. A
            // non-null list also resets both flags, so an empty list gives the empty row.
            if (items != null) adapter.addItems(ArrayList(items))
        }
    }

    /**
     * Building holders is handed to createHolder so the view-type numbers stay in one place.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
            = createHolder(parent, viewType)

    /**
     * The cast holds for every holder this adapter creates, since each branch of createHolder
     * returns a BaseViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
            = bindItem(holder as BaseViewHolder, position)

    /**
     * The count never drops below one. Zero items still give one row for the loading or empty
     * layout, and 3 items give 3 rows.
     */
    override fun getItemCount() = if (items.isNotEmpty()) items.size else 1

    /**
     * Card numbers here must match the branches in createHolder. For example, feed type 8 returns
     * 3, which builds a VideoViewHolder, and a null feed falls to else and returns 10.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            // Maps the feed type to a view type; 10 selects the unknown layout
            when (items[position].feed?.type) {
                0 -> 1
                1 -> 2
                8 -> 3
                11 -> 4
                4 -> 5
                10 -> 6
                5 -> 7
                2 -> 8
                9 -> 9
                12 -> 13
                else -> 10
            }
        } else {
            // 12 is the loading layout, 11 the empty layout
            when {
                // Loading wins over the other cases. When not loading, reachedEnd and the default
                // both give the empty layout.
                loading -> 12
                reachedEnd -> 11
                else -> 11
            }
        }
    }

    /**
     * Each holder class binds itself, so this only forwards the position.
     */
    fun bindItem(holder: BaseViewHolder, position: Int) = holder.bindItem(position)

    /**
     * Every branch inflates with attachToParent false, because RecyclerView adds the item view
     * itself. View type 10 has no branch of its own and, like any other unlisted number, gets the
     * unknown card.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        1 -> PostViewHolder(
                V2ItemHighlightPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        2 -> PhotoViewHolder(
                V2ItemHighlightPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        3 -> VideoViewHolder(
                V2ItemHighlightVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        4 -> MultipleMediaViewHolder(
                V2ItemHighlightMultipleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        5 -> RecognitionViewHolder(
                V2ItemHighlightRecognitionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        6 -> RecognitionGroupViewHolder(
                V2ItemHighlightRecognitionGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        7 -> PollViewHolder(
                V2ItemHighlightPollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        8 -> LinkViewHolder(
                V2ItemHighlightLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        9 -> AttachmentViewHolder(
                V2ItemHighlightAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        11 -> EmptyViewHolder(
                V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        12 -> LoadingViewHolder(
                V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        13 -> MultipleContentViewHolder(
                V2ItemHighlightMultipleContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> UnknownViewHolder(
                V2ItemHighlightUnknownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Appends rather than replaces, so callers that want a fresh list call clearItems first, as
     * bindHighlightItems does. Both flags are cleared, so an empty data list switches the
     * placeholder to the empty row.
     */
    fun addItems(data: ArrayList<ItemHighlightViewModel>) {
        items.addAll(data)
        loading = false
        reachedEnd = false
        notifyDataSetChanged()
    }

    /**
     * The flags are left as they are, so whether the single row shows loading or empty depends on
     * the earlier calls.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The list is cleared first, because the loading row is only chosen while items is empty.
     */
    fun showLoading() {
        clearItems()
        reachedEnd = false
        loading = true
        notifyDataSetChanged()
    }

    /**
     * The visible rows change only while items is empty, and then the empty row is shown just as
     * it would be when not loading.
     */
    fun showEnd() {
        loading = false
        reachedEnd = true
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    /**
     * Throws if position is outside items. Returns without a callback when that item has no feed.
     */
    fun notifyItemSelected(position: Int) {
        val feed = items[position].feed ?: return
        callback?.onItemSelected(position, feed)
    }

    inner class PostViewHolder(private val binding: V2ItemHighlightPostBinding) : BaseViewHolder(binding.root) {
        /**
         * Click listeners keep the bind-time position and read items[position] again when tapped,
         * so they use whatever item sits at that index then.
         */
        override fun bindItem(position: Int) {
            binding.item = items[position]
            binding.imageView.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                notifyItemSelected(position)
            }
            items[position].feed?.let {
                // Reports the post's group name, description and deleted flag, each null when the
                // post or its group is absent.
                callback?.onItemTracked("thought", it.id, it.post?.group?.name, it.post?.group?.description, it.post?.isDeleted)
            }
            // New margin params are built on every bind, so a recycled holder gets the margins for
            // its new position. With one item, position 0 is also the last, and the first branch
            // wins, giving 16dp left and 8dp right.
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                // The last card gets 16dp on the right and 8dp on the left, and every middle card
                // gets 8dp on both sides. Top and bottom margins are always 0.
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            // Applies the new binding variable at once, so the views show this item before the row
            // is laid out, not on a later frame.
            binding.executePendingBindings()
        }
    }

    inner class PhotoViewHolder(private val binding: V2ItemHighlightPhotoBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            binding.imageView.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.frameLayout.setOnClickListener {
                notifyItemSelected(position)
            }
            items[position].feed?.let {
                // Photo cards report the type media, the same as video cards, so tracking cannot
                // tell the two apart by type.
                callback?.onItemTracked("media", it.id, it.media?.group?.name, it.media?.group?.description, it.media?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class VideoViewHolder(private val binding: V2ItemHighlightVideoBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            binding.thumbnail.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                notifyItemSelected(position)
            }
            items[position].feed?.let {
                // Group and deleted values come from the video part of the feed, while the type
                // string is the same one used for photos.
                callback?.onItemTracked("media", it.id, it.video?.group?.name, it.video?.group?.description, it.video?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class MultipleMediaViewHolder(private val binding: V2ItemHighlightMultipleBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            // Only an exact empty string hides the caption. A null caption or a null multipleMedia
            // value skips this branch and leaves the visibility unchanged.
            if (items[position].multipleMedia.get()?.caption == "") {
                binding.caption.visibility = View.GONE
            }
            binding.imageView.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                notifyItemSelected(position)
            }
            items[position].feed?.let {
                // Every value passed along comes from the multipleMedia part of the feed, and each
                // is null when that part or its group is absent.
                callback?.onItemTracked("multiple_media", it.id, it.multipleMedia?.group?.name, it.multipleMedia?.group?.description, it.multipleMedia?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class MultipleContentViewHolder(private val binding: V2ItemHighlightMultipleContentBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.item = items[position]
            // Only an empty string hides the caption. Any other value, including a null text or
            // a null multipleContent value, shows it.
            if (items[position].multipleContent.get()?.text == "") {
                binding.caption.visibility = View.GONE
            } else {
                binding.caption.visibility = View.VISIBLE
            }
            binding.coverImage.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                notifyItemSelected(position)
            }
            // The tint is read from the ColorUtil singleton on each bind, so a change to the
            // primary color shows on the next rebind.
            binding.thumbnail.setColorFilter(ColorUtil.getInstance().primaryColor)
            items[position].feed?.let {
                // Every value passed along comes from the multipleContent part of the feed, which
                // maps from feed type 12.
                callback?.onItemTracked("multiple_content", it.id, it.multipleContent?.group?.name, it.multipleContent?.group?.description, it.multipleContent?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class RecognitionViewHolder(private val binding: V2ItemHighlightRecognitionBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            binding.imageView.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                notifyItemSelected(position)
            }
            items[position].feed?.let {
                // Single recognitions and recognition groups both report the type recognition.
                callback?.onItemTracked("recognition", it.id, it.recognition?.group?.name, it.recognition?.group?.description, it.recognition?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class RecognitionGroupViewHolder(private val binding: V2ItemHighlightRecognitionGroupBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            binding.image.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                notifyItemSelected(position)
            }
            items[position].feed?.let {
                // Details come from recognitionGroup, although the type string is the same one
                // used for single recognitions.
                callback?.onItemTracked("recognition", it.id, it.recognitionGroup?.group?.name, it.recognitionGroup?.group?.description, it.recognitionGroup?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class PollViewHolder(private val binding: V2ItemHighlightPollBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // This binding's variable is named item, as in the post and multiple content cards,
            // while the other cards use viewModel.
            binding.item = items[position]
            binding.imageView.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                notifyItemSelected(position)
            }
            items[position].feed?.let {
                // The poll's group and deleted flag are reported, each null when the poll part is
                // absent.
                callback?.onItemTracked("poll", it.id, it.poll?.group?.name, it.poll?.group?.description, it.poll?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class LinkViewHolder(private val binding: V2ItemHighlightLinkBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            binding.imageView.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                notifyItemSelected(position)
            }
            items[position].feed?.let {
                // The link's group and deleted flag are reported, each null when the link part is
                // absent.
                callback?.onItemTracked("link", it.id, it.link?.group?.name, it.link?.group?.description, it.link?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class AttachmentViewHolder(private val binding: V2ItemHighlightAttachmentBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            binding.imageView.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                notifyItemSelected(position)
            }
            items[position].feed?.let {
                // The attachment data is read from the feed's file part, not from a field named
                // after the attachment.
                callback?.onItemTracked("attachment", it.id, it.file?.group?.name, it.file?.group?.description, it.file?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class UnknownViewHolder(private val binding: V2ItemHighlightUnknownBinding) : BaseViewHolder(binding.root) {
        /**
         * No binding variable is set here, so the layout shows only what it holds by default,
         * while taps, tracking and margins work as on the other cards.
         */
        override fun bindItem(position: Int) {
            binding.icon.setOnClickListener {
                items[position].feed?.let {
                    callback?.onFeedClick(it)
                }
            }
            binding.container.setOnClickListener {
                // The qualified call reaches the adapter's notifyItemSelected, the same method the
                // other holders call without a qualifier.
                this@HighlightAdapter.notifyItemSelected(position)
            }
            items[position].feed?.let {
                // This tracking call is reached for feed types with no layout of their own and for
                // items whose feed is null only if the feed is non-null, since let skips null.
                callback?.onItemTracked("unknown", it.id, it.unknown?.group?.name, it.unknown?.group?.description, it.unknown?.isDeleted)
            }
            val params = ViewGroup.MarginLayoutParams(binding.highlightCard.layoutParams)
            when (position) {
                0 -> params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(8), 0)
                items.size - 1 -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(16), 0)
                else -> params.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            }
            binding.highlightCard.layoutParams = params
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // The position is ignored, because this row appears only when items is empty. A new
            // view model is built on each bind.
            binding.viewModel = ItemEmptyV2ViewModel()
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // Shown only while loading is set and items is empty. The position is ignored.
            binding.viewModel = ItemLoadingViewModel()
        }
    }

}
