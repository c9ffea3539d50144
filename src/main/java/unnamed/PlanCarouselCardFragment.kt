/*
 * Shows one plan card from a MixMatchVerizonPlansDataModel, which newInstance stores under
 * "screen_info" and loadFragmentArguments reads back. initFragment finds the card's text views,
 * then bindCard copies the plan name, message, price texts and call-to-action onto them. Tapping
 * the call-to-action link goes through PlanActionListener, which hands the action to this
 * fragment's presenter.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel

class PlanCarouselCardFragment : BaseFragment() {

    private var cost: com.cybemex.android.component.ui.MFTextView? = null
    private var discount: com.cybemex.android.component.ui.MFTextView? = null
    private var eyebrowLink: com.cybemex.android.component.ui.MFTextView? = null
    private var message: com.cybemex.android.component.ui.MFTextView? = null
    private var planData: com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel? = null
    private var planMessage: com.cybemex.android.component.ui.MFTextView? = null
    private var planSubMessage: com.cybemex.android.component.ui.MFTextView? = null
    /**
     * Public and nullable. Link clicks do nothing while it is null.
     */
    var presenter: BasePresenter? = null
    private var title: com.cybemex.android.component.ui.MFTextView? = null

    override fun getLayout(): Int {
        return R.layout.plan_carousel_card_layout
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext()?.getApplicationContext()).inject(this)
    }

    override fun loadFragmentArguments() {
        if (getArguments() != null) {
            // The nullable cast leaves planData null when the entry is absent, and throws when the
            // entry holds another type.
            planData = getArguments()?.getParcelable<Parcelable>("screen_info") as com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel?
        }
    }

    private fun initViews(view: View?) {
        title = view?.findViewById<MFTextView>(R.id.planTitle)
        message = view?.findViewById<MFTextView>(R.id.planMessage)
        cost = view?.findViewById<MFTextView>(R.id.planCost)
        discount = view?.findViewById<MFTextView>(R.id.discount_text)
        planMessage = view?.findViewById<MFTextView>(R.id.planmessage)
        planSubMessage = view?.findViewById<MFTextView>(R.id.planSubMessage)
        eyebrowLink = view?.findViewById<MFTextView>(R.id.eyebrowLink)
    }

    override fun initFragment(view: View?) {
        super.initFragment(view)
        initViews(view)
        bindCard(planData)
    }

    private fun bindCard(planData: com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel?) {
        // Each text is set only when it is non-empty, so an empty or missing field keeps whatever
        // text the layout gives the view. With null planData every text step is skipped, and both
        // the discount and the link end up hidden.
        if (!TextUtils.isEmpty(planData?.planName)) {
            title?.setText(planData?.planName)
        }
        if (!TextUtils.isEmpty(planData?.message)) {
            // The message is only ever shown here, never hidden, so its layout default applies when it is empty.
            message?.setVisibility(View.VISIBLE)
            message?.setText(planData?.message)
        }
        val price = planData?.price
        if (!TextUtils.isEmpty(price?.priceText)) {
            cost?.setText(price?.priceText)
        }
        if (!TextUtils.isEmpty(price?.priceNote)) {
            planMessage?.setText(price?.priceNote)
        }
        if (!TextUtils.isEmpty(price?.discountText)) {
            discount?.setText(price?.discountText)
            // The discount is drawn struck through. View.GONE removes it from
            // the layout when there is no text.
            LinkTextHelper.strikeOffText(discount, price?.discountText, "")
            discount?.setVisibility(View.VISIBLE)
        } else {
            discount?.setVisibility(View.GONE)
        }
        // The link row is shown only when the plan has a ctaAction, and hidden otherwise.
        if (eyebrowLink != null) {
            var action: Action? = null
            if (planData != null) {
                action = planData.ctaAction
            }
            if (action != null) {
                eyebrowLink?.setVisibility(View.VISIBLE)
                // The visible text starts with the titlePrefix of an OpenPageLinkAction or
                // OpenURLAction, and with nothing for any other action type. The action title is
                // appended below as the clickable part.
                eyebrowLink?.setText(if (action is OpenPageLinkAction) action.titlePrefix else if (action is OpenURLAction) action.titlePrefix else "")
                // planData cannot be null here, because action was read from it.
                val colorCode = planData!!.ctaText
                // ctaText is parsed as a color only when ViewHelper2.isValidColorCode accepts it.
                // A null or rejected value falls back to -16777216, the same constant passed just
                // before colorVal below. Example: an accepted "#FF0000" gives the parsed color for
                // the clickable title.
                val colorVal = if (colorCode != null) {
                    if (ViewHelper2.isValidColorCode(colorCode)) Color.parseColor(planData.ctaText) else -16777216
                } else {
                    -16777216
                }
                LinkTextHelper.appendColoredClickable(eyebrowLink, action.title, -16777216, colorVal, false, PlanActionListener(action, eyebrowLink!!, this, planData))
            } else {
                eyebrowLink?.setVisibility(View.GONE)
            }
        }
    }

    override fun getPageType(): String? {
        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Click target for the appended link text. It holds the action and a reference to the card
     * fragment.
     */
    class PlanActionListener(
        action: Action,
        view: MFTextView,
        fragment: PlanCarouselCardFragment,
        dataModel: MixMatchVerizonPlansDataModel
    ) : LinkTextHelper.ClickListener {
        private val action: Action = action
        private val fragment: PlanCarouselCardFragment = fragment
        private val model: MixMatchVerizonPlansDataModel = dataModel
        private val view: MFTextView? = view

        override fun onClick() {
            // Reads the presenter at click time, so a presenter set after binding is still used.
            // With no presenter set, the click is ignored.
            this.fragment.presenter?.executeAction(this.action)
        }
    }

    companion object {
        fun newInstance(plansDataModel: MixMatchVerizonPlansDataModel): PlanCarouselCardFragment {
            val planCarouselCardFragment = PlanCarouselCardFragment()
            val b = Bundle()
            // The cast throws if the model is not Parcelable. The "screen_info" key must match the
            // one loadFragmentArguments reads.
            b.putParcelable("screen_info", plansDataModel as Parcelable)
            planCarouselCardFragment.setArguments(b)
            return planCarouselCardFragment
        }
    }
}
