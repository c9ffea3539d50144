package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyCaretLinkImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView

/**
 * A view that shows an image with a [HeadlineBodyMoleculeView] and a [CaretLinkMoleculeView].
 *
 * * Use [HeadlineBodyCaretLinkImageMoleculeModel] to style this view.
 */
open class HeadlineBodyCaretLinkImageMoleculeView :
    LinearLayout,
    StyleApplier<HeadlineBodyCaretLinkImageMoleculeModel> {

    var headlineBody: HeadlineBodyMoleculeView? = null
        private set

    var image: ImageAtomView? = null
        private set

    var caretLink: CaretLinkMoleculeView? = null
        private set


    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Initialize common elements
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        inflateLayout(context)
    }

    /**
     * Method to pull the layout from the layout folder
     */
    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.headline_body_caret_link_image_molecule_layout, this, true)
        headlineBody = findViewById(R.id.headline_body)
        caretLink = findViewById(R.id.caret_link)
        image = findViewById(R.id.background_image)
    }

    /**
     * Method used to do Style configuration
     */
    override fun applyStyle(model: HeadlineBodyCaretLinkImageMoleculeModel) {
        // Common styles go on this container first. The children are then styled from their own
        // sub-models, and each missing sub-model leaves its child untouched.
        applyCommonStyles(model)
        model.caretLink?.let {
            caretLink?.applyStyle(it)
        }
        model.headlineBody?.let { headlineBody?.applyStyle(it) }
        // The image model is changed in place before it is handed to the image view. The view
        // therefore receives the flag already off and the URL already carrying the height.
        // Applying the same model again leaves a URL that already ends with it unchanged.
        model.image?.let {
            it.shouldAddParamsToUrl = false
            appendHeightParam(it)
            image?.applyStyle(it)
        }
        // Relative padding puts the 16 dp on the start side, so it flips for right-to-left
        // layouts.
        headlineBody?.setPaddingRelative(
            Utils.convertDIPToPixels(context, 16.0f).toInt(),
            0,
            0,
            0
        )
        caretLink?.setPaddingRelative(
            Utils.convertDIPToPixels(context, 16.0f).toInt(),
            0,
            0,
            0
        )
        // Text width is a share of the whole screen width, not of this view's parent. Tablets get
        // 50% and other devices 66%. On a 1080 px phone that gives 712.8, truncated to 712.
        val width = if (Utils.isTablet(context)) {
            context.resources.displayMetrics.widthPixels * 0.5
        } else {
            context.resources.displayMetrics.widthPixels * 0.66
        }
        // If a child has no layout params yet, the safe call skips it and its width is left
        // unchanged.
        headlineBody?.layoutParams?.width = width.toInt()
        caretLink?.layoutParams?.width = width.toInt()
    }

    /**
     * Appends the image height in pixels as a query parameter to web URLs
     */
    private fun appendHeightParam(imageAtomModel: ImageAtomModel?) {
        // Pixel height comes from IMAGE_HEIGHT_DP and the current screen density. The fractional
        // part is truncated.
        val height = Utils.convertDIPToPixels(context, IMAGE_HEIGHT_DP).toInt()

        // Adds the height in pixels only to strings that match Patterns.WEB_URL. Example: 320 dp
        // at density 2.0 is 640 px, so "img" becomes "img?hei=640" and "img?a=1" becomes
        // "img?a=1&hei=640".
        imageAtomModel?.image?.takeIf { Patterns.WEB_URL.matcher(it).matches() && !it.endsWith("hei=$height") }?.let {
            imageAtomModel.image = if (it.contains("?")) "$it$ADDITIONAL_PARAM$height"
            else "$it$NEW_PARAM$height"
        }
        imageAtomModel?.fallbackImage?.takeIf { Patterns.WEB_URL.matcher(it).matches() && !it.endsWith("hei=$height") }?.let {
            imageAtomModel.fallbackImage = if (it.contains("?")) "$it$ADDITIONAL_PARAM$height"
            else "$it$NEW_PARAM$height"
        }
    }

    companion object {
        const val IMAGE_HEIGHT_DP = 320f
        const val NEW_PARAM = "?hei="
        const val ADDITIONAL_PARAM = "&hei="
    }
}
