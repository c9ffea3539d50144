/*
 * A molecule list page with a type-ahead search overlay list laid over it. Text-field and tag
 * events arrive through SearchClickObserver. It debounces typing with the shared handler and one
 * runnable, then submits the page's type-ahead action. The response comes back through
 * getOnActionSuccessCallback into handleResponse and applyPageModel, which style, size and show
 * the overlay. An empty search field shows cached results looked up by the cached-results action's
 * page type, while submitting, tapping a tag or closing hides the overlay. initViews must run
 * before the overlay views exist, and event-bus registration follows onResume and onPause.
 */
package com.cybemex.atomic.views.fragments

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cybemex.atomic.models.AtomicSearchListMoleculePageModel
import com.cybemex.atomic.models.AtomicSearchMoleculeListTemplateModel
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TagMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel
import com.cybemex.mobilefirst.commonviews.utils.SearchTextFieldAtomEnum
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import javax.inject.Inject
import unnamed.AppPreferences
import unnamed.AppResources
import unnamed.AtomicActionParamsPresenter
import unnamed.ResourceUtils
import unnamed.EventBus2

open class AtomicSearchMoleculeListFragment : AtomicMoleculeListFragment(), AtomicDelegateAdapter.OnItemClickListener {

    /**
     * Overlay list for search results. It is null until initViews finds it, so every use goes
     * through a safe call.
     */
    private var searchListTemplateView: ListTemplateView? = null

    /**
     * Shown and hidden together with the overlay list. showCachedResults shows it before any
     * cached list is found, so it can stay visible while the list is GONE.
     */
    protected var overlayView: View? = null

    @Inject
    @JvmField
    var sharedPreferencesUtil: AppPreferences? = null

    @Inject
    @JvmField
    var setupBasePresenter: SetupBasePresenter? = null

     override fun getLayout(): Int {
        return AppResources.Layout.molecule_search_fragment
    }

    /**
     * pageData must be an AtomicSearchListMoleculePageModel, because the cast is unchecked and any
     * other type throws. Each new page data hides the overlay again.
     */
    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        pageData.let {
            this.pageData = it as AtomicSearchListMoleculePageModel
        }

        // Non-null here because it was assigned just above.
        val listTemplateModel = this.pageData!!.listTemplate
        searchListTemplateView?.setVisibility(View.GONE)
        overlayView?.setVisibility(View.GONE)

        // The main list is wired and styled only when both the list template and its list are
        // present. Otherwise it is left as the base class set it.
        listTemplateModel?.let { listTemplate ->
            listTemplate.list?.let {
                // Clicks on main list items come to this fragment as the OnItemClickListener.
                template?.onListItemClickListener = this
                template?.applyStyle(listTemplate)
            }

        }
    }

    /**
     * Runs after super so these observers replace the base ones, which routes click events through
     * the search-aware observer.
     */
    override fun initializeObservers() {
        super.initializeObservers()
        clickLiveDataObserver = SearchClickObserver()
        checkedChangedLiveDataObserver = CheckedChangedLiveDataObserver()
    }

     /**
      * Needs the fragment to be attached, because context!! throws otherwise.
      */
     override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    /**
     * super runs first so the base views exist. Then the overlay views are looked up in the same
     * root.
     */
    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        searchListTemplateView = rootView?.findViewById(AppResources.Id.overlayListTemplate)
        overlayView = rootView?.findViewById(AppResources.Id.overlayView)
    }

    /**
     * Only an AtomicSearchMoleculeListTemplateModel with non-null pageData updates the overlay.
     * Any other response is ignored.
     */
    protected open fun handleResponse(baseResponse: BaseResponse) {
        (baseResponse as? AtomicSearchMoleculeListTemplateModel)?.pageData?.let { pageModel ->
            applyPageModel(pageModel as AtomicMoleculeListPageModel)
        }
    }

    /**
     * A null model or a null list template leaves the overlay exactly as it was. When there is a
     * template, the overlay gets a white background if none is set, is sized by computeListHeight
     * and is made visible.
     */
    protected fun applyPageModel(model: AtomicMoleculeListPageModel?) {
        searchListTemplateView?.onListItemClickListener = this

        val listTemplate = model?.listTemplate
        listTemplate?.let {
            searchListTemplateView?.applyStyle(listTemplate)
            if (listTemplate.commonPropModel.backgroundColor == null) {
                searchListTemplateView?.setBackgroundColor(ResourceUtils.getColor(context!!, AppResources.Color.white))
            }

            searchListTemplateView?.layoutParams?.height = computeListHeight()
            overlayView?.setVisibility(View.VISIBLE)
            searchListTemplateView?.setVisibility(View.VISIBLE)
        }


    }

    /**
     * Looks up the cached response by the page type of the cached-results action. If nothing is
     * cached, or the entry has no list template, the overlay view stays shown and the list stays
     * GONE.
     */
    fun showCachedResults() {
        val cardPresentationMap = ((pageData as? AtomicSearchListMoleculePageModel))?.getCachedResultsAction()

        var pageId = cardPresentationMap?.pageType

        overlayView?.setVisibility(View.VISIBLE)
        searchListTemplateView?.visibility = View.GONE

        val response = cacheRepository.findByKey(Key(pageId))

        response?.let {
            val model = response as? AtomicSearchMoleculeListTemplateModel
            searchListTemplateView?.onListItemClickListener = this

            searchListTemplateView?.let {
                val atomicBasePageModel = model?.pageData as? AtomicMoleculeListPageModel

                atomicBasePageModel?.let {
                    atomicBasePageModel.listTemplate?.let { listTemplate ->
                        searchListTemplateView?.applyStyle(listTemplate)
                        if (listTemplate.commonPropModel.backgroundColor == null) {
                            searchListTemplateView?.setBackgroundColor(ResourceUtils.getColor(context!!, AppResources.Color.white))
                        }

                        searchListTemplateView?.layoutParams?.height = computeListHeight()

                        searchListTemplateView?.visibility = View.VISIBLE
                    }

                }

            }

        }
    }

    fun hideSearchResults() {
        overlayView?.setVisibility(View.GONE)
        searchListTemplateView?.visibility = View.GONE
    }

    // Half the screen height, or 300 px when the display metrics are not available
    private fun computeListHeight(): Int {

        var height = 300

        context?.let {

            // For example, a display 1920 px tall gives 1920 * 50 / 100 = 960 px. A null anywhere
            // in the chain keeps the 300 px default.
            height = it.getResources()?.getDisplayMetrics()?.heightPixels?.times(50)?.div(100) ?: height

        }

        return height
    }

    /**
     * Turns search-field events into debounced type-ahead searches, explicit searches or closing
     * the overlay. Tag taps and plain action models run their actions, and all other models fall
     * back to the base observer.
     */
    open inner class SearchClickObserver : AtomicBaseFragment.ClickLiveDataObserver() {
        /**
         * Holds the params of the latest event. The delayed runnable reads this field when it
         * fires, so a search always uses the newest params.
         */
        var requestParams: HashMap<String, Any>? = null;
        /**
         * A single runnable instance lets handler.removeCallbacks cancel a pending search. This is
         * what debounces fast typing.
         */
        val runnable = Runnable {
            executeSearchAction()
        }

        /**
         * The result is delivered to handleResponse through the callback, not returned.
         */
        protected fun executeSearchAction() {
            actionExecutor?.submitActionModelWithParams(((pageData as? AtomicSearchListMoleculePageModel))?.getTypeAheadAction(), requestParams,
                getOnActionSuccessCallback())

        }

        override fun onChanged(clickLiveDataObject: ClickLiveDataObject?) {
            clickLiveDataObject?.let {
                // Captured before the model is examined. It is passed along with the params to
                // executeAction at the end.
                val hasParams = (!(clickLiveDataObject.requestParams).isNullOrEmpty())

                requestParams = clickLiveDataObject.requestParams
                var actionModel: ActionModel? = null
                if (clickLiveDataObject.model is ActionModel) {
                    actionModel = clickLiveDataObject.model as ActionModel
                } else {
                    when (clickLiveDataObject.model) {

                        is SearchTextFieldAtomModel -> {
                            val searchTextFieldAtomModel = clickLiveDataObject.model as SearchTextFieldAtomModel
                            val searchModel = (pageData as? AtomicSearchListMoleculePageModel)
                            // A null inputDelay makes each qualifying keystroke search at once,
                            // with no debounce.
                            val delay = searchModel?.inputDelay
                            when (searchTextFieldAtomModel.searchTextFieldEnum) {

                                SearchTextFieldAtomEnum.EDIT_TEXT_ON_FOCUS -> {
                                    // A search needs at least 2 characters after trimming. For
                                    // example, "a " trims to "a", whose length of 1 does nothing.
                                    if (TextUtils.isEmpty(searchTextFieldAtomModel.text)) {
                                        showCachedResults()
                                    } else if (searchTextFieldAtomModel.text!!.trim().length > 1) {
                                        // Remove all the pending runnable callbacks from the event loop
                                        handler.removeCallbacks(runnable)

                                        // Post the runnable with the page's configured delay, or search right away
                                        if (delay != null) {
                                            handler.postDelayed(runnable, delay)
                                        } else {
                                            executeSearchAction()
                                        }
                                    }
                                }

                                SearchTextFieldAtomEnum.AFTER_TEXT_CHANGED -> {
                                    val text = searchTextFieldAtomModel.text?.trim()
                                    // Empty text shows cached results only while the field has
                                    // focus.
                                    if (TextUtils.isEmpty(text) && searchTextFieldAtomModel.hasFocus) {
                                        showCachedResults()
                                    } else if (searchTextFieldAtomModel.text!!.trim().length > 1) {
                                        // Remove all the pending runnable callbacks from the event loop
                                        handler.removeCallbacks(runnable)
                                        // Post the runnable with the page's configured delay, or search right away
                                        if (delay != null) {
                                            handler.postDelayed(runnable, delay)
                                        } else {
                                            executeSearchAction()
                                        }
                                    }
                                }

                                SearchTextFieldAtomEnum.ON_SEARCH -> {
                                    // Returning here leaves onChanged early, so no action runs for
                                    // input shorter than 2 characters.
                                    if (TextUtils.isEmpty(searchTextFieldAtomModel.text.toString().trim()) ||
                                        searchTextFieldAtomModel.text.toString().trim().isNullOrEmpty() || searchTextFieldAtomModel.text!!.length < 2
                                    ) {
                                        return
                                    }

                                    // Remove all the pending runnable callbacks from the event loop
                                    handler.removeCallbacks(runnable)

                                    // The overlay is hidden before the full search action runs, so
                                    // stale type-ahead results are not left on screen.
                                    searchListTemplateView?.let {
                                        if (searchListTemplateView!!.visibility == View.VISIBLE) {
                                            searchListTemplateView?.visibility = View.GONE
                                            overlayView?.visibility = View.GONE
                                        }
                                    }
                                    // The search term is added to the action's analytics under
                                    // keySearchTerm. The cast requires the analytics map to
                                    // actually be mutable.
                                    actionModel = ((pageData as? AtomicSearchListMoleculePageModel))?.getSearchAction()
                                    actionModel?.analyticsData?.let { analyticMap ->
                                        (analyticMap as MutableMap<String, Any?>).put(
                                            keySearchTerm, searchTextFieldAtomModel.text.toString().trim()
                                        )
                                    }

                                }

                                // Cancels any pending type-ahead search so results cannot reappear
                                // after closing.
                                SearchTextFieldAtomEnum.ON_CLOSE -> {
                                    // Remove all the pending runnable callbacks from the event loop
                                    handler.removeCallbacks(runnable)
                                    hideSearchResults()
                                    hideKeyBoard()
                                }

                                else -> {

                                }
                            }
                        }

                        is TagMoleculeModel -> {
                            // The tag's own action runs through the shared path below. Pending
                            // type-ahead work is cancelled and the overlay is hidden first.
                            val tagMoleculeModel = clickLiveDataObject.model as TagMoleculeModel
                            actionModel = tagMoleculeModel.action
                            handler.removeCallbacks(runnable)
                            searchListTemplateView?.let {
                                if (searchListTemplateView!!.visibility == View.VISIBLE) {
                                    searchListTemplateView?.visibility = View.GONE
                                    overlayView?.visibility = View.GONE
                                }
                            }
                        }

                        else -> super.onChanged(clickLiveDataObject)
                    }
                }


                // Runs for a direct ActionModel, a submitted search or a tag action, always with
                // the event's original request params.
                actionModel?.let { actionModel ->
                    executeAction(actionModel, hasParams, clickLiveDataObject.requestParams)
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * the debounced runnable runs there.
     */
    val handler = Handler()

    /**
     * Each call builds a new callback that forwards every response to handleResponse, which may be
     * overridden.
     */
    fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(response: R) {
                handleResponse(response as BaseResponse)
            }
        }
    }

    /**
     * Any failure, such as there being no focused view or no activity, is logged and swallowed, so
     * the keyboard may simply stay open.
     */
    fun hideKeyBoard() {
        try {
            val imm = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(activity!!.currentFocus!!.windowToken, 0)

        } catch (e: Exception) {
            Log.e("AddonSearch", "hideKeyboardException :" + e)
        }
    }

    @Inject
    @JvmField
    var actionExecutor: AtomicActionParamsPresenter? = null

    @Inject
    @JvmField
    var stickyEvent: EventBus2? = null

     /**
      * Checked first so that resuming twice without a pause does not register twice.
      */
     override fun onResume() {
        super.onResume()
        if ((!stickyEvent!!.isRegistered(this))) {
            stickyEvent!!.register(this)
        }
    }

     /**
      * Unregisters on each pause, pairing with the registration in onResume.
      */
     override fun onPause() {
        super.onPause()
        stickyEvent!!.unregister(this)
    }

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun createInstance(): AtomicSearchMoleculeListFragment {
            return AtomicSearchMoleculeListFragment()
        }
    }

    /**
     * Analytics key under which the trimmed search term is stored on ON_SEARCH.
     */
    protected val keySearchTerm = "vzwi.mvmapp.intSearchTerm"
}
