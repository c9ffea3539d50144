/*
 * Shows a travel pass rewards screen, with a title, a message that may carry a clickable link
 * span, and a grid of reward cards. The model arrives in the arguments bundle, and
 * onLatestResponse can replace it later. injectFragment fills the presenter and logger from the
 * application's dependency graph, and setupRecyclerView forces both to be non-null, so injection
 * has to come first. The card adapter gets a map of presenter arguments, and it is rebuilt with
 * the same cards and map whenever the configuration changes.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassRewardsModel
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter
import javax.inject.Inject

class TravelPassRewardsFragment : BaseFragment() {

    private var rewardCards: List<RewardCard>? = null
    private var messageView: MFTextView? = null
    /**
     * Built once in setupRecyclerView and reused when the adapter is rebuilt after a configuration
     * change.
     */
    private var presenterArgs: HashMap<String, Any>? = null
    private var recyclerView: RecyclerView? = null
    private var travelPassModel: TravelPassRewardsModel? = null
    private var titleView: MFTextView? = null

    /**
     * Injected through injectFragment. It is unwrapped with !! in setupRecyclerView, so it throws
     * if it is still null there.
     */
    @Inject
    @JvmField
    var readyToUsePresenter: UseRewardsPresenter? = null

    @Inject
    @JvmField
    var rewardCardLogger: RewardCardCallback? = null

    override fun initFragment(view: View?) {
        super.initFragment(view)
        bindViews(view)
        initUI()
    }

    override fun loadFragmentArguments() {
        // Stays null when the fragment has no arguments, and initUI then leaves the text views
        // unchanged.
        travelPassModel = if (arguments != null) {
            arguments!!.getParcelable<TravelPassRewardsModel>("TRAVEL_PASS_REWARDS_FRAGMENT_EXTRA")
        } else {
            null
        }
    }

    private fun bindViews(view: View?) {
        titleView = view?.findViewById(AppResources10.Id.titleView)
        messageView = view?.findViewById(AppResources10.Id.messageView)
        recyclerView = view?.findViewById(AppResources10.Id.recyclerView)
    }

    private fun initUI() {
        travelPassModel?.run {
            title?.let { titleView?.text = it }
            message?.let { messageView?.text = it }
        }
        setupLinkText()
        setupRecyclerView()
    }

    private fun setupLinkText() {
        // Runs only when buttonMap holds a "link" action. The prefix is taken from the two action
        // types that carry one and is empty for any other type.
        travelPassModel?.buttonMap?.get("link")?.let { action ->
            val titlePrefix: String = when (action) {
                is OpenURLAction -> action.titlePrefix
                is OpenPageLinkAction -> action.titlePrefix
                else -> ""
            }
            val prefixLength = titlePrefix.length
            val title = action.title
            // A null title gives a zero length, so the clickable range becomes empty.
            val titleLength = title?.length ?: 0

            // The clickable span covers the title that follows the prefix. For example, a
            // 10-character prefix and a 6-character title make characters 10 to 16 a black link.
            LinkTextHelper.setClickableRange(
                messageView,
                "${titlePrefix}$title",
                prefixLength,
                prefixLength + titleLength,
                ResourceUtils.getColor(context!!, AppResources10.Color.black),
                false,
                RewardLinkClickListener(action, this)
            )
        }
    }

    private fun setupRecyclerView() {
        rewardCards = travelPassModel?.rewardCards
        recyclerView?.setHasFixedSize(true)
        // The grid has 3 columns on tablets and 2 on other devices.
        val listcount = if (CommonUtils.isTablet()) 3 else 2
        recyclerView?.layoutManager = GridLayoutManager(context, listcount, RecyclerView.VERTICAL, false)
        presenterArgs = HashMap()
        // Both injected members are forced non-null here, and the event buses from the base class
        // go into the same map.
        presenterArgs!!["rewardsReadyToUsePresenter"] = readyToUsePresenter!!
        presenterArgs!!["rewardsReadyToUseFragment"] = true
        presenterArgs!!["EventBus"] = eventBus
        presenterArgs!!["StickyEventBus"] = stickyEventBus
        presenterArgs!!["RewardCardLogger"] = rewardCardLogger!!
        recyclerView?.adapter = RewardCardAdapter(rewardCards, presenterArgs)
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).visit(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new adapter is built from the same cards and map. Passing false skips the forced
        // recycling of the views already shown.
        recyclerView?.swapAdapter(RewardCardAdapter(rewardCards, presenterArgs), false)
    }

    override fun getLayout(): Int {
        return AppResources10.Layout.travel_pass_rewards_fragment
    }

    override fun getPageType(): String {
        // Returns an empty page type when no model is loaded.
        return travelPassModel?.pageType ?: ""
    }

    override fun onBackPressed() {
        // Back runs the "BackButton" action when the map has a non-null entry for it. Otherwise
        // the default back handling runs.
        if (travelPassModel?.buttonMap?.containsKey("BackButton") == true) {
            val action = travelPassModel?.buttonMap?.get("BackButton")
            if (action != null) {
                basePresenter?.executeAction(action)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onLatestResponse(response: BaseResponse?) {
        // This only stores the new model, and the views keep what initUI set until they are filled
        // again.
        if (response is TravelPassRewardsModel) {
            this.travelPassModel = response
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds the action and the fragment, and looks up the fragment's presenter only when a click
     * happens.
     */
    private class RewardLinkClickListener(
        private val action: Action,
        private val fragment: TravelPassRewardsFragment
    ) : LinkTextHelper.ClickListener {
        override fun onClick() {
            fragment.basePresenter?.executeAction(action)
        }
    }

    companion object Factory {
        /**
         * The bundle key must match the one read in loadFragmentArguments.
         */
        fun newInstance(travelPassRewardsModel: TravelPassRewardsModel): TravelPassRewardsFragment {
            val args = Bundle()
            args.putParcelable(
                "TRAVEL_PASS_REWARDS_FRAGMENT_EXTRA",
                travelPassRewardsModel
            )
            val fragment = TravelPassRewardsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
