/*
 * Renders one parent row of the next-bill split payment list: title, current and new amounts, a
 * divider and an optional expand arrow. bind reads everything from a SplitPaymentRow.
 * onExpandedChanged swaps the arrow icon later, when the base reports a change. The arrow's labels
 * prefer footerText and footerLabel on nextBillDetailsModel and fall back to string resources.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.billSummary.NextBillDetailsModel

class NextBillChargeParentHolder(private val context: Context?, view: View, private val nextBillDetailsModel: NextBillDetailsModel?) : ExpandableViewHolder(view) {
    private val title: MFTextView?
    private val amountView: MFTextView?
    private val newAmountView: MFTextView?
    private val plusTextView: MFTextView?
    private val arrowView: ImageView?
    private val containerLayout: LinearLayout?
    private val divider: View?
    fun bind(splitPaymentRow: SplitPaymentRow?) {
        title!!.setText(splitPaymentRow?.title)
        amountView!!.text = splitPaymentRow?.amount
        newAmountView!!.text = splitPaymentRow?.newAmount
        // The divider shows unless isLast is exactly true, so a null row or a null isLast still
        // draws it: isLast false gives VISIBLE, true gives GONE.
        if (splitPaymentRow?.isLast != true) divider!!.visibility = View.VISIBLE else divider!!.visibility = View.GONE
        // Only expandable == true shows the arrow; false or null make it INVISIBLE, which keeps
        // its layout space, unlike GONE.
        if (splitPaymentRow?.expandable == true) {
            arrowView!!.setVisibility(View.VISIBLE)
            if (isExpanded()) {
                arrowView.setImageDrawable(context?.getDrawable(AppResources10.DrawableIds.accordian_minus))
                arrowView.setContentDescription(collapseLabel)
            } else {
                arrowView.setImageDrawable(context?.getDrawable(AppResources10.DrawableIds.accordian_plus))
                arrowView.setContentDescription(expandLabel)
            }
        } else arrowView!!.setVisibility(View.INVISIBLE)
        // The tap listener is set even on rows that are not expandable, and it passes taps to the
        // base handleClick.
        containerLayout!!.setOnClickListener(View.OnClickListener { v -> handleClick(v) })
    }

    override fun canExpand(): Boolean {
        return false
    }

    override fun onExpandedChanged(isExpanded: Boolean) {
        super.onExpandedChanged(isExpanded)
        if (!isExpanded) {
            arrowView!!.setImageDrawable(context?.getDrawable(AppResources10.DrawableIds.accordian_minus))
            arrowView.setContentDescription(collapseLabel)
        } else {
            arrowView!!.setImageDrawable(context?.getDrawable(AppResources10.DrawableIds.accordian_plus))
            arrowView.setContentDescription(expandLabel)
        }
    }

    val expandLabel: String?
        get() {
            if (nextBillDetailsModel?.footerText != null) return nextBillDetailsModel.footerText
            val resources = context?.getResources()
            return resources?.getString(AppResources10.Font.expandbutton)
        }
    val collapseLabel: String?
        get() {
            if (nextBillDetailsModel?.footerLabel != null) return nextBillDetailsModel.footerLabel
            val resources = context?.getResources()
            return resources?.getString(AppResources10.Font.collapsebutton)
        }

    /**
     * The generic findViewById lets each field's declared type choose the view type, so no
     * explicit casts are needed here.
     */
    init {
        title = view.findViewById(AppResources10.Id.title)
        amountView = view.findViewById(AppResources10.Id.amount)
        newAmountView = view.findViewById(AppResources10.Id.newAmount)
        plusTextView = view.findViewById(AppResources10.Id.plustext)
        arrowView = view.findViewById(AppResources10.Id.iv_arrow_expand)
        containerLayout = view
                .findViewById(AppResources10.Id.parentHolderContinaer)
        divider = view.findViewById(AppResources10.Id.divider)
    }
}
