/*
 * Gives RecyclerView grid items even gaps by splitting the spacing between each item's left and
 * right offsets by column. With includeEdge set, the outer sides and first-row top get the full
 * spacing; without it, only the gaps between items do.
 */
package co.norrilin.android.v2.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns get left/right of 30/10, 20/20 and
            // 10/30, so each inner gap adds up to 30. The multiply runs before the integer divide.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // The same grid without edges gives 0/20, 10/10 and 20/0, so the outer sides sit
            // flush.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
