/*
 * Shows a call-limits configuration page built from a parcelable CallLimitsModel: a header with a
 * title and message, an optional action button, and a list of devices, all taken from the model's
 * nested LimitsConfigurationViewModel. The model arrives through newInstance's arguments, and both
 * model fields are set together in loadFragmentArguments and again in onLatestResponse. The button
 * and the message link both go through performAction, which publishes the view model's module
 * detail when there is one and otherwise executes the action on basePresenter; device rows log and
 * execute their own action. On resume, a sticky data-change event for this page's key re-reads the
 * model from the cache repository to pick up an E911 alert, which is shown as a top notification
 * and hidden again on pause.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.familybase.models.CallLimitsModel
import com.cybemex.mobilefirst.familybase.models.Device
import com.cybemex.mobilefirst.familybase.models.LimitsConfigurationViewModel
import com.cybemex.mobilefirst.familybase.models.Message
import javax.inject.Inject

/**
 * Implementing RowClickListener lets the device adapter report row taps to onDeviceClick.
 */
class CallLimitsFragment : BaseFragment(), DeviceListAdapter.RowClickListener {
    @JvmField
    @Inject
    var cacheRepository: CacheRepository? = null

    private var headerView: MFHeaderView? = null
    private var callLimitsModel: CallLimitsModel? = null
    /**
     * Always the current model's limitsConfigurationViewModel, kept in step with callLimitsModel.
     */
    private var limitsViewModel: LimitsConfigurationViewModel? = null
    /**
     * Filled by refreshData from the cached model's E911 top alert; its message style decides
     * whether onResume shows the top notification and whether onPause hides it.
     */
    private var businessError: BusinessError? = null

    override fun getLayout(): Int {
        return R.layout.family_limits_configuration_fragment
    }

    override fun getPageType(): String? {
        return callLimitsModel?.getPageType()
    }

    override fun injectFragment() {
        ComponentLocator
            .getComponent(context!!.getApplicationContext())
            .inject(this)
    }

    override fun loadFragmentArguments() {
        val extras: Bundle? = getArguments()
        if (extras != null) {
            // The cast allows null, so a bundle without this key leaves both model fields null.
            this.callLimitsModel =
                getArguments()!!.getParcelable(PAGE_VIEW_KEY) as CallLimitsModel?
            this.limitsViewModel = callLimitsModel?.limitsConfigurationViewModel
        }
    }

    override fun initFragment(rootView: View?) {
        setTitle(callLimitsModel?.getHeader())

        headerView = rootView?.findViewById<View>(R.id.headerContainer) as MFHeaderView
        headerView?.setTitle(limitsViewModel?.title)

        val message: Message? = limitsViewModel?.message
        val messageView: MFTextView = headerView?.findViewById<View>(R.id.message) as MFTextView
        if (limitsViewModel != null) {
            // The button is only filled in, shown and wired up when the view model has an action;
            // otherwise it keeps its state from the layout.
            if (limitsViewModel!!.hasAction()) {
                val action: Action? = limitsViewModel?.action
                val viewDataButton: RoundRectButton =
                    rootView!!.findViewById<View>(R.id.viewDataButton) as RoundRectButton
                viewDataButton.setText(action?.getTitle())
                viewDataButton.setVisibility(View.VISIBLE)
                viewDataButton.setButtonState(1)
                viewDataButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Goes through performAction, so a module detail on the view model takes
                        // priority over the button's own action.
                        performAction(action)
                    }
                })
            }
        }

        // With an actionable message, only the description is shown plus the link; otherwise the
        // full description is set, or null when there is no message.
        if (message != null && message.hasAction()) {
            appendMessageLink(message, messageView, message.action)
        } else {
            messageView.setText(message?.getFullDescription())
        }

        setupRecyclerView(rootView)
    }


    private fun appendMessageLink(message: Message, messageView: MFTextView, action: Action?) {
        messageView.setText(message.description)
        // The link is drawn in black, and tapping it runs performAction just like the button.
        SpannableTextUtils.appendLinkAtTextEnd(
            messageView,
            action?.getTitle(),
            ResourceUtils.getColor(
                context!!,
                R.color.black
            ),
            false,
            object : SpannableTextUtils.ClickableLinkCallback {
                override fun onClick() {
                    performAction(action)
                }
            })
    }


    // Publishes the module detail when the view model has one, otherwise runs the action
    private fun performAction(action: Action?) {
        // For example, when the view model has a module detail, both the button and the link
        // publish that detail and ignore the action passed in; nothing happens when basePresenter
        // is null.
        if (limitsViewModel != null && limitsViewModel!!.hasModuleDetail()) {
            if (basePresenter != null) {
                (basePresenter as BasePresenter).publishResponseEvent(limitsViewModel!!.moduleDetail as BaseResponse?)
            }
        } else {
            if (basePresenter != null) {
                (basePresenter as BasePresenter).executeAction(action)
            }
        }
    }

    private fun setupRecyclerView(view: View?) {
        val devices: List<Device>? = limitsViewModel?.devices
        // The adapter reports taps back to this fragment through RowClickListener; getActivity()!!
        // throws if the fragment is detached.
        val adapter = DeviceListAdapter(getActivity()!!, devices, this)
        adapter.setAnimation(
            AnimationUtils.loadAnimation(getContext(), R.anim.slide_from_bottom),
            DecelerateInterpolator()
        )

        val recyclerView: RecyclerView =
            view?.findViewById<View>(R.id.devicesRecyclerView) as RecyclerView

        val mLayoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        mLayoutManager.setAutoMeasureEnabled(true)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(mLayoutManager)
        val drawable: Drawable? =
            ResourceUtils.getDrawable(
                getActivity()!!.getApplicationContext(),
                R.drawable.mf_recycler_view_divider
            )
        recyclerView.addItemDecoration(MFDividerItemDecoration(getActivity(), drawable))
        recyclerView.setHasFixedSize(true)
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        logMap?.put("vzwi.mvmapp.flowinitiated", 1.toString())
    }

    override fun onDeviceClick(device: Device) {
        // The action is logged even when basePresenter is null and nothing gets executed.
        analyticsActionCall(device.action)
        if (basePresenter != null) {
            (basePresenter as BasePresenter).executeAction(device.action)
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is CallLimitsModel) {
            this.callLimitsModel = baseResponse
            limitsViewModel = baseResponse.limitsConfigurationViewModel
            // Only the device list is rebuilt; the header, message and button keep their earlier
            // content.
            if (view != null) {
                setupRecyclerView(view)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val stickyEventBus = getStickyEventBus()
        if (stickyEventBus != null) {
            val event: OnDataChangeEvent? =
                stickyEventBus.getStickyEvent(OnDataChangeEvent::class.java)
            if (event != null) {
                refreshData(event)
            }
        }
        // For example, a null businessError or one with an empty message style shows nothing,
        // while one with a non-empty style shows the notification; refreshData runs first, so an
        // alert read on this resume is shown right away.
        if (!TextUtils.isEmpty(if (businessError == null) null else businessError!!.getMessageStyle())) {
            showTopNotification(businessError)
        }
    }

    /**
     * Reads the updated response straight from the cache and does not remove the key, so every
     * resume re-reads it while the event stays sticky.
     */
    fun refreshData(event: OnDataChangeEvent) {
        val key: Key = Key(getPageType())

        if (event.isResponseUpdated(key)) {
            val response: BaseResponse? = cacheRepository?.findByKey(key)
            if (response != null) {
                // The cast throws if the cached response for this key is not a CallLimitsModel; a
                // model without an alert clears businessError.
                val alert = (response as CallLimitsModel).e911TopAlert
                businessError = if (alert == null) null else alert.info
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses the same style check as onResume, so the notification is hidden only when the
        // current error could have shown it.
        if (businessError != null && !TextUtils.isEmpty(businessError!!.getMessageStyle())) {
            hideTopNotification()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by newInstance and loadFragmentArguments so that both use the same bundle entry.
         */
        private const val PAGE_VIEW_KEY = "calllimitsresponse"

        fun getPageViewKey(): String {
            return PAGE_VIEW_KEY
        }

        fun newInstance(callLimitsModel: CallLimitsModel): CallLimitsFragment {
            val fragmentBundle = Bundle()
            val fragmentHome = CallLimitsFragment()
            fragmentBundle.putParcelable(PAGE_VIEW_KEY, callLimitsModel)
            fragmentHome.setArguments(fragmentBundle)
            return fragmentHome
        }
    }
}
