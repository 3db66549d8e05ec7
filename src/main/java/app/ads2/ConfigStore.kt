package app.ads2

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Image helper of the self-served ads: downloads a creative, then shows it.
 */
class ConfigStore {

    /**
     * Blocks until [url] is downloaded: a GifDrawable for a ".gif" url, a Bitmap otherwise. Call
     * off the main thread.
     */
    fun loadImage(context: Context, url: String?): Any =
        if (url?.contains(".gif") == true) {
            Glide.with(context).asGif().load(url).submit().get()
        } else {
            Glide.with(context).asBitmap().load(url).submit().get()
        }

    /**
     * Shows an image from [loadImage]; a GIF is started. Anything else leaves the view unchanged.
     */
    fun showImage(image: Any?, view: ImageView, isGif: Boolean) {
        if (isGif && image is GifDrawable) {
            view.setImageDrawable(image)
            image.start()
        } else if (image is Bitmap) {
            view.setImageBitmap(image)
        }
    }
}
