/*
 * RecyclerView holder base; subclasses populate views for a given adapter position.
 */
package co.norrilin.android.v2.ui.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindItem(position: Int)
}
