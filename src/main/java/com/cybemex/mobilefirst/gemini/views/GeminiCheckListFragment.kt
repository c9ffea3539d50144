/*
 * Shows a checklist screen built from a GeminiCheckListModel kept in the fragment's arguments
 * under the class-name key. initFragment binds the views and then fills the title, list, buttons
 * and divider from that model. onViewCreated marks the page as visible and may replace the host's
 * navigation fragment using a module map read from the cache. Button taps and swipes all go
 * through performAction, which looks the action up in the model's button map. It then either pops
 * the back stack or, once every checklist item is selected, hands the module to the presenter,
 * whose results come back through the success or exception callbacks.
 */
package com.cybemex.mobilefirst.gemini.views

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.net.tos.mapview.GeminiCheckListModel
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import unnamed.ActionKey
import unnamed.BaseFragment
import unnamed.ChecklistAdapter
import unnamed.ComponentLocator
import unnamed.FileLogger
import unnamed.R
import unnamed.SupportPayloadUtils

class GeminiCheckListFragment : BaseFragment(), View.OnClickListener {

    private lateinit var checklistScrollView: NestedScrollView
    private lateinit var topLineDivider: View
    private lateinit var mtitle: MFTextView
    private lateinit var btnPrimary: RoundRectButton
    private lateinit var btnSecondary: RoundRectButton
    private lateinit var recyclerview: RecyclerView
    private lateinit var checklistAdapter: ChecklistAdapter

    /**
     * Used by performAction and by both callbacks; reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: WelcomeHomesetupPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning the property runs the overridden setUserVisibleHint below, so with an attached
        // activity this also tags the page view and refreshes the header.
        userVisibleHint = true
        updateMenu()
    }

    private fun updateMenu() {
        FileLogger.debug(TAG, "${TAG} updateMenu with 5GHome")
        // A null or empty cached entry leaves the navigation menu as it is.
        val moduleMapJson =
            cacheRepository.findStringResourceByKey(Key("ModuleMap"))
        if (moduleMapJson.isNullOrEmpty()) {
            return
        }
        val pageModuleMapInfo: PageModuleMapInfo? =
            Gson().fromJson(moduleMapJson, PageModuleMapInfo::class.java)
        val navigationFeatureModule =
            pageModuleMapInfo?.fivegSetupAllStepsModule ?: return
        if (navigationFeatureModule.buttonMap != null) {
            // The host activity must implement HeaderSetter, or the plain cast below throws
            // ClassCastException.
            activity?.let {
                FileLogger.debug(TAG, "${TAG} updateMenu with 5GHome - true")
                (it as HeaderSetter)
                    .replaceFghsNavigationFragment(navigationFeatureModule, true)
            }
        }
    }

    override fun initFragment(parentRootView: View) {
        FileLogger.debug("5GHome", "Gemini Check list initFragment called ")
        // Order matters: setupContent writes to the lateinit views, which bindViews assigns first.
        bindViews(parentRootView)
        setupContent()
    }

    override fun onFragmentVisible() {
        // The header is refreshed only while the page is marked visible.
        if (userVisibleHint) {
            updateHeader()
        }
    }

    override fun sendSupportPayload() {
        // Nothing is set when the model, its page info or its payload is missing.
        checklistModel?.pageInfo?.supportPayLoad?.let { payload ->
            SupportPayloadUtils.getInstance().setSupportPayload(payload)
        }
    }

    override fun handleBackPressedOnFragment() {
        FileLogger.debug(tag, "onBackPressedOnFragment  ")
    }

    override fun getParentPage(): String {
        // Takes parentPageType from pageInfo, while getParentPageType reads parentPage from the
        // model itself; both fall back to an empty string.
        return checklistModel?.pageInfo?.parentPageType ?: ""
    }

    override fun getPageType(): String? {
        return checklistModel?.pageInfo?.pageType
    }

    override fun getParentPageType(): String {
        return checklistModel?.parentPage ?: ""
    }

    protected fun bindViews(parentRootView: View) {
        recyclerview = parentRootView.findViewById(R.id.westworld_recycler_view)
        recyclerview.layoutManager = LinearLayoutManager(activity)
        checklistScrollView = parentRootView.findViewById(R.id.checklist_view)
        topLineDivider = parentRootView.findViewById(R.id.line_divider)
        mtitle = parentRootView.findViewById(R.id.textViewTitle)
        btnPrimary = parentRootView.findViewById(R.id.btn_left)
        btnSecondary = parentRootView.findViewById(R.id.btn_right)
        val westworldTitle = parentRootView.findViewById<View>(R.id.westworld_title)
        // The shared layout's own title view is hidden; this screen writes its title to
        // textViewTitle instead.
        westworldTitle.visibility = View.GONE
    }

    private fun setupContent() {
        mtitle.text = checklistModel?.pageInfo?.title ?: ""
        // Keeps one off-screen view per checklist row, so three items give a cache of 3; with no
        // checklist the cache size is 10.
        val checkListItemsSize = checklistModel?.pageInfo?.checklist?.size ?: 10
        recyclerview.setItemViewCacheSize(checkListItemsSize)
        // The list passed here may be null when the model or its checklist is missing.
        checklistAdapter = ChecklistAdapter(
            context, checklistModel?.pageInfo?.checklist, isDarkBackground = true,
            backgroundWhite = false
        )
        recyclerview.adapter = checklistAdapter
        setupButtons()

        val params = topLineDivider.layoutParams
        // Converts 4 dp to pixels and truncates, so a density of 2.0 gives an 8 px divider.
        params.height =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                resources.displayMetrics
            ).toInt()
        topLineDivider.layoutParams = params
        topLineDivider.setBackgroundColor(resources.getColor(R.color.mf_black))
        topLineDivider.requestLayout()
    }

    override fun onSwipeLeft() {
        performAction(ActionKey.SWIPE_LEFT.action)
    }

    override fun onSwipeRight() {
        performAction(ActionKey.SWIPE_RIGHT.action)
    }

    override fun onClick(v: View) {
        // Matches by view id; a view that is neither button is ignored.
        if (btnPrimary.id == v.id) {
            FileLogger.debug("5GHome", "primary on Next Button")
            performAction(ActionKey.PRIMARY_BUTTON.action)
        } else if (btnSecondary.id == v.id) {
            FileLogger.debug("5GHome", "secondary on Next Button")
            performAction(ActionKey.SECONDARY_BUTTON.action)
        }
    }

    /**
     * Copies the analytics data into a new HashMap so the caller never gets the model's own map;
     * when the data is missing, the superclass result is returned.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val analyticsData = checklistModel?.pageInfo?.analyticsData
        if (analyticsData != null) {
            val infoMap = HashMap<String, Any>()
            infoMap.putAll(analyticsData)
            return infoMap
        }
        return super.getAdditionalInfoForAnalytics()
    }

    private fun setupButtons() {
        // A button is wired and labelled only when its action key is in buttonMap; otherwise it is
        // hidden and never gets this click listener.
        checklistModel?.pageInfo?.buttonMap?.get(ActionKey.PRIMARY_BUTTON.action)?.let { button ->
            btnPrimary.setOnClickListener(this)
            btnPrimary.text = button.title
            setButtonBackground(btnPrimary, checklistModel?.pageInfo?.primaryButtonBackgroundColor)
            setButtonTextColor(btnPrimary, checklistModel?.pageInfo?.primaryButtonTextColor)
        } ?: run {
            btnPrimary.visibility = View.GONE
        }

        checklistModel?.pageInfo?.buttonMap?.get(ActionKey.SECONDARY_BUTTON.action)?.let { button ->
            btnSecondary.setOnClickListener(this)
            btnSecondary.text = button.title
            setButtonBackground(
                btnSecondary,
                checklistModel?.pageInfo?.secondaryButtonBackgroundColor
            )
            val textColor = checklistModel?.pageInfo?.secondaryButtonTextColor
            setButtonTextColor(btnSecondary, textColor)
            // The secondary button's border uses its text color; Color.parseColor throws
            // IllegalArgumentException for strings it cannot parse.
            if (textColor != null) btnSecondary.setBorderColorNormal(Color.parseColor(textColor))
        } ?: run {
            btnSecondary.visibility = View.GONE
        }
    }

    /**
     * Sets both the current and the normal background so that the two states show the same color.
     */
    private fun setButtonBackground(button: RoundRectButton, backgroundColor: String?) {
        backgroundColor?.let { color ->
            button.setBackgroundColor(Color.parseColor(color))
            button.setBackgroundColorNormal(Color.parseColor(color))
        }
    }

    /**
     * Applies the parsed color to the current, normal and default text colors; a null color leaves
     * the button unchanged.
     */
    private fun setButtonTextColor(button: RoundRectButton, textColor: String?) {
        textColor?.let {
            val parsedColor = Color.parseColor(it)
            button.setTextColor(parsedColor)
            button.setTextColorNormal(parsedColor)
            button.setDefaultTextColor(parsedColor)
        }
    }

    protected fun performAction(action: String) {
        log(" Action performed $action")
        // An action missing from the model's button map does nothing at all, and the injection
        // below is skipped too.
        val module = checklistModel?.getButtonMap()?.get(action)
        if (module != null) {
            ComponentLocator.fromContext(requireContext().applicationContext)
                .inject(this)
            // The comparison ignores case; a back action pops the fragment at once without
            // checking the checklist.
            if (module.pageType.equals(ActionKey.ACTION_BACK.action, true)) {
                fragmentManager?.popBackStackImmediate()
            } else {
                // Unchecked items are flagged as pending; the action only runs once every item is checked.
                val checklist = ChecklistAdapter.checklists
                var isAnyItemNotSelected = false
                for ((index, item) in checklist.withIndex()) {
                    if (item.isSelected.not()) {
                        item.pending = true
                        // Example: with item 0 selected and items 1 and 2 not, rows 1 and 2 are
                        // flagged pending and redrawn, and the action is not executed.
                        checklist[index] = item
                        checklistAdapter.notifyItemChanged(index)
                        isAnyItemNotSelected = true
                    }
                }
                // The action is tracked, the spinner is shown and only then is the action
                // executed.
                if (isAnyItemNotSelected.not()) {
                    presenter.trackAction(module)
                    presenter.displayProgressSpinner()
                    presenter.executeAction(module)
                }
            }
        }
    }

    /**
     * On failure, logs the exception's cause and marks the action completed. It then hides the
     * spinner before the presenter processes the exception.
     */
    fun <E : Exception?> getOnActionExceptionCallback(): Callback<E>? {
        return object : Callback<E> {
            override fun notify(exception: E) {
                log(" Exception due to ${exception?.cause}")
                onActionCompleted(getTAG())
                FileLogger.debug("5GHome", "Callback getOnActionExceptionCallback")
                presenter.hideProgressSpinner()
                presenter.processException(exception)
            }
        }
    }

    /**
     * On success, the response is published before the action is marked completed, and then the
     * host's navigation wrapper is shown again.
     */
    fun <R : BaseResponse?> getOnActionSuccessCallback(): Callback<R>? {
        return object : Callback<R> {
            override fun notify(response: R) {
                FileLogger.debug("5GHome", "Callback getOnActionSuccessCallback")
                presenter.publishResponseEvent(response)
                onActionCompleted(getTAG())
                if (activity is HeaderSetter) {
                    (activity as? HeaderSetter)?.hideNavigationFeaturesWrapper(false)
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FileLogger.debug("5GHome", "${TAG}setUserVisibleHint $isVisibleToUser")
        // Page tagging and the header update happen only when the page becomes visible while
        // attached to an activity.
        if (isVisibleToUser) {
            if (activity != null) {
                tagPageView()
                if (activity is HeaderSetter) {
                    updateHeader()
                }
            }
        }
    }

    private fun updateHeader() {
        FileLogger.debug("5GHome", "${TAG}setHeaderPart ")
        if (activity is HeaderSetter) {
            (activity as? HeaderSetter)?.hideNavigationFeaturesWrapper(false)
            // Falls back to an empty heading when the model or its screenHeading is missing.
            val title = checklistModel?.pageInfo?.screenHeading ?: ""
            (activity as? HeaderSetter)?.setHeaderName(title)
        }
    }

    /**
     * Returns an empty map when the model or its support payload is missing.
     */
    override fun getPageSupportPayload(): HashMap<String, String> = checklistModel?.pageInfo?.supportPayLoad ?: hashMapOf()

    override fun onResume() {
        super.onResume()
        log(" OnResume")

        handleResume()
    }

    /**
     * Each message goes both to appendLog and to FileLogger under the fixed tag.
     */
    private fun log(message: String) {
        appendLog(message)
        FileLogger.debug("5GHome", "$TAG :" + message)
    }

    override fun onPause() {
        super.onPause()
        log(" On Pause")

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayout(): Int {
        return R.layout.westworld_home_router_checklist
    }

    /**
     * Read from this instance's arguments, set by newInstance.
     */
    private val checklistModel: GeminiCheckListModel?
        get() = arguments?.getParcelable<Parcelable>(TAG) as? GeminiCheckListModel

    companion object {

        /**
         * The fully qualified class name serves both as the log tag and as the arguments key under
         * which the model is stored and read back.
         */
        private val TAG = GeminiCheckListFragment::class.java.name

        fun getTAG(): String {
            return TAG
        }


        /**
         * Replaces the fragment's whole arguments bundle, so anything that was stored there before
         * is dropped.
         */
        protected fun storeModel(fragment: GeminiCheckListFragment, model: GeminiCheckListModel) {
            fragment.arguments = Bundle().apply { putParcelable(TAG, model) }
        }

        /**
         * Each fragment keeps its own model in its arguments, so a later call leaves the model of
         * an instance already on the back stack as it was.
         */
        fun newInstance(mresponseModel: GeminiCheckListModel): GeminiCheckListFragment {
            // A fresh fragment is created on each call, so every instance holds exactly the model
            // it was built with.
            val fragment = GeminiCheckListFragment()
            storeModel(fragment, mresponseModel)
            return fragment
        }
    }
}
