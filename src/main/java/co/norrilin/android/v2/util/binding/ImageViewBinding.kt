/*
 * Binding helpers that load images into ImageView widgets from resource ids, bitmaps, URLs, local
 * files or URIs. They use Glide for the simple placeholder load and Picasso everywhere else.
 * setImage chooses the source and a Picasso transformation from the first non-blank string
 * argument. setAvatar builds a round initials drawable as placeholder and error image before
 * loading a circular photo. setLabelBackground scans a feed item's labels and only shows a label
 * image as the view background for admin posts whose attachment and multi-content checks pass;
 * otherwise it hides the view.
 */
package co.norrilin.android.v2.util.binding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.util.ImageTransform
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R

import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

import java.io.File

import jp.wasabeef.picasso.transformations.CropCircleTransformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

object ImageViewBinding {
    @JvmStatic
    fun loadImage(image: ImageView, s: String?, integer: Int?) {
        // A null placeholder becomes resource id 0, which Glide treats as no placeholder.
        val options = RequestOptions().placeholder(integer ?: 0).centerCrop()

        // The custom target sets the drawable itself instead of using into(image), so Glide's
        // view-target sizing and lifecycle handling are not used for this view.
        Glide.with(image).applyDefaultRequestOptions(options).load(s).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                image.setImageDrawable(resource)
            }
        })
    }

    @JvmStatic
    fun setImage(
        view: ImageView, image: Int? = null, bitmap: Bitmap? = null, url: String? = null, fileUri: String? = null,
        dynamicLink: String? = null, attachment: String? = null, placeholder: Int? = null, uri: Uri? = null
    ) {
        // A real resource id wins over every other argument; 0, -1 and null all fall through to
        // the bitmap and URL paths.
        if (image == 0 || image == null || image == -1) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            } else {
                // The first non-blank of url, fileUri, dynamicLink and attachment becomes the load
                // string, and the next block picks the transformation with the same priority. For
                // example, url blank and dynamicLink set loads dynamicLink with a circle crop. If
                // all four are blank, the literal "url" is loaded.
                val _url = when {
                    !url.isNullOrBlank() -> url
                    !fileUri.isNullOrBlank() -> fileUri
                    !dynamicLink.isNullOrBlank() -> dynamicLink
                    !attachment.isNullOrBlank() -> attachment
                    else -> "url"
                }

                // The transformation is null only when url is blank and fileUri is set. That case
                // takes the plain no-fade load without resize or crop.
                val transform: Transformation? = when {
                    !url.isNullOrBlank() -> ImageTransform()
                    !fileUri.isNullOrBlank() -> null
                    !dynamicLink.isNullOrBlank() -> CropCircleTransformation()
                    !attachment.isNullOrBlank() -> RoundedCornersTransformation(
                        ViewUtils.dpToPx(4),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                    else -> ImageTransform()
                }

                // A local uri is only used when there is a transformation; otherwise the url is loaded
                if (uri != null && transform != null) {
                    Picasso.get()
                        .load(uri)
                        .transform(transform)
                        .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                        .centerCrop()
                        .placeholder(placeholder ?: android.R.color.transparent)
                        .error(placeholder ?: android.R.color.transparent)
                        .into(view)
                } else if (transform != null) {
                    Picasso.get().load(_url)
                        .transform(transform)
                        .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                        .centerCrop()
                        .placeholder(placeholder ?: android.R.color.transparent)
                        .error(placeholder ?: android.R.color.transparent)
                        .into(view)
                } else {
                    val builder = Picasso.get().load(_url)
                    builder.noFade()
                        .placeholder(placeholder ?: android.R.color.transparent)
                        .error(placeholder ?: android.R.color.transparent)
                        .into(view)
                }
            }
        } else {
            // image is smart-cast to non-null Int here because the null case was handled above.
            view.setImageResource(image)
        }
    }

    @JvmStatic
    fun setAvatar(
        view: ImageView, url: String? = "url", fullName: String? = "", uri: Uri? = null
    ) {
        // This drawable is the fallback when the name is empty; it is replaced by an initials
        // badge whenever a name is given.
        var drawable: Drawable? = ContextCompat.getDrawable(
            view.context,
            R.drawable.ic_placeholder_user
        )

        val name = fullName ?: ""

        if (name.isNotEmpty()) {
            var initials = name.substring(0, 1)
            // The trimmed name is split on runs of whitespace. When there are two or more words,
            // the initials are the first letters of the first two, so "ada byron king" gives "AB".
            // A single word keeps just its first character.
            val names = name.trim().split("\\s+".toRegex()).dropWhile({ it == "" }).toTypedArray()

            if (names.size > 1) {
                initials = names[0].substring(0, 1)
                initials += names[1].substring(0, 1)
            }

            // Colors are picked by the full name, so the same name always gets the same badge
            // color.
            val generator = ColorGenerator.MATERIAL
            val color = generator.getColor(fullName)

            drawable = TextDrawable.builder().buildRound(initials.toUpperCase(), color)
        }

        // A blank or null url is replaced by the literal "url" before loading.
        val _url = if (url.isNullOrBlank().not()) url else "url"
        // Both branches apply ImageTransform and then a circle crop, resize to
        // ImageTransform.getMaxPixels() square, and show the placeholder drawable while loading
        // and on error. A non-null uri takes precedence over the url.
        if (drawable != null) {
            if (uri != null) {
                Picasso.get()
                    .load(uri)
                    .placeholder(drawable)
                    .error(drawable)
                    .transform(ImageTransform())
                    .transform(CropCircleTransformation())
                    .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                    .into(view)
            } else {
                Picasso.get()
                    .load(_url)
                    .placeholder(drawable)
                    .error(drawable)
                    .transform(ImageTransform())
                    .transform(CropCircleTransformation())
                    .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                    .into(view)
            }
        }
    }

    @JvmStatic
    fun setThumbnail(view: ImageView, filePath: String?) {
        var uri: Uri?
        var thumbNail: Bitmap?
        if (filePath != null) {
            // MP4 files get a frame decoded synchronously on the calling thread, scaled to 100x100
            // pixels. Other files load asynchronously through Picasso from a file URI. A null path
            // leaves the view unchanged.
            if (FileUtil.isMp4File(filePath)) {
                thumbNail = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
                thumbNail = ThumbnailUtils.extractThumbnail(thumbNail, 100, 100)
                view.setImageBitmap(thumbNail)
            } else {
                uri = Uri.fromFile(File(filePath))

                Picasso.get()
                    .load(uri)
                    .into(view)
            }
        }
    }

    @JvmStatic
    fun setLabelBackground(view: ImageView, feedDataModel: FeedDataModel?, isHeader: Boolean) {
        if (feedDataModel != null) {
            var labels = feedDataModel.labels

            if (labels != null) {
                var hasLabelHeader = 0
                var index = 0
                // The loop keeps the last label that has a header URL (or a footer URL when
                // isHeader is false). hasLabelHeader acts as a 0/1 flag that any such label sets.
                for ((i, label) in labels.withIndex()) {
                    if (isHeader) {
                        if (label.headerUrl.isNullOrEmpty().not()) {
                            index = i
                            hasLabelHeader = 1
                        }
                    } else {
                        if (label.footerUrl.isNullOrEmpty().not()) {
                            index = i
                            hasLabelHeader = 1
                        }
                    }
                }

                if (hasLabelHeader == 1) {
                    // The image is allowed when the attachment is absent or has a caption, and the
                    // multi-content is absent, has a caption, or has at least one resource. For
                    // example, an attachment with an empty caption hides the view.
                    if ((!feedDataModel.attachment?.caption.isNullOrEmpty() || (feedDataModel.attachment == null))
                        && (!feedDataModel.multipleContent?.caption.isNullOrEmpty() || ((feedDataModel.multipleContent?.resources?.size ?: 0) > 0) || (feedDataModel.multipleContent == null))
                    ) {
                        if (feedDataModel.adminPost) {
                            view.visibility = View.VISIBLE
                            // The view is made visible even if the selected URL turns out null, in
                            // which case nothing is loaded into its background.
                            var url: String? = null

                            if (isHeader) {
                                url = labels[index].headerUrl
                            } else {
                                url = labels[index].footerUrl
                            }

                            if (url != null) {
                                val target = object : com.squareup.picasso.Target {
                                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                                        view.background = BitmapDrawable(view.context.resources, bitmap)
                                    }

                                    override fun onPrepareLoad(p0: Drawable?) {
                                    }

                                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                    }
                                }
                                // The view holds the target so it is not collected before the load ends.
                                view.tag = target
                                Picasso.get().load(url).into(target)
                            }
                        } else { // not admin post
                            view.visibility = View.GONE
                        }

                    } else { // no attachment / images
                        view.visibility = View.GONE
                    }
                } else { // no label with a header or footer image
                    view.visibility = View.GONE
                }
            }
        }
    }
}
