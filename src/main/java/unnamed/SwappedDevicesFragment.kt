/*
 * Lists swapped devices from a parcelable model and sends the chosen device's id with the primary
 * action to the presenter's updateNotifyPreference. bindViews builds the adapter and must run
 * before initUI and any row click. The current choice lives in deviceTitle, deviceId and the
 * footer text. That choice is restored in initUI from the first item marked selected, and
 * onItemClick replaces it later. The primary button gets state 3 until a choice exists and state 2
 * after that. onDestroyView clears the userSelected flag on every item.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.setup.models.account.device.SwappedDevicesModel
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter
import javax.inject.Inject

class SwappedDevicesFragment : BaseFragment(), View.OnClickListener, DeviceSelectionAdapter.OnItemClickListener {
    @Inject
    @JvmField
    var imageLoader: NetworkRequestor2? = null

    /**
     * Assigned only in bindViews, so onItemClick arriving earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var swappedDevicesDetailsAdapter: DeviceSelectionAdapter
    private var swappedDevicesModel: SwappedDevicesModel? = null
    private var swappedDevices: List<SwapDeviceItem?>? = null
    private var headerView: MFHeaderView? = null
    private var footerText: MFTextView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var mfRecyclerView: MFRecyclerView? = null
    private var mPageType: String? = null
    /**
     * deviceTitle and deviceId hold the latest choice and stay null until one is made; onClick
     * reads both.
     */
    private var deviceTitle: String? = null
    private var deviceId: String? = null

    override fun getLayout(): Int {
        return AppResources10.Layout2.swapped_devices_fragment
    }

    override fun getPageType(): String? {
        return mPageType
    }

    @Inject
    @JvmField
    var presenter: DeviceLandingPresenter? = null
    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        initUI()
    }

    private fun bindViews(view: View?) {
        swappedDevicesModel = arguments?.getParcelable("SWAPPED_DEVICES_FRAGMENT_EXTRA")
        mPageType = swappedDevicesModel?.pageType
        swappedDevices = swappedDevicesModel?.swappedDevicesDetailsList
        headerView = view?.findViewById(AppResources10.Id.headerContainer)
        footerText = view?.findViewById(AppResources10.Id.footerText)
        primaryButton = view?.findViewById(AppResources10.Id.btn_right)
        secondaryButton = view?.findViewById(AppResources10.Id.btn_left)
        mfRecyclerView = view?.findViewById(AppResources10.Id.mfRecyclerView)

        mfRecyclerView?.setHasFixedSize(true)
        mfRecyclerView?.layoutManager = LinearLayoutManager(context)
        // imageLoader is injected, so it is null here if injectFragment has not run first.
        swappedDevicesDetailsAdapter = DeviceSelectionAdapter(swappedDevices, context, imageLoader)
        swappedDevicesDetailsAdapter.setOnItemClickListener(this)
        mfRecyclerView?.adapter = swappedDevicesDetailsAdapter

    }

    private fun initUI() {
        headerView?.setTitle(swappedDevicesModel?.title)
        headerView?.setMessage(swappedDevicesModel?.message)
        // Start in state 3; only a selected item found below, or a later row click, moves the
        // button to state 2.
        updateButtonState(false)
        // Restore the first device already marked as selected
        swappedDevices?.let {
            // The break keeps the first match: for items [unselected, selected, selected], index 1
            // supplies the footer text, title and id.
            for (i in it.indices) {
                val item = it[i]
                if (item != null && item.isSelected) {
                    footerText?.text = item.footerText
                    deviceTitle = item.itemTitle
                    deviceId = item.itemId
                    updateButtonState(true)
                    break
                }
            }
        }
        primaryButton?.text = swappedDevicesModel?.primaryButtonAction?.title
        secondaryButton?.text = swappedDevicesModel?.footerAction?.title
        primaryButton?.setOnClickListener(this)
        secondaryButton?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == AppResources10.Id.btn_right) {
            // Only the list is checked, so deviceId may still be null here and is passed on
            // unchanged.
            if (swappedDevices != null) {
                // flow is the "requestFrom" entry of extraParams, or null if that entry or the map
                // is missing.
                val flow = swappedDevicesModel?.primaryButtonAction?.extraParams?.get("requestFrom")
                val logMap: MutableMap<String, String> = HashMap()
                // For the title "Phone A" and the button "Notify" the link name is "Phone
                // A:Notify"; a null on either side appears as the text "null".
                logMap["vzdl.page.linkName"] =
                    "$deviceTitle:${swappedDevicesModel?.primaryButtonAction?.title}"
                // A new map replaces the action's logMap on every click, so earlier entries do not
                // carry over.
                swappedDevicesModel?.primaryButtonAction?.logMap = logMap
                presenter?.updateNotifyPreference(swappedDevicesModel?.primaryButtonAction, deviceId, flow)
            }
        } else if (id == AppResources10.Id.btn_left) {
            val pageTypeOfBtn = swappedDevicesModel?.footerAction?.pageType
            // This compare is exact and case-sensitive, unlike the pay-off screen. The back path
            // records the action through basePresenter, which this local val shadows, before
            // leaving.
            if ("back" == pageTypeOfBtn) {
                val presenter = basePresenter
                presenter?.trackAction(swappedDevicesModel?.footerAction)
                onBackPressed()
            } else {
                presenter?.executeAction(swappedDevicesModel?.footerAction)
            }
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // Refreshes every row so the adapter can redraw selection state, then copies the clicked
        // item's data; an out-of-range position makes get throw.
        swappedDevicesDetailsAdapter.notifyDataSetChanged()
        footerText?.text = swappedDevices?.get(position)?.footerText
        deviceTitle = swappedDevices?.get(position)?.itemTitle
        deviceId = swappedDevices?.get(position)?.itemId
        updateButtonState(true)
    }

    /**
     * Only two values are ever passed: 2 when enabled and 3 otherwise.
     */
    private fun updateButtonState(isEnable: Boolean) {
        if (isEnable) {
            primaryButton?.setButtonState(2)
        } else {
            primaryButton?.setButtonState(3)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears userSelected on every non-null item when the view is torn down; isSelected, which
        // initUI reads, is left unchanged.
        swappedDevices?.let {
            for (i in it.indices) {
                it[i]?.userSelected = false
            }
        }
    }

    companion object {
        /**
         * The bundle key must match the one read in bindViews.
         */
        fun newInstance(swappedDevicesModel: SwappedDevicesModel): SwappedDevicesFragment {
            val fragment = SwappedDevicesFragment()
            val bundle = Bundle()
            bundle.putParcelable("SWAPPED_DEVICES_FRAGMENT_EXTRA", swappedDevicesModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
