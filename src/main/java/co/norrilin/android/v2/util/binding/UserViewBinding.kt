/*
 * Data binding adapter that rebuilds a container with one rounded avatar ImageView per user. It
 * removes the existing children first, so binding again does not stack duplicate avatars. The
 * first avatar uses the normal layout and each later one uses the clipped layout. Every avatar is
 * filled through ImageViewBinding.setAvatar with the user's profile picture URL and full name.
 */
package co.norrilin.android.v2.util.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.life.android.R
import java.util.ArrayList

/**
 * User view binders
 */

object UserViewBinding {

    @JvmStatic
    @BindingAdapter("app:userView")
    fun bindUserAvatars(frame: ViewGroup, users: ArrayList<UserDataModel>) {
        val inflater = LayoutInflater.from(frame.context)
        frame.removeAllViews()
        var view: ImageView?
        for (i in 0 until users.size) {
            // For three users, index 0 gets the normal layout and indices 1 and 2 get the clipped
            // layout.
            view = if (i == 0) {
                // Inflating with attachToRoot set to false takes the layout params from the frame,
                // and the view is added explicitly below.
                inflater.inflate(R.layout.item_rounded_user_normal, frame, false) as ImageView
            } else {
                inflater.inflate(R.layout.item_rounded_user_clipped, frame, false) as ImageView
            }
            view?.let{
                ImageViewBinding.setAvatar(it, users[i].profilePicture?.secureUrl, users[i].fullName)
            }
            frame.addView(view)
        }
    }

}
