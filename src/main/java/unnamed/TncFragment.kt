/*
 * Shows a terms-and-conditions page from a model passed as a Parcelable argument and read back
 * under TAG. initFragment sets the title, loads the legal text into a web view, and wires a single
 * button. Links in the web view are handled by an MFWebViewClient built from basePresenter. The
 * button runs the model's "PrimaryButton" action.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.addons.models.VzAddonTncModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse

class TncFragment : BaseFragment() {

    companion object {
        /**
         * The same instance TAG is used here to store the argument and in loadFragmentArguments to
         * read it.
         */
        fun newInstance(baseresponse: BaseResponse) : TncFragment {
            val fragment = TncFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(fragment.TAG, baseresponse as Parcelable)
            }
            return fragment
        }
    }

    private var tncModel: VzAddonTncModel? = null
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    val TAG = ManageAppsFragment::class.java.simpleName

    override fun getLayout(): Int {
        return R.layout.vz_addon_tnc_fragment
    }

    /**
     * Copies only entries with non-null values into a new map. With no model or no analytics data,
     * the result is empty.
     */
    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any> {
        val data = HashMap<String, Any>()
        tncModel?.analyticsData?.forEach { (key, value) -> if (value != null) data[key] = value }
        return data
    }

    override fun getPageType(): String {
        // With no model or no pageType this returns an empty page type.
        return tncModel?.pageType ?: ""
    }

    override fun loadFragmentArguments() {
        tncModel = arguments!!.getParcelable(TAG)
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    /**
     * Requires a non-null rootView, and its title view must be an MFTextView, or the cast throws.
     */
    override fun initFragment(rootView: View?) {
        setTitle(tncModel?.header)
        val titleText = rootView!!.findViewById<View>(R.id.title) as MFTextView
        titleText.text = tncModel?.title

        setupTncWebView(rootView)
        setupGotItButton(rootView)
    }

    private fun setupTncWebView(view: View) {
        val webView = view.findViewById<View>(R.id.tncData) as MFWebView
        webView.linkText(tncModel?.legalText, null)
        webView.setWebViewClient(MFWebViewClient(basePresenter))
    }

    private fun setupGotItButton(view: View) {
        val gotItButton = view.findViewById<View>(R.id.btn_got_it) as RoundRectButton
        // The action is looked up once here and captured by the listener. If the map has no
        // "PrimaryButton" entry, the button gets a null title and the click passes null to
        // executeAction.
        val action = tncModel?.buttonActionMap?.get("PrimaryButton")

        gotItButton.setText(action?.title)
        gotItButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                executeAction(action)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
