/*
 * Renders a loyalty pricing-plan screen from a parceled model: a top header with a clickable
 * details link, a plan header, a bottom section with two promo boxes, two action buttons and an
 * offers list. newInstance and loadFragmentArguments pass the model through the fragment arguments
 * under one shared key. onViewCreated then binds each section in turn, and most bindings assert
 * with !! that the parts they read are present. Clicks on the link, the buttons and the list rows
 * all go to basePresenter.executeAction.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import com.cybemex.mobilefirst.prepay.plan.models.PrepayLoyaltyPricingPlanModel

class ProgramPlanFragment : PrepayBaseFragment() {

    /**
     * Set only from the arguments; getPageType and the binding methods dereference it with !!, so
     * it must be loaded before either runs.
     */
    private var pricingPlanModel: PrepayLoyaltyPricingPlanModel? = null

    private var presenter : BasePresenter? = null

    /**
     * Key under which the page's button map holds the details-link action; both the link title and
     * its click listener look it up.
     */
    private val loyaltyDetailsKey = "loyaltydetailslink"

    companion object {
        /**
         * model may be null; getParcelable then returns null, and getPageType or onViewCreated
         * would throw.
         */
        fun newInstance(model: PrepayLoyaltyPricingPlanModel?): ProgramPlanFragment {
            val args = Bundle()
            args.putParcelable("PREPAY_LOYALTY_PRICING_PLAN" , model)
            val fragment = ProgramPlanFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_loyalty_pricing_plans_layout
    }

    override fun injectFragment() {
        ComponentLocator.componentOf(context!!.applicationContext).inject(this)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            pricingPlanModel = arguments!!.getParcelable("PREPAY_LOYALTY_PRICING_PLAN")
        }
    }

    override fun getPageType(): String? {
        return pricingPlanModel!!.page.prepayPage.getPageType()
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = pricingPlanModel!!.page.prepayPage

        // bind top header
        val title = requireView().findViewById<MFTextView>(R.id.topHeaderTitle)
        title.setText(model.getTitle())
        val message = requireView().findViewById<MFTextView>(R.id.topHeaderMessage)
        message.setText(model.getMessage())

        // This looks up the same view as the header message above, so the link helper receives it
        // after the message text is set; a missing details entry in the button map throws at !!.
        val loyaltyDetailsLink = requireView().findViewById<MFTextView>(R.id.topHeaderMessage)
        LinkTextHelper.appendClickableIfNonEmpty(
            loyaltyDetailsLink,
            model.getButtonMap().get(loyaltyDetailsKey)!!.getTitle(),
            Color.BLACK,
            false,
            buildButtonListener(model)
        )

        val disclaimer = requireView().findViewById<MFTextView>(R.id.loyaltyDetailsLink)
        disclaimer.setText(model.getDisclaimer())


        // bind plan header
        val headerModel = pricingPlanModel!!.page.headerView
        val planName = requireView().findViewById<MFTextView>(R.id.planName)
        planName.setText(headerModel.planDataUnit)
        // Only null hides the subtitle view; an empty string is set as text and the view stays
        // visible.
        if (headerModel.planSubText != null) {
            val planSubText = requireView().findViewById<MFTextView>(R.id.planSubText)
            planSubText.setText(headerModel.planSubText)
        } else {
            val planSubText = requireView().findViewById<MFTextView>(R.id.planSubText)
            planSubText.visibility = View.GONE
        }
        val amount = requireView().findViewById<MFTextView>(R.id.newPlanAmount)
        amount.setText(headerModel.amount)
        val planValidity = requireView().findViewById<MFTextView>(R.id.planValidity)
        planValidity.setText(headerModel.perMonth)
        val originalPlanAmount = requireView().findViewById<MFTextView>(R.id.originalPlanAmount)
        originalPlanAmount.setText(headerModel.originalAmount)

        // bind bottom header
        val bottomModel = pricingPlanModel!!.page.bottomView
        val bottomTitle = requireView().findViewById<MFTextView>(R.id.bottomHeaderTitle)
        bottomTitle.setText(bottomModel.title)
        val bottomMessage = requireView().findViewById<MFTextView>(R.id.bottomHeaderMessage)
        bottomMessage.setText(bottomModel.message)

        // bind the content
        val promo1 = pricingPlanModel!!.page.bottomView.leftView
        // Both promo models must be non-null; the left one fills bottomLeftView and the right one
        // fills bottomRightView.
        bindBottomOption(true, promo1!!)
        val promo2 = pricingPlanModel!!.page.bottomView.rightView
        bindBottomOption(false, promo2!!)

        bindButtons(model)
        setupOffersList()
    }

    /**
     * The action is looked up once, when the listener is built, so later changes to the button map
     * do not reach this click.
     */
    private fun buildButtonListener(model: PrepayPageModel): LinkTextHelper.ClickListener? {
        val action = model.getButtonMap().get(loyaltyDetailsKey)
        return object : LinkTextHelper.ClickListener {
            override fun onClick() {
                basePresenter.executeAction(action)
            }
        }
    }

    /**
     * Builds one bordered, rounded background from the promo's colors. It applies that background,
     * the promo text and the title to the saveAmount and loyaltyCondition views inside the chosen
     * side's container. Color.parseColor throws IllegalArgumentException for a color string it
     * cannot parse.
     */
    private fun bindBottomOption(left: Boolean, promo: SavePromoModel) {
        val drawable = GradientDrawable()
        // Stroke width 1 and corner radius 2f are raw pixel values, since GradientDrawable does
        // not scale them.
        drawable.setStroke(1, Color.parseColor(promo.promoBorderColor))
        drawable.setCornerRadius(2f)
        drawable.setColor(Color.parseColor(promo.promoBgColor))
        if (left) {
            val bottomLeftView = requireView().findViewById<View>(R.id.bottomLeftView)
            val saveAmount = bottomLeftView.findViewById<MFTextView>(R.id.saveAmount)
            saveAmount.setBackground(drawable)
            val bottomLeftView1 = requireView().findViewById<View>(R.id.bottomLeftView)
            val saveAmount1 = bottomLeftView1.findViewById<MFTextView>(R.id.saveAmount)
            saveAmount1.setText(promo.promo)
            val bottomLeftView2 = requireView().findViewById<View>(R.id.bottomLeftView)
            val saveTitle = bottomLeftView2.findViewById<MFTextView>(R.id.loyaltyCondition)
            saveTitle.setText(promo.title)
            val bottomLeftView3 = requireView().findViewById<View>(R.id.bottomLeftView)
            val textView = bottomLeftView3.findViewById<MFTextView>(R.id.saveAmount)
            textView.setTextColor(Color.parseColor(promo.promoTextColor))
        } else {
            val bottomRightView = requireView().findViewById<View>(R.id.bottomRightView)
            val saveTitle = bottomRightView.findViewById<MFTextView>(R.id.saveAmount)
            saveTitle.setBackground(drawable)
            val bottomRightView1 = requireView().findViewById<View>(R.id.bottomRightView)
            val saveAmount = bottomRightView1.findViewById<MFTextView>(R.id.saveAmount)
            saveAmount.setText(promo.promo)
            val bottomRightView2 = requireView().findViewById<View>(R.id.bottomRightView)
            val saveTitle2 = bottomRightView2.findViewById<MFTextView>(R.id.loyaltyCondition)
            saveTitle2.setText(promo.title)
            val bottomRightView3 = requireView().findViewById<View>(R.id.bottomRightView)
            val textView = bottomRightView3.findViewById<MFTextView>(R.id.saveAmount)
            textView.setTextColor(Color.parseColor(promo.promoTextColor))
        }

        // isChecked must not be null; this method only ever shows the check mark and never hides
        // it.
        if (promo.isChecked!!) {
            if (left) {
                val bottomLeftView = requireView().findViewById<View>(R.id.bottomLeftView)
                val checkMarkIcon = bottomLeftView.findViewById<ImageView>(R.id.checkMarkIcon)
                checkMarkIcon.visibility = View.VISIBLE
            } else {
                val bottomRightView = requireView().findViewById<View>(R.id.bottomRightView)
                val checkMarkIcon = bottomRightView.findViewById<ImageView>(R.id.checkMarkIcon)
                checkMarkIcon.visibility = View.VISIBLE
            }
        }
    }


    /**
     * "SecondaryButton" goes to the left button and "PrimaryButton" to the right, and both entries
     * must exist. The right button gets state 3 when its action reports disabled and 2 otherwise.
     * The listeners read the pending fields at click time, so reassigning them later changes what
     * a click runs.
     */
    private fun bindButtons(model: PrepayPageModel) {
        pendingPrimaryAction = model.getButtonMap().get("PrimaryButton")
        pendingSecondaryAction = model.getButtonMap().get("SecondaryButton")
        requireView().findViewById<RoundRectButton>(R.id.btn_left).setText(pendingSecondaryAction!!.getTitle())

        requireView().findViewById<RoundRectButton>(R.id.btn_right).setText(pendingPrimaryAction!!.getTitle())
        requireView().findViewById<RoundRectButton>(R.id.btn_right).setButtonState(if(pendingPrimaryAction!!.isDisableAction()) 3 else 2)
        requireView().findViewById<RoundRectButton>(R.id.btn_right).setOnClickListener {
            basePresenter.executeAction(pendingPrimaryAction)
        }
        requireView().findViewById<RoundRectButton>(R.id.btn_left).setOnClickListener {
            basePresenter.executeAction(pendingSecondaryAction)
        }
    }

    /**
     * If the page has no module links, the list is left without an adapter. Otherwise "line"
     * groups are flattened: for a group holding x, y, z followed by a plain B, the rows become x,
     * y, z, B. All three children get type "line" and only z is disabled. These changes are made
     * on the model's own child objects, and a "line" group whose child list is null throws.
     */
    private fun setupOffersList() {
        var newModuleLinks = mutableListOf<PrepayLoyaltyPricingPlanModuleLink>()
        if (pricingPlanModel!!.page.moduleLinks != null) {
            // "line" groups are flattened into their children; the last child of each group is disabled
            for (moduleLink in pricingPlanModel!!.page.moduleLinks!!) {
                if (moduleLink.type == "line") {
                    // Counts the children seen so far to find the last one; in a one-child group,
                    // that single child is disabled.
                    var listSize = 0;
                    for (detail in moduleLink.moduleLinks!!) {
                        detail.type = "line"
                        listSize++
                        if (listSize == moduleLink.moduleLinks!!.size) {
                            detail.isEnabled = false
                        }
                        newModuleLinks.add(detail)
                    }
                } else {
                    newModuleLinks.add(moduleLink)
                }
            }
            val adapter = LoyaltyItemAdapter(
                newModuleLinks
            ) { action -> callAction(action) }
            val offersList = requireView().findViewById<MFRecyclerView>(R.id.planOffersRecyclerView)
            offersList.setLayoutManager(LinearLayoutManager(offersList.context))
            offersList.setAdapter(adapter)
        }
    }

    /**
     * Row actions from the offers adapter go straight to basePresenter.
     */
    private fun callAction(action: Action?) {
        basePresenter.executeAction(action)
    }

    fun setPresenter(presenter: BasePresenter?) {
        this.presenter = presenter
    }
}
