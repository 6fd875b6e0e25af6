/*
 * Wraps Glide loading of resource IDs, URLs, SVGs and other models into ImageViews or view
 * backgrounds. String URLs are split by suffix, so SVGs are decoded as pictures and other URLs
 * load normally. The third loadImage can first rewrite a String URL through parseImgUrl into a
 * sized, quality-tagged path. It then loads the result with one drawable serving as both
 * placeholder and error image.
 */
package com.dorvidor.beep.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvidor.beep.utils.svg.SvgSoftwareLayerSetter

object GlideUtils {

    /**
     * WIDTH sets the square dimension written into parsed URLs, scaled by dimScaleRatio.
     */
    private const val WIDTH = 500
    private const val HEIGHT = 500

    /**
     * load image
     */
    fun loadImage(context: Context, res: Int, imageView: ImageView) {
        Glide.with(context).load(res).apply(RequestOptions().fitCenter()).into(imageView)
    }

    /**
     * load image
     * if the url is not null or not empty
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (url == null) {
            return
        }
        // URLs ending in "svg" are decoded as PictureDrawable, with SvgSoftwareLayerSetter
        // attached as the request listener.
        if (url.endsWith("svg")) {
            context.let {
                Glide.with(it)
                    .`as`(PictureDrawable::class.java)
                    .listener(SvgSoftwareLayerSetter())
                    .load(url.ifEmpty { null })
                    .into(imageView)
            }
        } else {
            context.let {
                Glide.with(it)
                    .load(url.ifEmpty { null })
                    .into(imageView)
            }
        }
    }

    /**
     * load image
     */
    fun loadImage(context: Context?, url: Any?, imageView: ImageView?, error: Int, needParse: Boolean = true) {
        // With needParse false a String URL is loaded as given; non-String models are returned
        // unchanged by parseImgUrl either way.
        val v = if (needParse) parseImgUrl(url) else url
        Glide.with(context!!)
            .load(v)
            .apply(RequestOptions().error(error).placeholder(error))
            .into(imageView!!)
    }

    /**
     * parse image url
     * @param url the url
     * @param dimScaleRatio scale ratio
     * @param quality quality
     * @param scaleType scale type
     * @return the parsed url
     */
    private fun parseImgUrl(url: Any?, dimScaleRatio: Float = 1f, quality: Int = 85, scaleType: String = "outside"): Any? {
        if (url is String) {
            if (url.isEmpty()) {
                return null
            }
            // Inserts size, quality and scale segments before the last path segment: with defaults
            // "img/a.png" gets dim 500 and becomes "img/500x500/85/outside/a.png".
            val i = url.lastIndexOf("/")
            val path = url.substring(0, i)
            val filename = url.substring(i + 1)
            val dim = (WIDTH * dimScaleRatio).toInt()
            return "$path/${dim}x${dim}/$quality/$scaleType/$filename"
        } else {
            return  url
        }
    }

    /**
     * load image to background
     */
    fun LoadImgToBackground(context: Context, img: Any?, view: View) {
        // The loaded drawable is set as the view's background once ready, instead of going into an
        // ImageView.
        Glide.with(context).load(img).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }
        })
    }
}
