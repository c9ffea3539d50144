/*
 * Shows one row per plan feature in a fixed list, inflating the same plan details layout for every
 * row from the parent's context. Each bind fills two title and description pairs: the oldPlan
 * views come from the feature's primaryDetails and the plan views from its secondaryDetails.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingWhatsChangingPlanFeaturePageModel
import kotlinx.android.extensions.LayoutContainer

class WhatsChangingPlanAdapter(private val planDetails: List<PrepayPricingWhatsChangingPlanFeaturePageModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PlanDetailsViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            inflateViewHolder(parent, viewType)

    fun inflateViewHolder(parent: ViewGroup, viewType: Int):
            PlanDetailsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PlanDetailsViewHolder(
                inflater.inflate(
                        R.layout.prepay_pricing_plan_details_item,
                        parent,
                        false
                )

        )
    }

    override fun getItemCount(): Int =
        planDetails.size

    fun bindItem(holder: PlanDetailsViewHolder, position: Int) {
        // Position runs from 0 to size minus one, matching getItemCount, so the list index is
        // always in range.
        holder.bindPlan(planDetails[position])
    }

    /**
     * The holder keeps no view references, so bindPlan does four findViewById lookups on every
     * bind.
     */
    class PlanDetailsViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindPlan(plan: PrepayPricingWhatsChangingPlanFeaturePageModel) {
            // A null primaryDetails or secondaryDetails sets that pair's text to null instead of
            // leaving the earlier row's text in place.
            containerView.findViewById<MFTextView>(R.id.oldPlanTitle).text = plan.primaryDetails?.title
            containerView.findViewById<MFTextView>(R.id.oldPlanDescription).text = plan.primaryDetails?.description
            containerView.findViewById<MFTextView>(R.id.planTitle).text = plan.secondaryDetails?.title
            containerView.findViewById<MFTextView>(R.id.planDescription).text = plan.secondaryDetails?.description
        }

    }
}
