/*
 * Shows a list of comments in a RecyclerView, and each row can hold its replies in a nested
 * CommentV2Adapter created on demand. Each row uses either V2RowCommentBinding or
 * RowCommentDeletedBinding. When a row is bound, its holder records its binding in boundBindings
 * under the row's position. addReply and bindReplies later look that binding up to fill the nested
 * list and to change the replies button's text and click handler. Clicks are forwarded to an
 * ItemClickListener, which must be set through setItemClickListener before any click, addReply or
 * bindReplies call, because all of these read it.
 */
package co.norrilin.android.v2.ui.feed.detail

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.RowCommentDeletedBinding
import co.norrilin.android.databinding.V2RowCommentBinding
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.HashtagSpan
import co.norrilin.android.ui.MentionUserSpan
import co.norrilin.android.ui.feed.HashtagFeedActivity
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.UserViewModel

/**
 * nested is true for reply adapters created inside a row, and each bind passes it to the layout
 * through setAuthor or setDeleted.
 */
class CommentV2Adapter(private val nested: Boolean = false) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val TYPE_COMMENT = 0
        private const val TYPE_DEL_COMMENT = 1

    }

    /**
     * This is lateinit, so reading it before setItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var itemClickListener: ItemClickListener
    val comments = mutableListOf<BaseCommentViewModel>()

    /**
     * Each holder appends its binding here when it is created.
     */
    private var bindings = mutableListOf<ViewDataBinding>()

    /**
     * The binding currently bound to each comment position. addReply and bindReplies read this
     * map by comment position.
     */
    private val boundBindings = mutableMapOf<Int, ViewDataBinding>()

    /**
     * Any view type other than the two constants falls back to the normal comment row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            TYPE_COMMENT -> {
                val binding = V2RowCommentBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
                binding.setAdapter(this)
                return CommentItemViewHolder(binding)
            }
            TYPE_DEL_COMMENT -> {
                val binding = RowCommentDeletedBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
                return DeletedItemViewHolder(binding)
            }
        }
        val binding = V2RowCommentBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        binding.setAdapter(this)
        return CommentItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return comments.size;
    }

    override fun getItemViewType(position: Int): Int {
        // A comment whose isReplyAllowed is true gets the deleted-comment layout, and any other
        // comment gets the normal row.
        return if (comments[position].isReplyAllowed) TYPE_DEL_COMMENT else TYPE_COMMENT
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * Each holder's binding is appended to bindings once, when the holder is built, not when it is
     * bound.
     */
    open abstract inner class BaseCommentViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding.root) {

        /** The comment this holder showed last; its replies and button stay while it shows the same one. */
        var boundModel: BaseCommentViewModel? = null

        init {
            bindings.add(binding)
        }
    }


    inner class CommentItemViewHolder(private val mBinding: V2RowCommentBinding) : BaseCommentViewHolder(mBinding) {

        override fun bindItem(position: Int) {
            val model = comments[position]
            // The stale entry is removed before the new one is stored, so a recycled binding stays
            // mapped only under its current position. Without this, an old position would still
            // reach a row that now shows a different comment.
            boundBindings.values.remove(mBinding)
            boundBindings[position] = mBinding
            // The check uses reference identity. When the same model is bound again, for example
            // after notifyDataSetChanged, the nested adapter and the button state set by addReply
            // or bindReplies are kept. A different model resets the row to "Show replies".
            if (boundModel !== model) {
                boundModel = model
                mBinding.subComments.adapter = null
                mBinding.showRepliesButton.text = StringProvider.getInstance().getString("Show replies")
                // adapterPosition is read when the click happens, so the listener gets the
                // holder's current position rather than the one it was bound at.
                mBinding.showRepliesButton.setOnClickListener { dispatchReplyClick(it, model, adapterPosition) }
            }
            mBinding.setViewModel(model)
            mBinding.setAdapter(this@CommentV2Adapter)
            mBinding.setPosition(position)
            mBinding.setAuthor(nested)
            mBinding.executePendingBindings()
        }

    }

    /**
     * This mirrors CommentItemViewHolder. textFont acts as the replies button and recyclerView as
     * the nested reply list.
     */
    inner class DeletedItemViewHolder(private val mBinding: RowCommentDeletedBinding) : BaseCommentViewHolder(mBinding) {
        override fun bindItem(position: Int) {
            val model = comments[position]
            boundBindings.values.remove(mBinding)
            boundBindings[position] = mBinding
            if (boundModel !== model) {
                boundModel = model
                mBinding.recyclerView.adapter = null
                mBinding.textFont.text = StringProvider.getInstance().getString("Show replies")
                mBinding.textFont.setOnClickListener { dispatchReplyClick(it, model, adapterPosition) }
            }
            mBinding.setCommentViewModel(model)
            mBinding.setAdapter(this@CommentV2Adapter)
            mBinding.setPosition(position)
            mBinding.setDeleted(nested)
            mBinding.executePendingBindings()
        }
    }

    /**
     * Items are inserted at the front and keep their order, then the whole list redraws. For
     * example, adding [a, b] to [c] gives [a, b, c].
     */
    fun addComments(list:List<CommentDataModel>) {
        for (i in 0 until list.size) {
            val model = Happy5DataBridge.getCommentViewModelSingle(list[i])
            comments.add(i,model)
        }
        notifyDataSetChanged()
    }

    fun addComment(data: CommentDataModel) {
        val model = Happy5DataBridge.getCommentViewModelSingle(data)
        comments.add(model)
        notifyDataSetChanged()
    }

    /**
     * Finds the first comment whose likes equals commentId. That comment's bound row receives the
     * new reply in its nested list.
     */
    fun addReply(data: CommentDataModel, commentId: Int) {
        var index = -1

        for ((i, item) in comments.withIndex()) {

            if (item.likes == commentId) {
                index = i
                break
            }
        }

        val position = index


        // The button's state is read by comparing its text to the strings from StringProvider. If
        // the button shows "Show replies" and score is not 0, it becomes "Show previous replies"
        // and requests older replies, passing data.id. If score is 0, it becomes "Hide replies",
        // and clicking it clears the nested list and restores "Show replies". In any other case
        // the button is left as it is.
        fun addSubItems(currentTextView: TextView, adapter: CommentV2Adapter) {
            currentTextView.visibility = View.VISIBLE

            if (currentTextView.text == StringProvider.getInstance().getString("Show replies")
                    && comments[position].score!= 0) {

                currentTextView.text = StringProvider.getInstance().getString ("Show previous replies")
                currentTextView.setOnClickListener {
                    itemClickListener?.onShowRepliesClick(it, commentId, position, data.id)

                }
            } else if (comments[position].score== 0) {
                currentTextView.text = StringProvider.getInstance().getString( "Hide replies")
                currentTextView.setOnClickListener {
                    adapter.clearComments()
                    currentTextView.text = StringProvider.getInstance().getString("Show replies")
                    currentTextView.setOnClickListener {
                        itemClickListener?.onShowRepliesClick(it, commentId, position, 0)
                    }
                }
            }
        }

        // If the comment's row is not currently bound, neither branch runs and only score changes.
        val binding = boundBindings[index]
        if (binding is V2RowCommentBinding) {
            // An existing nested adapter is reused, so replies build up; otherwise a new nested
            // adapter is made.
            val subAdapter = binding.subComments.adapter as CommentV2Adapter? ?: CommentV2Adapter(true)
            subAdapter.setItemClickListener(itemClickListener)
            subAdapter.addComment(data)

            val currentTextView = binding.showRepliesButton
            addSubItems(currentTextView, subAdapter)


            binding.subComments.adapter = subAdapter

            binding.executePendingBindings()
        } else if (binding is RowCommentDeletedBinding) {
            val subAdapter = binding.recyclerView.adapter as CommentV2Adapter? ?: CommentV2Adapter(true)
            subAdapter.setItemClickListener(itemClickListener)
            subAdapter.addComment(data)

            val currentTextView = binding.textFont
            addSubItems(currentTextView, subAdapter)


            binding.recyclerView.adapter = subAdapter

            binding.executePendingBindings()
        }

        // score goes up after addSubItems has already read it, so that check sees the count before
        // this reply. For example, the first reply sees 0 and sets "Hide replies", and then score
        // becomes 1.
        val model = comments[index]
        model.score= model.score+1

    }

    /**
     * Fills the nested list of the comment at position with one page of replies and updates that
     * row's replies button.
     */
    fun bindReplies(data: PaginationDataModel<out MutableList<CommentDataModel>>, position: Int) {

        val list = data.data ?: mutableListOf()

        // This reverses the page's own list in place. addComments then inserts the reversed items
        // before any replies already loaded.
        list.reverse()

        // If the button shows "Hide replies", it switches to "Show replies", which requests the
        // first page with cursor 0. If all replies are loaded, it shows "Hide replies"; clicking
        // clears the nested list and calls this again, which then takes the first branch.
        // Otherwise it shows "Show previous replies", which requests older replies with next. The
        // request uses likes as the id when depth is -1, and depth otherwise.
        fun updateRepliesButton(textView: TextView, adapter: CommentV2Adapter, finished: Boolean, next: Int) {
            val model = comments[position]
            if (textView.text == StringProvider.getInstance().getString("Hide replies")) {

                textView.text = StringProvider.getInstance().getString( "Show replies")
                textView.setOnClickListener {
                    itemClickListener?.onShowRepliesClick(it, if (model.depth == -1) model.likes else model.depth, position, 0)

                }

            } else if (finished) {
                textView.text = StringProvider.getInstance().getString("Hide replies")
                textView.setOnClickListener {
                    adapter.clearComments()
                    updateRepliesButton(textView, adapter, finished, next)
                }
            } else {
                textView.text = StringProvider.getInstance().getString("Show previous replies")
                textView.setOnClickListener {
                    itemClickListener?.onShowRepliesClick(it, if (model.depth == -1) model.likes else model.depth, position, next)
                }
            }
        }

        val binding = boundBindings[position]
        // The olderThan cursor is passed on as lastCommentId, and 0 is used when the page has
        // none.
        val next = data.pagination?.next?.olderThan ?: 0

        if (binding is V2RowCommentBinding) {

            val subAdapter = binding.subComments.adapter as CommentV2Adapter? ?: CommentV2Adapter(true)
            subAdapter.setItemClickListener(itemClickListener)
            subAdapter.addComments(list)

            // All replies count as loaded when score equals the nested list size. For example,
            // with score 5, three loaded replies give "Show previous replies", and a further page
            // of two gives "Hide replies".
            val finished = comments[position].score - subAdapter.comments.size == 0
            val currentTextView = binding.showRepliesButton
            updateRepliesButton(currentTextView, subAdapter, finished, next)

            binding.subComments.adapter = subAdapter

            binding.executePendingBindings()

        } else if (binding is RowCommentDeletedBinding) {
            val subAdapter = binding.recyclerView.adapter as CommentV2Adapter? ?: CommentV2Adapter(true)
            subAdapter.setItemClickListener(itemClickListener)
            subAdapter.addComments(list)

            val finished = comments[position].score - subAdapter.comments.size == 0
            val currentTextView = binding.textFont
            updateRepliesButton(currentTextView, subAdapter, finished, next)

            binding.recyclerView.adapter = subAdapter

            binding.executePendingBindings()
        }

        // Redrawing the outer list keeps the nested state, because each holder rebinds the same
        // model and skips its reset.
        notifyDataSetChanged()
    }

    /**
     * boundBindings is cleared as well, so addReply and bindReplies find no row until rows are
     * bound again.
     */
    fun clearComments() {
        comments.clear()
        bindings.clear()
        boundBindings.clear()
        notifyDataSetChanged()
    }


    fun openUserProfile(view: View, model: UserViewModel?) {
        if (model != null) {
            val intent = UserProfileV2Activity.createIntent(view.context, model.id)

            view.context.startActivity(intent)
        }
    }

    /**
     * This always returns true, so the long click counts as handled even when model is null.
     */
    fun onCommentLongClick(view: View, model: BaseCommentViewModel?): Boolean {
        if (model != null) {
            itemClickListener?.onCommentClick(view, model)
        }
        return true
    }

    /**
     * Nothing is forwarded unless both model and isReplyToReply are non-null.
     */
    fun dispatchCommentAction(view: View, model: BaseCommentViewModel?, isReplyToReply: Boolean?) {
        if (model != null && isReplyToReply != null) {
            itemClickListener?.onReplyToComment(view, model, isReplyToReply)

        }
    }

    fun dispatchReplyClick(view: View, model: BaseCommentViewModel?, i: Int) {
        if (model != null) {
            // model.likes is passed as the comment id, with 0 as lastCommentId, which is the same
            // value bindReplies uses when a page has no cursor.
            itemClickListener?.onShowRepliesClick(view, model.likes, i, 0)

        }
    }

    fun setItemClickListener(itemClickListener:ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onShowRepliesClick(view: View, commentId: Int, position: Int,lastCommentId:Int)

        fun onCommentClick(view: View, model: BaseCommentViewModel)

        fun onReplyToComment(view: View, model: BaseCommentViewModel, isReplyToReply: Boolean)
    }

    /**
     * Opens HashtagFeedActivity and passes the tapped hashtag under "EXTRA_HASHTAG_NAME".
     */
    class OnHashTagListenerImpl : HashtagSpan.OnClickListener {
        override fun onHashtagClick(widget: View, hashtag: String) {
            val context = widget.context
            val intent = Intent(context, HashtagFeedActivity::class.java)
            intent.putExtra("EXTRA_HASHTAG_NAME", hashtag)
            context.startActivity(intent)
        }
    }

    class OnMentionListenerImpl : MentionUserSpan.OnClickListener {
        override fun onMentionClick(widget: View, userId: String) {
            val context = widget.context
            // toInt throws NumberFormatException if userId is not a decimal integer.
            val intent = UserProfileV2Activity.createIntent(context, userId.toInt())
            context.startActivity(intent)
        }
    }


}
