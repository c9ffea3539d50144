/*
 * Shows one row per entry in the details page model's moduleLinks list and fills each row's title
 * and message from that link's title and description. When a link's buttonMap holds an action
 * under the PlanDestination key, the see-details web view gets that action, and both the web view
 * and the arrow are shown. Otherwise both are hidden. A tap on the web view's link goes through
 * the holder's callback, which reads the row's buttonMap again by adapter position and passes the
 * action to the presenter.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotPlansDetailsPageModel

class HotspotPlanAdapter(
        private val detailsPageModel: PrepayPricingReviewMobileHotspotPlansDetailsPageModel,
        private val mContext: Context,
        private val basePresenter: BasePresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var headerViewType = 0
    private val normalViewType = 1
    /**
     * The same key decides visibility when binding and picks the action to run when a link is
     * clicked.
     */
    private val destinationButtonKey = "PlanDestination"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as HotspotViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(viewGroup: ViewGroup, i: Int): HotspotViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return HotspotViewHolder(
                inflater.inflate(
                        R.layout.prepay_pricing_mobile_hotspot_plan_details_item,
                        viewGroup,
                        false
                )
        )
    }

    fun bindItem(viewHolder: HotspotViewHolder, i: Int) {
        // Throws a NullPointerException if moduleLinks is null or its entry at position i is null.
        bindModuleLink(viewHolder, detailsPageModel.moduleLinks?.get(i)!!)
    }

    private fun bindModuleLink(holder: HotspotViewHolder, moduleLink: PrepayPricingReviewMobileHotspotPlanDetailsModuleLinkModel) {
        holder.title.text = moduleLink.title
        holder.message.text = moduleLink.description
        val buttonMap = moduleLink.buttonMap
        // Both branches set the visibility of the web view and the arrow, because a recycled
        // holder would otherwise keep the state of the row it showed before.
        if (buttonMap != null && buttonMap[destinationButtonKey] != null) {
            holder.seeDetails.linkText("", buttonMap[destinationButtonKey])
            holder.seeDetails.visibility = View.VISIBLE
            holder.arrow.visibility = View.VISIBLE
        } else {
            holder.seeDetails.visibility = View.GONE
            holder.arrow.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // Every list entry is a row, position 0 included. A null list throws a
        // NullPointerException here.
        return detailsPageModel.moduleLinks!!.size
    }

    /**
     * Position 0 gets type 0 and every other position gets type 1, so three links give types 0, 1,
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHeaderPosition(position)) headerViewType else normalViewType
    }

    private fun isHeaderPosition(i: Int) = i == 0

    inner class HotspotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val title: MFTextView
        val message: MFTextView
        val seeDetails: MFWebView
        val arrow: ImageView
        override fun onClick(view: View) {}

        init {
            title = itemView.findViewById(R.id.tv_title) as MFTextView
            message = itemView.findViewById(R.id.tv_mesage) as MFTextView
            seeDetails = itemView.findViewById(R.id.see_details) as MFWebView
            arrow = itemView.findViewById(R.id.arrow) as ImageView
            // The callback is set once per holder, so it finds the buttonMap by the holder's
            // current adapter position at click time instead of keeping the link bound first.
            seeDetails.setOnLinkClickListener(object : MFWebView.MfWebViewCallback {
                override fun onClicked(action: Action) {
                    val buttonMap = detailsPageModel.moduleLinks?.get(adapterPosition)?.buttonMap

                    // A null buttonMap throws here. When the PlanDestination action is absent,
                    // only the arrow is hidden and the web view keeps its visibility.
                    if (buttonMap!![destinationButtonKey] != null) {
                        basePresenter.executeAction(buttonMap[destinationButtonKey])
                    } else {
                        arrow.visibility = View.GONE
                    }
                }
            })
        }
    }
}
