/*
 * Binds one expandable plan row: an image or a plan name, an optional discount and message, a
 * composed price line, a bold bottom message, a learn-more link and a nested child list. Views are
 * looked up once in init, and bindLineItem sets the visibility of most of them on each bind so
 * that a recycled row reflects the new model. expandCollapseImage, childList and learnMoreView are
 * public because the adapter sets their expanded or collapsed state right after this bind. The
 * price line joins trimmed text parts and styles them with spans whose offsets come from those
 * same trimmed strings.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.linearlistview.LinearListView
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchItemModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel

class MixAndMatchItemViewHolder(
    private val mContext: Context?, itemView: View, private val learnMoreListener: MobileFirstImageUtils.OnLinkClickListener?,
    private val adapter: MixAndMatchListener?
) : LineItemViewHolder(itemView) {

    /**
     * Separator between price parts; its length of one also enters the strikethrough start offset.
     */
    private val SPACE = " "

    val learnMoreView: MFTextView?

    private var imageView: ImageView? = null


    private var message: MFTextView? = null
    private var priceText: MFTextView? = null
    var expandCollapseImage: ImageView? = null
    private var planName: MFTextView? = null
    private var discountText: MFTextView? = null
    private var bottomMessage: MFTextView? = null
    /**
     * Image heights passed to setImageHeight: the larger one for rows that show a divider, the
     * smaller otherwise.
     */
    private val largeImageSize = 42
    private val smallImageSize = 30
    var childList: LinearListView? = null


    init {
        expandCollapseImage = itemView.findViewById(R.id.expand_collapse_image)
        message = itemView.findViewById(R.id.message)
        priceText = itemView.findViewById(R.id.price_text)
        planName = itemView.findViewById(R.id.planName)
        discountText = itemView.findViewById(R.id.discount_text)
        imageView = itemView.findViewById(R.id.imageUrl)
        bottomMessage = itemView.findViewById(R.id.bottomMessage)
        learnMoreView = itemView.findViewById(R.id.learnMore)
        childList = itemView.findViewById(R.id.childList)



    }

    override fun <LineItem : MixAndMatchLineItemModel> bindLineItem(lineItem: LineItem) {
        if (lineItem is MixAndMatchItemModel) {
            val model = lineItem

            // A non-null, non-empty URL shows the image instead of the plan name, and the name
            // becomes the image's content description so the row still has a readable label.
            if (model.imageUrl != null && model.imageUrl != "") {
                MobileFirstImageUtils.loadImage(imageView, model.imageUrl)
                imageView?.visibility = View.VISIBLE
                planName?.visibility = View.GONE
                imageView?.contentDescription = model.planName

                // isShowDivider true gives 42, false gives 30.
                val imageHeight = if (model.isShowDivider) largeImageSize else smallImageSize
                MobileFirstImageUtils.setImageHeight(imageView, imageHeight)
            } else {
                planName?.visibility = View.VISIBLE
                planName?.text = model.planName
                imageView?.visibility = View.GONE
            }

            if (model.discountText != null) {
                discountText?.text = model.discountText
                discountText?.visibility = View.VISIBLE
            } else {
                discountText?.visibility = View.GONE
            }

            if (model.message != null) {
                message?.text = model.message
                message?.visibility = View.VISIBLE
            } else {
                message?.visibility = View.GONE
            }




            // setPrice does nothing when priceModel is null or the price view was not found.
            setPrice(model.priceModel)



            // The bold bottom message is applied only to selectable rows; for a non-selectable row
            // with a message, it is hidden.
            if (model.disclaimer != null && model.isSelectable) {
                setBoldBottomMessage(model.disclaimer)
            } else {
                bottomMessage?.visibility = View.GONE
            }

            // Copied to a local val so the null check smart-casts it for setLinkText and
            // action.title.
            val action = model.action
            if (action != null) {
                MobileFirstImageUtils.setLinkText(
                    learnMoreView, action, "",
                    action.title, "", this.learnMoreListener, R.color.black
                )

            } else {
                learnMoreView?.visibility = View.GONE
            }

            // Old child views are removed first, and a fresh AccordianChildAdapter is set on each
            // bind when there are children.
            childList?.removeAllViews()
            // Null or empty rowItems hide the list; the adapter may then hide a non-empty list
            // again when the model is collapsed.
            if (model.rowItems != null && model.rowItems.size > 0) {
                childList?.visibility = View.VISIBLE
                childList?.adapter = AccordianChildAdapter(mContext, model.rowItems)
            } else {

                childList?.visibility = View.GONE
            }


        }
    }


    /**
     * Bolds the whole string with span flags of 0 and then shows the view.
     */
    private fun setBoldBottomMessage(boldString: String) {
        val spannable = SpannableStringBuilder(boldString)
        spannable.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            0,
            boldString.length,
            0
        )
        bottomMessage?.visibility = View.VISIBLE
        bottomMessage?.text = spannable
    }

    /**
     * Builds "price discount note" from the model, adding a separating space only before a
     * non-empty discount or note, then bolds the price and strikes through the discount in grey.
     */
    private fun setPrice(priceModel: MixAndMatchPriceModel?) {

        if (priceText != null && priceModel != null) {

            val priceTest = SpannableStringBuilder()

            if (!TextUtils.isEmpty(priceModel.priceText)) {
                // The trim predicate drops leading and trailing spaces and control characters, not
                // only spaces.
                priceTest.append(priceModel.priceText.trim { it <= ' ' })
            }

            if (!TextUtils.isEmpty(priceModel.discountText)) {
                priceTest.append(SPACE)
                priceTest.append(priceModel.discountText.trim { it <= ' ' })
            }

            if (!TextUtils.isEmpty(priceModel.priceNote)) {
                priceTest.append(SPACE)
                priceTest.append(priceModel.priceNote.trim { it <= ' ' })
            }

            // The bold span covers the trimmed price length; an empty price gives a zero-length
            // span at 0.
            priceTest.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                priceModel.priceText.trim { it <= ' ' }.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (!TextUtils.isEmpty(priceModel.discountText)) {
                // Offsets come from the trimmed strings. With price "$30" and discount "$40",
                // start is 4 and end is 7, covering "$40" in "$30 $40".
                val start = (priceModel.priceText.trim { it <= ' ' } + SPACE).length
                val end = start + priceModel.discountText.trim { it <= ' ' }.length
                // Strikethrough and grey colour cover the same start and end range, so the
                // discount reads as a crossed-out former price.
                priceTest.setSpan(
                    StrikethroughSpan(), start, end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val color = ResourceUtils.getColor(
                    priceText!!.context,
                    R.color.battleshipGrey
                )
                priceTest.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            // BufferType.SPANNABLE keeps the bold, strikethrough and colour spans in the displayed
            // text.
            priceText?.setText(priceTest, TextView.BufferType.SPANNABLE)
        }
    }


}
