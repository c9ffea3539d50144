/*
 * Binds each feature of a package model to a row with a price title, description, optional links,
 * eyebrow and status texts, a highlight code and a circular radio box. Rows index straight into
 * verizonPackage.features. Link taps go to the presenter's executeAction. A radio tap writes the
 * new selection into the package model, calls both listener methods and rebinds every row, so the
 * model is the only place selection lives.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.CircleRadioBox
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.Feature
import com.cybemex.mobilefirst.addons.models.VerizonPackage
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import java.util.regex.Pattern

class PackageSelectionAdapter(val packageSelectionListener:PackageSelectionListener, val verizonPackagesPresenter: AddOnsCategoryPresenter, private val linkColor:Int, val verizonPackage: VerizonPackage, private val context: Context?) : MFRecyclerAdapter() {

    /**
     * Placed between the price text and the feature name in the title line.
     */
    private val separator = " - "

    /**
     * Prefixed to the title text to form the radio box's content description.
     */
    private val RADIO_BUTTON_SELECTED = "Radio button selected"

    private val RADIO_BUTTON_UNSELECTED = "Radio button unselected"

    /**
     * Accepts a hash followed by exactly six or three hex digits, e.g. #1A2B3C or #abc, while
     * #1A2B fails.
     */
    private val COLOR_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})\$"

    /**
     * onPackageSelected gets the tapped feature's discount flag and its new selection, and
     * onSelectionsChanged follows it on every tap.
     */
    interface PackageSelectionListener {
        fun onPackageSelected(discountsApplied: Boolean, isSelected: Boolean?)
        fun onSelectionsChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.mf_item_list_eye_brow_checkbox, parent, false)
        item.setBackgroundColor(ResourceUtils.getColor(parent.context, R.color.white))
        return PackageViewHolder(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        var packageViewHolder = holder as PackageViewHolder



        // The row position is used directly as the index into features.
        val feature = verizonPackage.features?.get(position)

        val detailPackage = feature?.detailPackageAction
        val highlightAction = feature?.secondaryAction
        val linkAction = feature?.linkAction

        // Price and unit are joined with no space, then the subtitle is appended, e.g. price 10,
        // unit /mo and an empty subtitle give 10/mo.
        var price = feature?.price + if (TextUtils.isEmpty(feature?.priceUnit)) "" else feature?.priceUnit

        if(StringUtils.hasText(feature?.subtitle))
            price += feature?.subtitle

        bindPriceLabel(packageViewHolder.packageNameView,price,feature)

        // The link reads as the prefix followed by the link title in the style-guide blue, and a
        // tap runs the link action.
        if (linkAction != null) {
            with(packageViewHolder){
                promoDetailsLinkView.visibility = View.VISIBLE
                promoDetailsLinkView.text = feature?.linkAction?.titlePrefix
                SpannableTextUtils.appendLinkAtEnd(promoDetailsLinkView, feature?.linkAction?.title, ResourceUtils.getColor(context!!, R.color.mf_styleguide_blue),
                        object :SpannableTextUtils.ClickableLinkCallback{
                            override fun onClick() {
                                verizonPackagesPresenter?.executeAction(feature?.linkAction)
                            }
                        })
            }
        } else {
            packageViewHolder.promoDetailsLinkView.visibility = View.GONE
        }

        // Assigned on every bind, so the detail link appended further down starts from fresh
        // description text.
        packageViewHolder.descriptionView.text = feature?.description

        //surface Eyebrow Text
        if (StringUtils.hasText(feature?.detail)) {
            packageViewHolder.eyebrowView?.text = feature?.detail
            packageViewHolder.eyebrowView?.visibility = View.VISIBLE
        }else{
            packageViewHolder.eyebrowView?.visibility = View.GONE
        }

        if(!TextUtils.isEmpty(feature?.priceSuffix)){
            with(packageViewHolder.statusView){
                text = feature?.priceSuffix
                visibility = View.VISIBLE
                // expanded must be non-null whenever priceSuffix is set, or the !! throws.
                // Expanded features show the suffix in bold, others in the regular cut. The view
                // keeps the font set here and applies it again when the row is attached.
                if(feature?.expanded!!)
                    setMFTypefaceDyamically("fonts/NHaasGroteskDSStd-75Bd.otf")
                else
                    setMFTypefaceDyamically("fonts/NHaasGroteskDSStd-55Rg.otf")
            }
        } else {
            packageViewHolder.statusView.visibility = View.GONE
        }

        if (detailPackage != null) {
            // Uses the constructor's linkColor, unlike the promo link above, which takes its
            // colour from resources.
            SpannableTextUtils.appendLinkAtTextEnd(packageViewHolder.descriptionView, detailPackage.title, linkColor, false, object : SpannableTextUtils.ClickableLinkCallback {
                override fun onClick() {
                    verizonPackagesPresenter.executeAction(detailPackage)
                }

            })
        }

        if (highlightAction != null) {
            // Emptied first so the appended link does not follow text left from an earlier bind of
            // this reused holder.
            packageViewHolder.highlightLinkView?.text = ""
            SpannableTextUtils.appendLinkAtTextEnd(packageViewHolder.highlightLinkView, highlightAction.title, linkColor, false, object : SpannableTextUtils.ClickableLinkCallback {
                override fun onClick() {
                    verizonPackagesPresenter.executeAction(highlightAction)
                }
            })
            packageViewHolder.highlightLinkView?.visibility = View.VISIBLE
        } else {
            packageViewHolder.highlightLinkView?.visibility = View.GONE
        }

        // A null isSelected leaves the box as it was, possibly from the row this holder showed
        // before.
        feature?.isSelected?.let { packageViewHolder.circleCheckBox.isChecked = it }

        // When the visible flag is false, the box is disabled, unchecked and unclickable inside a
        // half-transparent container. When it is true, the box is re-enabled and made opaque, but
        // its checked state comes only from isSelected.
        if (!feature?.visible!!) {
            feature.visible?.let { packageViewHolder.circleCheckBox.isEnabled = it }
            feature.visible?.let { packageViewHolder.circleCheckBox.isChecked = it }
            feature.visible?.let { packageViewHolder.circleCheckBox.isClickable = it }
            packageViewHolder.checkboxContainer.alpha = 0.5f
        } else {
            packageViewHolder.circleCheckBox.isEnabled = true
            packageViewHolder.circleCheckBox.isClickable = true
            packageViewHolder.checkboxContainer.alpha = 1f
        }

        // Must come after the visibility block, which can uncheck the box, so the spoken state
        // matches what is drawn.
        packageViewHolder.circleCheckBox.contentDescription = buildContentDescription(packageViewHolder.packageNameView.text, packageViewHolder.circleCheckBox.isChecked)

        //surface highlight message
        val code = feature?.code
        // The code is shown as a highlight message. Its colour changes only when extra holds a
        // valid hex colour; otherwise the view keeps its current text colour.
        if(packageViewHolder.highlightMessageView != null) {
            if(code != null) {
                packageViewHolder.highlightMessageView!!.visibility = View.VISIBLE
                packageViewHolder.highlightMessageView!!.text = code
                val hexColor = feature?.extra
                if (isValidColorCode(hexColor))
                    packageViewHolder.highlightMessageView!!.setTextColor(Color.parseColor(toParsableColor(hexColor)))
            }else{
                packageViewHolder.highlightMessageView!!.visibility = View.GONE
            }
        }

    }

    /**
     * Widens a three-digit colour by doubling each digit, e.g. #abc becomes #aabbcc, so that
     * Color.parseColor, which takes six or eight digits, can read it. Any other value is returned
     * unchanged.
     */
    private fun toParsableColor(hexColor: String?): String? {
        if (hexColor != null && hexColor.length == 4)
            return "#" + hexColor.substring(1).map { "$it$it" }.joinToString("")
        return hexColor
    }

    fun isValidColorCode(colorCode: String?) : Boolean {
        if(StringUtils.isBlank(colorCode))
            return false

        val pattern = Pattern.compile(COLOR_PATTERN)
        val matcher = pattern.matcher(colorCode)
        return matcher.matches()
    }

    /**
     * Fills the package name view with the price and the name of the feature
     */
    private fun bindPriceLabel(packageNameView: MFTextView, price: String, feature: Feature?){
        // The first branch uses the already composed price. If that is empty but feature.price is
        // not, the title is rebuilt from price and unit. With no price the name alone is shown,
        // and with no name either the view is hidden.
        val isPriceEmpty = TextUtils.isEmpty(price)
        packageNameView.visibility = View.VISIBLE
        if(!isPriceEmpty && !TextUtils.isEmpty(feature?.price)){
            packageNameView.text = price + separator + feature?.name
        }else if(!TextUtils.isEmpty(feature?.price)) {
            packageNameView.text = feature?.price + (if(TextUtils.isEmpty(feature?.priceUnit)) "" else feature?.priceUnit) + separator + feature?.name
        }else if(!TextUtils.isEmpty(feature?.name)){
            packageNameView.text = feature?.name
        } else {
            packageNameView.visibility = View.GONE
        }
    }

    private fun buildContentDescription(packageName: CharSequence, checked: Boolean): CharSequence {
        val checkStatus = if (checked) RADIO_BUTTON_SELECTED else RADIO_BUTTON_UNSELECTED
        return checkStatus + packageName
    }


    /**
     * Null features means an empty list rather than an error.
     */
    override fun getItemCount(): Int {
        return if(verizonPackage.features != null) verizonPackage.features?.size as Int else 0
    }

    /**
     * Inner, so its click handler can reach the adapter's package model, listener and
     * notifyDataSetChanged.
     */
    inner class PackageViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        override fun onClick(v: View) {
            toggleSelection()
        }

        val packageNameView: MFTextView = view.findViewById<View>(R.id.text_title) as MFTextView
        val descriptionView: MFTextView = view.findViewById<View>(R.id.text_message) as MFTextView
        val promoDetailsLinkView: MFTextView = view.findViewById<View>(R.id.promoDetailsLink) as MFTextView
        val statusView: MFTextView = view.findViewById<View>(R.id.text_status) as MFTextView
        val eyebrowView: MFTextView? = view.findViewById<View>(R.id.text_eyebrow) as MFTextView
        val highlightMessageView:MFTextView? = view.findViewById<View>(R.id.text_highlightmessage) as MFTextView
        val highlightLinkView: MFTextView? = view.findViewById<View>(R.id.text_highlightlink) as MFTextView
        val circleCheckBox: CircleRadioBox = view.findViewById<View>(R.id.circle_checkbox) as CircleRadioBox
        val checkboxContainer: LinearLayout = view.findViewById<View>(R.id.circle_checkbox_container) as LinearLayout

        /**
         * Runs on each radio tap. The model's current selection is cleared, then the tapped
         * position is set to the opposite of the box's checked state as read here. The listener
         * gets that feature's discount flag and stored selection, and the full rebind redraws each
         * box from the model.
         */
        private fun toggleSelection() {
            verizonPackage.clearCurrentSelection()
            val adapterPosition: Int = adapterPosition
            val isChecked: Boolean = circleCheckBox.isChecked
            verizonPackage.setSelection(adapterPosition, !isChecked)
            packageSelectionListener.onPackageSelected(verizonPackage.features?.get(adapterPosition)?.isDiscountApplied as Boolean, verizonPackage.features?.get(adapterPosition)?.isSelected)

            packageSelectionListener.onSelectionsChanged()
            notifyDataSetChanged()


        }

        /**
         * The divider is forced visible, and the status line stays hidden until a bind finds a
         * priceSuffix. Only the radio box, not the whole row, listens for taps.
         */
        init {
            view.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            statusView.visibility = View.GONE
            circleCheckBox.setOnClickListener(this)
        }
    }

}
