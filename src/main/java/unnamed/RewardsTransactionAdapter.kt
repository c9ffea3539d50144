/*
 * Binds a nullable list of reward transaction models into recycled rows, and shows or hides each
 * optional field depending on whether the model supplies it. Taps are not handled here: they go,
 * with the row position, to a TransactionClickListener set through setButtonClickListener. Rows
 * whose model is marked selected get an expand and collapse pair. On expand, it inflates one child
 * row per sub-transaction into extraInfoLayout, and link taps in those children report isAddOn
 * true plus the child's index. Because holders are reused, the bind step sets optional views both
 * visible and gone rather than relying on layout defaults.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsTransactionDetailsModel

class RewardsTransactionAdapter(private var mTransactions: List<RewardsTransactionDetailsModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * rowClicked fires only for rows whose model has an action. linkClicked defaults to isAddOn
     * false and index 0 for the row's own link, while sub-transaction links pass true and their
     * index in subTransactions.
     */
    interface TransactionClickListener {
        fun rowClicked(view: View?, position: Int)
        fun linkClicked(view: View?, position: Int, isAddOn: Boolean = false, addOnIndex: Int = 0)
    }

    /**
     * The click lambdas read this at tap time, not bind time, so a listener set after binding
     * still receives taps; while it is null, taps are dropped.
     */
    var clickListener: TransactionClickListener? = null
        private set

    /**
     * This is the only way to assign clickListener, since its setter is private.
     */
    fun setButtonClickListener(buttonClickListener: TransactionClickListener) {
        clickListener = buttonClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    /**
     * viewType is ignored, so every row uses the same layout; attachToRoot false leaves attaching
     * the view to RecyclerView.
     */
    fun inflateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.activity_transaction_row_layout, parent, false)
        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds a TransactionViewHolder.
        bindItem(holder as TransactionViewHolder, position)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows instead of failing.
        return mTransactions?.size ?: 0
    }

    fun bindItem(holder: TransactionViewHolder, position: Int) {
        // The block runs only when the list is non-null, which getItemCount already guarantees for
        // any position RecyclerView asks for.
        mTransactions?.get(position)?.let {
            holder.rewardTypeView?.text = it.transactionId
            holder.rewardView?.text = it.referenceNumber
            // Rows with details clamp the reference text to two lines with a trailing ellipsis.
            // Otherwise the limit and ellipsis are cleared, so a reused holder does not keep an
            // earlier clamp.
            if (it.hasDetails) {
                holder.rewardView?.maxLines = 2
                holder.rewardView?.ellipsize = TextUtils.TruncateAt.END
            } else {
                holder.rewardView?.maxLines = Int.MAX_VALUE
                holder.rewardView?.ellipsize = null
            }
            holder.dateView?.text = it.date
            // label, color, title, message and value follow the same pattern: GONE when null,
            // VISIBLE with content otherwise.
            if (it.label == null) holder.unitsView?.visibility = View.GONE
            it.label?.let {
                holder.unitsView?.visibility = View.VISIBLE
                holder.unitsView?.text = it
            }
            // The colour string is passed to Color.parseColor, which accepts forms such as
            // "#FF0000". The square's background must be a GradientDrawable for the cast to
            // succeed.
            if (it.color == null) holder.squareView?.visibility = View.GONE
            it.color?.let {
                holder.squareView?.visibility = View.VISIBLE
                (holder.squareView?.background as GradientDrawable).setColor(Color.parseColor(it))
            }
            // A missing title also hides totalLayout, so the title controls that whole block.
            if (it.title == null) {
                holder.titleView?.visibility = View.GONE
                holder.totalLayout?.visibility = View.GONE
            }
            it.title?.let {
                holder.titleView?.visibility = View.VISIBLE
                holder.titleView?.text = it
                holder.totalLayout?.visibility = View.VISIBLE
            }

            if (it.message == null) holder.messageView?.visibility = View.GONE
            it.message?.let {
                holder.messageView?.visibility = View.VISIBLE
                holder.messageView?.text = it
            }
            holder.expirationView?.text = it.time

            if (it.value == null) holder.valueView?.visibility = View.GONE
            it.value?.let {
                holder.valueView?.visibility = View.VISIBLE
                holder.valueView?.text = it
            }

            // A chevron marks rows that respond to taps. Clearing the listener in the else branch
            // stops a reused row from firing for a model with no action; position is captured at
            // bind time.
            if (it.action != null) {
                holder.rowLayout?.setOnClickListener { clickListener?.rowClicked(holder.rowLayout!!, position) }
                holder.chevronView?.visibility = View.VISIBLE
            } else {
                holder.rowLayout?.setOnClickListener(null)
                holder.chevronView?.visibility = View.GONE
            }

            if (it.secondaryAction == null) holder.linkView?.visibility = View.GONE
            it.secondaryAction?.let {
                // Only URL actions add a prefix, and only the title after it is clickable.
                // Example: prefix "See " (4 chars) and title "terms" (5) give "See terms" with
                // range 4 to 9.
                val titlePrefix = if (it is OpenURLAction) it.getTitlePrefix() else ""
                val textLength = titlePrefix.length
                val suffixLength = it.title.length
                LinkTextHelper.setClickableRange(holder.linkView, titlePrefix + it.title, textLength, textLength + suffixLength,
                        ResourceUtils.getColor(holder.linkView?.context!!, R.color.black), false, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        // Taps on this span report the row's own link with the default isAddOn
                        // false and index 0.
                        clickListener?.linkClicked(holder.linkView!!, position)
                    }
                })
                holder.linkView?.visibility = View.VISIBLE
            }

            // Comparing with true treats a null selected like false.
            if (it.selected == true) {
                holder.bookerLayout?.visibility = View.VISIBLE
                holder.bookerExpandImage?.visibility = View.VISIBLE

                // At tap time, the expand handler reads subTransactions from the model captured at
                // bind time and rebuilds the child rows on every expand. removeAllViews keeps
                // repeated expands from stacking duplicates.
                holder.bookerExpandImage?.setOnClickListener(View.OnClickListener { _ ->
                    holder.bookerExpandImage?.visibility = View.GONE
                    holder.bookerCollapseImage?.visibility = View.VISIBLE

                    val subTransactions = it.subTransactions
                    // With no sub-transactions, the icons still swap, but the child container is
                    // neither shown nor rebuilt.
                    if (subTransactions == null) {
                        return@OnClickListener
                    }

                    holder.extraInfoLayout?.visibility = View.VISIBLE
                    holder.extraInfoLayout?.removeAllViews()

                    for (s in subTransactions) {
                        val partnerItem = LayoutInflater.from(holder.extraInfoLayout?.context)
                                .inflate(R.layout.reward_activity_transaction_extra_info_row_layout, null)
                        val titleView = partnerItem?.findViewById(R.id.titleView) as MFTextView?
                        val messageView = partnerItem?.findViewById(R.id.messageView)  as MFTextView?
                        val linkView = partnerItem?.findViewById(R.id.linkView)  as MFTextView?

                        s?.let {
                            // Each child is freshly inflated, so a field that is absent keeps
                            // whatever visibility the child layout declares.
                            it.title?.let {
                                titleView?.text = it
                                titleView?.visibility = View.VISIBLE
                            }

                            it.message?.let {
                                messageView?.text = it
                                messageView?.visibility = View.VISIBLE
                            }

                            it.secondaryAction?.let {
                                linkView?.visibility = View.VISIBLE
                                // The prefix can come from either URL or page-link actions, and a
                                // non-empty prefix gets one trailing space. Example: prefix "Book"
                                // and title "now" give "Book now" with the clickable range 5 to 8.
                                var preTitle = ""
                                if ((it is OpenURLAction) && !TextUtils.isEmpty((it as OpenURLAction?)?.titlePrefix)) {
                                    preTitle = (it as OpenURLAction?)!!.titlePrefix
                                } else if (it is OpenPageLinkAction) {
                                    if (!TextUtils.isEmpty((it as OpenPageLinkAction?)?.titlePrefix)) {
                                        preTitle = (it as OpenPageLinkAction?)!!.titlePrefix
                                    }
                                }
                                if (!TextUtils.isEmpty(preTitle)) {
                                    preTitle += " "
                                }
                                val textLength = if (!TextUtils.isEmpty(preTitle)) preTitle!!.length else 0
                                val main = if (!TextUtils.isEmpty(it.title)) it.title else ""
                                val suffixLength = if (!TextUtils.isEmpty(main)) main!!.length else 0
                                val finalPreTitle = preTitle
                                // The link colour is resolved through the holder's titleView
                                // context, not the child's.
                                LinkTextHelper.setClickableRange(linkView, finalPreTitle + main, textLength, textLength + suffixLength,
                                        ResourceUtils.getColor(holder.titleView?.context!!, R.color.black), false, object : LinkTextHelper.ClickListener {
                                    override fun onClick() {
                                        // indexOf returns the first equal entry, so duplicate
                                        // sub-transactions report the first one's index.
                                        linkView.let { clickListener?.linkClicked(linkView ?: throw kotlin.NullPointerException(), position, true, subTransactions.indexOf(s)) }
                                    }
                                })
                            }
                        }
                        holder.extraInfoLayout?.addView(partnerItem)
                    }
                })

                // Collapse only hides the container and swaps the icons back; the child rows stay
                // in place until the next expand rebuilds them.
                holder.bookerCollapseImage?.setOnClickListener(View.OnClickListener{
                    holder.bookerExpandImage?.visibility = View.VISIBLE
                    holder.bookerCollapseImage?.visibility = View.GONE

                    holder.extraInfoLayout?.visibility = View.GONE
                })
            } else {
                // Unselected rows hide the whole expandable area and drop the expand handler.
                holder.bookerLayout?.visibility = View.GONE
                holder.bookerExpandImage?.visibility = View.GONE
                holder.bookerExpandImage?.setOnClickListener(null)
                holder.bookerCollapseImage?.visibility = View.GONE
                holder.extraInfoLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Views are looked up once per holder. An id absent from the layout leaves its field null,
     * which bindItem tolerates through safe calls.
     */
    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rewardTypeView: MFTextView? = itemView.findViewById<View>(R.id.rewardType) as MFTextView?
        var rewardView: MFTextView? = itemView.findViewById<View>(R.id.reward) as MFTextView?
        var dateView: MFTextView? = itemView.findViewById<View>(R.id.date) as MFTextView?
        var expirationView: MFTextView? = itemView.findViewById<View>(R.id.expiration) as MFTextView?
        var valueView: MFTextView? = itemView.findViewById<View>(R.id.value) as MFTextView?
        var unitsView: MFTextView? = itemView.findViewById<View>(R.id.units) as MFTextView?

        var titleView: MFTextView? = itemView.findViewById<View>(R.id.titleView) as MFTextView?
        var messageView: MFTextView? = itemView.findViewById<View>(R.id.messageView) as MFTextView?
        var squareView: View? = itemView.findViewById<View?>(R.id.squareView)
        var totalLayout: LinearLayout? = itemView.findViewById<View>(R.id.totalLayout) as LinearLayout?
        var chevronView: ImageView? = itemView.findViewById<View>(R.id.chevronView) as ImageView?
        var rowLayout: RelativeLayout? = itemView.findViewById<View>(R.id.activity_transactions_row_layout) as RelativeLayout?
        var linkView: MFTextView? = itemView.findViewById<View>(R.id.linkView) as MFTextView?

        var extraInfoLayout: LinearLayout? = itemView.findViewById<View>(R.id.extraInfoLayout) as LinearLayout?
        var bookerLayout: LinearLayout? = itemView.findViewById<View>(R.id.bookerLayout) as LinearLayout?
        var bookerExpandImage: ImageView? = itemView.findViewById<View>(R.id.bookerExpandImage) as ImageView?
        var bookerCollapseImage: ImageView? = itemView.findViewById<View>(R.id.bookerCollapseImage) as ImageView?
    }
}
