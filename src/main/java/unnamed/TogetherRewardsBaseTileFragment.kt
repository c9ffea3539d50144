/*
 * Shows a configurable rewards tile with a title, a message that may end in a tappable link, and a
 * chevron link, using the view model's text and background colors when they are valid color codes.
 * newInstance puts a TogetherRewardsBaseTileResponse in the arguments, and bindViews reads it back
 * along with the page type and view model. initUI then fills the views and applies the colors
 * last. Both tappable parts hand their action to chooseRewardsPresenter.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsBaseTileResponse
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsBaseTileViewModel
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter

class TogetherRewardsBaseTileFragment : BaseEntertainmentFragment() {
    private var tileResponse: TogetherRewardsBaseTileResponse? = null
    private var tileViewModel: TogetherRewardsBaseTileViewModel? = null
    @JvmField
    var chooseRewardsPresenter: ChooseRewardsPresenter? = null
    private val drawablePadding = 25
    /**
     * Set in bindViews, so getPageType returns null until initFragment has run.
     */
    private var mPageType: String? = null
    private var title: MFTextView? = null
    private var message: MFTextView? = null
    private var linkView: MFTextView? = null
    private var containerLayout: LinearLayout? = null

    companion object {
        private var extraKey = "TOGETHER_REWARDS_BASE_TILE_FRAGMENT_EXTRA"

        fun newInstance(model: TogetherRewardsBaseTileResponse) = TogetherRewardsBaseTileFragment().apply {
            arguments = Bundle().apply {
                putParcelable(extraKey, model)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.together_rewards_base_tile_fragment
    }

    override fun getPageType(): String? {
        return mPageType
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        initUI()
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    private fun bindViews(rootView: View?) {
        // Arguments are read here rather than in initUI, so tileViewModel and mPageType are ready
        // before initUI uses them.
        tileResponse = arguments?.getParcelable(extraKey)
        mPageType = tileResponse?.pageType
        title = rootView?.findViewById(R.id.title)
        message = rootView?.findViewById(R.id.message)
        linkView = rootView?.findViewById(R.id.link)
        containerLayout = rootView?.findViewById(R.id.linearContainer)
        tileViewModel = tileResponse?.togetherRewardsBaseTileViewModel
    }

    fun initUI() {
        title?.let {
            it.text = tileViewModel?.title
        }
        message?.let {
            val action = tileViewModel?.secondaryAction
            // With a secondary action, the message becomes the action's prefix followed by its
            // title as a link in the tile's text color; without one, the plain message is shown if
            // present. A secondary action that is not an OpenURLAction leaves the message text
            // unchanged.
            if (tileViewModel != null && action != null) {
                if (action is OpenURLAction) {
                    it.text = emptyIfNull(action.titlePrefix)
                    LinkTextHelper.appendClickableIfNonEmpty(
                        it,
                        action.title,
                        parseColorOrDefault(tileViewModel?.textColor),
                        false,
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                chooseRewardsPresenter?.executeAction(action)
                            }
                        }
                    )
                }
            } else {
                if (tileViewModel?.message != null) {
                    it.text = tileViewModel?.message
                }
            }
        }
        val action1 = tileViewModel?.primaryAction
        linkView?.let {
            it.text = action1?.title
        }
        // The chevron is tinted separately because setTextColor does not affect compound
        // drawables; it is black when textColor is not a valid code.
        val drawable = resources.getDrawable(R.drawable.chevron_right, null)
        drawable.setTint(parseColorOrDefault(tileViewModel?.textColor))
        linkView?.setCompoundDrawablesWithIntrinsicBounds(
            null, null, drawable, null)
        linkView?.compoundDrawablePadding = drawablePadding
        // Set even when there is no primary action, in which case a null action is passed on.
        linkView?.setOnClickListener{
            chooseRewardsPresenter?.executeAction(action1)
        }
        // Runs last, so the colors apply to the text already set above.
        applyTextAndBackgroundColors()
    }

    fun applyTextAndBackgroundColors() {
        // Each color is applied only if isValidColorCode accepts it; otherwise the views keep
        // their layout colors. For example, a backgroundColor the check rejects leaves the
        // container background unchanged.
        tileViewModel?.textColor?.let { it ->
            if (isValidColorCode(it)) {
                title?.setTextColor(Color.parseColor(it))
                message?.setTextColor(Color.parseColor(it))
                linkView?.setTextColor(Color.parseColor(it))
            }
        }

        tileViewModel?.backgroundColor?.let { it ->
            if (isValidColorCode(it)) {
                containerLayout?.setBackgroundColor(Color.parseColor(it))
            }
        }
    }

    private fun parseColorOrDefault(value: String?): Int {
        // For example, a valid "#FF0000" gives opaque red, while any value the check rejects gives
        // Color.BLACK.
        return if (isValidColorCode(value)) Color.parseColor(value) else Color.BLACK
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
