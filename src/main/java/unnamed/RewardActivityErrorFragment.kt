/*
 * Shows an error page for the rewards activity flow. initFragment reads the
 * RewardActivityErrorModel from the arguments, looks up the title and message views, and then
 * initUI fills each view. Each view is filled with text and made visible only when the model has a
 * non-null value for it. A missing model leaves both views in their layout state.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardActivityErrorModel

class RewardActivityErrorFragment : BaseFragment() {

    private var errorModel: RewardActivityErrorModel? = null
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null


    override fun getLayout(): Int {
        return R.layout.reward_activity_error_fragment
    }

    override fun getPageType(): String {
        // An empty string stands in as the page type when no error model is present.
        return errorModel?.getPageType() ?: ""
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // Must run before initUI, which reads errorModel; a missing or differently keyed argument
        // leaves it null.
        errorModel = arguments?.getParcelable(errorKey)
        bindViews(rootView)
        initUI()
    }

    private fun bindViews(view: View?) {
        titleView = view?.findViewById(R.id.titleView)
        messageView = view?.findViewById(R.id.messageView)
    }

    private fun initUI() {
        // Text is set before the view is made visible, so a null title keeps the view in its
        // layout state.
        errorModel?.getTitle()?.let {
            titleView?.setText(it)
            titleView?.setVisibility(View.VISIBLE)
        }

        errorModel?.getMessage()?.let {
            messageView?.setText(it)
            messageView?.setVisibility(View.VISIBLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Shared by newInstance and initFragment; getErrorKey exposes it to other code.
         */
        private var errorKey = "REWARDS_ACTIVITY_ERROR_FRAGMENT_EXTRA"

        fun getErrorKey(): String {
            return errorKey
        }

        fun newInstance(rewardActivityErrorModel: RewardActivityErrorModel): RewardActivityErrorFragment {
            val bundle = Bundle()
            bundle.putParcelable(errorKey, rewardActivityErrorModel)
            val fragment = RewardActivityErrorFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
