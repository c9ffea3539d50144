/*
 * Renders one page of a product carousel from a ProductLinesListModel. It shows a title, the
 * subtitle joined with the link text, a description with an optional bolded footnote, an image, an
 * HTML disclaimer and a list of description items. Taps on the primary and secondary actions go to
 * the presenter. initFragment binds views before filling them, because every later step reads the
 * view fields that bindViews sets. The divider lines depend on the page position relative to the
 * carousel size, and callers can also hide the left line through hideLeftLine.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.ProductLinesListModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import javax.inject.Inject

/*
    Product Carousel fragment
*/
class ProductCarouselFragment : BaseAddOnsFragment() {

    private var title: MFTextView? = null
    private var message: MFTextView? = null
    private var detailsText: MFTextView? = null
    private var termsLink: MFTextView? = null
    private var additionalLink: MFTextView? = null
    private var deviceImage: ImageView? = null
    /**
     * Publicly readable, assigned only from the "BASE_FRAGMENT" argument.
     */
    var productLinesModel: ProductLinesListModel? = null
        private set
    /**
     * getInt yields 0 for a missing key, so this is null only when the fragment has no arguments.
     */
    private var size: Int? = null
    private var position: Int? = null

    private var leftLine: View? = null
    private var rightLine: View? = null
    private var descItemContainer: LinearLayout? = null
    private var htmlMessage: MFWebView? = null

    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    /**
     * Instance keys shared by newInstance and loadFragmentArguments. newInstance reads them from
     * the fragment it just created.
     */
    private val SIZE = "size"
    private val POSITION = "pos"

    val sizeKey: String
        get() = SIZE

    val positionKey: String
        get() = POSITION

    override fun getLayout(): Int {
        return AppResources.Layout.addon_product_carousel
    }

    /**
     * Always an empty page type for carousel pages.
     */
    override fun getPageType(): String {
        return ""
    }

    /**
     * Views must be bound before content, links and description items, since those steps write
     * into the bound views.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        bindViews(rootView)
        bindContent()
        setupAdditionalLink()
        populateDescList()
    }

    override fun loadFragmentArguments() {
        // Model stored by newInstance under "BASE_FRAGMENT".
        productLinesModel = arguments?.getParcelable("BASE_FRAGMENT")
        size = arguments?.getInt(SIZE)
        position = arguments?.getInt(POSITION)
    }

    override fun injectFragment() {
        val injector = PanelInjectorLocator.getInjector(context!!.applicationContext)
        injector.inject(this)
    }

    private fun bindContent() {
        if (title != null) {
            title?.setText(productLinesModel?.getTitle())
        }
        // The link text is appended with no separator, e.g. "Stream more" + "Learn more" gives
        // "Stream moreLearn more". A null subtitle becomes "" only when link text is present.
        var descriptionText = productLinesModel?.getSubtitle()
        if (StringUtils.isNotEmpty(productLinesModel?.getLinkText())) {
            descriptionText = (descriptionText ?: "") + productLinesModel?.getLinkText()
        }
        if (message != null) {
            message?.setText(descriptionText)
        }
        // Any footnote switches detailsText to the bolded form. Otherwise the plain description is
        // shown.
        if (productLinesModel?.getFootnote() != null) {
            setBoldDescription()
        } else if (detailsText != null) {
            detailsText?.setText(productLinesModel?.getDescription())
        }
        // The image is shown and loaded only when a URL exists; otherwise it is removed from
        // layout.
        if (productLinesModel?.getImgURL() != null) {
            deviceImage?.visibility = View.VISIBLE
            context?.let { context ->
                AddOnsUtils.loadImage(context, deviceImage, productLinesModel?.getImgURL())
            }
        } else {
            deviceImage?.visibility = View.GONE
        }
        // The underlined primary-action title sends the model's primary action to the presenter.
        // The action is read again from the model at click time.
        if (productLinesModel?.getPrimaryAction() != null) {
            termsLink?.visibility = View.VISIBLE
            termsLink?.text = productLinesModel?.getPrimaryAction()?.title
            SpannableTextUtils.underlineText(termsLink, Color.BLACK, termsLink?.text.toString())
            termsLink?.setOnClickListener {
                if (presenter != null) {
                    presenter!!.executeAction(this@ProductCarouselFragment.productLinesModel?.getPrimaryAction())
                }
            }
        } else {
            termsLink?.visibility = View.GONE
        }
        // Example: with size 3, position 2 is last, so the right line is hidden and the left line
        // is untouched. Positions 0 and 1 show the right line and hide the left. A null size makes
        // the comparison false unless position is also null.
        if (position == size?.minus(1)) {
            rightLine?.visibility = View.GONE
        } else {
            rightLine?.visibility = View.VISIBLE
            leftLine?.visibility = View.GONE
        }
        // The disclaimer is rendered through MFWebView.linkText. Without a model or a disclaimer,
        // the view is removed from layout.
        if (htmlMessage != null && productLinesModel != null) {
            val disclaimer = productLinesModel?.getDisclaimer()
            if (disclaimer != null) {
                htmlMessage!!.visibility = View.VISIBLE
                htmlMessage!!.linkText(disclaimer, null)
            } else {
                htmlMessage!!.visibility = View.GONE
            }
        } else {
            htmlMessage?.visibility = View.GONE
        }
    }

    /**
     * All lookups use safe calls. A missing view or root leaves the field null, and later steps
     * skip it.
     */
    private fun bindViews(v: View?) {
        title = v?.findViewById(AppResources.Id.title)
        message = v?.findViewById(AppResources.Id.message)
        detailsText = v?.findViewById(AppResources.Id.tv_detailsmessage)
        additionalLink = v?.findViewById(AppResources.Id.tv_additionallink)
        termsLink = v?.findViewById(AppResources.Id.tv_addtandc)
        deviceImage = v?.findViewById(AppResources.Id.item_device_image)
        leftLine = v?.findViewById(AppResources.Id.horizontal_Leftline)
        rightLine = v?.findViewById(AppResources.Id.horizontal_Rightline)
        htmlMessage = v?.findViewById(AppResources.Id.tv_detailsHtmlmessage)
        descItemContainer = v?.findViewById(AppResources.Id.descItemList)
    }

    /**
     * Lets a holder of this fragment hide the left divider after initFragment has run.
     */
    fun hideLeftLine() {
        leftLine?.visibility = View.GONE
    }

    /**
     * Mirrors the primary-action handling in bindContent for the secondary action.
     */
    private fun setupAdditionalLink() {
        if (productLinesModel?.getSecondaryAction() != null) {
            additionalLink?.visibility = View.VISIBLE
            additionalLink?.text = productLinesModel?.getSecondaryAction()?.title
            SpannableTextUtils.underlineText(additionalLink, Color.BLACK, additionalLink?.text.toString())
            additionalLink?.setOnClickListener {
                if (presenter != null) {
                    presenter!!.executeAction(this@ProductCarouselFragment.productLinesModel?.getSecondaryAction())
                }
            }
        } else {
            additionalLink?.visibility = View.GONE
        }
    }

    private fun populateDescList() {
        if (productLinesModel != null && productLinesModel?.getDescItems() != null) {
            val descItems = productLinesModel?.getDescItems()
            // Each item is inflated with attachToRoot false and then added explicitly, so one row
            // is appended per item.
            for (item in descItems!!) {
                val descItemView = LayoutInflater.from(context)
                        .inflate(AppResources.Layout.addons_desc_list_item, descItemContainer, false)
                val title = descItemView?.findViewById(AppResources.Id.title) as MFTextView?
                val message: MFTextView? = descItemView?.findViewById(AppResources.Id.message)
                title?.setText(item?.title)
                message?.setText(item?.message)
                if (descItemContainer != null) {
                    descItemContainer?.addView(descItemView)
                }
            }
        }
        // The container is made visible even when no items were added.
        descItemContainer?.visibility = View.VISIBLE
    }

    /**
     * Example: description "Includes 5GB" (12 characters) with footnote "Limited offer" gives
     * "Includes 5GB Limited offer". fontLen is 13, so only the footnote is bold. With a null
     * description, fontLen is 1 and the text starts with a space.
     */
    private fun setBoldDescription() {
        val desc = (productLinesModel?.getDescription() ?: "") + " " + productLinesModel?.getFootnote()
        val fontLen = if (productLinesModel != null) (productLinesModel?.getDescription()?.length ?: 0) + 1 else null
        val word = SpannableStringBuilder(desc)
        word.setSpan(StyleSpan(BOLD), fontLen as Int, desc.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        detailsText?.setText(word)
    }

    companion object {
        /**
         * Packs the model, size and position into arguments for loadFragmentArguments to read
         * back.
         */
        fun newInstance(productLinesModel: ProductLinesListModel, size: Int, position: Int): ProductCarouselFragment {
            val fragment = ProductCarouselFragment()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", productLinesModel)
            args.putInt(fragment.sizeKey, size)
            args.putInt(fragment.positionKey, position)
            fragment.arguments = args
            return fragment
        }
    }
}
