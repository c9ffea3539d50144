/*
 * Renders a list of loyalty pricing plan module links in a RecyclerView, choosing one of six row
 * layouts from each link's type string. getItemViewType maps the string to a constant,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the link
 * to that holder's bind. The two dropdown holders nest another LoyaltyItemAdapter over the link's
 * child moduleLinks. Before doing so they rewrite each child's type, so the nested list renders as
 * plan info rows or as check-mark rows. The mutable isEnabled flag on a link means something
 * different to each holder: collapse state for dropdowns, divider hiding for single lines and
 * greying for check-mark lines.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import kotlinx.android.extensions.LayoutContainer

/**
 * The footer callback is handed to both dropdown holders and to every nested adapter they build,
 * so a tap inside a nested list reaches the same handler as a tap at the top level.
 */
class LoyaltyItemAdapter(
    private val loyaltyItemModuleLinks: List<PrepayLoyaltyPricingPlanModuleLink>,
    private val callFooterLinkAction: (Action?) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return loyaltyItemModuleLinks.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any unknown non-null type falls through to DROPDOWN_TYPE, so a type such as "plan"
        // yields 2. A null type yields -1, which matches no branch of onCreateViewHolder, so
        // creating that row throws.
        return when (loyaltyItemModuleLinks[position].type) {
            "line" -> {
                SINGLE_LINE_TYPE
            }
            "info" -> {
                PLAN_INFO_TYPE
            }
            "checkMark" -> {
                CHECKMARK_DROPDOWN_TYPE
            }
            "checkMarkLine" -> {
                CHECK_MARK_SINGLE_LINE_TYPE
            }
            "details" -> {
                PROGRAM_DETAILS_TYPE
            }
            null -> {
                -1
            }
            else -> {
                DROPDOWN_TYPE
            }
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class rather than by view type. onCreateViewHolder fixes which
        // holder class goes with each type, and a holder of any other class is left unbound.
        when (holder) {
            is SingleLineHolder -> {
                holder.bind(loyaltyItemModuleLinks[position])
            }
            is PlanInfoHolder -> {
                holder.bind(loyaltyItemModuleLinks[position])
            }
            is DropDownHolder -> {
                holder.bind(loyaltyItemModuleLinks[position])
            }
            is ProgramDetailsHolder -> {
                holder.bind(loyaltyItemModuleLinks[position])
            }
            is CheckMarkLineHolder -> {
                holder.bind(loyaltyItemModuleLinks[position])
            }
            is CheckMarkDropDownHolder -> {
                holder.bind(loyaltyItemModuleLinks[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Two pairs of view types share a layout: the dropdown layout serves DropDownHolder and
        // CheckMarkDropDownHolder, and the single-line layout serves SingleLineHolder and
        // CheckMarkLineHolder. Because their view type values differ, their holders sit in
        // separate recycling pools, so a holder only rebinds rows of its own kind.
        return when (viewType) {
            SINGLE_LINE_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.prepay_loyalty_pricing_single_line_item, parent, false)
                SingleLineHolder(view)
            }
            PLAN_INFO_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.prepay_loyalty_pricing_plan_info_item, parent, false)
                PlanInfoHolder(view)
            }
            DROPDOWN_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.prepay_loyalty_pricing_dropdown_item, parent, false)
                DropDownHolder(view, callFooterLinkAction)
            }
            PROGRAM_DETAILS_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.prepay_loyalty_program_details_item, parent, false)
                ProgramDetailsHolder(view)
            }
            CHECKMARK_DROPDOWN_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.prepay_loyalty_pricing_dropdown_item, parent, false)
                CheckMarkDropDownHolder(view, callFooterLinkAction)
            }
            CHECK_MARK_SINGLE_LINE_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.prepay_loyalty_pricing_single_line_item, parent, false)
                CheckMarkLineHolder(view)
            }
            else -> {
                throw Exception("$viewType: This view type is not supported")
            }
        }
    }

    /**
     * Holder for a generic dropdown row. It keeps the callback so the arrow icon can report a link
     * action and so nested adapters can pass it on.
     */
    class DropDownHolder(
        override val containerView: View,
        private val callFooterLinkAction: (Action?) -> Unit
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Every view toggled later in this method is reset first, because a recycled holder may
         * still show the state of a previous row. After the reset, one of three shapes is chosen:
         * right text with a button map, right text alone, or an expandable accordion when
         * rightText is null.
         */
        fun bind(loyaltyItemModuleLink: PrepayLoyaltyPricingPlanModuleLink) {
            containerView.findViewById<View>(R.id.dropDownBottomDivider).setVisibility(View.VISIBLE)
            containerView.findViewById<View>(R.id.dropDownDivider).visibility = View.GONE
            containerView.findViewById<MFTextView>(R.id.subText).visibility = View.GONE
            containerView.findViewById<MFTextView>(R.id.subTextOnly).visibility = View.GONE
            containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).apply {
                visibility = View.GONE
                setOnClickListener(null)
            }
            containerView.findViewById<com.cybemex.android.component.ui.MFRecyclerView>(R.id.plansRecyclerView).visibility = View.GONE
            containerView.findViewById<MFTextView>(R.id.header).setText(loyaltyItemModuleLink.sectionHeader)
            if (loyaltyItemModuleLink.rightText != null) {
                // With a button map, the row shows the right text next to an arrow icon, and
                // tapping the icon forwards the map's "switchPlanLink" action. The !! operators
                // mean the map must hold that key when the tap happens, or the tap throws.
                if (loyaltyItemModuleLink.buttonMap != null) {
                    containerView.findViewById<MFTextView>(R.id.subText).apply {
                        visibility = View.VISIBLE
                        text = loyaltyItemModuleLink.rightText
                    }
                    containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.arrow_right)
                        )
                        visibility = View.VISIBLE
                    }
                    containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            callFooterLinkAction(loyaltyItemModuleLink.buttonMap!!["switchPlanLink"]!!)
                        }
                    })
                } else {
                    containerView.findViewById<MFTextView>(R.id.subTextOnly).apply {
                        visibility = View.VISIBLE
                        text = loyaltyItemModuleLink.rightText
                    }
                }
            } else {
                // In accordion mode the plus icon marks the collapsed state. Its content
                // description comes from accordianCollapsed, or is cleared when that is null, so
                // text from a previous row does not carry over.
                containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).visibility = View.VISIBLE
                containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).apply {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.accordian_plus))
                }
                if (loyaltyItemModuleLink.accordianCollapsed != null) {
                    containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).contentDescription = loyaltyItemModuleLink.accordianCollapsed
                } else {
                    containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).contentDescription = null
                }
                // When a payment indicator is present, the nested list uses a
                // PaymentIndicatorAdapter on a black background and the discount appears as
                // subtext. Otherwise the nested list shows the link's child module links.
                if (loyaltyItemModuleLink.paymentIndicator != null) {
                    containerView.findViewById<MFTextView>(R.id.subText).apply {
                        visibility = View.VISIBLE
                        text = loyaltyItemModuleLink.discount
                    }

                    PaymentIndicatorAdapter(loyaltyItemModuleLink.paymentIndicator).let { paymentAdapter ->
                        containerView.findViewById<com.cybemex.android.component.ui.MFRecyclerView>(R.id.plansRecyclerView).apply {
                            setHasFixedSize(true)
                            setBackgroundColor(Color.BLACK)
                            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                            adapter = paymentAdapter
                        }
                    }
                } else {
                    // The child-list branch swaps the dividers: the upper one shows and the bottom
                    // one hides. The collapse handler later reads the upper divider's visibility
                    // to decide whether to bring the bottom one back.
                    containerView.findViewById<View>(R.id.dropDownBottomDivider).visibility = View.GONE
                    containerView.findViewById<View>(R.id.dropDownDivider).visibility = View.VISIBLE
                    // Each child is rewritten in place to "info", so the nested adapter renders it
                    // with PlanInfoHolder. This changes the shared model objects, and moduleLinks
                    // must be non-null here.
                    loyaltyItemModuleLink.moduleLinks!!.forEach {
                        it.type = "info"
                    }
                    LoyaltyItemAdapter(loyaltyItemModuleLink.moduleLinks!!, callFooterLinkAction).let { myAdapter ->
                        containerView.findViewById<com.cybemex.android.component.ui.MFRecyclerView>(R.id.plansRecyclerView).apply {
                            setHasFixedSize(true)
                            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                            adapter = myAdapter
                        }
                    }
                }
                // The list starts collapsed; isEnabled == true marks the collapsed state
                containerView.findViewById<com.cybemex.android.component.ui.MFRecyclerView>(R.id.plansRecyclerView).visibility = View.GONE
                // Because the flag is reset on every bind, a row that scrolls away and back
                // reappears collapsed, which matches the hidden list set just above.
                loyaltyItemModuleLink.isEnabled = true
                containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // True means collapsed, so this tap expands: the nested list shows, the
                        // bottom divider hides, and the icon switches to minus with the
                        // accordianExpanded description. A false or null flag takes the collapse
                        // path instead.
                        if (loyaltyItemModuleLink.isEnabled != null && loyaltyItemModuleLink.isEnabled!!) {
                            containerView.findViewById<com.cybemex.android.component.ui.MFRecyclerView>(R.id.plansRecyclerView).visibility = View.VISIBLE
                            loyaltyItemModuleLink.isEnabled = false
                            containerView.findViewById<View>(R.id.dropDownBottomDivider).visibility = View.GONE
                            containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).apply {
                                setImageDrawable(
                                    ContextCompat.getDrawable(context, R.drawable.accordian_minus)
                                )
                                contentDescription = loyaltyItemModuleLink.accordianExpanded
                                visibility = View.VISIBLE
                            }
                        }else {
                            containerView.findViewById<com.cybemex.android.component.ui.MFRecyclerView>(R.id.plansRecyclerView).visibility = View.GONE
                            loyaltyItemModuleLink.isEnabled = true
                            // The bottom divider comes back only in the payment-indicator case,
                            // where dropDownDivider was left hidden. In the child-list case the
                            // upper divider stays as the only separator.
                            if (containerView.findViewById<View>(R.id.dropDownDivider).visibility == View.VISIBLE) {
                                containerView.findViewById<View>(R.id.dropDownBottomDivider).visibility = View.GONE
                            }else {
                                containerView.findViewById<View>(R.id.dropDownBottomDivider).visibility = View.VISIBLE
                            }
                            containerView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.accordianIcon).apply {
                                setImageDrawable(
                                    ContextCompat.getDrawable(context, R.drawable.accordian_plus)
                                )
                                contentDescription = loyaltyItemModuleLink.accordianCollapsed
                                visibility = View.VISIBLE
                            }

                        }
                    }
                })

            }

        }

    }

    /**
     * Dropdown whose child links render as check-mark lines. It reuses the dropdown layout but
     * sets no click listener and no expand or collapse behavior.
     */
    class CheckMarkDropDownHolder(
        override val containerView: View,
        private val callFooterLinkAction: (Action?) -> Unit
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(loyaltyItemModuleLink: PrepayLoyaltyPricingPlanModuleLink) {
            containerView.findViewById<View>(R.id.dropDownBottomDivider).setVisibility(View.VISIBLE)
            containerView.findViewById<MFTextView>(R.id.header).setText(loyaltyItemModuleLink.sectionHeader)
            // Forcing each child's type to "checkMarkLine" makes the nested adapter pick
            // CheckMarkLineHolder. The list is changed in place, and moduleLinks must be non-null.
            loyaltyItemModuleLink.moduleLinks!!.forEach {
                it.type = "checkMarkLine"
            }
            LoyaltyItemAdapter(loyaltyItemModuleLink.moduleLinks!!, callFooterLinkAction).let { myAdapter ->
                containerView.findViewById<com.cybemex.android.component.ui.MFRecyclerView>(R.id.plansRecyclerView).apply {
                    setHasFixedSize(true)
                    layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                    adapter = myAdapter
                }
            }
        }

    }

    /**
     * Shows the link's section header as a title and its message as the body text.
     */
    class ProgramDetailsHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(loyaltyItemModuleLink: PrepayLoyaltyPricingPlanModuleLink) {
            containerView.findViewById<MFTextView>(R.id.title)
                .setText(loyaltyItemModuleLink.sectionHeader)
            containerView.findViewById<MFTextView>(R.id.description).setText(loyaltyItemModuleLink.message)

        }

    }

    class SingleLineHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(loyaltyItemModuleLink: PrepayLoyaltyPricingPlanModuleLink) {
            containerView.findViewById<MFTextView>(R.id.singleLineText).setText(loyaltyItemModuleLink.message)
            // The divider is hidden only when isEnabled is explicitly false; null or true shows
            // the divider.
            if (loyaltyItemModuleLink.isEnabled != null && !loyaltyItemModuleLink.isEnabled!!) {
                containerView.findViewById<View>(R.id.divider).visibility = View.GONE
            } else {
                containerView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            }
        }

    }

    class CheckMarkLineHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Both defaults are captured once, at construction and before any bind has changed them.
         * That lets the else branch below restore the layout's original colors on a recycled
         * holder that was greyed out for an earlier row.
         */
        private val defaultTextColors = containerView.findViewById<MFTextView>(R.id.singleLineText).textColors
        private val defaultCheckBackground = containerView.findViewById<ImageView>(R.id.checkMarkIcon).background

        fun bind(loyaltyItemModuleLink: PrepayLoyaltyPricingPlanModuleLink) {
            containerView.findViewById<MFTextView>(R.id.singleLineText)
                .setText(loyaltyItemModuleLink.message)
            containerView.findViewById<ImageView>(R.id.checkMarkIcon).visibility = View.VISIBLE
            // isEnabled true greys out both the check mark and the text. Otherwise the layout's
            // defaults are restored.
            if (loyaltyItemModuleLink.isEnabled != null && loyaltyItemModuleLink.isEnabled!!) {
                // Along with the grey check-mark drawable, the text gets a fixed hard-coded color
                // rather than one taken from the theme.
                containerView.findViewById<ImageView>(R.id.checkMarkIcon)
                    .setBackgroundResource(R.drawable.prepay_loyalty_grey_circle_checkmark)
                containerView.findViewById<MFTextView>(R.id.singleLineText)
                    .setTextColor(Color.parseColor("#747676"))
            } else {
                containerView.findViewById<ImageView>(R.id.checkMarkIcon).background = defaultCheckBackground
                containerView.findViewById<MFTextView>(R.id.singleLineText).setTextColor(defaultTextColors)
            }
        }

    }

    class PlanInfoHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Copies six text fields of the link straight into the plan info row. Nested dropdown rows
         * reach this holder after their type has been rewritten to "info".
         */
        fun bind(loyaltyItemModuleLink: PrepayLoyaltyPricingPlanModuleLink) {
            containerView.findViewById<MFTextView>(R.id.planName).setText(loyaltyItemModuleLink.planDataUnit)
            containerView.findViewById<MFTextView>(R.id.newPlanAmount).setText(loyaltyItemModuleLink.amount)
            containerView.findViewById<MFTextView>(R.id.planValidity).setText(loyaltyItemModuleLink.perMonth)
            containerView.findViewById<MFTextView>(R.id.originalPlanAmount).setText(loyaltyItemModuleLink.originalAmount)
            containerView.findViewById<MFTextView>(R.id.loyaltyText).setText(loyaltyItemModuleLink.loyaltyText)
            containerView.findViewById<MFTextView>(R.id.autoPayText).setText(loyaltyItemModuleLink.autoPayText)
        }

    }

    /**
     * The constants only need to be distinct, since getItemViewType and onCreateViewHolder refer
     * to them by name. The value -1 is used separately for a null type.
     */
    companion object {
        private const val CHECKMARK_DROPDOWN_TYPE = 4
        private const val CHECK_MARK_SINGLE_LINE_TYPE = 5
        private const val DROPDOWN_TYPE = 2
        private const val PROGRAM_DETAILS_TYPE = 3
        private const val PLAN_INFO_TYPE = 1
        private const val SINGLE_LINE_TYPE = 0

    }

}
