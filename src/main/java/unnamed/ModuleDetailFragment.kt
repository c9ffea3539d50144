/*
 * Shows a detail page built from a ModuleDetailResponse passed in through the argument bundle.
 * newInstance stores the response, loadFragmentArguments reads it back, and initFragment fills the
 * title, header, optional message and a single button from it. A tap on the button either runs the
 * response's back action through the presenter or pops the fragment back stack when that action is
 * absent or is itself a back navigation.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.familybase.models.ModuleDetailResponse

class ModuleDetailFragment : BaseFragment() {

    private var moduleDetail: ModuleDetailResponse? = null

    override fun getLayout(): Int {
        return R.layout.family_time_limits_detail_fragment
    }

    override fun loadFragmentArguments() {
        val args = arguments
        // The key must match the one newInstance writes. Without arguments moduleDetail stays null
        // and initFragment draws nothing.
        moduleDetail = if (args != null) args.getParcelable("TimeLimitDetailResponse") else null
    }

    override fun initFragment(rootView: View?) {
        val detail = moduleDetail
        if (detail != null) {
            setTitle(detail.header)
            val head: MFHeaderView? = rootView?.findViewById<View?>(R.id.headerContainer) as? MFHeaderView
            head?.setTitle(detail.title)
            val message: MFTextView? = rootView?.findViewById<View>(R.id.messageTextView) as? MFTextView
            if (detail.hasMessage() && message != null) {
                message.setText(detail.message)
            }
            // The button text is the back action's title when that title is non-empty. Otherwise
            // it is the family_base_details_button string, which also covers a missing back
            // action.
            val gotItBtn = rootView?.findViewById<View>(R.id.gotItButton) as RoundRectButton
            if (detail.back != null) {
                val backAction: Action? = detail.back
                if (!TextUtils.isEmpty(backAction?.getTitle())) {
                    gotItBtn.setText(detail.back?.getTitle())
                } else {
                    gotItBtn.setText(getString(R.string.family_base_details_button))
                }
            } else {
                gotItBtn.setText(getString(R.string.family_base_details_button))
            }
            gotItBtn.setOnClickListener(object: View.OnClickListener  {
                override fun onClick(view: View?) {
                    performAction(detail.back)
                }
            })
        }
    }

    private fun performAction(action: Action?) {
        // Page types are matched without regard to case, so "BackButton" or "BACK" pops the back
        // stack just as a null action does, and any other action goes to the presenter. Popping
        // needs the fragment to be attached, because activity is asserted non-null.
        if (action != null && !BACK_BUTTON.equals(action.getPageType(), ignoreCase = true) && !BACK.equals(action.getPageType(), ignoreCase = true)) {
            getBasePresenter().executeAction(action)
        } else {
            activity!!.getSupportFragmentManager().popBackStack()
        }

    }

    override fun getPageType(): String? {
        return moduleDetail?.pageType
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private var BACK_BUTTON: String = "backButton"
        private var BACK: String = "back"
        private val TAG = ModuleDetailFragment::class.java.simpleName

        /**
         * Stores the response under the same key that loadFragmentArguments reads.
         */
        fun newInstance(timeModuleDetailResponse: ModuleDetailResponse): ModuleDetailFragment {
            val args = Bundle()
            args.putParcelable("TimeLimitDetailResponse", timeModuleDetailResponse)

            val fragment = ModuleDetailFragment()
            fragment.setArguments(args)
            return fragment
        }


    }
}
