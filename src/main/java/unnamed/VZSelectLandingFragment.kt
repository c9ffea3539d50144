/*
 * Shows a landing page with one switch row per device, and sends a preference update whenever the
 * user flips a switch. create() stores the response under "BASE_FRAGMENT". loadFragmentArguments()
 * reads it back and takes pageModel from its landing page, and initFragment() binds the views and
 * then fills the header, texts, button and device rows. Each switch carries its device in its tag
 * and shares one listener, which builds an on/off action and calls the injected presenter.
 * onLatestResponse() swaps in a newer response and rebuilds the rows from it.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectDeviceModel
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectLandingPageModel
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectLandingResponse
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter

class VZSelectLandingFragment : BaseFragment() {

    private var headerView: MFHeaderView? = null

    private var switchContainer: LinearLayout? = null

    private var descriptionText: MFTextView? = null

    private var bottomText: MFTextView? = null

    private var rightButton: RoundRectButton? = null

    private var leftButton: RoundRectButton? = null

    private var landingResponse: VZSelectLandingResponse? = null
    private var pageModel: VZSelectLandingPageModel? = null
    /**
     * A device is shown as on when its extraLabel equals onValue (ignoring case). The same "Y"/"N"
     * pair is the status toggleDevice() sends to the presenter.
     */
    private val onValue = "Y"
    private val offValue = "N"

    /**
     * Set by injectFragment() through the application's dependency graph. The click handler checks
     * it for null, but toggleDevice() dereferences it directly.
     */
    @JvmField var presenter: DeviceLandingPresenter? = null

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun loadFragmentArguments() {
        landingResponse = arguments?.getParcelable<VZSelectLandingResponse>("BASE_FRAGMENT")
        // pageModel is taken only here. onLatestResponse() replaces landingResponse but not
        // pageModel, so the header, texts and button keep the first page's content while the
        // device rows follow the latest response.
        pageModel = landingResponse!!.landingPage
    }

    override fun getPageType(): String = landingResponse!!.pageType

    override fun getLayout(): Int = R.layout.fragment_anti_fraud

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        bindViews(rootView)
        loadData()
    }

    private fun loadData() {
        headerView!!.setTitle(pageModel?.title)
        descriptionText!!.text = pageModel!!.secondaryText
        bottomText!!.text = pageModel!!.bottomMsg

        leftButton!!.visibility = View.GONE
        rightButton!!.setButtonState(2)

        val primaryAction = pageModel!!.primaryAction
        rightButton!!.setText(primaryAction.title)
        rightButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The comparison ignores case, so "Back" also navigates back, after the action is
                // logged. Every other action type is executed by the presenter.
                if (pageModel!!.primaryAction.actionType.equals("back", ignoreCase = true)) {
                    if (presenter != null) {
                        presenter!!.logAction(pageModel!!.primaryAction)
                    }
                    onBackPressed()
                } else {
                    if (presenter != null) {
                        presenter!!.executeAction(pageModel!!.primaryAction)
                    }
                }
            }
        })

        renderDevices(landingResponse)
    }

    /**
     * The parameter is a whole response, not a page model. All rows are removed first, so calling
     * this again, as onLatestResponse() does, rebuilds the list instead of appending to it.
     */
    private fun renderDevices(pageModel: VZSelectLandingResponse?) {
        switchContainer!!.removeAllViews()
        for (device in pageModel!!.landingPage!!.devices) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.market_preference_row, null)
            val subtitle = view.findViewById<View>(R.id.markt_pref_itemHeader) as MFTextView
            val label = view.findViewById<View>(R.id.itemName_TV) as MFTextView
            val status = view.findViewById<View>(R.id.markt_pref_switchTV) as MFTextView
            val switch = view.findViewById<View>(R.id.markt_pref_SwitchView) as MFSwitchCompact

            // The listener is detached while the initial checked state is set, so that this
            // programmatic change does not reach toggleDevice() and send a preference update. It
            // is attached again once the row is filled.
            switch.setOnCheckedChangeListener(null)
            label.visibility = View.GONE
            subtitle.text = device.subtitle
            if (device.extraLabel.equals(onValue, ignoreCase = true)) {
                switch.isChecked = true
            }
            status.text = device.buttonLabel

            // The tag lets the single shared listener find out which device a switch belongs to.
            switch.tag = device
            switch.setOnCheckedChangeListener(checkedChangeListener)

            switchContainer!!.addView(view)
        }
    }

    private fun bindViews(rootView: View?) {
        headerView = rootView?.findViewById<View>(R.id.headerContainer) as MFHeaderView
        descriptionText = rootView?.findViewById<View>(R.id.descMsg) as MFTextView
        bottomText = rootView?.findViewById<View>(R.id.bottomTextMsg) as MFTextView
        switchContainer = rootView?.findViewById<View>(R.id.switch_container) as LinearLayout
        rightButton = rootView?.findViewById(R.id.btn_right)
        leftButton = rootView?.findViewById(R.id.btn_left)
    }

    /**
     * All device switches share this one listener. It reads the device back from the switch's tag.
     */
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener =
        object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                val device = buttonView.tag as VZSelectDeviceModel
                this@VZSelectLandingFragment.toggleDevice(isChecked, device)
            }
        }

    /**
     * Builds a fresh OpenPageAction from the landing page's firstAction, so the suffix is added to
     * the copy's title and never piles up on firstAction. For example, a firstAction titled
     * "Access" with the switch turned on sends "Access:on" with status "Y" for the device's mdn.
     */
    private fun toggleDevice(isChecked: Boolean, device: VZSelectDeviceModel) {
        val pageModel = landingResponse!!.landingPage
        val firstAction = pageModel.firstAction

        val action = OpenPageAction(
            firstAction.title,
            firstAction.pageType,
            firstAction.appContext,
            firstAction.presentationStyle
        )
        val status = if (isChecked) onValue else offValue
        action.title = firstAction.title + if (isChecked) ":on" else ":off"

        presenter!!.updateAccessPreference(action, device.mdn, status)
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // A response of another type leaves landingResponse unchanged, but the rows are still
        // rebuilt from the current one.
        if (baseResponse is VZSelectLandingResponse) {
            landingResponse = baseResponse
        }
        renderDevices(landingResponse)
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val analyticsMap = HashMap<String, Any>()
        // The landing page's analytics are used only when the map exists and is non-empty;
        // otherwise the base class's analytics are returned.
        if (landingResponse?.landingPage?.analyticsData != null &&
            landingResponse?.landingPage?.analyticsData!!.size > 0
        ) {
            analyticsMap.putAll(landingResponse?.landingPage?.analyticsData!!)
        } else {
            return super.getAdditionalInfoForAnalytics()
        }
        return analyticsMap
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun create(screenData: BaseResponse): VZSelectLandingFragment {
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", screenData as Parcelable)
            val fragment = VZSelectLandingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
