/*
 * Shows a monthly claimed-reward tile with a title, a message, an optional "view details" link
 * with a right chevron, and one reward card, all taken from a TogetherRewardsLevelTileResponse
 * passed as a Parcelable argument. initFragment saves the root view and looks up the child views,
 * then initUI reads the arguments and fills those views. Link and card actions both go to
 * chooseRewardsPresenter.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsLevelTileResponse
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsLevelTileViewModel
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter

class MonthlyClaimedRewardFragment : BaseEntertainmentFragment() {

    private var tileResponse: TogetherRewardsLevelTileResponse? = null
    private var tileViewModel: TogetherRewardsLevelTileViewModel? = null
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var viewDetailsView: MFTextView? = null
    private var rewardCardContainer: RelativeLayout? = null
    /**
     * Exposed as a plain Java field; the click handlers use a safe call on it, so they do nothing
     * while it is still null.
     */
    @JvmField
    var chooseRewardsPresenter: ChooseRewardsPresenter? = null
    /**
     * Kept so the card binder's getContext can reach a context after initFragment returns.
     */
    private var mView: View? = null
    private var viewRewardsLinkKey = "viewRewardsLink"

    /**
     * Gap between the link text and the chevron, in pixels, as compoundDrawablePadding takes it.
     */
    private val drawablePadding = 25

    companion object {
        private var extraKey = "MONTH_CLAIMED_TICKET_EXTRA"

        fun newInstance(response: TogetherRewardsLevelTileResponse) = MonthlyClaimedRewardFragment().apply {
            arguments = Bundle().apply {
                putParcelable(extraKey, response)
            }
        }
    }

    override fun getLayout() = R.layout.monthly_claimed_reward_layout

    /**
     * tileResponse is only set in initUI, so this sees null before initFragment has run.
     */
    override fun getPageType(): String? {
        return emptyIfNull(tileResponse?.pageType)
    }

    override fun initFragment(rootView: View?) {
        mView = rootView
        bindViews(rootView)
        initUI()
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    private fun bindViews(rootView: View?) {
        titleView = rootView?.findViewById(R.id.title)
        messageView = rootView?.findViewById(R.id.message)
        viewDetailsView = rootView?.findViewById(R.id.viewDetails)
        rewardCardContainer = rootView?.findViewById(R.id.rewardCardContainer)
    }

    private fun initUI() {
        tileResponse = arguments?.getParcelable(extraKey)
        tileViewModel = tileResponse?.togetherRewardsLevelTileViewModel
        titleView?.text = tileViewModel?.title
        messageView?.text = tileViewModel?.message
        // The link text, chevron and click handler are set only when buttonMap has a
        // viewRewardsLink entry; otherwise the view keeps its layout state.
        val action = tileViewModel?.buttonMap?.get(viewRewardsLinkKey)
        val drawable = resources.getDrawable(R.drawable.chevron_right, null)
        drawable.setTint(Color.BLACK)
        action?.let {
            viewDetailsView?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null)
            viewDetailsView?.compoundDrawablePadding = drawablePadding
            viewDetailsView?.text = it.title
            viewDetailsView?.setOnClickListener {
                chooseRewardsPresenter?.executeAction(action)
            }
        }
        // The factory builds the card from the standard_reward_card layout into
        // rewardCardContainer; no card is requested when there is no view model or reward card.
        var rewardCardFactory: RewardCardFactory = RewardCardFactory()
        rewardCardFactory.setCardType(R.layout.standard_reward_card)
        tileViewModel?.let {
            it.rewardCard?.accept(rewardCardFactory, object : RewardCardBinder {
                override fun getContext(): Context {
                    // Throws if initFragment was given a null root view, since mView is then null.
                    return mView?.context!!
                }

                override fun bind(card: RewardCard?, views: MutableMap<String, View>?) {
                    // Runs the card's primary action whenever the card calls bind.
                    chooseRewardsPresenter?.executeAction(card?.primaryAction)
                }

            }, rewardCardContainer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
