/*
 * Shows two kinds of row from one plans response: plan rows and loyalty discount rows.
 * getItemViewType takes each row's type from listViewType, where 0 means plan and 1 means
 * discount. createPlanHolder inflates the matching layout and holder. bindItem then dispatches on
 * the holder's view type to bindPlanRow or bindDiscountRow. Both read their list at the adapter
 * position itself, so in a mixed list like [1,1,0] the plan row at position 2 reads plans[2].
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans.PrepaidPlansResponseModelPRS
import com.cybemex.mobilefirst.prepay_purchasing.views.fragments.plans.components.MFPlanView

/**
 * size alone sets the row count, so listViewType and the list each row reads from need at least
 * size entries.
 */
class PlansAdapter(context: Context?, private val listViewType: List<Int>, private val planResponse: PrepaidPlansResponseModelPRS?, private val size: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext: Context?

    private val planViewType: Int
    private val discountViewType: Int

    init {
        // These codes must match the values the caller puts in listViewType.
        planViewType = 0
        discountViewType = 1
        this.mContext = context
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because every holder comes from createPlanHolder.
        bindItem(viewHolder as BaseViewHolder, i)
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createPlanHolder(group, i)
    }

    override fun getItemViewType(position: Int): Int {
        // Throws IndexOutOfBoundsException if listViewType is shorter than size.
        return listViewType[position]
    }

    /**
     * A common base type lets onBindViewHolder cast once before bindItem picks the concrete
     * holder.
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun createPlanHolder(group: ViewGroup, i: Int): BaseViewHolder {
        var viewHolder: BaseViewHolder? = null
        val inflater: LayoutInflater
        if (i == planViewType) {
            inflater = LayoutInflater.from(group.context)
            val view = inflater.inflate(R.layout.all_plans_item_layout, group, false)
            viewHolder = PlanViewHolder(view)
        } else if (i == discountViewType) {
            inflater = LayoutInflater.from(group.context)
            val view = inflater.inflate(R.layout.loyalty_discounts_item_layout, group, false)
            viewHolder = DiscountViewHolder(view)
        }

        /**
         * A view type other than 0 or 1 leaves viewHolder null, so !! throws NullPointerException.
         */
        return viewHolder!!
    }

    inner class PlanViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val planDivider: View
        val planNameText: MFTextView
        val planView: MFPlanView
        private val featureDivider: View
        val feature1Text: MFTextView
        val feature2Text: MFTextView

        init {
            // The non-null casts throw if a layout lacks one of these ids.
            this.planDivider = itemView.findViewById(R.id.plan_item_divider)
            this.planNameText = itemView.findViewById(R.id.item_plan_name) as MFTextView
            this.planView = itemView.findViewById(R.id.item_plan_view) as MFPlanView
            this.featureDivider = itemView.findViewById(R.id.item_plan_feature_divider)
            this.feature1Text = itemView.findViewById(R.id.item_plan_feature1) as MFTextView
            this.feature2Text = itemView.findViewById(R.id.item_plan_feature2) as MFTextView
        }
    }

    inner class DiscountViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val titleText: MFTextView
        val descriptionText: MFTextView
        val greenTick: ImageView
        val defaultTitleColors: ColorStateList

        init {
            this.titleText = itemView.findViewById(R.id.loyalty_discount_text) as MFTextView
            // The layout's own title colours are saved before any binding, so a black-background
            // row can restore them after the holder has shown white text.
            this.defaultTitleColors = this.titleText.textColors
            this.descriptionText = itemView.findViewById(R.id.loyalty_discount_description) as MFTextView
            this.greenTick = itemView.findViewById(R.id.ld_item_green_tick) as ImageView
        }
    }

    override fun getItemCount(): Int {
        return size
    }


    fun bindItem(viewHolder: BaseViewHolder, position: Int) {
        // RecyclerView sets itemViewType from getItemViewType. A type matching neither code binds
        // nothing.
        val type = viewHolder.itemViewType
        if (type == planViewType) {
            bindPlanRow(position, viewHolder as PlanViewHolder)
        } else if (type == discountViewType) {
            bindDiscountRow(position, viewHolder as DiscountViewHolder)
        }
    }

    private fun bindPlanRow(position: Int, viewHolder: PlanViewHolder) {
        // A null anywhere in the chain gives null text. get throws if plans is shorter than
        // position + 1.
        viewHolder.planNameText.text = planResponse?.planPage?.planTerms?.plans?.get(position)?.planName
        viewHolder.planView.setPlanIcon(planResponse?.planPage?.planTerms?.plans?.get(position)?.planPrice)
        viewHolder.planView.setPlanCost(planResponse?.planPage?.planTerms?.plans?.get(position)?.planDuration)
        viewHolder.planView.setPlanOriginalCost(planResponse?.planPage?.planTerms?.plans?.get(position)?.originalPrice)
        // Two features are read, so a list with fewer than two throws IndexOutOfBoundsException. A
        // null list gives null text.
        viewHolder.feature1Text.text = planResponse?.planPage?.planTerms?.plans?.get(position)?.planFeatures?.get(0)
        viewHolder.feature2Text.text = planResponse?.planPage?.planTerms?.plans?.get(position)?.planFeatures?.get(1)
    }

    private fun bindDiscountRow(position: Int, viewHolder: DiscountViewHolder) {
        viewHolder.titleText.text = planResponse?.planPage?.planCarousel?.discounts?.get(position)?.title

        viewHolder.descriptionText.text = planResponse?.planPage?.planCarousel?.discounts?.get(position)?.description
        // The colour is compared without case, so "#000000" and its other spellings both take
        // border1 and the layout's text colour. Any other colour takes border2 with white
        // text. A null backgroundColor makes the !! throw NullPointerException.
        if (planResponse?.planPage?.planCarousel?.discounts?.get(position)?.backgroundColor?.equals("#000000", ignoreCase = true)!!) {
            viewHolder.titleText.setBackgroundResource(R.drawable.prs_loyalty_discount_border1)
            viewHolder.titleText.setTextColor(viewHolder.defaultTitleColors)
        } else {
            viewHolder.titleText.setBackgroundResource(R.drawable.prs_loyalty_discount_border2)
            viewHolder.titleText.setTextColor(Color.parseColor("#FFFFFF"))
        }
        // A null showCheckMark makes the !! throw. Visibility is set both ways so a recycled row
        // does not keep the previous tick.
        if (planResponse?.planPage?.planCarousel?.discounts?.get(position)?.showCheckMark!!) {
            viewHolder.greenTick.visibility = View.VISIBLE
        } else {
            viewHolder.greenTick.visibility = View.GONE
        }
    }
}
