/*
 * Shows a one-button interstitial screen built from a RestrictionInterstitialModel and sends its
 * action to AssignTimeLimitsPresenter. newInstance stores the model in the arguments under the
 * companion's key. loadFragmentArguments reads it back into page, and initFragment binds the views
 * before loadData copies the model's texts into them. The model also supplies the page type and
 * the analytics data.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.familybase.models.RestrictionInterstitialModel
import com.cybemex.mobilefirst.familybase.presenters.AssignTimeLimitsPresenter
import javax.inject.Inject

class RestrictionInterstitialFragment : BaseFragment(), View.OnClickListener {

    /**
     * Filled by injectFragment through the component; while it is null, the safe call in onClick
     * sends no request.
     */
    @Inject
    @JvmField
    var presenter: AssignTimeLimitsPresenter? = null

    private var headerMFHeaderView: MFHeaderView? = null

    private var confirmationMessage1View: MFTextView? = null

    private var confirmationMessage2View: MFTextView? = null

    private var primaryButton: RoundRectButton? = null

    private var secondaryButton: RoundRectButton? = null

    /**
     * Model read from the arguments; if none were set it stays null, and loadData then passes
     * nulls to the views.
     */
    private var page: RestrictionInterstitialModel? = null

    override fun getLayout(): Int {

        return R.layout.restriction_interstitial_fragment
    }

    override fun injectFragment() {

        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            val bundle = arguments
            page = bundle!!.getParcelable(extraKey)
        }
    }

    override fun initFragment(rootView: View?) {

        headerMFHeaderView = rootView!!.findViewById<View>(R.id.headerViewContainer) as MFHeaderView
        confirmationMessage1View = rootView.findViewById<View>(R.id.confirmationMessage1) as MFTextView
        confirmationMessage2View = rootView.findViewById<View>(R.id.confirmationMessage2) as MFTextView
        primaryButton = rootView.findViewById<View>(R.id.btn_right) as RoundRectButton
        primaryButton?.setButtonState(2)
        secondaryButton = rootView.findViewById<View>(R.id.btn_left) as RoundRectButton
        // Only the right button is used; the left one is hidden and never given a listener.
        secondaryButton?.visibility = View.GONE
        loadData()
    }

    private fun loadData() {

        headerMFHeaderView?.setTitle(page?.title)
        confirmationMessage1View?.text = page?.subTitle
        confirmationMessage2View?.text = page?.subMessage
        primaryButton?.text = page?.action?.getTitle()
        primaryButton?.setOnClickListener(this)
    }

    override fun addextraAnalytics(extraAnalyticsData: HashMap<String, String>?) {
        super.addextraAnalytics(extraAnalyticsData)

        extraAnalyticsData?.put("vzwi.mvmapp.flowcompleted", "1")
    }

    override fun getPageType(): String? {

        return page?.pageType
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        // Copies the model's analytics map into a new HashMap so the caller gets its own map;
        // without model data the base implementation decides.
        val pageData = (page as RestrictionInterstitialModel).analyticsData
        return if (pageData != null) {
            val analyticsData = HashMap<String, Any>()
            analyticsData.putAll(pageData)
            analyticsData
        } else {
            super.getAdditionalInfoForAnalytics()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_right) {
            // The action's extra params are asserted non-null here, so they must be set whenever
            // the right button can be clicked.
            presenter?.executeActionRequest(page?.action, page?.action?.getExtraParams()!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun getExtraKey(): String {
            return extraKey
        }

        /**
         * One key both writes the model in newInstance and reads it in loadFragmentArguments, so
         * the two stay in step.
         */
        private var extraKey = "extra"
        fun newInstance(restrictionInterstitialModel: RestrictionInterstitialModel):
                RestrictionInterstitialFragment {
            val bundle = Bundle()
            bundle.putParcelable(getExtraKey(), restrictionInterstitialModel)
            val createInstance = RestrictionInterstitialFragment()
            createInstance.setArguments(bundle)
            return createInstance
        }
    }
}
