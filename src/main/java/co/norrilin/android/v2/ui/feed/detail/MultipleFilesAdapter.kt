/*
 * Shows a list of FileViewModel rows and forwards each row's download and discard clicks to
 * listeners the caller supplies. Each row's layout gets the adapter through setAdapter and calls
 * notifyDownloadClick or notifyDiscardClick with the row's model. Both listeners are lateinit, so
 * each must be set before its first click. A discard also removes the file from the list and
 * redraws it.
 */
package co.norrilin.android.v2.ui.feed.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.RowMultipleFileBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.viewmodel.FileViewModel

class MultipleFilesAdapter: RecyclerView.Adapter<BaseViewHolder>() {


    val files = mutableListOf<FileViewModel>()
    /**
     * startLoading sets busy to true, and nothing in this class sets it back to false.
     */
    val busy = ObservableBoolean(false)

    /**
     * These are lateinit; a click before the matching setter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadClickListener: ClickListener
    private lateinit var discardClickListener: ClickDiscardListener

    inner
    class MultipleFilesItemViewHolder(private val mBinding: RowMultipleFileBinding) : BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            val model = files[position]
            mBinding.setFileViewModel(model)
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = RowMultipleFileBinding.inflate(LayoutInflater.from(parent!!.context), parent!!, false)
        binding.setAdapter(this)
        return MultipleFilesItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    fun startLoading() {
        busy.set(true)
    }

    /**
     * This replaces the whole list rather than appending to it.
     */
    fun setFiles(list: List<FileViewModel>) {
        files.clear()
        files.addAll(list)
        notifyDataSetChanged()
    }

    fun clearFiles() {
        files.clear()
        notifyDataSetChanged()
    }

    fun setDownloadClickListener(clickListener: ClickListener) {
        downloadClickListener = clickListener;
    }

    fun notifyDownloadClick(view: View, model: FileViewModel?) {
        if (model != null) {
            downloadClickListener.onDownloadClickListener(view,model)
        }
    }

    fun setDiscardClickListener(clickListener: ClickDiscardListener) {
        discardClickListener = clickListener;
    }

    /**
     * The listener runs before the removal, so it still sees the model in files. remove drops only
     * the first element equal to model.
     */
    fun notifyDiscardClick(view: View, model: FileViewModel?) {
        if (model != null) {
            discardClickListener.onDiscardClick(view,model)
            files.remove(model)
            notifyDataSetChanged()
        }
    }

    interface ClickListener {
        fun onDownloadClickListener(view: View, model: FileViewModel)
    }

    interface ClickDiscardListener {
        fun onDiscardClick(view: View, model: FileViewModel)
    }
}
