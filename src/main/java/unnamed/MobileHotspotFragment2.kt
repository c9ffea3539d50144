/*
 * Builds a mobile hotspot page from a response model, where a terms checkbox decides the state of
 * the primary button. newInstance stores the response and page map models before initFragment
 * runs, because initViews fills the views only when a response model is present. initFragment
 * inflates the layout, binds the views, runs the base setup and then applies the response page.
 * The tncChecked flag is shared by setTncChecked, updateViews and the checkbox listener. Both
 * buttons pass their buttonMap entry to handleActionMap when clicked.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot.MobileHotspotPageMapModel
import com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot.MobileHotspotResponseModelPRS

/**
 * Shows the mobile hotspot page with its terms checkbox, terms text and buttons.
 */
class MobileHotspotFragment2 : ShopBaseFragment() {

    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var description: MFTextView? = null

    private var pageMapModel: MobileHotspotPageMapModel? = null
    private var responseModel: MobileHotspotResponseModelPRS? = null

    /**
     * Terms acceptance state: set from outside through setTncChecked, merged with the page flag in
     * updateViews, then kept equal to the checkbox by its listener.
     */
    private var tncChecked = false
    private var tncCheckbox: RoundRectCheckBox? = null
    private var tncText: MFTextView? = null

    private var title: MFTextView? = null

    /**
     * Read-only access to the response model given to newInstance; it is null until then.
     */
    val prs: MobileHotspotResponseModelPRS?
        get() = this.responseModel

    /**
     * This method is called to set checked state of tnc checkbox for this fragment.
     */
    fun setTncChecked(chk: Boolean) {
        this.tncChecked = chk
    }

    /**
     * This will return the primary Button
     */
    fun getPrimaryButton(): RoundRectButton? {
        return primaryButton
    }

    override fun getPageType(): String? {
        return responseModel?.page?.pageType
    }

    private fun setPageMapModel(pageMapModel: MobileHotspotPageMapModel) {
        this.pageMapModel = pageMapModel
    }

    private fun setResponseModel(responseModel: MobileHotspotResponseModelPRS) {
        this.responseModel = responseModel
    }

    /**
     * Inflate the fragment layout.
     *
     * @param rootView The root view that this fragment should use.
     */
    override fun initFragment(rootView: View?) {
        // The views are bound before super.initFragment and applyPageModel run, so updateViews has
        // already filled them by then.
        val fragView = getLayout(ResourceIds5.Layout2.mobile_hotspot_fragment, rootView as ViewGroup?)
        initViews(fragView)
        super.initFragment(rootView)
        applyPageModel(responseModel?.page)
    }

    private fun initViews(fragView: View) {
        title = fragView.findViewById<View>(ResourceIds5.Id.mobile_hotspot_title) as MFTextView?
        description = fragView.findViewById<View>(ResourceIds5.Id.mobile_hotspot_desc) as MFTextView?
        tncCheckbox = fragView.findViewById<View>(ResourceIds5.Id.mobile_hotspot_tnc_checkbox) as RoundRectCheckBox?
        tncText = fragView.findViewById<View>(ResourceIds5.Id.mobile_hotspot_tnc_text) as MFTextView?

        primaryButton = fragView.findViewById<View>(ResourceIds5.Id.primaryButton) as RoundRectButton?
        secondaryButton = fragView.findViewById<View>(ResourceIds5.Id.secondaryButton) as RoundRectButton?
        if (responseModel != null) {
            updateViews()
        }
    }

    private fun updateViews() {

        title?.text = responseModel?.page?.title

        description?.text = responseModel?.page?.description

        // The flag can only become true here. A true page isChecked or an already checked box
        // forces true; otherwise the earlier value stays. For example, with the page flag false,
        // the box unchecked and an earlier setTncChecked(true), the flag stays true. The !! calls
        // throw if the page flag is null or the checkbox was not found.
        tncChecked = if (responseModel?.page?.isChecked!!) {
            true
        } else if (tncCheckbox!!.isChecked) {
            true
        } else {
            tncChecked
        }

        // The merged flag is pushed into the checkbox before the checkbox is read below, so the
        // button state matches it.
        tncCheckbox?.isChecked = tncChecked
        // The terms label is styled with the MobileHotspotLink button entry and that entry's page
        // type, both taken from the same map.
        MfViewHelper.setStyledText(
            context, tncText, responseModel?.page?.label, "#000000",
            basePresenter, pageMapModel, false,
            responseModel?.page?.buttonMap?.get("MobileHotspotLink"),
            responseModel?.page?.buttonMap?.get("MobileHotspotLink")?.pageType
        )

        // Button state 2 when the box is checked and 3 when it is not; the listener below makes
        // the same choice for later changes.
        if (tncCheckbox!!.isChecked) {
            primaryButton?.setButtonState(2)
        } else {
            primaryButton?.setButtonState(3)
        }

        // Keeps the button state and tncChecked in step with each toggle after the first render.
        tncCheckbox?.setOnCheckedChangeListener(object : RoundRectCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(roundRectCheckBox: RoundRectCheckBox?, checked: Boolean) {
                if (roundRectCheckBox?.isChecked!!) {
                    primaryButton?.setButtonState(2)
                } else {
                    primaryButton?.setButtonState(3)
                }
                tncChecked = roundRectCheckBox!!.isChecked
            }
        })

        primaryButton?.setText(responseModel?.page?.buttonMap?.get("PrimaryButton")?.title)
        primaryButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The button entry is looked up at click time and is not captured when the views
                // were filled.
                val btnClicked = responseModel?.page?.buttonMap?.get("PrimaryButton")
                handleActionMap(btnClicked)
            }
        })

        secondaryButton?.setText(responseModel?.page?.buttonMap?.get("SecondaryButton")?.title)
        secondaryButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val btnClicked = responseModel?.page?.buttonMap?.get("SecondaryButton")
                handleActionMap(btnClicked)
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * This method constructs and returns an instance of this fragment.
         *
         * @param - responseModelPRS, MobileHotspotPageMapModel
         * @return - MobileHotspotFragment2
         */
        fun newInstance(
            responseModelPRS: MobileHotspotResponseModelPRS,
            pageMapModel: MobileHotspotPageMapModel
        ): MobileHotspotFragment2 {
            // Both models are set before the fragment is returned, so they are present when
            // initFragment binds the views.
            val frag = MobileHotspotFragment2()
            frag.setPageMapModel(pageMapModel)
            frag.setResponseModel(responseModelPRS)
            return frag
        }
    }
}
