/*
 * Shows a dimmed, full-width dialog previewing a post (caption, thumbnail and video flag), with a
 * button that opens the post's detail screen. newInstance packs the data into the arguments
 * Bundle. onViewCreated unpacks it into a fresh InAppNotificationDialogViewModel bound to the
 * layout and wires the button. The Bundle keys written in newInstance and read in onViewCreated
 * must stay identical. onStart then styles the window once the dialog exists.
 */
package co.norrilin.android.v2.ui.inappnotification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import co.norrilin.android.databinding.DialogInAppNotificationBinding
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.life.android.R

class InAppNotificationDialogFragment : DialogFragment() {

    private lateinit var viewModel: InAppNotificationDialogViewModel
    private lateinit var viewDataBinding: DialogInAppNotificationBinding

    /**
     * Window styling is done here because the dialog's window is available by this point. The
     * layout is full width and content height, with a 0.7 dim over whatever is behind it.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        if (window != null) {
            val params = window.attributes
            params.dimAmount = 0.7f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND

            //set transparent background of dialog fragment
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = params
            window.setLayout(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout. LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_in_app_notification, container, false)

        configureDialog()

        return viewDataBinding.root
    }

    private fun configureDialog(){
        // Back press dismisses the dialog; tapping outside is set separately on the dialog.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true) //configure cancellation for dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = InAppNotificationDialogViewModel()

        viewDataBinding.viewModel = viewModel

        ColorUtil.setStatePrimaryColor(viewDataBinding.button)

        // With no arguments every value is null, so the view model stays empty and the button does
        // nothing. With arguments present, missing boolean or int keys read as false and 0.
        val dataCaption = arguments?.getString("caption")
        val dataThumbnailUrl = arguments?.getString("thumbnail_url")
        val dataIsVideo = arguments?.getBoolean("is_video")
        val dataPostId = arguments?.getInt("post_id")
        val dataPostType = arguments?.getString("post_type")

        viewModel.caption.set(dataCaption)
        viewModel.thumbnailUrl.set(dataThumbnailUrl)
        if (dataIsVideo != null) {
            viewModel.video.set(dataIsVideo)
        }


        viewDataBinding.button.setOnClickListener {
            // The three checks only fail together when arguments is null, because dataPostType is
            // itself a nullable string read.
            if (dataPostType != null && dataPostId != null && dataIsVideo != null){
                openPostDetail(dataPostType, dataPostId, dataIsVideo)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        /**
         * All five values go into the arguments Bundle so they survive the fragment being
         * recreated. Caption and thumbnail may be null.
         */
        fun newInstance(caption: String?, thumbnailUrl: String?, isVideo: Boolean,
                        postId: Int, postType: String): InAppNotificationDialogFragment{
            val fragment = InAppNotificationDialogFragment()
            val args = Bundle()
            args.putString("caption", caption)
            args.putString("thumbnail_url", thumbnailUrl)
            args.putBoolean("is_video", isVideo)
            args.putInt("post_id", postId)
            args.putString("post_type", postType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The post-type string selects the screen. Unknown types do nothing, "media" splits on
     * isVideo, and the plain Intent targets receive the id under the "id" extra.
     */
    fun openPostDetail(postType: String, postId: Int, isVideo: Boolean){
        when(postType){
            "thought" -> {
                // requireActivity throws if the fragment is no longer attached. The other branches
                // pass the nullable activity.
                startActivity(ThoughtDetailV2Activity.createIntent(requireActivity(), postId, 0, false, false))
            }
            "media" -> {
                if(isVideo){
                    val intent = Intent(activity, VideoDetailActivity::class.java)
                    intent.putExtra("id", postId)
                    startActivity(intent)
                }
                else {
                    val intent = Intent(activity, PhotoDetailActivity::class.java)
                    intent.putExtra("id", postId)
                    startActivity(intent)
                }
            }
            "multiple_content" -> {
                startActivity(MultipleContentDetailActivity.createIntent(activity, postId, 0, false, false))
            }
            "multiple_media" -> {
                val intent = Intent(activity, MultiplePhotoDetailActivity::class.java)
                intent.putExtra("id", postId)
                startActivity(intent)
            }
        }
    }
}
