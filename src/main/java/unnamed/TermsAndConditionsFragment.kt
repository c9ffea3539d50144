/*
 * Shows a terms-and-conditions page from a PrepayTermsAndConditionsModel passed in the fragment
 * arguments. The page has a header, a title, the terms message rendered in a web view, and one
 * footer button. loadFragmentArguments must run before the page type, analytics or view setup read
 * the model. The footer button is driven by the page's "PrimaryButton" action: a "back" action
 * type closes the screen, and any other is handed to the presenter.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayTermsAndConditionsModel

class TermsAndConditionsFragment : PrepayBaseFragment() {

    private lateinit var prepayTermsAndConditionsModel:PrepayTermsAndConditionsModel

    override fun loadFragmentArguments() {
        arguments?.apply {
            // Throws if the arguments lack the "termsAndConditionsArgs" entry that newInstance
            // writes.
            prepayTermsAndConditionsModel = getParcelable<PrepayTermsAndConditionsModel>("termsAndConditionsArgs")!!
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_terms_and_conditions_fragment
    }

    override fun getPageType(): String? {
        return prepayTermsAndConditionsModel.page.type
    }

    override fun getAnalyticsExtras(): MutableMap<String, String> {
        return prepayTermsAndConditionsModel.page.analyticsData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderTitle(prepayTermsAndConditionsModel.page.screenHeader)
        setTitleText(prepayTermsAndConditionsModel.page.title)

        val webView = requireView().findViewById<MFWebView>(R.id.termsAndConditions)
        webView.linkText(prepayTermsAndConditionsModel.page.termsAndConditionsMessage, null)

        val footerView = requireView().findViewById<View>(R.id.footer)
        val submitBtn = footerView.findViewById<RoundRectButton>(R.id.btn_right)
        // When buttonMap or its "PrimaryButton" entry is missing, the title is null, yet the
        // button is still shown and enabled with state 2.
        var title = prepayTermsAndConditionsModel.page.buttonMap?.get("PrimaryButton")?.title
        submitBtn.text = title
        submitBtn.buttonState = 2
        submitBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The action is looked up again at click time rather than captured during setup.
                var action:Action? = prepayTermsAndConditionsModel.page.buttonMap?.get("PrimaryButton")

                // A null action is not "back", so it falls through to executeAction.
                if(action?.actionType == "back"){
                    onBackPressed()
                }else{
                    basePresenter.executeAction(action)
                }
            }
        })
    }

    companion object factory{

        /**
         * Stores the model under the same key that loadFragmentArguments reads.
         */
        fun newInstance(model: Parcelable):TermsAndConditionsFragment{
            val fragment = TermsAndConditionsFragment()
            val args = Bundle()
            args.putParcelable("termsAndConditionsArgs", model)
            fragment.setArguments(args)
            return fragment
        }
    }
}
