/*
 * Bottom sheet offering to download a post's picture or video. newInstance stores both URLs in the
 * arguments bundle. onCreate points the view model's navigator at this fragment and sets the
 * hasPicture and hasVideo flags. When the view model reports a click, the fragment reads the
 * matching URL back from the arguments, hands it to the registered Callback and dismisses itself.
 * If setCallback was not called before the click, the choice is dropped.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd

import android.os.Bundle
import co.norrilin.android.v2.ui.base.BaseBSDFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.life.android.R
import javax.inject.Inject

class DownloadMediaBSDFragment : BaseBSDFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), DownloadMediaNavigator {
    @Inject
    lateinit var viewModel: DownloadMediaViewModel
    private var callback: Callback? = null
    interface Callback {
        fun onPictureSelected(pictureUrl: String?)
        fun onVideoSelected(videoUrl: String?)
    }

    override fun getLayoutId(): Int = R.layout.v2_bsdfragment_download_media

    override fun getBindingVariable(): Int = 1

    override fun createViewModel(): BaseViewModel<*> = inject()

    /**
     * Returns the injected field, so injection must have happened before onCreate calls this.
     */
    fun inject(): DownloadMediaViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the navigator here lets the view model's click handlers reach
        // onDownloadPicture and onDownloadVideo.
        inject().setNavigator(this)
        setHasOptionsMenu(true)

        arguments?.run {
            // A null or empty string both count as no picture, so passing null to newInstance
            // hides that option.
            inject().hasPicture.set(!getString("picture_url").isNullOrEmpty())
            inject().hasVideo.set(!getString("video_url").isNullOrEmpty())
        }
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    override fun onDownloadPicture() {
        // The URL may still be null here, so Callback implementations must accept null.
        this.callback?.onPictureSelected(arguments?.getString("picture_url"))
        this.dismiss()
    }

    override fun onDownloadVideo() {
        this.callback?.onVideoSelected(arguments?.getString("video_url"))
        this.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(pictureUrl: String?, videoUrl: String?): DownloadMediaBSDFragment {
            val args = Bundle()
            args.putString("picture_url", pictureUrl)
            args.putString("video_url", videoUrl)

            val fragment = DownloadMediaBSDFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
