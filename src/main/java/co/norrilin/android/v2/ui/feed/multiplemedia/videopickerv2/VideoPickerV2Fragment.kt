/*
 * Records a video with a CameraView, sends it through TrimVideoActivity and hands the trimmed
 * result to the post composer. The ViewModel's startRecording and stopRecording reach this
 * fragment through the navigator that onCreate registers. The listener from onViewCreated swaps
 * the recording controls, and onVideoTaken launches trimming under request code 9820.
 * onActivityResult matches that code and either posts a TakeVideoEvent and finishes the activity,
 * or opens PostComposerV2Activity. videoCancelled is cleared when recording starts or the page
 * shows, and set when the camera closes or the page hides; it decides whether a finished video is
 * used or discarded.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import co.norrilin.android.R
import co.norrilin.android.event.TakeVideoEvent
import co.norrilin.android.ui.video.TrimVideoActivity
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.databinding.V2FragmentVideoPickerBinding
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import java.io.File
import javax.inject.Inject
import life.knowledge4.videotrimmer.utils.FileUtils

class VideoPickerV2Fragment : BaseFragment<V2FragmentVideoPickerBinding, VideoPickerV2ViewModel>(), VideoPickerV2Navigator {

    @Inject
    internal lateinit var viewModel : VideoPickerV2ViewModel

    /**
     * Read in onVideoTaken; true means the recording ended after a camera close or a hidden page,
     * and its file is ignored.
     */
    private var videoCancelled = false

    companion object {

        fun newInstance(groupItem: GroupItem?, isAdmin: Boolean, isFromPostComposer : Boolean): VideoPickerV2Fragment {
            val args = Bundle()
            args.putParcelable("groupItem", groupItem)
            args.putBoolean("is_admin", isAdmin)
            args.putBoolean("is_from_post_composer", isFromPostComposer)
            val fragment = VideoPickerV2Fragment()
            fragment.arguments = args
            return fragment

        }
    }

    fun setVideoCancelled(videoCancelled: Boolean) {
        this.videoCancelled = videoCancelled
    }

    fun isVideoCancelled() : Boolean {
        return videoCancelled
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CameraView>(R.id.camera).addCameraListener(object : CameraListener() {

            override fun onVideoTaken(result: VideoResult) {

                super.onVideoTaken(result)

                // Only a message is shown; the file stays on disk until the next recording
                // overwrites it under the same name.
                if (isVideoCancelled()) {

                    showMessage("Video cancelled")
                } else
                {

                    // Resolve a path for the recorded video, falling back to the path of its file uri
                    var contentUrl = try {

                        FileUtils.getPath(context, Uri.fromFile(result.file))
                    } catch (e: Exception) {
                        Uri.fromFile(result.file).path
                    }

                    // The trimmer receives both a filesystem path and a file uri, plus the admin
                    // flag; the request code must match the one checked in onActivityResult.
                    val intent = Intent(activity, TrimVideoActivity::class.java)
                    intent.putExtra("imagePath", contentUrl)
                    intent.putExtra("imageUri", Uri.fromFile(result.file))
                    intent.putExtra("isAdmin", arguments?.getBoolean("is_admin") == true)
                    startActivityForResult(intent, 9820)
                }
            }

            override fun onVideoRecordingStart() {

                super.onVideoRecordingStart()
                // The layout binds these two flags, and they are always set to opposite values;
                // onCameraClosed swaps them back.
                viewModel.secondaryVisibility.set(View.VISIBLE)
                viewModel.primaryVisibility.set(View.GONE)
            }

            // Closing the camera counts as cancelling any recording in progress, and the controls
            // return to the idle layout.
            override fun onCameraClosed() {

                super.onCameraClosed()
                setVideoCancelled(true)
                viewModel.primaryVisibility.set(View.VISIBLE)
                viewModel.secondaryVisibility.set(View.GONE)
            }

            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)

                // Recording starts by itself on open only while the picture picker's shared flag
                // is set.
                if(PicturePickerV2Fragment.isPickerVisible()) {
                    Handler().postDelayed({ }, 1000)
                    viewModel.startRecording()
                }
            }
        })

        if (userVisibleHint)
            requireView().findViewById<CameraView>(R.id.camera).setLifecycleOwner(viewLifecycleOwner)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_fragment_video_picker
    }

    override fun createViewModel(): VideoPickerV2ViewModel {
        return viewModel
    }

    /**
     * Clears the cancel flag first so that the coming onVideoTaken is honoured. The fixed name in
     * the app's private files directory means each recording replaces the previous one.
     */
    override fun startRecording() {

        setVideoCancelled(false)
        val file = File(activity?.filesDir, "video.mp4")
        requireView().findViewById<CameraView>(R.id.camera).takeVideo(file)
    }

    /**
     * Ending the recording makes the library deliver the file to onVideoTaken.
     */
    override fun stopRecording() {

        requireView().findViewById<CameraView>(R.id.camera).stopVideo()
    }

    /**
     * Same guard as the picture picker: the lens flips only while nothing is being captured.
     */
    override fun switchCamera() {

        if (!requireView().findViewById<CameraView>(R.id.camera).isTakingPicture().not())
            return

        if (!requireView().findViewById<CameraView>(R.id.camera).isTakingVideo().not())
            return


        when (requireView().findViewById<CameraView>(R.id.camera).toggleFacing()) {
            Facing.BACK -> AppLogger.logVerbose("VideoPickerV2Fragment", "Switched to front camera!")

            Facing.FRONT -> AppLogger.logVerbose("VideoPickerV2Fragment", "Switched to back camera!")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Showing the page clears the cancel flag and binds the camera; hiding it marks any recording
     * as cancelled before closing the camera. Before the view exists requireView throws, and the
     * empty catches make the call a no-op, with onViewCreated binding later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            setVideoCancelled(false)

            try {
                requireView().findViewById<CameraView>(R.id.camera).setLifecycleOwner(viewLifecycleOwner)
            } catch (e: Exception) {
            }

        } else {
            try {
                setVideoCancelled(true)
                requireView().findViewById<CameraView>(R.id.camera).close()
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Acts only on a successful trim under request code 9820; a cancelled trim or any other result
     * leaves the picker open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 9820) {

            val isFromPostComposer = arguments?.getBoolean("is_from_post_composer")
            val groupItem = arguments?.getParcelable<Parcelable>("groupItem") as GroupItem?
            val isAdmin = arguments?.getBoolean("is_admin")

            if (isFromPostComposer == true) {
                // The trimmed video's uri travels back over RxBus to the composer that opened this
                // picker.
                RxBus.getInstance().post(data?.data?.let { TakeVideoEvent(it) })
                baseActivity?.finish()
            } else {
                // Expects the trim result to carry the video uri in data; the composer receives it
                // as videoUri, together with the group fields taken from the arguments.
                val postComposerIntent = data?.let { intent ->
                    baseActivity?.run {
                        PostComposerV2Activity.createIntent(this, null,
                                groupItem?.id, groupItem?.name, groupItem?.type, null, null,
                                isAdmin = isAdmin == true, pickedVideo = true, videoUri = intent.data!!)
                    }
                }

                startActivity(postComposerIntent)
                baseActivity?.finish()
            }

        }
    }
}
