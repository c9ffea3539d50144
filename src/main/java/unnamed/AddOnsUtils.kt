/*
 * Helpers for add-on screens that fill text views, color and tint views from hex codes, build
 * image CDN query strings and load images. Image loading takes two paths: loadImage goes through
 * the shared Volley ImageLoader held by AddonsImageLoaderHandler, while setImageToImageView and
 * loadImageWithProgress first classify the string with getMFImageType and then either fetch a URL
 * with Glide or resolve a local drawable by name. The nested listener classes apply the bitmap or
 * the error drawable, and hide a progress bar once Glide finishes either way. The object keeps no
 * mutable state of its own.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.material.MaterialProgressBar
import com.cybemex.android.component.ui.utils.DrawableUtils
import java.util.regex.Pattern

object AddOnsUtils {

    private val TAG = AddOnsUtils::class.java.simpleName

    /**
     * Blank content hides the view as GONE, so it takes no layout space instead of showing empty
     * text; a null view is ignored.
     */
    fun setTextOrHide(tv: MFTextView?, content: String?) {
        tv ?: return
        if (StringUtils2.isBlank(content)) {
            tv.visibility = View.GONE
        } else {
            tv.text = content
            tv.visibility = View.VISIBLE
        }
    }

    fun buildImageUrl(cdnUrl: String?, width: Int, height: Int): String? {
        if (StringUtils2.isEmpty(cdnUrl)) {
            return null
        }

        val sb = StringBuilder(cdnUrl!!)

        // FORMAT
        if (sb.indexOf("?") == -1) {
            sb.append("?fmt=png-alpha")
        }

        // WIDTH
        if (width > 0 && sb.indexOf("&wid=") == -1) {
            sb.append("&wid=").append(width)
        }

        // HEIGHT
        if (height > 0 && sb.indexOf("&hei=") == -1) {
            sb.append("&hei=").append(height)
        }
        return sb.toString()
    }

    /**
     * Follows the same rules as buildImageUrl, with the given format taking the place of png-alpha
     * when the URL has no '?'.
     */
    fun buildImageUrlWithFormat(cdnUrl: String?, width: Int, height: Int, format: String?): String? {
        if (StringUtils2.isEmpty(cdnUrl)) {
            return null
        }

        val sb = StringBuilder(cdnUrl!!)

        // FORMAT
        if (sb.indexOf("?") == -1) {
            sb.append("?fmt=$format")
        }

        // WIDTH
        if (width > 0 && sb.indexOf("&wid=") == -1) {
            sb.append("&wid=").append(width)
        }

        // HEIGHT
        if (height > 0 && sb.indexOf("&hei=") == -1) {
            sb.append("&hei=").append(height)
        }
        return sb.toString()
    }

    /**
     * The view is made visible before the asynchronous request so the listener's bitmap can show;
     * an empty URI sets the error drawable without making any request.
     */
    fun loadImage(context: Context, view: ImageView?, imageUri: String?) {
        view ?: return
        if (StringUtils2.isNotEmpty(imageUri)) {
            val imageLoader = AddonsImageLoaderHandler.getInstance(context).imageLoader
            view.visibility = View.VISIBLE
            imageLoader.get(imageUri, ImageResponseListener(view))
        } else {
            view.setImageResource(R.drawable.mf_imageload_error)
        }

    }

    fun setTextColorFromCode(view: MFTextView?, colorText: String) {
        if (view != null && isValidColorCode(colorText)) {
            val color = ColorCodeValidator.getColor(colorText, view.context)
            view.setTextColor(color)
        }
    }

    /**
     * Accepts only '#' followed by exactly three or six hex digits, such as "#FFF" or "#A1B2C3";
     * an eight-digit value with alpha such as "#80FFFFFF" is rejected, and so is a blank string.
     */
    fun isValidColorCode(colorCode: String): Boolean {
        return if (StringUtils2.isBlank(colorCode)) {
            false
        } else Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})\$").matcher(colorCode).matches()

    }

    /**
     * SRC_ATOP paints the color only over the image's opaque pixels and keeps its transparency; an
     * invalid code leaves the image untouched.
     */
    fun tintImage(view: ImageView?, caretColor: String) {
        if (view != null && isValidColorCode(caretColor)) {
            val color = ColorCodeValidator.getColor(caretColor, view.context)
            view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Screen width in pixels minus the margin on both sides, for example 1080 px wide with a 24 px
     * margin gives 1032. A null context gives 0.
     */
    fun getContentWidth(context: Context?): Long {
        context ?: return 0
        val displayMetrics = context.resources.displayMetrics
        val margin = context.resources.getDimensionPixelOffset(R.dimen.view_margin_eight_dp)
        return displayMetrics.widthPixels - margin * 2.toLong()
    }

    /**
     * A null view or empty URI does nothing; a URL goes to Glide with the error drawable as
     * placeholder, and any other string is looked up as a drawable resource name.
     */
    fun setImageToImageView(imageView: ImageView?, imageUri: String?) {

        if (imageUri.isNullOrEmpty() || imageView == null)
            return

        val imageType = AddOnsUtils.getMFImageType(imageUri)
        if (imageType == 1001) {
            // remote URL
            Glide.with(imageView.context)
                .load(imageUri)
                .placeholder(R.drawable.mf_imageload_error)
                .into(imageView)
        } else if (imageType == 1002) {
            // local drawable name
            imageView.setImageResource(
                DrawableUtils.getResourceId(
                    imageView.context, imageUri
                )
            )
        }
    }

    /**
     * The progress bar is shown only for remote loads and is hidden by
     * ProgressHidingRequestListener on success or failure; local drawables are set at once without
     * touching the bar.
     */
    fun loadImageWithProgress(
        imageView: ImageView, imageUri: String, bar: MaterialProgressBar?

    ) {
        if (imageUri.isNullOrEmpty())
            return
        val imageType = AddOnsUtils.getMFImageType(imageUri)
        if (imageType == 1001) {
            // remote URL
            if (bar != null) {
                bar.visibility = View.VISIBLE
            }
            Glide.with(imageView.context)
                .load(imageUri)
                .listener(ProgressHidingRequestListener(bar))
                .error(R.drawable.mf_imageload_error)
                .into(imageView)
        } else if (imageType == 1002) {
            // local drawable name
            imageView.setImageResource(
                DrawableUtils.getResourceId(
                    imageView.context, imageUri
                )
            )
        }
    }

    /**
     * Returns 1001 for a remote URL and 1002 for anything else, and throws
     * IllegalArgumentException on null or empty input, so both callers check for emptiness first.
     */
    fun getMFImageType(imageUri: String?): Int {
        if (imageUri == null || TextUtils.isEmpty(imageUri)) {
            throw IllegalArgumentException(" Image Uri is empty from server. Should be either URL or local imageName")
        }
        // an http(s) URL loads from the network, anything else is a local drawable name
        if (imageUri.lowercase().contains("http://") || imageUri.lowercase().contains("https://")) {
            return 1001
        } else {
            return 1002
        }
    }

    /**
     * The query starts with "?&" and the width is rounded, for example 120.6f gives
     * "?&fmt=png-alpha&wid=121".
     */
    fun buildWidthQuery(width: Float): String {
        return "?&fmt=png-alpha&wid=" + Math.round(width)
    }

    /**
     * Multiplies by the screen density and rounds, for example 10 dp at density 2.75 gives 28 px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.applicationContext.resources.displayMetrics
        return Math.round(dp * displayMetrics.density)
    }

    /**
     * Matches an optional minus, digits and an optional decimal part; null, "1e3" and ".5" all
     * fail.
     */
    private fun isNumeric(str: String?): Boolean {
        return str?.matches(Regex("-?\\d+(\\.\\d+)?")) ?: false
    }

    /**
     * Non-numeric input yields 0 and numeric input is rounded, for example "42.6" gives 43 and
     * "-2.5" gives -2.
     */
    fun progressValue(value: String?): Int {
        return if (!isNumeric(value))
            0
        else Math.round(value!!.toFloat())
    }

    /**
     * The bold span covers exactly the prefix characters: for "Total: " and "5" it runs from 0 to
     * 7 and the "5" stays normal. EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is
     * inserted at its edges.
     */
    fun setBoldPrefixText(prefix: String?, text: String?, textView: MFTextView) {
        val inputText = prefix + text
        val builder = SpannableStringBuilder(inputText)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val endIndex = prefix!!.length
        builder.setSpan(boldSpan, 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    internal class ImageResponseListener(private val view: ImageView) : ImageLoader.ImageListener {

        /**
         * Volley can call this first with a null bitmap when the image is not cached; the check
         * keeps the current image until the real bitmap arrives.
         */
        override fun onResponse(response: ImageLoader.ImageContainer, isImmediate: Boolean) {
            if (response.bitmap != null) {
                view.setImageBitmap(response.bitmap)
            }
        }

        override fun onErrorResponse(error: VolleyError) {
            view.setImageResource(R.drawable.mf_imageload_error)
        }
    }

    /**
     * Both callbacks return false, so Glide still applies the loaded image or the error drawable
     * itself; this listener only hides the bar.
     */
    internal class ProgressHidingRequestListener(val bar: MaterialProgressBar?) :
        RequestListener<Drawable?> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean {
            if (bar != null) {
                bar.visibility = View.GONE
            }
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            if (bar != null) {
                bar.visibility = View.GONE
            }
            return false
        }
    }
}
