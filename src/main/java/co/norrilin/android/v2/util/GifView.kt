package co.norrilin.android.v2.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * Image view that plays an animated GIF from a file path; Glide decodes and animates it.
 */
class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setGifResource(path: String) {
        Glide.with(this).asGif().load(File(path)).into(this)
    }
}
