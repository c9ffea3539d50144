/*
 * Shows one charge group inside an expanded account charge: a title, one inflated detail row per
 * entry in details, and an optional summary footer with a clickable link. bind resets the
 * container and footer first, so a recycled holder drops the previous item's rows. Each detail row
 * picks its font from highlighted and shows or hides its texts by null checks, and bindLink wires
 * its link. Link taps go to the presenter's executeAction.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.billSummary.BillChargeItemModel
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import android.view.LayoutInflater

class AccountChargeChildHolder(private val mContext: Context?, itemView: View, val presenter: CurrentBillPresenter) : ClickableViewHolder(itemView), View.OnClickListener{
    private val childTitleView: MFTextView?
    private val childContainer: LinearLayout?
    private val footerTitleView: MFTextView?
    fun bind(billChargeItemModel: BillChargeItemModel) {
        // Rows are appended below, so without clearing, a recycled holder would keep old rows: 3
        // old plus 2 new would show 5.
        childContainer!!.removeAllViews()
        footerTitleView!!.visibility = View.GONE
        if (billChargeItemModel.title != null) {
            childTitleView!!.text = billChargeItemModel.title
            childTitleView.visibility = View.VISIBLE
        } else childTitleView!!.visibility = View.GONE
        // An empty details list is treated like null, and no rows are inflated.
        if (billChargeItemModel.details != null && billChargeItemModel.details!!.size > 0) {
            for (billChargeItemDetailModel in billChargeItemModel.details!!) {
                val itemView = LayoutInflater.from(mContext).inflate(
                    AppResources10.Layout.account_level_charge_child_item_details_inflate,
                    childContainer, false
                )
                val childMessage = itemView.findViewById<View>(AppResources10.Id.tv_child_message) as MFTextView
                val childSubMessage =
                    itemView.findViewById<View>(AppResources10.Id.tv_child_submessage) as MFTextView
                val childAmount = itemView.findViewById<View>(AppResources10.Id.tv_child_amount) as MFTextView
                val childlink = itemView.findViewById<View>(AppResources10.Id.tv_child_link) as MFTextView?
                val childTitle = itemView.findViewById<View>(AppResources10.Id.tv_child_title) as MFTextView
                // Only an explicit false gets the regular weight; true and null both get bold.
                if (billChargeItemDetailModel.highlighted == false) {
                    childMessage.setMFTypeface(AppResources10.Font.fonts_NHaasGroteskDSStd_55Rg)
                    childAmount.setMFTypeface(AppResources10.Font.fonts_NHaasGroteskDSStd_55Rg)
                } else {
                    childMessage.setMFTypeface(AppResources10.Font.fonts_NHaasGroteskDSStd_75Bd)
                    childAmount.setMFTypeface(AppResources10.Font.fonts_NHaasGroteskDSStd_75Bd)
                }
                // The row is attached before its texts are set, but these are the same view
                // objects, so the result shown is unchanged.
                childContainer.addView(itemView)
                if (billChargeItemDetailModel.message != null) {
                    childMessage.text = billChargeItemDetailModel.message
                    childMessage.visibility = View.VISIBLE
                } else childMessage.visibility = View.GONE
                if (billChargeItemDetailModel.amount != null) {
                    childAmount.text = billChargeItemDetailModel.amount
                    childAmount.visibility = View.VISIBLE
                } else childAmount.visibility = View.GONE
                if (billChargeItemDetailModel.title != null) {
                    childTitle.text = billChargeItemDetailModel.title
                    childTitle.visibility = View.VISIBLE
                } else childTitle.visibility = View.GONE
                if (billChargeItemDetailModel.subMessage != null) {
                    childSubMessage.text = billChargeItemDetailModel.subMessage
                    childSubMessage.visibility = View.VISIBLE
                } else childSubMessage.visibility = View.GONE
                // The link view is looked up as nullable, so bindLink has to handle a layout
                // without it.
                bindLink(billChargeItemDetailModel.linkAction, childlink)
            }
        }
        // With summary null the footer stays hidden from the reset above, and linkAction is
        // ignored even when set.
        if (billChargeItemModel.summary != null) {
            footerTitleView.text = billChargeItemModel.summary
            footerTitleView.visibility = View.VISIBLE
            if (billChargeItemModel.linkAction != null) {
                // Appends the link title in black after the summary text just set; the inner null
                // check repeats the outer one.
                LinkTextHelper.appendClickable(
                    footerTitleView,
                    if (billChargeItemModel.linkAction != null) billChargeItemModel.linkAction!!.title else null,
                    Color.BLACK, object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            if (presenter != null) {
                                presenter.executeAction(billChargeItemModel.linkAction)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Shows, underlines and wires textView to run the action through the presenter, or hides it
     * when the action is null; with a null textView the view updates are skipped.
     */
    private fun bindLink(openPageLinkAction: OpenPageLinkAction?, textView: MFTextView?) {
        if (openPageLinkAction != null) {
            if (textView != null) {
                textView.visibility = View.VISIBLE
            }
            textView?.setText(openPageLinkAction?.getTitle())
            // Underlines the title just set; with a null textView the text passed is the string
            // "null", because toString on null returns it.
            LinkTextHelper.underlineText(textView, Color.BLACK, textView?.text.toString())
            textView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (presenter != null) {
                        presenter.executeAction(openPageLinkAction)
                    }
                }
            })
        } else {
            if (textView != null) {
                textView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Views are looked up once per holder and reused by every bind.
     */
    init {
        childTitleView = itemView.findViewById<View>(AppResources10.Id.tv_child_item_title) as MFTextView?
        childContainer = itemView.findViewById<View>(AppResources10.Id.child_item_continaer) as LinearLayout?
        footerTitleView = itemView.findViewById<View>(AppResources10.Id.tv_child_footer_title) as MFTextView?
        setClickListener(null)
    }
}
