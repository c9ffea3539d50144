/*
 * Shows a family limits configuration screen from a LimitsConfigurationResponse passed in the
 * fragment arguments. loadFragmentArguments reads the response and its view model. initFragment
 * then fills the header title, an optional action button, the message text (with a link appended
 * when the message has an action) and the device list. Button, link and device-row clicks go
 * through pageViewPresenter, and performAction publishes the view model's module detail instead
 * when one exists. On resume, a sticky OnDataChangeEvent for this page type triggers a fetch, and
 * onLatestResponse swaps in the new response and rebuilds the list.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.familybase.models.Device
import com.cybemex.mobilefirst.familybase.models.LimitsConfigurationResponse
import com.cybemex.mobilefirst.familybase.models.LimitsConfigurationViewModel
import com.cybemex.mobilefirst.familybase.models.Message
import javax.inject.Inject

/** Fragment for holding the devices. */
class FamilyLimitsConfigurationFragment : BaseFragment(), DeviceListAdapter.RowClickListener {

    private var headerView: MFHeaderView? = null
    private var limitsViewModel: LimitsConfigurationViewModel? = null

    @Inject
    @JvmField
    var pageViewPresenter: PageViewPresenter? = null

    /**
     * Set from the arguments and replaced by onLatestResponse; getPageType and the refresh key
     * both derive from it, so they follow whichever response is current.
     */
    private var limitsResponse: LimitsConfigurationResponse? = null

    override fun getLayout(): Int {
        return R.layout.family_limits_configuration_fragment
    }

    override fun getPageType(): String? {
        return limitsResponse?.pageType
    }

    override fun injectFragment() {
        // The non-null assertion throws if this runs before the fragment is attached.
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The sticky event is only read here and stays on the bus; refreshData clears just this
        // page's key from it.
        stickyEventBus?.getStickyEvent(OnDataChangeEvent::class.java)?.also { stickyEvent ->
            refreshData(stickyEvent)
        }
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // When the bundle lacks responseArgKey, getParcelable yields null, and both fields
            // stay null.
            limitsResponse = arguments!!.getParcelable(responseArgKey)
            limitsViewModel = limitsResponse?.viewModel
        }
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        logMap?.put("vzwi.mvmapp.flowinitiated", 1.toString())
    }

    fun refreshData(onDataChangeEvent: OnDataChangeEvent) {
        val key = Key(pageType)
        if (onDataChangeEvent.isResponseUpdated(key)) {
            pageViewPresenter?.getLatestInfo(key)
            // Removing the key after requesting means a later resume with the same sticky event
            // does not fetch again until the key is marked updated once more.
            onDataChangeEvent.removeKey(key)
        }
    }

    override fun initFragment(rootView: View?) {
        setTitle(limitsResponse?.header)

        // The non-nullable cast throws if the layout has no headerContainer, so the layout must
        // provide it.
        headerView = rootView?.findViewById(R.id.headerContainer) as MFHeaderView
        headerView?.setTitle(limitsViewModel?.title)

        val message = limitsViewModel?.message
        val textView = headerView?.findViewById(R.id.message) as MFTextView
        // Without a view model or an action, the button keeps the visibility set in the layout.
        if (limitsViewModel != null) {
            if (limitsViewModel!!.hasAction()) {
                val action = limitsViewModel?.action
                val viewBtn = rootView?.findViewById(R.id.viewDataButton) as RoundRectButton

                viewBtn.text = action?.title
                viewBtn.visibility = View.VISIBLE
                viewBtn.setButtonState(2)
                viewBtn.setOnClickListener { performAction(action) }

            }

        }

        // message
        if (message != null && message.hasAction())
            // The link path shows only the description, followed by the action title as a
            // clickable link; otherwise the full description is shown as plain text.
            setMessageWithLink(message, textView, message.action)
        else
            textView.text = message?.getFullDescription()

        setupDevicesList(rootView)
    }


    private fun setMessageWithLink(message: Message, textView: MFTextView, action: Action?) {
        textView.text = message.description
        SpannableTextUtils.appendLinkAtTextEnd(textView, action?.title, ContextCompat.getColor(context!!, R.color.black), false, object : SpannableTextUtils.ClickableLinkCallback {
            override fun onClick() {
                performAction(action)
            }
        })
    }

    private fun performAction(action: Action?) {
        // The return inside run exits performAction itself, so when module detail exists,
        // executeAction is skipped and the action argument goes unused.
        limitsViewModel?.apply {
            run {
                if (hasModuleDetail()) {
                    pageViewPresenter?.publishResponseEvent(moduleDetail as BaseResponse?)
                    return
                }
            }
        }

        pageViewPresenter?.executeAction(action)
    }


    private fun setupDevicesList(view: View?) {
        val devices = limitsViewModel?.devices

        // The non-null assertion on activity throws when detached; each call builds a fresh
        // adapter over the current devices.
        val adapter = DeviceListAdapter(context = activity!!, devices = devices, rowClickListener = this)
        adapter.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom), DecelerateInterpolator())
        val recyclerView = view?.findViewById(R.id.devicesRecyclerView) as RecyclerView
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManager.isAutoMeasureEnabled = true

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        // The guard stops dividers from stacking when onLatestResponse rebuilds the list on the
        // same RecyclerView.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                MFDividerItemDecoration(activity, ContextCompat.getDrawable(activity!!.applicationContext, R.drawable.mf_recycler_view_divider)))
        recyclerView.setHasFixedSize(true)
    }

    protected fun logLinkAction(action: Action, rowPostion: String) {

        // The map carries the link name plus the flow-initiated flag added by addextraAnalytics,
        // and it is attached to the action before logging.
        var logMap: HashMap<String, String>? = HashMap()
        logMap!!.put("vzwi.mvmapp.LinkName", rowPostion)
        addextraAnalytics(logMap)
        action.logMap = logMap
        basePresenter.logAction(action)
    }

    override fun onDeviceClick(device: Device) {

        if (device.action != null) {
            // The label has no separator; a device at position 2 logs "phone position2".
            logLinkAction(device.action!!, "phone position" + device.position)
        }

        pageViewPresenter?.executeAction(device.action)
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is LimitsConfigurationResponse) {
            limitsResponse = baseResponse
            limitsViewModel = limitsResponse?.viewModel

            // If the view is gone, only the fields change, and the next initFragment builds from
            // the new view model.
            if (view != null) {
                setupDevicesList(view)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * newInstance and loadFragmentArguments must both use this same key for the response to
         * round-trip through the bundle.
         */
        var responseArgKey = "limitsConfigurationResponse"

        fun newInstance(limitsConfigurationResponse: LimitsConfigurationResponse): FamilyLimitsConfigurationFragment {
            val bundle = Bundle()
            bundle.putParcelable(responseArgKey, limitsConfigurationResponse)
            val fragment = FamilyLimitsConfigurationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
