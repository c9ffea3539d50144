/*
 * Loads images for atomic views. Web bitmaps and GIFs go through Glide; local drawables are looked
 * up by resource name and fall back to the atomic_imageload_error drawable. It also checks strings
 * against Android's web URL pattern and turns drawables into bitmaps. The Glide targets ignore the
 * loaded resource, so web results reach callers only through the RequestListener they pass in.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.VectorDrawable
import android.util.Patterns
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cybemex.hss.myverizon.atomic.R
import java.util.Locale

/**
 * FileName: ImageUtils
 **/

object ImageUtils {
    @JvmStatic
    fun loadBitmapFromWeb(context: Context, imageURI: String, requestListener: RequestListener<Bitmap>) {
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, so a
        // repeat load of the same URI can skip the network.
        Glide.with(context)
            .asBitmap()
            .load(imageURI)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(requestListener)
            .into(object : SimpleTarget<Bitmap>() {
                // The body is empty on purpose. The bitmap is handed over only through
                // requestListener, and nothing is bound to a view.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {}
            })
    }

    @JvmStatic
    fun loadGifFromWeb(context: Context, imageURI: String, listener: RequestListener<GifDrawable>) {
        Glide.with(context)
            .asGif()
            .load(imageURI)
            .listener(listener)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<GifDrawable>() {
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {}
            })
    }

    @JvmStatic
    fun loadBitmapFromLocal(context: Context, resource: String): Bitmap? {
        // The name is lowercased with Locale.US, so "MyIcon" finds my_icon-style lowercase
        // resource names whatever the device locale. The type name comes from R.string.drawable.
        val identifier = context.resources?.getIdentifier(resource.lowercase(Locale.US),
            context.getString(R.string.drawable), context.packageName)
        // getIdentifier returns 0 when no resource matches, and that case decodes the error image
        // instead. decodeResource returns null when the resource cannot be decoded as a bitmap.
        return if (identifier != 0) {
            BitmapFactory.decodeResource(context.resources, identifier!!)
        } else {
            BitmapFactory.decodeResource(context.resources, R.drawable.atomic_imageload_error)
        }
    }

    @JvmStatic
    fun isValidURL(imageURL: String): Boolean {
        return Patterns.WEB_URL.matcher(imageURL).matches()
    }

    /**
     * Looks up the drawable resource with the given name.
     * Returns the error image if not found.
     */
    fun loadImageFromLocal(context: Context, image: String): Int {
        // This uses the fully qualified "package:drawable/name" form, so the type and package
        // arguments are null. Unlike loadBitmapFromLocal, the name is not lowercased, so its case
        // must match exactly.
        val identifier: Int = context.resources.getIdentifier("${context.packageName}:drawable/$image", null, null)
        val errorImageIdentifier: Int =
            context.resources.getIdentifier("${context.packageName}:drawable/atomic_imageload_error", null, null)
        // For example, a missing "foo" gives 0, so the error drawable's id is returned. The caller
        // gets a resource id here, not a bitmap.
        return if (identifier == 0) errorImageIdentifier else identifier
    }

    fun getBitmap(drawable: Drawable): Bitmap? {

        // createBitmap throws when the intrinsic width or height is not positive, as with a
        // GradientDrawable that has no set size and reports -1. The catch turns that into null.
        return try {
            val bitmap: Bitmap?
            when (drawable) {
                is VectorDrawable, is LayerDrawable, is NinePatchDrawable, is GradientDrawable -> {
                    val canvas = Canvas()
                    bitmap =
                        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    canvas.setBitmap(bitmap)
                    // The drawable renders only inside its bounds, so without this step the bitmap
                    // would stay blank.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    drawable.draw(canvas)
                    bitmap
                }
                is BitmapDrawable -> drawable.getBitmap()
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

}
