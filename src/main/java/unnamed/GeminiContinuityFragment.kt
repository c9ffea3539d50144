/*
 * Shows a setup-continuity page built from a GeminiContinuityModel passed in the fragment
 * arguments: a title, a description, a vertical menu of setup steps and a continue button.
 * initFragment relies on continuityModel and menuList already being set by loadFragmentArguments,
 * then binds the views, builds the adapter and highlights the step for the current page.
 * Highlighting has two modes chosen by hasMenuGroups: with a non-empty unlockMap, a parent page
 * type picks the row and unlocks a group of page types; otherwise every step before the selected
 * one is enabled. selectedIndex holds the highlighted row so that only changed rows are redrawn.
 * Menu taps and the continue button turn into Actions for the injected landing presenter.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.gemini.model.GeminiContinuityModel
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FiveGMenuList
import com.cybemex.mobilefirst.homesetup.presenter.HomesetUpDeviceLandingPresenter
import com.cybemex.mobilefirst.westworld.views.fragments.InterstitialFragment
import javax.inject.Inject

class GeminiContinuityFragment : FiveGSetupBaseFragment(), View.OnClickListener,
    GeminiContinuityAdapter.OnMenuClickListener {
    /**
     * Set only from the fragment arguments, so it stays null when there are no arguments or no
     * parcelable under the key.
     */
    private var continuityModel: GeminiContinuityModel? = null
    private var titleView: MFTextView? = null
    private var descriptionView: MFTextView? = null
    private var optionsRecycler: MFRecyclerView? = null
    private var continueButton: RoundRectButton? = null
    @Inject
    @JvmField
    var selfInstallData: FivegPreferences? = null

    /**
     * Indexed with adapter positions in onOptionSelected and enableOptions, so it must line up
     * with the rows the adapter builds from the same steps module.
     */
    private var menuList: List<FiveGMenuList>? = null
    private var menuAdapter: GeminiContinuityAdapter? = null
    /**
     * Starts at 0, so a first checkIndicator call with selected 0 returns before setSelectedIndex,
     * any row refresh or enableOptions runs.
     */
    private var selectedIndex: Int = 0
    /**
     * The adapter is only created when this view is found, and it is hidden in menu-group mode.
     */
    private var indicatorView: View? = null

    @Inject
    @JvmField
    var landingPresenter: HomesetUpDeviceLandingPresenter? = null


    override fun getLayout(): Int =
        R.layout.gemini_continuity_fragment

    override fun getPageType(): String? = null

    override fun loadFragmentArguments() {
        if (arguments != null) {
            continuityModel = arguments?.getParcelable(ARG_CONTINUITY_MODEL)
            if (continuityModel != null) {
                // Stays null if any link in the model chain is null.
                menuList = continuityModel?.pageModuleMapInfo?.fivegSetupAllStepsModule?.menu
            }
        }
    }

    override fun initFragment(rootView: View) {
        titleView = rootView.findViewById<View>(R.id.fghs_nav_header_title) as MFTextView
        descriptionView = rootView.findViewById(R.id.gemini_desc)
        optionsRecycler = rootView.findViewById<View>(R.id.fghs_nav_recycler_view_options) as MFRecyclerView
        indicatorView = rootView.findViewById<View>(R.id.fghs_nav_indicator) as View
        continueButton = rootView.findViewById(R.id.continue_setup)
        continueButton?.setOnClickListener(this)

        // populateViews must run first: the flat-menu branch of updateSelectedOption dereferences
        // menuAdapter with !!. The next line also requires pageInfo and its "PrimaryButton" entry
        // to be non-null, and uses that button's parentPageType as the parent step.
        populateViews(continuityModel)
        updateSelectedOption(continuityModel?.pageInfo!!.pageType, continuityModel?.pageInfo!!.buttonMap.get("PrimaryButton")!!.parentPageType)

        // The fall-down list animation, followed by the button sliding in, runs only on tablets.
        if (resources.getBoolean(R.bool.isTablet)) {
            runLayoutAnimation()
        }
        sendLibVersionLog("GeminiContinuityFrag")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu()
    }

    private fun updateMenu() {
        FileLogger.d("5GHome", InterstitialFragment.TAG + " updateMenu with 5GHome")
        // True only when the model, its module map and the all-steps module are all present.
        val hasStepsModule = continuityModel != null && continuityModel?.pageModuleMapInfo != null && continuityModel?.pageModuleMapInfo?.fivegSetupAllStepsModule != null
        FileLogger.d("5GHome", InterstitialFragment.TAG + " updateMenu with 5GHome " + hasStepsModule)
        if (hasStepsModule) {
            val fivegSetupAllStepsModule = continuityModel?.pageModuleMapInfo!!.fivegSetupAllStepsModule
            // The steps module is handed to the host header only when it has a buttonMap and the
            // fragment is attached. The cast assumes the host implements HeaderSetter.
            if (fivegSetupAllStepsModule.buttonMap != null && activity != null) {
                (activity as HeaderSetter?)?.replaceFghsNavigationFragment(
                    fivegSetupAllStepsModule,
                    true
                )
            }
        }
    }

    private fun populateViews(model: GeminiContinuityModel?) {

        if (titleView != null)
            titleView?.setTextWithVisibility(model?.pageInfo?.title)
        if (descriptionView != null)
            descriptionView?.setTextWithVisibility(model?.pageInfo?.descriptionHeading)
        if (hasMenuGroups())
            indicatorView?.setVisibility(View.GONE);
        // The adapter and layout setup are skipped entirely without a context. The adapter stays
        // null when indicatorView is missing, and the recycler then gets a null adapter.
        context?.let { ctx ->
            menuAdapter = indicatorView?.let {
                GeminiContinuityAdapter(this, ctx, model?.pageModuleMapInfo!!.fivegSetupAllStepsModule,
                        this, it)
            }
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            optionsRecycler?.layoutManager = linearLayoutManager
            val dividerItemDecoration = DividerItemDecoration2(ctx)
            optionsRecycler?.addItemDecoration(dividerItemDecoration)
            optionsRecycler?.adapter = menuAdapter
        }
    }

    override fun injectFragment() {
        ComponentLocator.fromContext(context?.applicationContext)
                .inject(this)
    }

    private fun runLayoutAnimation() {
        // The controller is attached to the recycler so the fall-down runs on its next layout
        // pass.
        val controller: LayoutAnimationController? =
                AnimationUtils.loadLayoutAnimation(context, R.anim.homesetup_layout_animation_fall_down)

        if(optionsRecycler != null){
            optionsRecycler!!.setLayoutAnimation(controller)

            optionsRecycler!!.setLayoutAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation) {}

                // Starting the button's slide-up only after the list animation ends makes it
                // appear after all rows have landed.
                override fun onAnimationEnd(animation: Animation) {
                    var bottomUp = AnimationUtils.loadAnimation(context,
                        R.anim.up_from_bottom)

                    bottomUp.setInterpolator(DecelerateInterpolator())
                    continueButton?.startAnimation(bottomUp)
                }

                override fun onAnimationStart(animation: Animation) {}

            })
            // The data is refreshed and the animation scheduled so it replays over newly laid-out
            // rows before the list is shown.
            optionsRecycler!!.adapter?.notifyDataSetChanged()
            optionsRecycler!!.scheduleLayoutAnimation()
            optionsRecycler!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Compares the action's page type, ignoring case, with the host's current fragment wrapper. It
     * returns false for a null action, a host that is not a HeaderSetter, or no wrapper, and
     * onOptionSelected then navigates.
     */
    private fun isCurrentPage(action: Action?): Boolean {
        if (action == null)
            return false
        if (activity != null && activity is HeaderSetter) {
            val currentFragmentWrapper = (activity as? HeaderSetter)?.getCurrentFragmentWrapper()
            if (currentFragmentWrapper != null) {
                return action.pageType.equals(currentFragmentWrapper.pageType, ignoreCase = true)
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        hideNavigationFeatures(true)
    }

    /**
     * Each time the page becomes visible it is tagged as viewed and the host hides its navigation
     * features.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && activity != null) {
            tagPageView()
            if (activity is HeaderSetter) {
                (activity as? HeaderSetter)?.hideNavigationFeaturesWrapper(true)
            }
        }
    }

    /**
     * Acts only while the page is visible to the user and hosted by a HeaderSetter; otherwise the
     * call does nothing.
     */
    private fun hideNavigationFeatures(hide: Boolean) {
        if (userVisibleHint && activity is HeaderSetter) {
            (activity as? HeaderSetter)?.hideNavigationFeaturesWrapper(hide)
        }
    }

    /**
     * A menu item titled "Placement", for example, gives the link name "global
     * nav:menu:Placement". Nothing is attached if either argument is null.
     */
    private fun attachLogMap(action: Action?, menuItem: FiveGMenuList?) {
        if (action == null || menuItem == null)
            return
        val logMap = HashMap<String, String>()
        logMap["vzwi.mvmapp.LinkName"] = "global nav:menu:" + menuItem.title
        action.setLogMap(logMap)
    }

    /**
     * In group mode the sub-options are reloaded and the adapter's page type is set even when the
     * index is unchanged. Example without groups: selectedIndex 0 and selected 3 set the adapter
     * to 3, redraw rows 0 and 3, enable rows 0 to 2 and store 3.
     */
    private fun checkIndicator(selected: Int, menuItems: List<FiveGMenuList>?, pageType: String?) {
        menuItems ?: return

        if (hasMenuGroups()) {
            loadSubOptions(pageType)
        }
        FileLogger.d("5GHome", "checkIndicator > $selectedIndex  $selected")
        menuAdapter?.setPageType(pageType)
        if (selectedIndex == selected) {
            return
        }
        menuAdapter?.setSelectedIndex(selected)
        menuAdapter?.notifyItemChanged(selectedIndex)
        menuAdapter?.notifyItemChanged(selected)
        if (!hasMenuGroups()) {
            enableOptions(selected)
        }
        selectedIndex = selected
    }

    /**
     * The upper bound is exclusive, so the selected row itself is not added here. menuList must
     * hold at least `selected` items.
     */
    private fun enableOptions(selected: Int) {
        FileLogger.d("5GHome", "enableOptions called with  $selected")
        for (index in 0 until selected) {
            val menu = menuList!![index]
            menuAdapter?.addEnabledItem(menu)
            menuAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * Looks up the page types unlocked by this page type in the unlockMap and lets the adapter
     * enable them. Any exception, such as a null module, is swallowed and the menu stays as it
     * was.
     */
    private fun loadSubOptions(pageType: String?) {
        try {
            val groupTypes = continuityModel?.pageModuleMapInfo!!.fivegSetupAllStepsModule
                    .unlockMap.get(pageType)
            menuAdapter?.addEnabledPageTypes(groupTypes)
            menuAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            // missing module data leaves the menu unchanged
        }

    }

    /**
     * Only the continue button is handled; other views routed here are ignored.
     */
    override fun onClick(v: View) {
        val i = v.id
        if (i == continueButton?.getId()) {
            performButtonAction(ActionKey.PRIMARY_BUTTON.action)
        }
    }

    /**
     * Reads the model's own buttonMap, not pageInfo's, and requires it to be non-null. A back page
     * type goes to handleBackAction. Otherwise, with 5G params present, a built request is
     * executed; without them the action is handled plainly. A missing key does nothing at all.
     */
    private fun performButtonAction(actionKey: String) {
        val buttonMap = continuityModel?.buttonMap!!
        val action = buttonMap.get(actionKey)
        if (action != null) {
            if (action.pageType.equals(ActionKey.ACTION_BACK.action, ignoreCase = true)) {
                handleBackAction()
            } else {
                val fiveGParams = selfInstallData?.fivegParams
                if (fiveGParams != null) {
                    val initialRequest = buildRequestParams(
                        fiveGParams, selfInstallData?.selfInstallParams
                    )
                    landingPresenter?.executeAction(action, initialRequest)
                } else {
                    landingPresenter?.handleAction(action)
                }
            }
            hideNavigationFeatures(false)
        }
    }

    /**
     * i is the index of the top back-stack entry. With 3 entries i is 2, so when no tabs-fragment
     * instance is available the stack is popped. With 1 entry i is 0, and onBackPressed runs
     * instead.
     */
    private fun handleBackAction() {
        val fragmentManager = fragmentManager
        val i = fragmentManager!!.backStackEntryCount - 1
        val instanceAvailable = FivegHomeSetupTabsFragment.isInstanceAvailable()
        if (instanceAvailable == null && i > 0) {
            if (activity != null) {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        } else {
            onBackPressed()
        }
        hideNavigationFeatures(false)
    }

    /**
     * Each key is read from fivegParams through the AppLogger helpers. arCapable falls back to the
     * AR checker's first result, while arCoreUpdated always takes its second. requireContext
     * throws if the fragment is detached.
     */
    private fun buildRequestParams(
        fivegParams: Map<String, JsonElement>,
        systemParamsWrapper: SystemParamsWrapper?
    ): InitialRequest {
        val request = InitialRequest()
        val requestParams = HashMap<String, Any?>()
        val appLogger = AppLogger.getInstance()
        val arResult: Pair<Boolean, Boolean> =
            ArAvailabilityChecker.checkArAvailability(requireContext())

        requestParams["pin"] = appLogger.getParam(fivegParams, "pin")
        requestParams["arCapable"] = appLogger.getBooleanParam(fivegParams, "arCapable", arResult.first)
        requestParams["arCoreUpdated"] = arResult.second

        requestParams["advertisedData"] = appLogger.getParam(fivegParams, "advertisedData")
        requestParams["deviceLocation"] = appLogger.getObjectParam(fivegParams, "deviceLocation")
        requestParams["orderNumber"] = appLogger.getParam(fivegParams, "orderNumber")
        requestParams["selfInstallNextStep"] =
            appLogger.getParam(fivegParams, "selfInstallNextStep")
        requestParams["lowSignal"] = appLogger.getParam(fivegParams, "lowSignal")
        requestParams["highSignal"] = appLogger.getParam(fivegParams, "highSignal")
        requestParams["signalThreshold"] = appLogger.getParam(fivegParams, "signalThreshold")
        requestParams["currentSignal"] = appLogger.getParam(fivegParams, "currentSignal")
        requestParams["currentSignalStatus"] = appLogger.getParam(fivegParams, "currentSignalStatus")
        requestParams["imei"] = appLogger.getParam(fivegParams, "imei")

        // system params, when present, override the next install step
        if (systemParamsWrapper != null && systemParamsWrapper.systemParams != null) {
            // Converting with Gson puts a JsonElement tree in the map in place of the value read
            // from fivegParams.
            val systemParam =
                Gson().toJsonTree(systemParamsWrapper.systemParams.selfInstallNextStep)
            requestParams["selfInstallNextStep"] = systemParam
        }
        request.setRequestParams(requestParams)
        return request
    }

    /**
     * After the base handling, the host's navigation fragment is cleared and navigation features
     * are shown again. This happens only when the model and its pageInfo are present.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (activity != null && continuityModel != null && continuityModel?.pageInfo != null) {
            if (activity is HeaderSetter) {
                (activity as? HeaderSetter)?.replaceFghsNavigationFragment(null, false)
            }
            hideNavigationFeatures(false)
        }
    }

    /**
     * In flat mode the adapter's selectPage result is the row, and a negative index falls back to
     * 0. The parent type, not pageType, is passed on as the page type for checkIndicator.
     */
    private fun updateSelectedOption(pageType: String, parentPageType: String?) {

        FileLogger.d("5GHome", "got the updateSelectedOption   $parentPageType")

        if (hasMenuGroups()) {
            applySelectedOption(pageType, parentPageType)
        } else {
            var index = menuAdapter?.selectPage(pageType)!!
            if (index < 0) {
                index = 0
            }
            checkIndicator(index, menuList, parentPageType)
        }
    }

    /**
     * True only for a non-empty unlockMap; null or empty means flat-menu mode.
     */
    fun hasMenuGroups(): Boolean {
        val unloackMapItems =
            continuityModel?.pageModuleMapInfo?.fivegSetupAllStepsModule?.unlockMap
        if (unloackMapItems != null && unloackMapItems.size > 0)
            return true
        return false
    }

    /**
     * Returns the first step whose action page type matches, ignoring case. Null entries are
     * skipped, and -1 means no match.
     */
    private fun findMenuIndex(pageType: String?): Int {
        var index = -1
        val menus = continuityModel?.pageModuleMapInfo!!.fivegSetupAllStepsModule.menu
        val l = menus.size
        for (i in 0 until l) {
            val menuItem = menus[i] ?: continue
            val actionMap = menuItem.actionMap
            if (actionMap.pageType.equals(pageType, ignoreCase = true)) {
                index = i
                break
            }
        }

        return index
    }

    /**
     * A welcome parent such as "WELCOME5GHOMESETUP", or an empty or null one, becomes
     * "fivegHomeSetupOverview". An unmatched type falls back to row 0.
     */
    private fun applySelectedOption(pageType: String, parentType: String?) {
        var parentPageType = parentType
        if (!TextUtils.isEmpty(parentPageType) && (parentPageType.equals(
                "welcome5GHomeSetup",
                ignoreCase = true
            ))
        ) {
            parentPageType = "fivegHomeSetupOverview"
        }
        if (TextUtils.isEmpty(parentPageType)) {
            parentPageType = "fivegHomeSetupOverview"
        }
        menuAdapter?.setPageType(parentPageType)
        var index = findMenuIndex(parentPageType)
        if (index < 0) {
            index = 0
        }
        FileLogger.d("5GHome", "updateSelectedOption   $index $parentPageType")
        checkIndicator(index, menuList, parentPageType)

    }

    override fun onItemClick(view: View, position: Int) {
        onOptionSelected(position)
    }

    /**
     * The log map is attached before anything uses the action. The indicator updates even when the
     * tapped page is already current, and in that case the method returns without navigating.
     */
    private fun onOptionSelected(selected: Int) {
        val menu = menuList!![selected]
        val actionObj = HomesetupCommonPageConverter.toActionMapModel(menu.actionMap)
        val action = actionObj as Action?
        attachLogMap(action, menu)
        checkIndicator(selected, menuList, action!!.pageType)
        trackAction(action)
        if (isCurrentPage(action)) return

        landingPresenter!!.handleAction(action)
    }

    private fun trackAction(action: Action) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onEventMainThread(holder: DrawerLayoutHolder?) {}

    companion object Factory {
        /**
         * The same key is used by newInstance to write the model and by loadFragmentArguments to
         * read it.
         */
        private const val ARG_CONTINUITY_MODEL = "GeminiContinuityFragment"

        // builds the fragment with the model passed in its arguments
        fun newInstance(screenSpecificValue: GeminiContinuityModel?): Fragment {
            // A null model is rejected here, so every instance built through this factory carries
            // a model in its arguments.
            if (screenSpecificValue != null) {
                val fragment = GeminiContinuityFragment()
                val args = Bundle()
                args.putParcelable(ARG_CONTINUITY_MODEL, screenSpecificValue)
                fragment.arguments = args
                return fragment
            }
            throw IllegalArgumentException("GeminiContinuityModel Screen can not be null")
        }
    }

}
