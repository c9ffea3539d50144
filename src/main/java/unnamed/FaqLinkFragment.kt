/*
 * Shows one bold, clickable link built from a FaqLinkModel's action title and passes taps back to
 * the presenter. newInstance stores the model in the arguments bundle. When the base fragment
 * calls initFragment, bindViews reads the model back under the same key and takes the page type
 * from its template. initUI then styles the text view and wires the click to
 * basePresenter.executeAction.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.FaqLinkModel

class FaqLinkFragment : BaseFragment() {
    private var textView: MFTextView? = null
    private var faqLinkModel: FaqLinkModel? = null
    private var pageType: String? = null

    override fun getLayout(): Int {
        return R.layout.faq_link_fragment
    }

    override fun getPageType(): String? {
        return pageType
    }

    override fun initFragment(view: View?) {
        bindViews(view)
        initUI()
    }

    private fun bindViews(view: View?) {
        // Read under the key newInstance wrote with; missing arguments leave the model, page type
        // and link all null.
        faqLinkModel = arguments?.getParcelable(argumentKey)
        pageType = faqLinkModel?.template
        textView = view?.findViewById(R.id.mfTextView)
    }

    fun initUI() {
        val action = faqLinkModel?.action
        val link = action?.title
        // A null or empty title skips styling, so the text view keeps its layout text. Otherwise
        // the range 0 to length covers the whole title, e.g. a 3-character title gets range 0 to
        // 3.
        if (!TextUtils.isEmpty(link)) {
            LinkTextHelper.setBoldClickableRange(
                textView,
                link,
                0,
                link!!.length,
                resources.getColor(R.color.black),
                object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        basePresenter.executeAction(action)
                    }
                }
            )
        }
    }

    companion object {
        private var argumentKey = "FAQ_LINK_FRAGMENT_EXTRA"

        fun newInstance(faqLinkModel: FaqLinkModel?): FaqLinkFragment {
            val args = Bundle()
            args.putParcelable(getArgumentKey(), faqLinkModel)
            val fragment = FaqLinkFragment()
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
