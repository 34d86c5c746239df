/*
 * Makes a ViewPager take the height of its tallest page when the parent does not fix the height.
 * Under UNSPECIFIED or AT_MOST, it measures once normally, re-measures each child with unbounded
 * height, and then measures again with the largest result as an EXACTLY spec. An EXACTLY spec is
 * passed straight through.
 */
package co.norrilin.android.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var setHeight = heightMeasureSpec
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == View.MeasureSpec.UNSPECIFIED || heightMode == View.MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val childCount = this.childCount
            // Use the tallest child's unconstrained height as the exact pager height.
            var height = 0
            for (i in 0 until childCount) {
                val v = this.getChildAt(i)
                v.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val measuredHeight = v.measuredHeight
                if (measuredHeight > height) {
                    height = measuredHeight
                }
            }

            // Pages measuring 200 and 350 give EXACTLY 350; with no children, the height is 0.
            setHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, setHeight)
    }
}
