/*
 * Shows a terms and conditions page built from the tncPageModel inside one page map model.
 * newInstance stores that model. initFragment then inflates the layout, binds the views and fills
 * them through updateViews when the model is set. After that it runs the base setup and applies
 * the terms page model. Each of the two buttons gets its title and click handler only if its
 * buttonMap entry exists, and is hidden otherwise.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot.MobileHotspotPageMapModel

/**
 * Shows the mobile hotspot terms and conditions page with its buttons.
 */

class MobileHotspotTnCFragment : ShopBaseFragment() {
    private var pageMapModel: MobileHotspotPageMapModel? = null

    private var title: MFTextView? = null
    private var description: MFTextView? = null
    private var divider: View? = null

    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null

    fun getPageMapModel(): MobileHotspotPageMapModel? {
        return this.pageMapModel
    }

    /**
     * Page type of the terms page, or null when no page map model or terms page is set.
     */
    override fun getPageType(): String? {
        return this.pageMapModel?.tncPageModel?.pageType
    }

    private fun setPageMapModel(pageMapModel: MobileHotspotPageMapModel) {
        this.pageMapModel = pageMapModel
    }

    /**
     * Inflate the fragment layout.
     *
     * @param rootView The root view that this fragment should use.
     */
    override fun initFragment(rootView: View?) {
        val fragView = getLayout(ResourceIds5.Layout2.mobile_hotspot_tnc_fragment, rootView as ViewGroup?)
        initViews(fragView)
        super.initFragment(rootView)
        applyPageModel(pageMapModel?.tncPageModel)
    }

    private fun initViews(fragView: View) {
        title = fragView.findViewById<View>(ResourceIds5.Id.mobile_hotspot_tnc_title) as MFTextView?
        divider = fragView.findViewById(ResourceIds5.Id.mobile_hotspot_tnc_divider)
        description = fragView.findViewById<View>(ResourceIds5.Id.mobile_hotspot_tnc_desc) as MFTextView?

        primaryButton = fragView.findViewById<View>(ResourceIds5.Id.primaryButton) as RoundRectButton?
        secondaryButton = fragView.findViewById<View>(ResourceIds5.Id.secondaryButton) as RoundRectButton?
        if (pageMapModel != null) {
            updateViews()
        }
    }

    private fun updateViews() {

        title?.text = pageMapModel?.tncPageModel?.title

        // The divider shows only when the terms page's accepted flag is true; the !! throws if
        // that flag or the terms page is null.
        if (pageMapModel?.tncPageModel?.accepted!!) {
            divider?.visibility = View.VISIBLE
        } else {
            divider?.visibility = View.GONE
        }

        description?.text = pageMapModel?.tncPageModel?.termsText


        val btnPrimary = pageMapModel?.tncPageModel?.buttonMap?.get("PrimaryButton")
        // A missing PrimaryButton entry hides the button entirely, so it is not left showing with
        // no text or handler.
        if (btnPrimary != null) {
            primaryButton?.setText(btnPrimary.title)
            primaryButton?.setOnClickListener {
                // The entry is read again at click time, so the handler acts on the map as it is
                // at that moment.
                val btnClicked = pageMapModel?.tncPageModel?.buttonMap?.get("PrimaryButton")
                handleActionMap(btnClicked)
            }
        } else {
            primaryButton?.visibility = View.GONE
        }

        val btnSecondary = pageMapModel?.tncPageModel?.buttonMap?.get("SecondaryButton")
        if (btnSecondary != null) {
            secondaryButton?.setText(btnSecondary.title)
            secondaryButton?.setOnClickListener {
                val btnClicked = pageMapModel?.tncPageModel?.buttonMap?.get("SecondaryButton")
                handleActionMap(btnClicked)
            }
        } else {
            secondaryButton?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(pageMapModel: MobileHotspotPageMapModel): MobileHotspotTnCFragment {
            val frag = MobileHotspotTnCFragment()
            // The model must be set here, before initFragment, because initViews skips updateViews
            // while it is null.
            frag.setPageMapModel(pageMapModel)
            return frag
        }
    }
}
