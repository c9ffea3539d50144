/*
 * Loads an image into a view, either from a URL through Glide or from a drawable resource name. It
 * retries once with the model's fallback image and then shows an error drawable. loadImage picks
 * the source, the URL or resource loaders fetch it, applyDrawable rounds and installs it, and
 * every failure path goes through retryLoad. The loadFailed and imageURL fields carry state from
 * the first attempt to the retry, which may start from a Glide callback.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.utils.ImageUtils
import com.cybemex.hss.myverizon.atomic.utils.Utils
import java.net.URL
import kotlin.math.roundToInt
import unnamed.ResourceUtils2
import unnamed.ResourceUtils
import unnamed.RoundedBitmapDrawableFactory

class ImageAtomViewUtil {
    /**
     * True while a fallback retry is still pending for the current model. loadImage sets it and
     * retryLoad reads it.
     */
    private var loadFailed = false
    private val scaleType = ImageView.ScaleType.FIT_CENTER
    /**
     * Source being loaded, either a URL or a drawable resource name. Comparing it with model.image
     * tells the first attempt from the retry.
     */
    private var imageURL: String = ""
    private val gifFormat = "gif"

    companion object {
        /**
         * Matches the zero that Resources.getIdentifier returns when no resource is found.
         */
        const val RESOURCE_NOT_FOUND = 0
        const val NEW_PARAM = "?"
        const val ADDITIONAL_PARAM = "&"
        const val WIDTH_PARAM = "wid="
        const val HEIGHT_PARAM = "hei="
        const val FORMAT_PARAM = "fmt="
    }

    fun loadImage(view: View, model: ImageAtomModel) {
        // A fallback retry is allowed only on the first attempt with the main image
        loadFailed = when {
            // On a first call that has both an image and a fallback, loadFailed becomes true. On
            // the retry it was already true, so it drops to false, and a second failure shows the
            // error drawable.
            !loadFailed && model.image != null -> model.fallbackImage != null
            else -> false
        }

        // On the first call, imageURL still holds its initial value and differs from model.image,
        // so the main image is chosen. On the retry, imageURL already equals model.image, so the
        // fallback is chosen. With no main image, the fallback is used at once.
        imageURL = if(imageURL != model.image && model.image != null) model.image!!
            else if(imageURL != model.image && model.image != null) ""
            else if(model.fallbackImage != null) model.fallbackImage!!
            else ""

        if (ImageUtils.isValidURL(imageURL)) {
            loadWithUrlParams(view, model)
        } else {
            loadDrawableResource(view, imageURL, model)
        }
    }

    private fun loadWithUrlParams(view: View, model: ImageAtomModel) {
        var url = imageURL
        // Query parameters are added only when the model asks for them and sets at least one of
        // width, height or imageFormat.
        if (model.shouldAddParamsToUrl && hasUrlParams(model)) {
            url = appendUrlParams(view.context, model, StringBuffer(url))
        }
        if (model.imageFormat == gifFormat) {
            loadGifUrl(view, model, url)
        } else {
            loadBitmapUrl(view, model, url)
        }
    }

    private fun hasUrlParams(model: ImageAtomModel): Boolean {
        return model.width != null || model.height != null || model.imageFormat != null
    }

    private fun appendUrlParams(context: Context?, model: ImageAtomModel, urlBuilder: StringBuffer):
    String {
        // Appends hei, wid and fmt in that order, with sizes converted from dp and rounded to
        // whole pixels. With no context, the URL is returned unchanged. For example, a base URL
        // with no query, a height whose conversion gives 96.0, and format png becomes
        // base?hei=96&fmt=png.
        context?.let {
            model.height?.let { height ->
                urlBuilder.append(querySeparator(urlBuilder))
                urlBuilder.append(HEIGHT_PARAM)
                urlBuilder.append(Utils.convertDIPToPixels(context, height).roundToInt())
            }
            model.width?.let { width ->
                urlBuilder.append(querySeparator(urlBuilder))
                urlBuilder.append(WIDTH_PARAM)
                urlBuilder.append(Utils.convertDIPToPixels(context, width).roundToInt())
            }
            model.imageFormat?.let { imageFormat ->
                urlBuilder.append(querySeparator(urlBuilder))
                urlBuilder.append(FORMAT_PARAM)
                urlBuilder.append(imageFormat)
            }
        }
        return urlBuilder.toString()
    }

    private fun querySeparator(urlBuilder: StringBuffer): String {
        // Parses the URL built so far. The first parameter therefore gets ? unless the base
        // already had a query, and every later parameter gets &.
        val url = URL(urlBuilder.toString())
        return if (url.query == null) {
            NEW_PARAM
        } else {
            ADDITIONAL_PARAM
        }
    }

    private fun loadDrawableResource(view: View, imageName: String, model: ImageAtomModel) {
        // Looks the name up in the app package as a resource of the type named by
        // R.string.drawable. A null context yields a null id, which is handled like not found.
        val resId: Int? = view.context?.resources?.getIdentifier(
            imageName,
            view.context?.getString(R.string.drawable),
            view.context.packageName
        )

        if (resId != null && resId != RESOURCE_NOT_FOUND) {
            try {
                applyDrawable(view, ResourceUtils2.getDrawable(view.context, resId), model)
            } catch (e: Exception) {
                retryLoad(view, model)
            }
        } else {
            retryLoad(view, model)
        }
    }

    private fun applyDrawable(
        view: View,
        drawable: Drawable?,
        model: ImageAtomModel
    ) {
        var drawableToSet = drawable
        val backgroundColor = model.commonPropModel.backgroundColor

        // When a bitmap can be obtained and cornerRadius is set, the drawable is replaced by an
        // anti-aliased rounded bitmap drawable, with the radius converted from dp to pixels.
        // Otherwise the drawable is used as given.
        drawableToSet?.let {
            ImageUtils.getBitmap(it)?.let { bitmap ->
                val res = view.context?.resources
                model.cornerRadius?.let { cornerRadius ->
                    res?.let { res ->
                        RoundedBitmapDrawableFactory.create(res, bitmap).apply {
                            drawableToSet = this.apply {
                                setAntiAlias(true)
                                this.cornerRadius = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    cornerRadius, res.displayMetrics
                                )
                            }
                        }
                    }
                }
            }
        }
        // An ImageAtomView shows the drawable as its image, with the background color set first
        // behind it. Any other view gets the drawable as its background.
        when (view) {
            is ImageAtomView -> {
                backgroundColor?.let { setImageBackgroundColor(view, it, model) }
                view.setImageDrawable(drawableToSet)
            }
            else -> {
                view.background = drawableToSet
            }
        }
    }

    private fun showErrorDrawable(view: View, model: ImageAtomModel) {
        val errorDrawable = ResourceUtils.getDrawable(view.context, R.drawable.atomic_imageload_error)
        val backgroundColor = model.commonPropModel.backgroundColor

        when (view) {
            is ImageAtomView -> {
                view.scaleType = scaleType
                // The let yields Unit, which is non-null, so the error drawable is set only when
                // there is no background color.
                backgroundColor?.let { setImageBackgroundColor(view, it, model) }
                    ?: view.setImageDrawable(errorDrawable)
            }
            else -> {
                if (backgroundColor != null) {
                    setImageBackgroundColor(view, backgroundColor, model)
                } else {
                    view.background = errorDrawable
                }
            }
        }
    }

    private fun loadBitmapUrl(
        view: View,
        model: ImageAtomModel,
        url: String
    ) {
        // Disk caching covers both source and transformed data. Any load failure goes to
        // retryLoad.
        Glide.with(view.context)
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val drawable: Drawable = BitmapDrawable(view.resources, resource)
                    applyDrawable(view, drawable, model)
                    // The URL becomes the tag only when the view has none, so an existing tag is
                    // never overwritten.
                    if (view.tag == null) {
                        view.tag = url
                    }
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    retryLoad(view, model)
                }
            })
    }

    private fun loadGifUrl(
        view: View,
        model: ImageAtomModel,
        url: String
    ) {
        Glide.with(view.context)
            .asGif()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<GifDrawable?>() {
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable?>?) {
                    resource.start()
                    applyDrawable(view, resource, model)
                    if (view.tag == null) {
                        view.tag = url
                    }
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    retryLoad(view, model)
                }
            })
    }

    // Tries the fallback image once, otherwise shows the error drawable
    private fun retryLoad(view: View, model: ImageAtomModel) {
        // loadImage turns loadFailed back to false and switches to the fallback, so at most one
        // retry happens before the error drawable.
        if (loadFailed) {
            loadImage(view, model)
        } else {
            showErrorDrawable(view, model)
        }
    }

    fun setImageBackgroundColor(view: View, backgroundColor: String, model: ImageAtomModel) {
        // mutate gives this view its own drawable state, so recoloring does not affect other views
        // using the same resource. The cast requires round_corners_background to inflate to a
        // GradientDrawable.
        view.background = view.context.getDrawable(R.drawable.round_corners_background)?.mutate()
        val background: GradientDrawable = view.background as GradientDrawable
        val color = Utils.getColor(
            view.context,
            backgroundColor, ResourceUtils.getColor(view.context,R.color.transparent)
        )
        background.setColor(ColorStateList.valueOf(color))
        // The radius is in dp and converted to pixels. Without it, the radius from the resource is
        // left unchanged.
        model.cornerRadius?.let { cornerRadius ->
            background.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadius,
                view.resources?.displayMetrics
            )
        }
    }
}
