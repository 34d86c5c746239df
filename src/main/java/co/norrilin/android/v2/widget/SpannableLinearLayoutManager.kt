/*
 * Sizes every child of a non-scrolling linear list to an equal share of the RecyclerView's inner
 * width or height. Each layout-params factory passes its result through setEvenSpanSize, which
 * divides the size minus padding by the current item count along the orientation. Scrolling is off
 * in both directions, so all items have to fit in view.
 */
package co.norrilin.android.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpannableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return setEvenSpanSize(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return setEvenSpanSize(super.generateLayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return setEvenSpanSize(super.generateLayoutParams(lp))
    }

    /**
     * Params that already pass this check are kept as they are, so they never reach
     * setEvenSpanSize.
     */
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams?): Boolean {
        return super.checkLayoutParams(layoutParams)
    }

    // Splits the available space evenly between all items along the orientation.
    private fun setEvenSpanSize(itemAddressingLayoutParamImpl: RecyclerView.LayoutParams): RecyclerView.LayoutParams {

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Example: a width of 1080 with 20 padding on each side leaves 1040; with 3 items,
            // 346.67 rounds to 347. Math.round on a Double returns a Long, hence toInt.
            itemAddressingLayoutParamImpl.width = Math.round(availableWidth / itemCount.toDouble()).toInt()
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            itemAddressingLayoutParamImpl.height = Math.round(availableHeight / itemCount.toDouble()).toInt()
        }
        return itemAddressingLayoutParamImpl
    }

    private val availableWidth: Int
        get() = width - paddingRight - paddingLeft

    private val availableHeight: Int
        get() = height - paddingBottom - paddingTop

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

}
