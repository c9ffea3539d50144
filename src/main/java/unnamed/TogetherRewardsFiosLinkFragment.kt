/*
 * Shows one line of text that ends in a clickable link for a Together Rewards tile. The tile
 * response comes from the arguments written by newInstance. bindViews reads it, stores the page
 * type and view model, and finds the text view. initUI must run after bindViews because it reads
 * all three when it builds the text. The page type decides which action supplies the wording, but
 * in both branches the link click runs the view model's primary action through presenter.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsBaseTileResponse
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsBaseTileViewModel
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter

class TogetherRewardsFiosLinkFragment : BaseEntertainmentFragment() {

    private var textView: MFTextView? = null
    private var viewModel: TogetherRewardsBaseTileViewModel? = null
    private var mPageType: String? = null
    var presenter: ChooseRewardsPresenter? = null
    private var tileResponse: TogetherRewardsBaseTileResponse? = null

    override fun getLayout(): Int = AppResources10.Layout2.together_rewards_fios_link_layout

    override fun getPageType(): String? = mPageType

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        initUI()
    }

    /**
     * presenter is never assigned in this class, so link clicks depend on it being set from
     * outside, for example by this injection; while it is null, a click does nothing.
     */
    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    private fun bindViews(view: View?) {
        tileResponse = arguments?.getParcelable(fragmentExtraKey)
        mPageType = tileResponse?.pageType
        viewModel = tileResponse?.togetherRewardsBaseTileViewModel
        textView = view?.findViewById(AppResources10.Id.mfTextView)
    }

    fun initUI() {
        val response = tileResponse
        val tileViewModel = viewModel
        var action: Action? = null
        // For the link page type the text comes from the primary action, otherwise from the button action
        if (response?.pageType?.equals(TogetherRewardsBaseTileResponse.labelTagValue, true) == true) {
            action = tileViewModel?.primaryAction
            when (action) {
                is OpenURLAction -> textView?.text = emptyIfNull(action.titlePrefix)
                is OpenPageLinkAction -> textView?.text = emptyIfNull(action.titlePrefix)
                else -> {
                }
            }
            // With no attached context, no link is appended and only the prefix text stays. If the
            // primary action is of neither type, the text view keeps its layout text and the title
            // is appended after it.
            context?.let { c ->
                LinkTextHelper.appendClickable(textView, action?.title, ContextCompat.getColor(c, AppResources10.Color2.black),
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                presenter?.executeAction(action)
                            }
                        }
                )
            }
        } else {
            action = tileViewModel?.primaryAction

            val buttonTile = tileViewModel?.buttonAction

            // The trailing space separates the prefix from the link: a prefix "Pay" gives "Pay "
            // before the appended title, and a missing prefix leaves just " ".
            textView?.text = "${buttonTile?.titlePrefix ?: ""} "

            context?.let { c ->
                LinkTextHelper.appendClickable(textView, buttonTile?.title, ContextCompat.getColor(c, AppResources10.Color2.black),
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                // The wording comes from buttonAction, but the click executes the
                                // primary action read above, not the button action.
                                presenter?.executeAction(action)
                            }
                        }
                )
            }
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private var fragmentExtraKey = "TOGETHER_REWARDS_FIOS_LINK_FRAGMENT_EXTRA"

        fun newInstance(response: TogetherRewardsBaseTileResponse): TogetherRewardsFiosLinkFragment {

            val args = Bundle().apply {
                putParcelable(fragmentExtraKey, response)
            }

            return TogetherRewardsFiosLinkFragment().apply {
                arguments = args
            }
        }

        val extraKey: String
            get() = fragmentExtraKey

    }
}
