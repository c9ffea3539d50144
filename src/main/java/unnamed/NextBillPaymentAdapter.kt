/*
 * Feeds a RecyclerView of payment-info rows in which each model picks its own row kind through
 * pageIndex. getItemViewType returns pageIndex, or the position for a null model, and
 * onCreateViewHolder maps that number to one of four holder classes. onBindViewHolder binds a
 * model only when the view type and the holder class agree. HeaderViewHolder and DetailsViewHolder
 * share one layout and differ only in which parts they show, while DetailsViewHolder and
 * LinkWithLabelViewHolder forward edit-link taps to the PayBillPresenter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PaymentInfoListModel
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter

/**
 * Both list and presenter may be null: a null list gives zero rows, and a null presenter leaves
 * edit links visible but makes taps on them do nothing.
 */
class NextBillPaymentAdapter(private val list: List<PaymentInfoListModel?>?, private val presenter: PayBillPresenter?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than 0, 1 or 3 falls through to DetailsViewHolder, so an unknown
     * pageIndex such as 7 still gets a row built from the split-payment edit layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == typeItemWithArrow) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.mf_list_item_with_arrow, parent, false)
            return ArrowItemViewHolder(view)
        } else if (viewType == typeSplitEditInfo) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.split_payment_edit_info_view, parent, false)
            return HeaderViewHolder(view)
        } else if (viewType == typeLinkWithLabel) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_review_link_with_label_item, parent, false)
            return LinkWithLabelViewHolder(view)
        }
        // This is the same layout HeaderViewHolder uses; DetailsViewHolder shows its detail
        // container instead of the header.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.split_payment_edit_info_view, parent, false)
        return DetailsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (list != null) {
            list.size
        } else 0
    }

    /**
     * The row kind comes from the data, not the position: a model with pageIndex 3 gets a
     * link-with-label row wherever it sits. For a null model the position is returned instead, so
     * a null at position 2 yields type 2 and a DetailsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list != null) {
            val model = list[position]
            // A non-null model must carry a pageIndex, because the value is unwrapped with !! and
            // a null pageIndex throws here.
            if (model != null) model.pageIndex!! else position
        } else position
    }

    /**
     * Binding is skipped for null models and for view types matching none of the four constants.
     * For example, a null at position 5 has type 5 and gets a DetailsViewHolder that is left
     * unbound. The is-checks keep each bind call to the holder class it expects.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == typeItemWithArrow) {// if holder is ArrowItemViewHolder then cast the viewholder to ArrowItemViewHolder and bind the model to it

            val list = this.list
            if (list != null) {
                val model = list[position]
                if (model != null)
                    if (holder is ArrowItemViewHolder) {
                        holder.bind(model)
                    }
            }
        } else if (holder.itemViewType == typeSplitEditInfo) {// if holder is HeaderViewHolder then cast the viewholder to HeaderViewHolder and bind the model to it
            val list = this.list

            if (list != null) {
                val model = list[position]
                if (model != null)

                    if (holder is HeaderViewHolder) {
                        holder.bind(model)

                    }
            }
        } else if (holder.itemViewType == typeDetails) { // if holder is DetailsViewHolder then cast the viewholder to DetailsViewHolder and bind the model to it
            val list = this.list

            if (list != null) {
                val model = list[position]
                if (model != null)
                    if (holder is DetailsViewHolder) {
                        holder.bind(model, presenter)

                    }
            }

        } else if (holder.itemViewType == typeLinkWithLabel) {// if holder is LinkWithLabelViewHolder then cast the viewholder to LinkWithLabelViewHolder and bind the model to it
            val list = this.list

            if (list != null) {
                val model = list[position]
                if (model != null)
                    if (holder is LinkWithLabelViewHolder) {
                        holder.bind(model, presenter)

                    }
            }

        }
    }

    /**
     * Shows only the submessage, taken from the model's subtitle. The message and image are hidden
     * on every bind, so a reused row never shows them.
     */
    class ArrowItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val message=view.findViewById<MFTextView>(R.id.mf_listitem_message)
        private val subMessage=view.findViewById<MFTextView>(R.id.mf_listitem_submessage)
        private val image = view.findViewById<ImageView>(R.id.addPaymentMethodImageView)

        fun bind(paymentInfo: PaymentInfoListModel) {
            message.visibility = View.GONE
            image.visibility = View.GONE
            subMessage.text=paymentInfo.subtitle
            subMessage.visibility=View.VISIBLE
        }
    }

    /**
     * Shows the header text with a top divider and hides the detail container and bottom divider,
     * which is the reverse of what DetailsViewHolder does with the same layout.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {// class for header viewholder

        private val header=view.findViewById<MFTextView>(R.id.tv_header)
        private val message=view.findViewById<MFTextView>(R.id.tv_message)
        private val subMessage=view.findViewById<MFTextView>(R.id.tv_submessage)
        private val  editLink=view.findViewById<MFTextView>(R.id.tv_edit_link)
        private val container = view.findViewById<LinearLayout>(R.id.viewcontainer)
        private val topDivider = view.findViewById<View>(R.id.topdivider)
        private val bottomDivider = view.findViewById<View>(R.id.bottomDivider)

        fun bind(paymentInfo: PaymentInfoListModel) {// bind method to initialize all the views
            container.visibility=View.GONE
            bottomDivider.visibility=View.GONE
            header.visibility=View.VISIBLE
            topDivider.visibility=View.VISIBLE
            header.text=paymentInfo.header
        }
    }

    class LinkWithLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val message=view.findViewById<MFTextView>(R.id.tv_message)
        private val  editLink=view.findViewById<MFTextView>(R.id.tv_edit_link)
        private val container = view.findViewById<LinearLayout>(R.id.viewcontainer)

        /**
         * Shows editInfo's title when present, and an edit link when editInfo has an
         * openPageAction. Each missing piece hides its view, so a recycled row does not keep the
         * earlier row's text or link.
         */
        fun bind(paymentInfo: PaymentInfoListModel, presenter: PayBillPresenter?) {
            val info = paymentInfo.editInfo
            container.visibility=View.VISIBLE
            if (info?.title != null) {
                message.text = info.title
                message.visibility = View.VISIBLE
            } else {
                message.visibility = View.GONE
            }
            if (info != null) {
                val action = info.openPageAction
                if (action != null) {
                    editLink.visibility = View.VISIBLE
                    editLink.setLink(action, ResourceUtils.getColor(editLink.context, R.color.black))//bind the link with parameter's to set as edit link.
                    // The listener captures this bind's action and presenter and replaces whatever
                    // listener an earlier bind set.
                    editLink.setOnClickListener(View.OnClickListener {
                        if (presenter != null) {
                            presenter.executeAction(action)
                        }
                    })
                } else {
                    editLink.visibility = View.GONE
                }
            } else {
                editLink.visibility = View.GONE
            }

        }
    }

    class DetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val header=view.findViewById<MFTextView>(R.id.tv_header)
        private val message=view.findViewById<MFTextView>(R.id.tv_message)
        private val subMessage=view.findViewById<MFTextView>(R.id.tv_submessage)
        private val editLink=view.findViewById<MFTextView>(R.id.tv_edit_link)
        private val container = view.findViewById<LinearLayout>(R.id.viewcontainer)
        private val topDivider = view.findViewById<View>(R.id.topdivider)
        private val bottomDivider = view.findViewById<View>(R.id.bottomDivider)

        /**
         * Unlike LinkWithLabelViewHolder, message and subMessage are written even when editInfo is
         * null, which empties their text instead of hiding them.
         */
        fun bind(paymentInfo: PaymentInfoListModel, presenter: PayBillPresenter?) // hides the header and shows the details with the edit link
        {
            val info = paymentInfo.editInfo
            header.visibility = View.GONE
            topDivider.visibility = View.GONE
            container.visibility = View.VISIBLE
            bottomDivider.visibility = View.VISIBLE
            message.text = info?.title
            subMessage.text = info?.message
            if (info != null) {
                val action = info.openPageAction
                if (action != null) {
                    editLink.visibility = View.VISIBLE
                    editLink.setLink(action, ResourceUtils.getColor(editLink.context, R.color.black))//bind the link with parameter's to set as edit link.
                    // Each bind installs a new listener holding the current action, so a recycled
                    // row never runs the action of the model it showed before.
                    editLink.setOnClickListener(View.OnClickListener {
                        if (presenter != null) {
                            presenter.executeAction(action)
                        }
                    })
                } else {
                    editLink.visibility = View.GONE
                }
            } else {
                editLink.visibility = View.GONE
            }
        }
    }

    /**
     * These are the row-kind numbers that pageIndex values are compared against. They are private
     * vars exposed only through read-only getters, so code outside the companion cannot change
     * them.
     */
    companion object {// view types of the rows
        private var TYPE_ITEM_WITH_ARROW = 0
        private var TYPE_SPLIT_EDIT_INFO = 1
        private var TYPE_DETAILS = 2
        private var TYPE_LINK_WITH_LABEL = 3

        val typeItemWithArrow: Int
            get() = TYPE_ITEM_WITH_ARROW

        val typeSplitEditInfo: Int
            get() = TYPE_SPLIT_EDIT_INFO

        val typeDetails: Int
            get() = TYPE_DETAILS

        val typeLinkWithLabel: Int
            get() = TYPE_LINK_WITH_LABEL
    }
}
