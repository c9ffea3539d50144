/*
 * Renders a rewards level tile from a TogetherRewardsLevelTileResponse passed through the
 * arguments bundle. initFragment first binds the views and pulls the view model out of the
 * response. initUI then fills the label, title and message from the first reward level, sets up
 * the text links, loads an optional bonus child fragment and finally shows the buttons. Each link
 * and button reads its Action from the view model's buttonMap by a fixed key and forwards taps to
 * basePresenter.executeAction. Those views stay hidden unless their key or model is present.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsLevelTileResponse
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsLevelTileViewModel

class TogetherRewardsLevelTileFragment : BaseEntertainmentFragment() {
    private var divider: View? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var viewModel: TogetherRewardsLevelTileViewModel? = null
    private var pageType: String? = null
    private var bonusContainer: FrameLayout? = null
    private var message: MFTextView? = null
    private var response: TogetherRewardsLevelTileResponse? = null
    private var label: MFTextView? = null
    private var learnMoreLink: MFTextView? = null
    private var levelLink: MFTextView? = null
    private var buttonContainer: LinearLayout? = null
    private var title: MFTextView? = null

    override fun getLayout(): Int {
        return R.layout.together_rewards_level_tile_fragment
    }

    override fun getPageType(): String? {
        return pageType
    }

    override fun initFragment(view: View?) {
        bindViews(view)
        initUI()
    }

    private fun bindViews(view: View?) {
        // Read with the same key as newInstance; the page type and view model both come from this
        // response, so a missing argument leaves the tile empty.
        response = arguments?.getParcelable(argumentKey)
        pageType = response?.pageType
        title = view?.findViewById(R.id.title)
        message = view?.findViewById(R.id.message)
        label = view?.findViewById(R.id.label)
        learnMoreLink = view?.findViewById(R.id.learnMoreLink)
        levelLink = view?.findViewById(R.id.levelLink)
        bonusContainer = view?.findViewById(R.id.bonusContainer)
        divider = view?.findViewById(R.id.divider)
        leftButton = view?.findViewById(R.id.btnLeft)
        rightButton = view?.findViewById(R.id.btnRight)
        buttonContainer = view?.findViewById(R.id.buttonContainer)
        viewModel = response?.togetherRewardsLevelTileViewModel
    }

    fun initUI() {
        // Only the first reward level and its first line item are shown. Link setup also runs only
        // inside this block, so without rewardLevels no links appear even if buttonMap has them.
        viewModel?.rewardLevels?.let { rewardLevels ->
            label?.text = rewardLevels[0].label
            val lineItems = rewardLevels[0].lineItems
            title?.text = lineItems?.get(0)?.title
            message?.text = lineItems?.get(0)?.message
            setupLinks(viewModel?.buttonMap)
            val amounts = lineItems?.get(0)?.strikethroughRange
            amounts?.let { amounts ->
                val start = amounts.start?.toInt() ?: 0
                val end = start + (amounts.length?.toInt() ?: 0)
                // Strikes through the same message text already set above, and only when both the
                // view and the text exist.
                message?.let { message ->
                    lineItems?.get(0)?.message?.let { text ->
                        LinkTextHelper.strikeText(message, start, end, text)
                    }
                }
            }
        }

        // Divider and container are made visible before the child fragment is placed into the
        // container, which ties their visibility to bonusModel being present.
        viewModel?.bonusModel?.let { bonusModel ->
            divider?.visibility = FrameLayout.VISIBLE
            bonusContainer?.visibility = FrameLayout.VISIBLE
            loadBonusFragment(bonusModel, R.id.bonusContainer)
        }

        initButtons()
    }

    /**
     * The secondary action goes to the left button and the primary action to the right. The shared
     * container becomes visible when either key exists. An action whose isActive is false still
     * gets its click listener, but its button state is set to 3.
     */
    private fun initButtons() {
        val buttonMap = viewModel?.buttonMap


        buttonMap?.takeIf { it.containsKey("SecondaryButton") }?.let { map ->
            val secondaryButton = map["SecondaryButton"]
            buttonContainer?.visibility = LinearLayout.VISIBLE
            leftButton?.visibility = FrameLayout.VISIBLE
            leftButton?.text = secondaryButton?.title
            leftButton?.setOnClickListener {
                basePresenter?.executeAction(secondaryButton)
            }

            if (secondaryButton != null && !secondaryButton.isActive) {
                leftButton?.setButtonState(3)
            }
        }

        buttonMap?.takeIf { it.containsKey("PrimaryButton") }?.let { map ->
            val primaryButton = map["PrimaryButton"]
            buttonContainer?.visibility = LinearLayout.VISIBLE
            rightButton?.visibility = FrameLayout.VISIBLE
            rightButton?.text = primaryButton?.title
            rightButton?.setOnClickListener {
                basePresenter?.executeAction(primaryButton)
            }

            if (primaryButton != null && !primaryButton.isActive) {
                rightButton?.setButtonState(3)
            }
        }
    }

    private fun setupLinks(buttonMap: HashMap<String, Action>?) {
        // The learn-more title is made bold and clickable across its full length in white, e.g. a
        // 10-character title gets range 0 to 10.
        buttonMap?.takeIf { it.containsKey("learnMoreLink") }?.let { it ->
            val learnMoreAction = it["learnMoreLink"]
            val learnMoreText = learnMoreAction?.title
            val learnMoreStart = 0
            val learnMoreEnd = learnMoreAction?.title?.length ?: 0
            LinkTextHelper.setBoldClickableRange(
                learnMoreLink,
                learnMoreText,
                learnMoreStart,
                learnMoreEnd,
                context?.resources?.getColor(R.color.white)!!,
                object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        basePresenter.executeAction(learnMoreAction)
                    }
                }
            )
            learnMoreLink?.visibility = MFTextView.VISIBLE
        }

        buttonMap?.takeIf { it.containsKey("levelLink") }?.let { it ->
            val levelAction = it["levelLink"]
            levelLink?.text = levelAction?.title
            // A trailing chevron icon is added only when the view model marks the user eligible
            // for the bonus. Its padding comes from a dimension resource, or is 25 pixels without
            // a context.
            if (viewModel?.eligibleForBonus == true) {
                levelLink?.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.verizon_visa_card_chevron, 0
                )
                levelLink?.compoundDrawablePadding = if (context != null) resources.getDimensionPixelSize(R.dimen.view_margin_four_dp) else 25
            }
            levelLink?.setOnClickListener {
                basePresenter?.executeAction(levelAction)
            }
            levelLink?.visibility = MFTextView.VISIBLE
        }

    }

    private fun loadBonusFragment(bonusModel: BaseResponse, resId: Int) {
        // The bonus response builds its own handler, whose fragment replaces whatever is in the
        // given container inside this fragment's child fragment manager.
        val responseHandler = bonusModel.buildResponseHandlingEven()
        val fragment = responseHandler.fragment

        childFragmentManager.beginTransaction()
            .replace(resId, fragment)
            .commit()
    }


    companion object {
        private var argumentKey = "TOGETHER_REWARDS_LEVEL_TILE_FRAGMENT_EXTRA"

        fun newInstance(response: TogetherRewardsLevelTileResponse): TogetherRewardsLevelTileFragment {
            val args = Bundle()
            args.putParcelable(getArgumentKey(), response)
            val fragment = TogetherRewardsLevelTileFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Getter Method.
         *
         * @return String
         */
        fun getArgumentKey(): String {
            return argumentKey
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
