/*
 * Shows a prepay mobile hotspot terms page with a header title, a footer description and an
 * optional primary button. newInstance puts any Parcelable under "REVIEW_MOBILE_HOTSPOT_TNC", and
 * loadFragmentArguments reads it back as the hotspot page model. initFragment binds the header and
 * footer views first and then fills them from the model.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingReviewMobileHotspotPageModel

class TncFragment2 : PrepayBaseFragment() {
    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        // This literal must match the one in newInstance, or pageModel stays null.
        if (arguments != null)
            pageModel = arguments!!.getParcelable("REVIEW_MOBILE_HOTSPOT_TNC")
    }

    override fun injectFragment() {
        ComponentLocator3.componentOf(context!!.applicationContext).inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.prepay_pricing_review_mobile_hotspot_tnc_fragment
    }

    /**
     * Unlike getAnalyticsExtras, this returns null safely when no model was loaded.
     */
    override fun getPageType(): String? {
        return if (pageModel != null) {
            pageModel!!.pageType
        } else {
            null
        }
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // bindViews must run before loadData. Otherwise headerView and footerText are still null,
        // and the ?. calls skip the title and description without any error.
        bindViews(rootView!!)
        loadData()

    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        var map: Map<String, String>? = null
        // Throws if pageModel itself is null, because of the !!. A null page only gives a null
        // map.
        if (pageModel!!.page != null) {
            map = pageModel!!.page?.analyticsData
        }
        return map
    }

    private fun bindViews(view: View) {
        headerView = view.findViewById<View>(R.id.headerViewContainer) as MFHeaderView
        footerText = view.findViewById(R.id.footerText)
    }

    private fun loadData() {

        headerView?.title?.setText(pageModel?.page?.title)
        headerView?.message?.visibility = View.GONE

        footerText?.setText(pageModel?.page?.description)

        // Throws if the page or its buttonMap is null. A missing "PrimaryButton" entry just leaves
        // the button unconfigured.
        val buttonMap = pageModel!!.page?.buttonMap!!
        val templateAction = buttonMap.get("PrimaryButton")
        if (templateAction != null) {
            primaryButton!!.setButtonState(2)
            primaryButton!!.setText(templateAction.title)
            primaryButton!!.isEnabled = true
            primaryButton!!.setOnClickListener {
                // An action whose actionType is "back" is handled here as back navigation. Any
                // other action is passed to the presenter.
                if (templateAction.actionType == "back")
                    onBackPressed()
                else
                    basePresenter.executeAction(templateAction)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var headerView: MFHeaderView? = null
    private var footerText: MFTextView? = null
    private var pageModel: PrepayPricingReviewMobileHotspotPageModel? = null

    companion object {
        fun newInstance(explorePlanModel: Parcelable): TncFragment2 {
            val bundle = Bundle()
            bundle.putParcelable("REVIEW_MOBILE_HOTSPOT_TNC", explorePlanModel)
            val fragment = TncFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

}
