/*
 * Shows one page inside a container view by swapping a child fragment in for each response, and
 * reloads that page from the Action passed in its arguments. createFragment stores the Action in a
 * Bundle, loadFragmentArguments reads it back, and loadPageAction runs it through the presenter
 * with success and failure callbacks. Results flow into handleResponse, handleFailure or
 * handlePageError, and each of these ends by replacing the container's content. The field model
 * holds the latest shown response and feeds page type, parent page, tab and nav state, analytics
 * and the event handlers; clearing it makes onPageChanged reload rather than only log.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListItemModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.hss.myverizon.atomic.views.ReleaseSelectableViews
import com.cybemex.hss.myverizon.atomic.views.SelectableListItem
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.commonviews.events.NotificationEvent
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListTemplateModel
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment
import com.cybemex.mobilefirst.core.events.NavRefreshEvent
import com.cybemex.mobilefirst.core.events.TabAndNavRefreshEvent
import com.cybemex.mobilefirst.core.events.TabRefreshEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.LogHandler
import com.cybemex.mobilefirst.core.models.TabAndNavModel
import com.cybemex.mobilefirst.setup.models.SetupFooterModel
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.models.error.SetupErrorModel
import com.cybemex.mobilefirst.setup.models.error.SetupErrorPageModel

class ContentFragment : BaseFragment() {

    /**
     * Action read from the arguments; every retry reloads it, and handlePageError and
     * onPageChanged dereference it with !!, so they need it set.
     */
    private var mAction: Action? = null
    var presenter: AtomicCachedActionPresenter? = null
    var logger: LogHandler? = null

    /**
     * Latest response; null until onLatestResponse or showFragment sets it, and reset to null by
     * the setup-error click before a reload.
     */
    private var model: BaseResponse? = null

    /**
     * Null whenever no response has been stored yet.
     */
    override fun getTabAndNavModel(): TabAndNavModel? = model?.pageModel?.tabAndNavModel

    /**
     * Whatever fragment currently fills the container, cast to BaseFragment, or null when the
     * container is empty.
     */
    val childFragment: BaseFragment?
        get() =
            if (this.childFragmentManager.findFragmentById(containerId) != null)
                this.childFragmentManager.findFragmentById(containerId) as BaseFragment
            else null

    protected val containerId: Int
        get() = AppResources.Id.view_container

    override fun getLayout(): Int {
        return AppResources.Layout.atomic_tab_content
    }

    /**
     * Falls back to an empty string without a model, and that value then also becomes the tag and
     * page type for error dialogs and the retry action.
     */
    override fun getPageType(): String {
        return model?.pageType ?: ""
    }

    override fun getParentPage(): String {
        return model?.parentPage ?: ""
    }

    /**
     * Leaves mAction null when the fragment was created without arguments.
     */
    override fun loadFragmentArguments() {
        if (this.arguments != null) {
            mAction = this.arguments!!.getParcelable<Action>(ACTION)
        }
    }

    override fun injectFragment() {
        // Must run while attached, because context!! throws if the fragment has no context.
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    /**
     * When a response arrived through onLatestResponse before the view existed, its fragment is
     * rebuilt here and shown with page-view tagging turned off.
     */
    override fun initFragment(rootView: View?) {
        logger?.d(TAG, "content fragment onCreateView()")
        if (model != null) {
            val fragment = model!!.buildResponseHandlingEven().fragment
            showFragment(fragment, model, false)
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        model = baseResponse
    }

    /**
     * The syncing flag set by loadPageAction is cleared first, so it drops even when the view is
     * already gone and the response is discarded.
     */
    private val responseCallback = object : Callback<BaseResponse> {
        override fun notify(result: BaseResponse) {
            SessionStore2.getInstance().isSyncing = false
            MobileFirstApplication.getLogHandler().d(TAG, "onSuccess:: " + javaClass.name)
            if (view == null || context == null) {
                return
            }
            handleResponse(result)
            presenter!!.hideProgressSpinner()
        }
    }

    /**
     * Mirrors responseCallback: flag cleared first, failure handled only while view and context
     * exist.
     */
    private val failureCallback = object : Callback<Exception> {
        override fun notify(result: Exception) {
            SessionStore2.getInstance().isSyncing = false
            MobileFirstApplication.getLogHandler().d(TAG, "onFailure:: " + javaClass.name)
            if (view == null || context == null) {
                return
            }
            handleFailure(result)
            presenter!!.hideProgressSpinner()
        }
    }

    /**
     * Unlike the other two callbacks, this one leaves the syncing flag untouched.
     */
    private var pageErrorCallback: Callback<BaseResponse> = object : Callback<BaseResponse> {
        override fun notify(result: BaseResponse) {
            MobileFirstApplication.getLogHandler().d(TAG, "onPageError:: " + javaClass.name)
            if (view == null || context == null) {
                return
            }
            handlePageError(result)
            presenter!!.hideProgressSpinner()
        }
    }

    /**
     * parseInt throws NumberFormatException if the error code is not numeric.
     */
    protected fun handleResponse(result: BaseResponse) {
        if (result.businessError != null && result.businessError.errorCode != null) {
            val errorCode = Integer.parseInt(result.businessError.errorCode)
            //Override the error to success for 21400 & 40001 error codes
            if (errorCode == 21400 || errorCode == 40001) {
                presenter!!.getOnActionSuccessCallback<BaseResponse>().notify(result)
                return
            }

            // Messages styled Top or TopPersistent, in any letter case, are posted as a sticky
            // NotificationEvent; processing then continues to show the page.
            if (result.businessError?.messageStyle != null && (result.businessError.messageStyle.equals("TopPersistent", ignoreCase = true) || result.businessError.messageStyle.equals("Top", ignoreCase = true))) {
                stickyEventBus?.postSticky(NotificationEvent(result.businessError))
            }
        }

        // Setup errors get the error screen; any other result is shown with page-view tagging, and
        // its tab and nav model is published so the bars refresh.
        if (result is SetupErrorModel) {
            showSetupError(result)
        } else {
            val fragment = result.buildResponseHandlingEven().fragment
            showFragment(fragment, result)
            if (result.pageModel != null && result.pageModel.tabAndNavModel != null) {
                eventBus.post(TabAndNavRefreshEvent(result.pageModel.tabAndNavModel))
            }
            setHeaderName(result.header)
        }
    }

    /**
     * Repeats the tab and nav refresh and header update from handleResponse for the stored model,
     * skipped while detached.
     */
    override fun onSetScreenHeading() {
        if (context != null) {
            if (model?.pageModel != null && model?.pageModel?.tabAndNavModel != null) {
                eventBus?.post(TabAndNavRefreshEvent(model!!.pageModel.tabAndNavModel))
            }
            (context as? BaseActivity)?.setHeaderName(model?.header)
        }
    }

    /**
     * Clears the header's screen heading before building the fragment, which must be a
     * PresenterFragment or the cast throws; a click drops the model and reloads mAction.
     */
    protected fun showSetupError(errorModel: SetupErrorModel) {
        val header = errorModel.header2
        header.screenHeading = null
        val fragment = errorModel.buildResponseHandlingEven().fragment
        (fragment as PresenterFragment).setClickListener(object : PresenterFragment.ClickListener {
            override fun onClick(view: View) {
                model = null
                loadPageAction(mAction)
            }
        })
        showFragment(fragment, errorModel)
    }

    /**
     * A null action does nothing and leaves the syncing flag as it was.
     */
    private fun loadPageAction(action: Action?) {
        if (action != null) {
            SessionStore2.getInstance().isSyncing = true
            presenter!!.executeActionWithCallbacks(action, responseCallback, failureCallback)
        }
    }

    /**
     * Applied only while the punch-out fragment is showing; the hidden flag is copied even when
     * null, the tab index only when the event carries one.
     */
    fun onEventMainThread(event: TabRefreshEvent) {
        if (hasPunchOutFragment()) {
            val tabAndNavModel = model?.pageModel?.tabAndNavModel
            if (tabAndNavModel != null) {
                tabAndNavModel.tabBarHidden = event.tabAndNavModel?.tabBarHidden
                if (event.tabAndNavModel?.tabBarIndex != null) {
                    tabAndNavModel.tabBarIndex = event.tabAndNavModel?.tabBarIndex
                }
            }
        }
    }

    /**
     * Copies the navigation bar model into the stored tab and nav model, null included.
     */
    fun onEventMainThread(event: NavRefreshEvent) {
        if (hasPunchOutFragment()) {
            val tabAndNavModel = model?.pageModel?.tabAndNavModel
            if (tabAndNavModel != null) {
                tabAndNavModel.navigationBarMoleculeModel = event.tabAndNavModel?.navigationBarMoleculeModel
            }
        }
    }

    /**
     * Shows an error dialog inside the container, tagged with the current page type.
     */
    protected fun handleFailure(result: Exception) {
        MobileFirstApplication.getLogHandler().d(TAG, "onRequestFailed")
        showErrorFragment(activity, result, getPageType())
    }

    /**
     * Builds a setup error screen from the business error: userMessage as title, errorMessage as
     * message, pageType as heading, and one PrimaryButton that opens the current page type with
     * the retry label, reusing mAction's app context and presentation style. businessError must be
     * non-null here.
     */
    protected fun handlePageError(result: BaseResponse?) {
        MobileFirstApplication.getLogHandler().d(TAG, "onPageError")
        if (result == null)
            return
        if (result is SetupErrorModel) {
            showSetupError(result)
        } else {
            val header = SetupHeaderModel.builder().setTitle(result.businessError.userMessage).
                    setMessage(result.businessError.errorMessage).setScreenHeading2(result.pageType).build()

            val buttonMap = HashMap<String, Action>()
            buttonMap["PrimaryButton"] = Action("openPage", getPageType(), getString(AppResources.Font.retry), mAction!!.appContext, mAction!!.presentationStyle)

            val footerModel = SetupFooterModel(buttonMap)
            val pageModel = SetupPageModel("", "", "")
            val errorPageModel = SetupErrorPageModel(pageModel)

            val setupErrorModel = SetupErrorModel(header, errorPageModel, footerModel, null, null)
            showSetupError(setupErrorModel)
        }
    }

    /**
     * The dialog's cancel action is cleared; its primary action reloads mAction, and cancel does
     * nothing.
     */
    protected fun showErrorFragment(context: Context?, exception: Exception, pageType: String) {
        val dialogFragment = ErrorDialogFragment.newInstance(exception, context, pageType)
        dialogFragment.clearCancelAction()
        showChildFragment(dialogFragment, pageType)
        dialogFragment.setListener(object : ErrorDialogFragment.ErrorDialogListener {
            override fun onPrimaryAction() {
                loadPageAction(mAction)
            }

            override fun onCancelAction() {

            }
        })
    }

    /**
     * A null fragment is ignored; commitAllowingStateLoss lets the swap run after state is saved,
     * at the cost that it may be lost on restore.
     */
    private fun showChildFragment(fragment: Fragment?, tag: String?) {
        fragment?.let {
            childFragmentManager.
            beginTransaction().
            replace(containerId, it, tag).
            commitAllowingStateLoss()
        }
    }

    /**
     * Nothing changes, model included, unless both arguments are non-null. The model is stored
     * before the commit so getPageType already reports the new page, and its pageType becomes the
     * fragment tag that clearSelection looks up.
     */
    private fun showFragment(fragment: Fragment?, model: BaseResponse?,
                             tag: Boolean = true) {

        if (model != null && fragment != null) {
            this@ContentFragment.model = model

            if (tag) {
                tagPageView()
            }

            childFragmentManager.beginTransaction()
                .replace(containerId, fragment, model.pageType).commitAllowingStateLoss()
        }
    }

    /**
     * True only when the container holds a TopTabsWebPunchOutFragment.
     */
    fun hasPunchOutFragment(): Boolean {
        return childFragment != null && childFragment is TopTabsWebPunchOutFragment
    }

    /**
     * Only voicemail page types qualify; each following check returns silently when a link in the
     * model or fragment chain is missing or of another type.
     */
    fun clearSelection() {
        val pageType = getPageType()
        if (pageType != "getVoiceMails" && pageType != "getVM") {
            return
        }
        if (model == null) {
            return
        }
        val fragment = childFragmentManager.findFragmentByTag(pageType)
        if (fragment !is AtomicMoleculeListFragment) {
            return
        }
        if (model !is AtomicMoleculeListTemplateModel) {
            return
        }
        val pageModel = (model as AtomicMoleculeListTemplateModel).pageData
        if (pageModel !is AtomicMoleculeListPageModel) {
            return
        }
        if (pageModel.listTemplate !is ListTemplateModel) {
            return
        }
        val list = (pageModel.listTemplate as ListTemplateModel).list
        if (list == null) {
            return
        }
        // The index counts every entry in the list and is used as the adapter position. Only
        // the first selected item is cleared, because every path inside returns.
        list.forEachIndexed { index, item ->
            val listModel = item as? ListItemModel ?: return@forEachIndexed
            // Example: an item selected at index 2 is unselected in the model, then the view
            // holder at adapter position 2 is looked up; if that row is not bound, the wrapper is
            // null and only the model flag changes.
            if (listModel.molecule is SelectableListItem) {
                val selecteableItem = listModel.molecule as SelectableListItem
                if (selecteableItem.isSelected) {
                    selecteableItem.isSelected = false
                    var childview: View?
                    childview = (fragment.rootView as ViewGroup).getChildAt(0)
                    val listTemplateView = childview as ListTemplateView
                    val viewHolder = listTemplateView.recyclerView
                            ?.findViewHolderForAdapterPosition(index)
                    childview = viewHolder?.itemView
                    val wrapperView = childview?.findViewById<LinearLayout>(R.id.adapter_delegate_wrapper_view)
                    if (wrapperView == null) {
                        return
                    }
                    childview = wrapperView.getChildAt(0)

                    // Only views implementing ReleaseSelectableViews are told to release their
                    // selection, given the item's molecule.
                    if (childview is ReleaseSelectableViews) {
                        val childModel = listModel.molecule ?: return
                        childview.releaseViews(childModel)
                    }

                    return
                }
            }
        }
    }

    /**
     * Returns a copy of the page's analyticsData when the model carries it, otherwise the
     * superclass result.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        val responseModel = model
        if (responseModel is AtomicBaseResponseModel) {
            val pageModel = responseModel.pageData
            if (pageModel != null && pageModel.analyticsData != null) {
                val map = HashMap<String, Any>()
                map.putAll(pageModel.analyticsData!!)
                return map
            }
        }
        return super.getAdditionalInfoForAnalytics()
    }

    /**
     * Example: title "Calls" adds the link name "sub nav:Calls", creating the map if absent.
     * Without a model the page is loaded; with one the action is only logged and a page view
     * tagged.
     */
    fun onPageChanged(action: Action) {

        // This logs mAction's title, not the title of the action passed in.
        MobileFirstApplication.getLogHandler().d(TAG, "onPageChanged -- " + mAction!!.title)

        if (action.analyticsData == null) {
            action.analyticsData = LinkedHashMap()
        }

        action.analyticsData.put("vzdl.page.linkName", "sub nav:" + action.title)

        if (model == null) {
            loadPageAction(action)
        } else {
            presenter!!.logAction(action)
            tagPageView()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        logger?.d(TAG, "content fragment onActivityCreated()")
    }

    /**
     * Back presses reach only a punch-out child; for any other content nothing happens.
     */
    override fun onBackPressed() {
        if (hasPunchOutFragment()) {
            (childFragment as TopTabsWebPunchOutFragment).onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // logger may be null, so these lifecycle logs are skipped until it is set.
        logger?.d(TAG, "content fragment onStart()")
    }

    override fun onAttach(context: Context) {
        // Logged before super.onAttach runs.
        logger?.d(TAG, "content fragment onATTACH()")
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // The header divider is hidden again on every resume.
        CommonUtils.hideHeaderDivider(context)
        logger?.d(TAG, "content fragment onResume()")
    }

    override fun onPause() {
        super.onPause()
        logger?.d(TAG, "content fragment onPause()")
    }

    override fun onStop() {
        super.onStop()
        logger?.d(TAG, "content fragment onStop()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logger?.d(TAG, "content fragment onDestroyView()")
    }

    override fun onDestroy() {
        super.onDestroy()
        logger?.d(TAG, "content fragment onDestroy()")
    }

    override fun onDetach() {
        super.onDetach()
        logger?.d(TAG, "content fragment onDetach()")
    }

    companion object {
        private val TAG = ContentFragment::class.java.simpleName
        /**
         * Argument key readable from outside but settable only inside this class.
         */
        var ACTION = "action"
            private set

        /**
         * The Action is the only argument, stored under ACTION for loadFragmentArguments.
         */
        fun createFragment(action: Action): ContentFragment {
            val bundle = Bundle()
            bundle.putParcelable(ACTION, action)

            val fragment = ContentFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

}
