/*
 * Inflates a fixed layout that holds a background image, a headline/body block and a button, binds
 * those views, and then styles each one from the model. applyStyle hands each part of the model to
 * the matching child's applyStyle and skips parts that are absent. Before styling the image, it
 * adds a pixel-height query parameter to the image URLs. Afterwards it indents the container and
 * sets its width to a share of the screen width. Every constructor inflates the layout first, so
 * the lateinit children exist before any styling or validator assignment.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.BgImageHeadlineBodyButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class BgImageHeadlineBodyButtonMoleculeView : LinearLayout, StyleApplier<BgImageHeadlineBodyButtonMoleculeModel>, ActionView {


    companion object {
        /**
         * Image height in dp; converted to pixels, it becomes the value of the hei parameter
         * appended to image URLs.
         */
        const val IMAGE_HEIGHT_DP = 320f
        const val NEW_PARAM = "?hei="
        const val ADDITIONAL_PARAM = "&hei="
    }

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

    private fun initView(context: Context, attrs: AttributeSet?) {
        inflateAndBindViews(context)

    }

    /**
     * The setter writes to the lateinit button, which every constructor has bound by the time this
     * can be assigned.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            button.atomicFormValidator = value;
        }


    private fun inflateAndBindViews(context: Context) {


        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bg_image_headline_body_button_molecule_layout, this, true)

        // Each id must exist in the inflated layout with a matching view type, or binding fails
        // during construction.
        headlineBody = findViewById(R.id.headline_body)
        button = findViewById(R.id.button)
        image = findViewById(R.id.background_image)
        container = findViewById(R.id.container)

    }

    lateinit var headlineBody: HeadlineBodyMoleculeView
        private set

    lateinit var button: ButtonAtomView
        private set


    lateinit var image: ImageAtomView
        private set

    lateinit var container: LinearLayout
        private set


    override fun applyStyle(model: BgImageHeadlineBodyButtonMoleculeModel) {
        applyCommonStyles(model)

        model.button?.let {
            button.applyStyle(it);
        }


        model.headlineBody?.let {
            headlineBody.applyStyle(it)
        }

        model.image?.let {
            // The model flag is cleared before this view rewrites the URLs itself.
            it.shouldAddParamsToUrl = false
            addHeightParamToImageUrls(it)
            image.applyStyle(it)
        }

        // Indents only the start edge, by 16 dp; the other sides are zero.
        container.setPaddingRelative(Utils.convertDIPToPixels(context, 16f).toInt(), 0, 0, 0)

        val screenWidth = context.resources.displayMetrics.widthPixels
        // A 1080 px phone screen gives (1080 × 0.66) = 712.8, truncated to 712 px; a 2048 px
        // tablet gives 1024 px.
        val multiplier = if (Utils.isTablet(context)) 0.5 else 0.66
        val finalWidth = (screenWidth * multiplier).toInt()
        // The width changes only if the container already has layout params.
        container.layoutParams?.width = finalWidth

    }

    /**
     * Mutates the model's URLs in place; a null model or null URL is skipped.
     */
    private fun addHeightParamToImageUrls(imageAtomModel: ImageAtomModel?) {


        // If this gives 960, a web URL with no query becomes URL?hei=960, and one with a query
        // becomes URL&hei=960.
        val height = Utils.convertDIPToPixels(context, IMAGE_HEIGHT_DP).toInt()

        imageAtomModel?.let {
            it.image?.let {imageUrl  ->
                if (Patterns.WEB_URL.matcher(imageUrl).matches() && !imageUrl.endsWith("hei=$height")) {
                    if (imageUrl.contains("?")) {
                        it.image = imageUrl + ADDITIONAL_PARAM + height
                    } else {
                        it.image = imageUrl + NEW_PARAM + height
                    }
                }
            }
        }


        // The fallback URL follows the same rule independently of the main URL.
        imageAtomModel?.let {
            it.fallbackImage?.let {fallbackUrl ->

                if (Patterns.WEB_URL.matcher(fallbackUrl).matches() && !fallbackUrl.endsWith("hei=$height")) {
                    if (fallbackUrl.contains("?")) {
                        it.fallbackImage = fallbackUrl + ADDITIONAL_PARAM + height
                    } else {
                        it.fallbackImage = fallbackUrl + NEW_PARAM + height
                    }
                }
            }
        }

    }

}
