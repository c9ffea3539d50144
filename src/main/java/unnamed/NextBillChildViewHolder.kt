/*
 * Binds one child row of a next-bill list from a SplitRowValue, using one of two layouts. When the
 * item is multi-column, a detail layout is inflated into childContainer, its text fields are
 * filled through CardType.setTextOrHide, and its link is wired by bindLink. Otherwise the message
 * goes into itemTitle and a clickable link may be appended to it. In both paths a link tap is
 * passed to the presenter's executeAction, and bindItem resets the texts and container children
 * first so a reused holder starts clean.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter
import com.cybemex.mobilefirst.core.models.Action

/**
 * mContext is used only to get a LayoutInflater for the multi-column detail layout.
 */
class NextBillChildViewHolder(
    private val mContext: Context?,
    view: View,
    presenter: CurrentBillPresenter
) : ClickableViewHolder(view), View.OnClickListener {

    private val itemTitle    : MFTextView        = view.findViewById(R.id.tv_child_item_title)
    private val childContainer: LinearLayout      = view.findViewById(R.id.child_item_continaer)
    private val footerTitle  : MFTextView        = view.findViewById(R.id.tv_child_footer_title)

    init {
        setClickListener(null)
    }

    /**
     * Nullable property copy of the constructor presenter; the click handlers in bindItem and
     * bindLink read this property and do nothing when it is null.
     */
    val presenter: CurrentBillPresenter? = presenter

    fun bindItem(item: SplitRowValue?) {
        itemTitle.text   = ""
        footerTitle.text = ""

        // Drops the detail layout added by an earlier bind; without this, a reused holder would
        // stack one more inflated view on every multi-column bind.
        childContainer.removeAllViews()

        // A null item takes the single-column branch, where a null message hides itemTitle and a
        // null link adds nothing, so the row shows no content.
        if (item != null && item.multiColumn) {

            itemTitle.visibility   = View.GONE
            footerTitle.visibility = View.GONE
            childContainer.visibility = View.VISIBLE

            // inflate inner layout
            val multiView = LayoutInflater.from(mContext)
                .inflate(R.layout.next_bill_account_level_child_item_details_inflate, childContainer, false)

            // inner views
            val message    = multiView.findViewById<MFTextView>(R.id.tv_child_message)
            val subMessage = multiView.findViewById<MFTextView>(R.id.tv_child_sub_message)
            val amount     = multiView.findViewById<MFTextView>(R.id.tv_child_amount)
            val newAmount  = multiView.findViewById<MFTextView>(R.id.tv_child_new_amount)
            val link       = multiView.findViewById<MFTextView>(R.id.tv_child_link)
            val newLabel   = multiView.findViewById<MFTextView>(R.id.tv_child_new_label)

            // set data
            CardType.setTextOrHide(message,    item.message,    true)
            CardType.setTextOrHide(subMessage, item.subMessage, false)
            CardType.setTextOrHide(amount,     item.amount,     true)
            CardType.setTextOrHide(newAmount, item.newAmount, true)
            CardType.setTextOrHide(newLabel,  item.newLabel,   false)

            // link action
            bindLink(item.link, link)

            // The detail view was inflated with attachToRoot false, so it is added here, once,
            // after all its fields are set.
            childContainer.addView(multiView)

        } else {

            // single column case

            val message = item?.message
            if (message != null) {
                itemTitle.text = message
                itemTitle.visibility = View.VISIBLE
            } else {
                itemTitle.visibility = View.GONE
            }

            if (item?.link != null) {
                // The link is appended only when itemTitle holds no text, which happens when
                // message was null or empty, since the text was reset at the start of bindItem.
                if (StringUtils.isEmpty(itemTitle.text.toString())) {
                    val action = item.link
                    LinkTextHelper.appendClickable(itemTitle, action?.title,
                        Color.BLACK,
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                presenter?.executeAction(item.link)
                            }
                        })
                }
            }

            childContainer.visibility   = View.GONE
            footerTitle.visibility = View.GONE
        }
    }

    /**
     * Shows the action's title as underlined black text in view, and makes a tap run that action
     * through the presenter; a null action hides the view. The listener is replaced on every call,
     * so a reused view runs only the latest action.
     */
    private fun bindLink(action: Action?, view: MFTextView?) {
        if (action != null) {
            view?.visibility = View.VISIBLE
            view?.text = action.title
            LinkTextHelper.underlineText(view, Color.BLACK, view?.text.toString())
            view?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    presenter?.executeAction(action)
                }
            })
        } else {
            view?.visibility = View.GONE
        }
    }
}
