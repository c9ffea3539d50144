/*
 * Shows one rewards-activity details card built from a RewardsActivityDetailsCardModel passed
 * through the fragment arguments. initFragment reads the model, looks up the title, description,
 * button and divider views, then calls initUI, which turns on each part only when the matching
 * model field is non-null. Parts whose field is null keep the visibility the layout gives them. A
 * button tap hands the model's action to basePresenter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityDetailsCardModel

class RewardActivityDetailsCardFragment : BaseFragment() {

    private var cardModel: RewardsActivityDetailsCardModel? = null
    private var title: MFTextView? = null
    private var descriptionView: MFTextView? = null
    private var actionButton: RoundRectButton? = null
    private var divider: View? = null


    override fun getLayout(): Int {
        return R.layout.reward_activity_details_card_fragment
    }

    override fun getPageType(): String {
        // Falls back to an empty page type until the model has been read, or when no model was
        // passed.
        return cardModel?.getPageType() ?: ""
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // Reads the model here, not in loadFragmentArguments, so it must happen before initUI; a
        // missing argument leaves cardModel null and nothing is shown.
        cardModel = arguments?.getParcelable(cardKey)
        bindViews(rootView)
        initUI()
    }

    /**
     * With a null view every reference stays null, and the safe calls in initUI then do nothing.
     */
    fun bindViews(view: View?) {
        title = view?.findViewById(R.id.title)
        descriptionView = view?.findViewById(R.id.description)
        actionButton = view?.findViewById(R.id.moduleButton)
        divider = view?.findViewById(R.id.divider)
    }

    fun initUI() {
        cardModel?.title?.let {
            // The divider is tied to the title: it shows only when there is a title.
            divider?.setVisibility(View.VISIBLE)
            title?.setVisibility(View.VISIBLE)
            title?.setText(it)
        }
        cardModel?.description?.let {
            descriptionView?.setVisibility(View.VISIBLE)
            descriptionView?.setText(it)
        }
        cardModel?.action?.let { action ->
            actionButton?.setVisibility(View.VISIBLE)
            actionButton?.setOnClickListener({
                // The action captured when the UI was built is executed; if basePresenter is null,
                // the tap does nothing.
                basePresenter?.executeAction(action)
            })
            actionButton?.setText(action.getTitle())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private var cardKey = "REWARDS_ACTIVITY_DETAILS_CARD_FRAGMENT_EXTRA"

        fun getCardKey(): String {
            return cardKey
        }

        /**
         * Wraps the model in a bundle under cardKey, the key initFragment reads it back from.
         */
        fun newInstance(rewardsActivityDetailsCardModel: RewardsActivityDetailsCardModel): RewardActivityDetailsCardFragment {
            val bundle = Bundle()
            bundle.putParcelable(cardKey, rewardsActivityDetailsCardModel)
            val fragment = RewardActivityDetailsCardFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
