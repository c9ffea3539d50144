/*
 * Renders one parent row of the account charge list: title, amount and a plus or minus arrow whose
 * content description comes from expandLabel or collapseLabel. bind chooses the icon from the
 * current isExpanded state and sends container taps to the base handleClick. onExpandedChanged
 * updates the icon when the base reports a change. The labels prefer texts carried on
 * accountChargeModel and fall back to string resources.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.billSummary.AccountChargeModel

class AccountChargeParentHolder(
    private val context: Context?,
    view: View,
    private val accountChargeModel: AccountChargeModel?
) : ExpandableViewHolder(view) {
    private val title: MFTextView?
    private val amountView: MFTextView?
    private val plusTextView: MFTextView?
    private val arrowView: ImageView?
    private val containerLayout: LinearLayout?

    fun bind(accountChargeItem: AccountChargeItemModel?) {
        // A null item sets null text on both views rather than skipping the row.
        title!!.setText(accountChargeItem?.title)
        amountView!!.setText(accountChargeItem?.amount)
        if (isExpanded()) {
            arrowView!!.setImageDrawable(
                context?.getDrawable(
                    AppResources10.DrawableIds.accordian_minus))
            arrowView.setContentDescription(collapseLabel)
        } else {
            arrowView!!.setImageDrawable(
                context?.getDrawable(
                    AppResources10.DrawableIds.accordian_plus))
            arrowView.setContentDescription(expandLabel)
        }
        // Each bind sets a new listener, replacing the one from the previous item.
        containerLayout!!.setOnClickListener(View.OnClickListener { v -> handleClick(v) })
    }

    override fun canExpand(): Boolean {
        return false
    }

    override fun onExpandedChanged(isExpanded: Boolean) {
        super.onExpandedChanged(isExpanded)
        if (!isExpanded) {
            arrowView!!.setImageDrawable(
                context?.getDrawable(AppResources10.DrawableIds.accordian_minus))
            arrowView.setContentDescription(collapseLabel)
        } else {
            arrowView!!.setImageDrawable(
                context?.getDrawable(AppResources10.DrawableIds.accordian_plus))
            arrowView.setContentDescription(expandLabel)
        }
    }

    /**
     * Read afresh on each access, so footerText on the model always wins over the resource; with
     * no model text and a null context the label is null.
     */
    val expandLabel: String?
        get() {
            if (accountChargeModel?.footerText != null) return accountChargeModel.footerText
            val resources = context?.getResources()
            return resources?.getString(AppResources10.Font.expandbutton)
        }
    val collapseLabel: String?
        get() {
            if (accountChargeModel?.footerLabel != null) return accountChargeModel.footerLabel
            val resources = context?.getResources()
            return resources?.getString(AppResources10.Font.collapsebutton)
        }

    init {
        title = view.findViewById<View>(AppResources10.Id.title) as MFTextView?
        amountView = view.findViewById<View>(AppResources10.Id.amount) as MFTextView?
        plusTextView = view.findViewById<View>(AppResources10.Id.plustext) as MFTextView?
        arrowView = view.findViewById<View>(AppResources10.Id.iv_arrow_expand) as ImageView?
        containerLayout = view
            .findViewById<View>(AppResources10.Id.parentHolderContinaer) as LinearLayout?
    }
}
