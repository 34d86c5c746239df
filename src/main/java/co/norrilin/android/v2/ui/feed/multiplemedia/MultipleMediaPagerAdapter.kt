/*
 * Feeds a ViewPager from a list of MediaViewModel entries, inflating one bound page per position
 * and filling its image in one of three ways: by remote secure URL, by title, or as a local
 * thumbnail. Whether an entry has a media resource decides how it behaves: with one it shows a
 * play button and sends video clicks, without one it sends image clicks. The adapter is also the
 * pager's page-change listener and reports the selected position and item count. Events go only to
 * a Callback given through setCallback; before that they are dropped and long-clicks return false.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import co.norrilin.android.databinding.ItemMultiplePhotosVideosBinding
import co.norrilin.android.v2.util.binding.ImageViewBinding
import co.norrilin.android.viewmodel.MediaViewModel
import co.norrilin.life.android.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class MultipleMediaPagerAdapter(private val items: ArrayList<MediaViewModel>, private val isRemote: Boolean) : PagerAdapter(), ViewPager.OnPageChangeListener {

    private var callback: Callback? = null

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The page key is the root view itself, because instantiateItem returns binding.root.
        return any == view
    }

    override fun getItemPosition(any: Any): Int {
        // A key not found in items gives POSITION_NONE, which tells ViewPager to drop and recreate
        // that page after notifyDataSetChanged.
        val index = items.indexOf(any)
        return if (index == -1) POSITION_NONE else index
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The parent is null, so the root is not attached here; it is added to the container
        // further down.
        val binding = DataBindingUtil.inflate<ItemMultiplePhotosVideosBinding>(LayoutInflater.from(container.context),
            R.layout.item_multiple_photos_videos, null, true)
        val vm = ItemMultipleMediaViewModel()

        val media = items[position]

        // Remote with no resource loads the image from the title, remote with a resource loads its
        // secure URL, and local entries get a thumbnail from the title.
        if (isRemote && media.mediaResource == null) {
            ImageViewBinding.setImage(binding.image, null, null, media.mediaTitle, null, null, null, null, null)
        }
        else if (isRemote && media.mediaResource != null) {
            // From API 16 the drawable is set through a custom target; below that, Glide loads
            // straight into the view with transformations turned off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Glide.with(binding.image)
                    .load(media.mediaResource.secureUrl)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            binding.image.setImageDrawable(resource)
                        }
                    })
            }
            else {
                Glide.with(binding.image)
                    .applyDefaultRequestOptions(RequestOptions().apply { dontTransform() })
                    .load(media.mediaResource.secureUrl)
                    .into(binding.image)
            }
        }
        else {
            ImageViewBinding.setThumbnail(binding.image, media.mediaTitle)
        }

        // Entries with a media resource are handled as video, all others as images.
        if (media.mediaResource != null) {
            binding.imagePlayButton.visibility = View.VISIBLE
            binding.image.setOnClickListener {
                callback?.onVideoClick(media)
            }
            binding.imagePlayButton.setOnClickListener {
                callback?.onVideoClick(media)
            }
            binding.image.setOnLongClickListener {
                // Without a callback the long-click is not consumed.
                callback?.onVideoLongClick(media) ?: false
            }
        }
        else {
            binding.imagePlayButton.visibility = View.GONE
            binding.image.setOnClickListener {
                callback?.onImageClick(media)
            }
            binding.image.setOnLongClickListener {
                callback?.onImageLongClick(media) ?: false
            }
        }

        // Returning false lets the click and long-click listeners still receive the gesture.
        binding.image.setOnTouchListener{ _, _ ->
            callback?.onTouched()
            false
        }

        binding.viewModel = vm
        // ViewPager expects instantiateItem to add the page to the container itself.
        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The cast holds because every key is the root view returned by instantiateItem.
        container.removeView(any as View)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) {
        // Reports a zero-based position and the total; selecting the third of five pages sends (2,
        // 5).
        callback?.onPageChanged(position, items.size)
    }

    override fun onPageScrollStateChanged(state: Int) { }

    interface Callback {
        fun onTouched()
        fun onPageChanged(position: Int, max: Int)
        fun onVideoLongClick(media: MediaViewModel): Boolean
        fun onImageLongClick(media: MediaViewModel): Boolean
        fun onVideoClick(media: MediaViewModel)
        fun onImageClick(media: MediaViewModel)
    }
}
