/*
 * Shows one row per entry in a nullable list of hotspot module links, using the same item layout
 * as the hotspot plan details list to show each link's title and amount. Rows whose link has a
 * buttonMap show the arrow and send taps on the title, amount, arrow or content layout to
 * handleButtonClick, which picks one of three presenter calls from that map. Rows without a
 * buttonMap hide the arrow and drop all four click listeners.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotModuleLinkModel

class ModuleLinkAdapter(
        private val moduleLinks: List<PrepayPricingReviewMobileHotspotModuleLinkModel>?,
        private val explorePlansDetails: PrepayExplorePlansDetailsPageModel,
        private val mContext: Context,
        private val basePresenter: BasePresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var headerViewType = 0
    private val normalViewType = 1
    private val PRIMARY_BUTTON = "PrimaryButton"
    private val seePlanDetailsPageType = "hotspotSeePlanDetailsPR"
    private val monthlyCostPageType = "monthlyCostDetailsMLPR"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ModuleLinkViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(viewGroup: ViewGroup, i: Int): ModuleLinkViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return ModuleLinkViewHolder(inflater.inflate(R.layout.prepay_pricing_mobile_hotspot_plan_details_item, viewGroup, false))
    }

    fun bindItem(viewHolder: ModuleLinkViewHolder, i: Int) {
        // Throws a NullPointerException if the list is null or its entry at position i is null.
        bindModuleLink(viewHolder, moduleLinks?.get(i)!!)
    }

    private fun bindModuleLink(holder: ModuleLinkViewHolder, moduleLink: PrepayPricingReviewMobileHotspotModuleLinkModel) {
        holder.title.text = moduleLink.title
        holder.message.setTextWithVisibility(moduleLink.amount)

        val buttonMap = moduleLink.buttonMap
        // Holders are reused, so the null branch must clear every listener the other branch may
        // have set for an earlier row.
        when (buttonMap) {
            null -> {
                holder.arrow.setVisibility(View.GONE)
                holder.title.setOnClickListener(null)
                holder.arrow.setOnClickListener(null)
                holder.message.setOnClickListener(null)
                holder.contentLayout.setOnClickListener(null)
            }
            else -> {
                holder.arrow.setVisibility(View.VISIBLE)
                // Each lambda captures this row's buttonMap at bind time, and rebinding the holder
                // replaces all four listeners.
                holder.title.setOnClickListener { handleButtonClick(buttonMap) }
                holder.arrow.setOnClickListener { handleButtonClick(buttonMap) }
                holder.message.setOnClickListener { handleButtonClick(buttonMap) }
                holder.contentLayout.setOnClickListener { handleButtonClick(buttonMap) }
            }
        }
    }

    /**
     * The order of the tests matters. If the PrimaryButton pageType is hotspotSeePlanDetailsPR,
     * explorePlansDetails is published. Otherwise, if a monthlyCostDetailsMLPR key exists, its
     * action runs. Otherwise the PrimaryButton action runs. For example, a map holding a
     * PrimaryButton with pageType x and a monthlyCostDetailsMLPR action a runs a. The second test
     * checks only that the key exists, so a key mapped to null still wins and null is passed to
     * executeAction.
     */
    fun handleButtonClick(buttonMap: Map<String, Action?>) {
        // This is empty when there is no PrimaryButton action or that action has no pageType, so
        // that case never matches the see-details page type.
        val pageType = buttonMap[PRIMARY_BUTTON]?.pageType.orEmpty()

        if (pageType == seePlanDetailsPageType)
            basePresenter.publishResponseEvent(explorePlansDetails)
        else if (buttonMap.containsKey(monthlyCostPageType))
            basePresenter.executeAction(buttonMap.get(monthlyCostPageType))
        else
            basePresenter.executeAction(buttonMap[PRIMARY_BUTTON])
    }

    override fun getItemCount(): Int {
        return moduleLinks!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeaderPosition(position)) headerViewType else normalViewType
    }

    private fun isHeaderPosition(i: Int) = i == 0

    inner class ModuleLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Views are looked up once, when the holder is created. A view of another type under one
         * of these ids throws a ClassCastException.
         */
        val title: MFTextView = itemView.findViewById(R.id.tv_title) as MFTextView
        val message: MFTextView = itemView.findViewById(R.id.tv_mesage) as MFTextView
        val arrow: ImageView = itemView.findViewById(R.id.arrow) as ImageView
        val contentLayout: LinearLayout = itemView.findViewById(R.id.contentLayout) as LinearLayout

        /**
         * Unlike handleButtonClick, this needs a non-null PrimaryButton action and publishes the
         * monthly-cost action as a response event instead of executing it. It throws a
         * NullPointerException when the row has no buttonMap.
         */
        override fun onClick(v: View) {
            val buttonMap = moduleLinks?.get(adapterPosition)?.buttonMap
            buttonMap?.let {
                if (buttonMap[PRIMARY_BUTTON] != null) {
                    val pageType = buttonMap[PRIMARY_BUTTON]?.pageType.orEmpty()

                    if (pageType == seePlanDetailsPageType)
                        basePresenter.publishResponseEvent(explorePlansDetails)
                    else if (buttonMap.containsKey(monthlyCostPageType))
                        basePresenter.publishResponseEvent(buttonMap.get(monthlyCostPageType))
                    else
                        basePresenter.executeAction(buttonMap[PRIMARY_BUTTON])
                }
            } ?: throw NullPointerException()
        }
    }

}
