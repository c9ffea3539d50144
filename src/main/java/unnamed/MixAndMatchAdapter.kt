/*
 * Feeds a list of mix-and-match line item models into a RecyclerView, choosing a layout per row
 * from each model's itemKind and building a header holder or an item holder to match.
 * getItemViewType returns a layout resource id, which onCreateViewHolder passes straight to the
 * inflater and also compares against the header layout to pick the holder class. Binding hands
 * content to the holder's bindLineItem, then for item rows applies the expanded or collapsed state
 * kept on the model itself. Tapping the expand image flips that flag, clears it on every other
 * item model and redraws the whole list, so after a tap at most one item is expanded.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchItemModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel

class MixAndMatchAdapter(
    mixAndMatchLineItemModelList: List<MixAndMatchLineItemModel>,
    private val onLearnMoreClickListener: MobileFirstImageUtils.OnLinkClickListener,
    private val mContext: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MixAndMatchListener {

    /**
     * Holds the constructor's list; the click handler changes isExpanded on these same model
     * objects, so the state lasts through rebinding and view recycling.
     */
    private var lineItems: List<MixAndMatchLineItemModel>? = mixAndMatchLineItemModelList

    /**
     * viewType is the layout resource id produced by getItemViewType, not a small index.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by createItemViewHolder are either MixAndMatchHeaderViewHolder or
        // MixAndMatchItemViewHolder, both LineItemViewHolder, so the cast holds for them.
        bindViewHolder(holder as LineItemViewHolder, position)
    }

    fun getLineItems(): List<MixAndMatchLineItemModel>? {
        return lineItems
    }

    /**
     * i is a layout id; the header layout gets a header holder, and any other id, the footer
     * layout included, gets a MixAndMatchItemViewHolder with this adapter passed in.
     */
    fun createItemViewHolder(viewGroup: ViewGroup, i: Int): LineItemViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(i, viewGroup, false)
        return if (i == R.layout.title_with_accordion_template_header) {
            MixAndMatchHeaderViewHolder(itemView)
        } else MixAndMatchItemViewHolder(viewGroup.context, itemView, onLearnMoreClickListener, this)

    }

    fun bindViewHolder(holder: LineItemViewHolder, position: Int) {
        holder.bindLineItem(lineItems?.get(position))

        // expand/colapse mix and match item.
        if (holder is MixAndMatchItemViewHolder) {
            // Expansion state is read only from MixAndMatchItemModel rows; other models bound into
            // an item holder keep whatever bindLineItem set.
            val model = lineItems?.get(position)

            if (model is MixAndMatchItemModel) {

                // Learn-more visibility is changed only when an action exists; with no action, the
                // holder's bindLineItem has already hidden it. This also overrides the child list
                // visibility that bindLineItem set from rowItems.
                if (model.isExpanded) {
                    holder.expandCollapseImage?.setImageDrawable(mContext?.getDrawable(R.drawable.minus_vector))
                    holder.expandCollapseImage?.contentDescription = mContext?.getString(R.string.collapse)
                    holder.childList?.visibility = View.VISIBLE
                    if (model.action != null) {
                        holder.learnMoreView?.visibility = View.VISIBLE
                    }
                } else {
                    holder.expandCollapseImage?.setImageDrawable(mContext?.getDrawable(R.drawable.plus_vector))
                    holder.expandCollapseImage?.contentDescription = mContext?.getString(R.string.expand)
                    holder.childList?.visibility = View.GONE
                    if (model.action != null) {
                        holder.learnMoreView?.visibility = View.GONE
                    }
                }

                // The listener captures this model and the position at bind time, and uses that
                // position to skip the tapped row when collapsing the rest.
                holder.expandCollapseImage?.setOnClickListener {
                    // Example with three item rows, none expanded: tapping row 1 sets row 1 true
                    // and rows 0 and 2 false; tapping row 1 again leaves all three false.
                    model.isExpanded = !model.isExpanded

                    val items = getLineItems()
                    if (items != null) {
                        for (j in items.indices) {
                            if (j != position) {
                                val k = items[j]
                                if (k is MixAndMatchItemModel) {
                                    k.isExpanded = false
                                }
                            }
                        }

                    }
                    // A full refresh is used because the icons and child lists of other rows may
                    // change, not just the tapped one.
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return lineItems?.size as Int
    }

    /**
     * Matching ignores case: "Header" gives the header layout, "FOOTER" the footer layout, and any
     * other value or a null itemKind the accordion list item layout.
     */
    override fun getItemViewType(position: Int): Int {

        val model = lineItems?.get(position)
        if ("header".equals(model?.itemKind, ignoreCase = true)) {
            return R.layout.title_with_accordion_template_header
        }

        return if ("footer".equals(lineItems?.get(position)?.itemKind, ignoreCase = true)) {
            R.layout.setup_mix_match_plan_details_footer
        } else R.layout.title_with_accordian_list_item
    }
}
