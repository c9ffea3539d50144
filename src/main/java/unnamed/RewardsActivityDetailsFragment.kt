/*
 * Shows a rewards activity detail screen built from a parcelable model passed in the fragment
 * arguments. newInstance stores the model under a fixed key, and initFragment reads it back under
 * that same key. The model is read before bindViews and initUI, because initUI reads both the
 * model and the bound views. initUI applies the headline and turns the optional link into a
 * clickable span that runs its action through the presenter. It also places a child fragment built
 * from the optional bonus response into its container, and shows the divider when either a link or
 * a bonus is present.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.LeftNumberRightHeadlineMoleculeView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityDetailsMPlusHModel
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHBonusModel

class RewardsActivityDetailsFragment : BaseFragment() {

    private var headlineView: LeftNumberRightHeadlineMoleculeView? = null
    private var linkView: MFTextView? = null
    private var divider: View? = null
    private var bonusContainer: FrameLayout? = null
    /**
     * Null until initFragment reads the arguments, so getPageType returns null before then.
     */
    private var model: RewardsActivityDetailsMPlusHModel? = null

    override fun getLayout(): Int {
        return AppResources10.Layout2.reward_activity_details_m_plus_h_fragment
    }

    override fun getPageType(): String? {
        return model?.getPageType()
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // Uses the same key that newInstance writes. If the arguments lack it, model stays null
        // and initUI changes no view.
        model = arguments?.getParcelable(extraKey)
        bindViews(rootView)
        initUI()
    }

    fun bindViews(view: View?) {
        headlineView = view?.findViewById(AppResources10.Id.leftNumberRightHeadlineMoleculeView)
        linkView = view?.findViewById(AppResources10.Id.link)
        divider = view?.findViewById(AppResources10.Id.divider)
        bonusContainer = view?.findViewById(AppResources10.Id.bonusContainer)
    }

    fun initUI() {
        // A local copy lets the compiler smart-cast the mutable property to non-null inside the
        // checks below.
        val model = this.model
        if (model != null) {
            val headlineModel: LeftNumberRightHeadlineMoleculeModel? = model.leftNumberRightHeadline
            if (headlineModel != null) {
                headlineView?.applyStyle(headlineModel)
            }
        }
        if (model != null) {
            val link: ButtonActionWithExtraParams? = model.link
            if (link != null) {
                divider?.setVisibility(View.VISIBLE)
                linkView?.setVisibility(View.VISIBLE)
                // The shown text is the prefix followed by the title, and only the title part is
                // clickable. With a prefix of length 6 and a title of length 8, the clickable
                // range is 6 to 14. A null prefix or title counts as empty, so with a null prefix
                // the clickable range starts at 0.
                val linkTitleLength: Int = link.getTitle()?.length ?: 0
                val linkPrefixLength: Int = link.getTitlePrefix()?.length ?: 0
                val finalPrefix: String = link.getTitlePrefix() ?: ""
                val linkTitle: String = link.getTitle() ?: ""
                val linkText: String = finalPrefix + linkTitle
                LinkTextHelper.setClickableRange(linkView, linkText, linkPrefixLength, linkTitleLength + linkPrefixLength, ResourceUtils2.getColor(context!!, AppResources10.Color2.mf_styleguide_black), false, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        // The link is converted to an action model only when clicked, then handed
                        // to the presenter. Nothing runs if basePresenter is null.
                        basePresenter?.executeAction(SetupActionConverter.toModel(link))
                    }
                })
            }
        }
        if (model != null) {
            val bonus: MPlusHBonusModel? = model.bonus
            if (bonus != null) {
                divider?.setVisibility(View.VISIBLE)
                bonusContainer?.setVisibility(View.VISIBLE)
                // The bonus is passed as a BaseResponse, so the fragment shown is whatever its
                // response handling event builds.
                showResponseFragment(bonus, AppResources10.Id.bonusContainer)
            }
        }
    }

    /** Puts the fragment built from [response] into the container with the given id. */
    private fun showResponseFragment(response: BaseResponse, id: Int) {
        val event: ResponseHandlingEvent = response.buildResponseHandlingEven()
        val fragment: Fragment? = event.getFragment()
        // replace removes any fragment already in that container, so the container holds only the
        // newly built fragment.
        childFragmentManager.beginTransaction().replace(id, fragment).commit()
    }

    companion object {

        /**
         * Argument key shared by newInstance and initFragment; getExtraKey exposes it outside the
         * class.
         */
        private val extraKey: String = "REWARDS_ACTIVITY_DETAILS_M_PLUS_H_FRAGMENT_EXTRA"

        fun getExtraKey(): String = extraKey

        /** Creates a new instance of this fragment with the given model as its argument. */
        fun newInstance(rewardsActivityDetailsMPlusHModel: RewardsActivityDetailsMPlusHModel): RewardsActivityDetailsFragment {
            val args = Bundle()
            args.putParcelable(getExtraKey(), rewardsActivityDetailsMPlusHModel)
            val fragment = RewardsActivityDetailsFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
