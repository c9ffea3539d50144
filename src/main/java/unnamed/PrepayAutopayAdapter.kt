/*
 * Shows an autopay discount breakdown as a list: one header, one row per line item and one footer.
 * getItemCount, getItemViewType and onBindViewHolder share one position scheme, where position 0
 * is the header, positions 1 to items.size are rows and the last position is the footer. Each
 * holder fills its views from the shared model, and click handlers pass button actions or response
 * events to the presenter.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAutopayDiscountModel
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter
import kotlinx.android.synthetic.main.prepay_common_detail_breakdown_row.view.*
import kotlinx.android.synthetic.main.prepay_header_container.view.*

class PrepayAutopayAdapter(private val model: PrepayAutopayDiscountModel, private val presenter: PrepayPaymentPresenter) : MFRecyclerAdapter() {
    // Taken once from the model. When it is null, the list shows nothing at all, not even the
    // header or footer.
    private val items: List<PrepayAutopayDiscountLineItemsModel>? = model.items


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder is HeaderHolder) {
            holder.bind(model, presenter)

        } else if (holder is RowHolder) {
            // Row positions are shifted by one because of the header
            holder.bind(items!![position - 1], presenter)

        } else if (holder is FooterHolder) {
            holder.bind(model, presenter)
        }
    }

    // Each of the three view types inflates its own layout without attaching it to the parent. Any
    // other type throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.prepay_header_container, parent, false))
            VIEW_TYPE_ROW -> RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.prepay_common_detail_breakdown_row, parent, false))
            VIEW_TYPE_FOOTER -> FooterHolder(LayoutInflater.from(parent.context).inflate(R.layout.prepay_setup_autopay_footer, parent, false))
            else -> throw Exception(viewType.toString() + ": This viewType is not supported")
        }
    }

    // Example: with 3 items, position 0 is the header, positions 1 to 3 are rows and position 4 is
    // the footer. RecyclerView only asks about positions below getItemCount, which is 0 when items
    // is null, so items!! is reached only with a list present.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            items!!.size + 1 -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_ROW
        }
    }

    override fun getItemCount(): Int {
        // Header and footer surround the rows
        return if (items != null) items.size + 2 else 0
    }



    // Binds title and message from the page model. When prepayPageModel is null, it leaves the
    // views as inflated.
    class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: PrepayAutopayDiscountModel, presenter: PrepayPaymentPresenter) {

            val pageModel = model.prepayPageModel
            if (pageModel != null) {
                itemView.headerViewContainer.title.setTextWithVisibility(pageModel.title)
                itemView.headerViewContainer.message.setTextWithVisibility(pageModel.message)

                // Adds the learnMoreLink title to the message in black. Clicking it publishes the
                // model's prepayCommonListModel to the presenter as a response event.
                LinkTextHelper.appendClickable(itemView.headerViewContainer.message,
                        pageModel.buttonMap?.get("learnMoreLink")?.title, Color.BLACK, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        presenter.publishResponseEvent(model.prepayCommonListModel as BaseResponse?)
                    }

                })
            }
        }
    }

    class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: PrepayAutopayDiscountLineItemsModel, presenter: PrepayPaymentPresenter) {
            itemView.tv_col1_title.setTextWithVisibility(item.col1?.title)
            // Cleared on each bind so the message starts empty before any change-plan link is
            // added, even when the view held another row's text.
            itemView.tv_col1_message.text = ""
            // The link is only added when col1 has a non-empty buttonMap; otherwise the message
            // stays empty.
            if (item.col1?.buttonMap != null && item.col1?.buttonMap?.size!! > 0) {
                LinkTextHelper.appendClickable(itemView.tv_col1_message,
                        item.col1?.buttonMap?.get("changePlanLink")?.title, Color.BLACK,
                        ChangePlanListener(presenter, item))
            }
            itemView.tv_col2_title.setTextWithVisibility(item.col2?.title)
            itemView.tv_col2_message.setTextWithVisibility(item.col2?.amount)

            itemView.tv_col3_title.setTextWithVisibility(item.col3?.title)
            itemView.tv_col3_message.setTextWithVisibility(item.col3?.amount)
        }

        /**
         * Looks up the changePlanLink action only at click time and passes it to the presenter as
         * found, even when it is null.
         */
        class ChangePlanListener(private val presenter: PrepayPaymentPresenter, private val item: PrepayAutopayDiscountLineItemsModel) : LinkTextHelper.ClickListener {
            override fun onClick() {
                presenter.executeAction(item.col1?.buttonMap?.get("changePlanLink"))
            }
        }
    }

    // Always hides the agreeTnc block. It shows the page name in autopay_comment, then sets up or
    // hides the primary button.
    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: PrepayAutopayDiscountModel, presenter: PrepayPaymentPresenter) {
            itemView.findViewById<LinearLayout>(R.id.agreeTnc).visibility = View.GONE
            itemView.findViewById<MFTextView>(R.id.autopay_comment).setTextWithVisibility(model.prepayPageModel?.pageName)
            val action = model.prepayPageModel?.buttonMap?.get(PRIMARY_BUTTON)

            // With a PrimaryButton entry, the button gets that entry's title, state 2 and a click
            // listener. Without one, the button is hidden.
            if (action != null) {
                itemView.findViewById<View>(R.id.roundButton)
                        .findViewById<RoundRectButton>(R.id.primary_btn).text = model.prepayPageModel?.buttonMap?.get(PRIMARY_BUTTON)?.title
                itemView.findViewById<View>(R.id.roundButton).findViewById<RoundRectButton>(R.id.primary_btn).setButtonState(2)
                itemView.findViewById<View>(R.id.roundButton).findViewById<RoundRectButton>(R.id.primary_btn)
                        .setOnClickListener(PrimaryButtonListener(model, presenter))
            } else itemView.findViewById<View>(R.id.roundButton).findViewById<RoundRectButton>(R.id.primary_btn).visibility = View.GONE
        }

        /**
         * Reads the PrimaryButton action again from the model on each click and only passes it on
         * when it is present.
         */
        class PrimaryButtonListener(private val model: PrepayAutopayDiscountModel, private val presenter: PrepayPaymentPresenter) : View.OnClickListener {
            override fun onClick(v: View) {
                val action = model.prepayPageModel!!.buttonMap.get(PRIMARY_BUTTON)
                if (action != null) {
                    presenter.executeAction(action)
                }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ROW = 1
        private const val VIEW_TYPE_FOOTER = 2

        /**
         * Key for the primary action in the page model's buttonMap.
         */
        private const val PRIMARY_BUTTON = "PrimaryButton"
    }
}
