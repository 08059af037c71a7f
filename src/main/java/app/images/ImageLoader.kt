package app.images

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Loads an entity's image, a path relative to the backend's base URL, into an ImageView.
 */
class ImageLoader(private val api: CoyoApiInterface) {

    fun load(url: String?, target: ImageView) {
        target.setImageDrawable(null)
        if (url == null) return
        api.image(url)
            .map { body -> body.use { BitmapFactory.decodeStream(it.byteStream()) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(target::setImageBitmap, Timber::e)
    }
}
