/*
 * Hosts a CameraView for still pictures and turns each captured shot into a saved, media-scanned
 * image file. A tap reaches openCamera through PicturePickerV2ViewModel, which calls back through
 * the navigator that onCreate registers. takePicture then fires the listener added in
 * onViewCreated. That listener decodes the result to a bitmap, writes it with SaveBitmapToFile and
 * scans the file. On the UI thread it then either posts a TakePictureEvent and finishes the host
 * activity, or opens PostComposerV2Activity with the file path. Which branch runs, the group and
 * the admin flag all come from the arguments that newInstance stores.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import co.norrilin.android.R
import co.norrilin.android.event.TakePictureEvent
import co.norrilin.android.util.RxBus
import co.norrilin.android.util.SaveBitmapToFile
import co.norrilin.android.v2.data.event.ImagePathData
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.databinding.V2FragmentPicturePickerBinding
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import javax.inject.Inject

class PicturePickerV2Fragment : BaseFragment<V2FragmentPicturePickerBinding, PicturePickerV2ViewModel>(), PicturePickerV2Navigator {

    @Inject
    lateinit var viewModel : PicturePickerV2ViewModel

    companion object {

        /**
         * Shared by every instance through the companion; VideoPickerV2Fragment reads it in
         * onCameraOpened to decide whether to start recording on its own.
         */
        private var pickerVisible = false

        fun isPickerVisible() : Boolean {
            return pickerVisible
        }

        /**
         * Stores the group, admin flag and caller flag under fixed keys, and the camera listener
         * reads them back by the same keys at capture time, so the keys must stay in step. A null
         * groupItem is accepted and leaves the composer's group fields null.
         */
        fun newInstance(groupItem: GroupItem?, isAdmin: Boolean, isFromPostComposer : Boolean): PicturePickerV2Fragment {
            val args = Bundle()
            args.putParcelable("groupItem", groupItem)
            args.putBoolean("is_admin", isAdmin)
            args.putBoolean("is_from_post_composer", isFromPostComposer)

            val fragment = PicturePickerV2Fragment()
            fragment.arguments = args
            return fragment

        }
        private val TAG: String = "PicturePickerV2Fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Registered before any view exists so that ViewModel calls from the layout reach
        // openCamera and switchCamera; until then those calls are dropped.
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CameraView>(R.id.camera).addCameraListener(object : CameraListener() {
            // Runs once per takePicture, and each step below is asynchronous, so every callback
            // hands off to the next.
            override fun onPictureTaken(result: PictureResult) {

                super.onPictureTaken(result)

                // Read at capture time rather than at creation; a missing bundle yields nulls, and
                // the comparisons with true below treat null as false.
                val groupItem = arguments?.getParcelable<Parcelable>("groupItem") as GroupItem?
                val isAdmin = arguments?.getBoolean("is_admin")
                val isFromPostComposer = arguments?.getBoolean("is_from_post_composer")

                // A null bitmap, or a fragment no longer attached to a context, ends the chain
                // silently with nothing saved.
                result.toBitmap(object : BitmapCallback {
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        bitmap?.run {
                            context?.run {

                                // The bitmap is written once execute runs, and onFinish then
                                // receives the file, or null, in which case nothing further
                                // happens.
                                SaveBitmapToFile.create(this, bitmap, onFinish = { file ->

                                    file?.run {
                                        // Scanning registers the file with the media store and
                                        // yields its content uri; the callback arrives off the
                                        // main thread, hence the hop to the UI thread before the
                                        // activity is touched.
                                        MediaScannerConnection.scanFile(baseActivity, arrayOf(file.absolutePath), null) { _, uri ->
                                            baseActivity?.runOnUiThread {

                                                // When opened from the composer, the uri goes back
                                                // over RxBus and this picker's activity closes;
                                                // otherwise a new composer is started with the file
                                                // path.
                                                if (isFromPostComposer == true) {
                                                    RxBus.getInstance().post(TakePictureEvent(uri))
                                                    baseActivity?.finish()
                                                } else {
                                                    baseActivity?.run {
                                                        // The composer takes a list, here holding only the
                                                        // one captured image path.
                                                        val files = ArrayList<ImagePathData>()
                                                        files.add(ImagePathData(file.absolutePath))

                                                        this@PicturePickerV2Fragment.startActivity(PostComposerV2Activity.createIntent(this, null,
                                                                groupItem?.id, groupItem?.name, groupItem?.type, null, null,
                                                                isAdmin = isAdmin == true, pickedVideo = true,
                                                                pickedFiles = files, videoUri = null))
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }).execute()

                            }
                        }
                    }
                })
            }
        })

        // setUserVisibleHint can arrive before the view exists, and its camera call is then
        // swallowed, so this binds the camera for a page that is already visible once the view is
        // ready.
        if (userVisibleHint)
            requireView().findViewById<CameraView>(R.id.camera).setLifecycleOwner(viewLifecycleOwner)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_fragment_picture_picker
    }

    override fun createViewModel(): PicturePickerV2ViewModel {
        return viewModel
    }

    /**
     * Returns while a capture is still running, so repeated taps do not start a second
     * takePicture.
     */
    override fun openCamera() {
        if (!requireView().findViewById<CameraView>(R.id.camera).isTakingPicture().not())
            return

        requireView().findViewById<CameraView>(R.id.camera).takePicture()
    }

    /**
     * Flips between the front and back lens only when neither a picture nor a video is being
     * captured; toggleFacing returns the facing now in use, and the branch only logs it.
     */
    override fun switchCamera() {
        if (!requireView().findViewById<CameraView>(R.id.camera).isTakingPicture().not())
            return

        if (!requireView().findViewById<CameraView>(R.id.camera).isTakingVideo().not())
            return


        when (requireView().findViewById<CameraView>(R.id.camera).toggleFacing()) {
            Facing.BACK -> AppLogger.logVerbose(TAG, "Switched to front camera!")

            Facing.FRONT -> AppLogger.logVerbose(TAG, "Switched to back camera!")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Showing the page binds the camera to the view lifecycle so that it opens; hiding the page
     * closes it. Before the view exists requireView throws, and the empty catch turns the call
     * into a no-op, leaving onViewCreated to do the binding.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)

        try {
            if (isVisibleToUser)
                requireView().findViewById<CameraView>(R.id.camera).setLifecycleOwner(viewLifecycleOwner)
            else
                requireView().findViewById<CameraView>(R.id.camera).close()
        } catch (e: Exception) {
        }

    }
}
