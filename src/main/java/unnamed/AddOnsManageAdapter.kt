/*
 * Builds the RecyclerView list for managing prepay add-ons from a single model. Position 0 is a
 * header comparing the previous and new plans, one row follows for each add-on module, and a
 * terms-and-conditions row comes last only when the page's button map holds that action.
 * getItemCount and getItemViewType rely on this same layout, so module rows are read at position
 * minus one. Row clicks either publish a response from the model or run the row's action through
 * the presenter, and the terms checkbox reports its checked state to the footer-toggle callback.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsManageAddOnsModel
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsManageAddOnsModuleModel
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel
import com.cybemex.mobilefirst.prepay.common.views.component.MFPlanView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.mf_prepay_recyclerview_common_item.view.*
import kotlinx.android.synthetic.main.prepay_manage_addons_cloud_header_item.view.*
import kotlinx.android.synthetic.main.prepay_terms_and_conditions_recyclerview_item.view.*

class AddOnsManageAdapter(private val model: PrepayAddOnsManageAddOnsModel,
                          private val basePresenter: BasePresenter,
                          private val enableFooterToggle: (Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = model.moduleMap.addOnBreakdown.modules
    // When this lookup is null the list has no terms row, so getItemCount drops by one and the
    // last position becomes a module row.
    private val termsAction = model.prepayPageModel.buttonMap["TermsAndConditions"]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                        R.layout.prepay_manage_addons_cloud_header_item, parent, false)
                HeaderViewHolder(v)
            }
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                        R.layout.mf_prepay_recyclerview_common_item, parent, false)
                ModuleViewHolder(v)
            }
            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                        R.layout.prepay_terms_and_conditions_recyclerview_item, parent, false)
                TermsViewHolder(v)
            }
            else -> {
                // getItemViewType only returns 0, 1 or 2, so this branch is reached only when a
                // view type outside that set is requested.
                throw IllegalStateException("This is not a supported viewType: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bindHeader(model)
            }
            is ModuleViewHolder -> {
                // The header takes position 0, so module rows are shifted by one: position 1 reads
                // items[0].
                holder.bindModule(model, items[position -1])
            }
            is TermsViewHolder -> {
                holder.bindTerms(termsAction, enableFooterToggle)
            }
        }
    }

    // The count is the header, plus every module, plus one more when terms exist. With 3 modules
    // and a terms action it is 5; without the action it is 4.
    override fun getItemCount(): Int  = if (termsAction != null) items.size + 2 else items.size + 1

    override fun getItemViewType(position: Int): Int {
       // 0: header, 1: add-on row, 2: terms and conditions (last, only when present)
       return when (position) {
           0 -> 0
           // This is the position just past the last module. With 3 modules, position 4 is the
           // terms row when termsAction exists.
           items.size + 1 -> if (termsAction != null) 2 else 1
           else -> 1
       }
    }

    inner class HeaderViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer{
        fun bindHeader(model: PrepayAddOnsManageAddOnsModel) {
            containerView.headerViewContainer.title.setTextWithVisibility(model.pageModel.title)
            containerView.headerViewContainer.message.setTextWithVisibility(model.prepayPageModel.message)

            containerView.plan_details_divider.visibility = View.VISIBLE

            // secondaryModule fills the previous-plan view and primaryModule fills the new-plan
            // view, and both show their extraText price struck through.
            val previousPlan = model.moduleMap.secondaryModule
            val newPlan = model.moduleMap.primaryModule

            containerView.previous_plan_view.run {
                planIconTextView.text = previousPlan.title
                planUnitTextView.text = previousPlan.dataUnit
                planUnitTextView.visibility = View.VISIBLE
                planSizeTextView.text = previousPlan.amount
                planCostTextView.text = strikethroughPrice(previousPlan.extraText, context)
            }

            containerView.new_plan_view.run {
                planIconTextView.text = newPlan.title
                planUnitTextView.text = newPlan.dataUnit
                planUnitTextView.visibility = View.VISIBLE
                planSizeTextView.text = newPlan.amount
                planCostTextView.text = strikethroughPrice(newPlan.extraText, context)
            }

            containerView.previous_plan_view.emphasizeSinglePlan(previousPlan)
            containerView.new_plan_view.emphasizeSinglePlan(newPlan)

        }

        /**
         * Enlarges the plan's icon text to 70 only when the title is exactly "1" and the unit is
         * "TB". Other plans keep the size the view already has.
         */
        private fun MFPlanView.emphasizeSinglePlan(model: PrepayAddOnsManageAddOnsModuleModel) {
            if (model.title == "1" && model.dataUnit == "TB") {
                this.planIconTextView.setTextSize(70f)
            }
        }

        /**
         * Strikes through the whole price and tints it light gray. A null price gives an empty
         * string, which clears the cost view.
         */
        private fun strikethroughPrice(priceStr: String?, context: Context): SpannableString {
            val spannableString: SpannableString = if (priceStr != null) {
                SpannableString(priceStr).apply {
                    setSpan(StrikethroughSpan(), 0, priceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.mf_styleguide_lightgray)), 0, priceStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            } else {
                SpannableString("")
            }
            return spannableString
        }
    }

    inner class ModuleViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer{
        fun bindModule(model: PrepayAddOnsManageAddOnsModel, item: ModuleListModel){

            // The icon is hidden on every add-on row, and the right arrow shows only when the row
            // has at least one button.
            containerView.icon.visibility = View.GONE
            containerView.title.setTextWithVisibility(item.title)
            containerView.message_right.setTextWithVisibility(item.amount)
            containerView.message.setTextWithVisibility(item.description)
            val button = item.buttonMap
            containerView.image_arrow_right.visibility = if (!button.isEmpty()) View.VISIBLE else View.GONE

            // A click does nothing without a PrimaryButton. If the button's page type is
            // seeAddonDetailsPR, the adapter model's seeDetails response is published instead of
            // running the action.
            containerView.findViewById<ConstraintLayout>(R.id.rootView).setOnClickListener{
                val action = item.buttonMap["PrimaryButton"]
                if (action != null) {
                    if (action.pageType == "seeAddonDetailsPR") {
                        basePresenter.publishResponseEvent(model.seeDetails)
                    } else {
                        // call action directly
                        basePresenter.executeAction(action)
                    }
                }
            }
        }
    }

    inner class TermsViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer{
        fun bindTerms(action: Action?, toggleFooter: (Boolean) -> Unit) {
            action?.let {
                // A title containing either brace is turned into a link. Otherwise it is shown as
                // plain text.
                if (it.title.contains("{") || it.title.contains("}")) {
                    containerView.tncText.linkTermsText(action)
                } else {
                    containerView.tncText.text = action.title
                }

                // The listener is attached only when a terms action exists, and every change to
                // the checkbox is forwarded to the footer toggle.
                containerView.tncCheckBox.setOnCheckedChangeListener{ _, isChecked ->
                    toggleFooter(isChecked)
                }
            }
        }

        private fun MFTextView.linkTermsText(termsAction: Action) {
            // Make the text between the braces a clickable link to the terms
            val linkStartIndex = termsAction.title.indexOf("{")
            // For "Agree to {Terms}", the start is 9 and the closing brace at 15 gives 14. Once
            // both braces are stripped, 14 is the index just past "Terms", whose letters sit at
            // 9–13.
            val linkEndIndex = termsAction.title.indexOf("}") - 1

            LinkTextHelper.setBoldClickableRange(this, termsAction.title.replace("{", "").replace("}", ""), linkStartIndex, linkEndIndex, ContextCompat.getColor(this.context, R.color.black), object : LinkTextHelper.ClickListener {
                override fun onClick() {
                    // When the model has a terms page, the action's extra params are copied onto
                    // that page's PrimaryButton before the page is published. When
                    // termsAndConditions is null, the terms action is executed instead.
                    model.termsAndConditions?.let {
                        termsAction.extraParams?.let { params ->
                            it.page.buttonMap["PrimaryButton"]?.extraParams = params
                        }

                        basePresenter.publishResponseEvent(it)
                    } ?: basePresenter.executeAction(termsAction)
                }
            })
        }
    }

    companion object
}
