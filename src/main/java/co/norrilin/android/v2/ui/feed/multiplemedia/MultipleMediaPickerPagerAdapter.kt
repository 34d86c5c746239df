/*
 * Feeds a ViewPager from a list of path strings and loads each page's image with Picasso. A remote
 * string is loaded as given, and a local one is turned into a file Uri first. Each page forwards
 * touches, clicks with their position, and page selections to an optional Callback set through
 * setCallback. With no callback set, these events are dropped.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import co.norrilin.android.databinding.ItemMultipleMediaBinding
import co.norrilin.life.android.R

import com.squareup.picasso.Picasso

import java.io.File

class MultipleMediaPickerPagerAdapter(private val items: ArrayList<String>, private val isRemote: Boolean) : PagerAdapter(), ViewPager.OnPageChangeListener {

    private var callback: Callback? = null

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return any == view
    }

    override fun getItemPosition(any: Any): Int {
        val index = items.indexOf(any)
        return if (index == -1) POSITION_NONE else index
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemMultipleMediaBinding>(LayoutInflater.from(container.context),
            R.layout.item_multiple_media, null, true)
        val vm = ItemMultipleMediaViewModel()

        // The isRemote flag covers the whole list, so every string must be the same kind: URLs
        // when true, file paths when false.
        if (isRemote)
            Picasso.get()
                .load(items[position])
                .into(binding.image)
        else
            Picasso.get()
                .load(Uri.fromFile(File(items[position])))
                .into(binding.image)


        // Returning false lets the click listener still fire after the touch is reported.
        binding.image.setOnTouchListener { _, _ ->
            callback?.onTouched()
            false
        }

        binding.image.setOnClickListener {
            // The position is captured when the page is created and is sent back as that index in
            // items.
            callback?.onItemClick(position)
        }

        binding.viewModel = vm
        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) {
        // Sends the zero-based selected index together with items.size.
        callback?.onPageChanged(position, items.size)
    }

    override fun onPageScrollStateChanged(state: Int) { }

    interface Callback {
        fun onTouched()

        fun onPageChanged(position: Int, max: Int)

        fun onItemClick(position: Int)
    }
}
