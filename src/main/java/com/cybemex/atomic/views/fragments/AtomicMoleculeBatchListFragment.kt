/*
 * Shows a molecule list that grows in batches. When the user scrolls down and the last item is
 * fully visible, it submits the page's next-page action through the presenter and shows a progress
 * bar. When the response arrives, the new items are appended to the existing adapter and the
 * response's next-page action is stored for the following batch. The loadingMore flag is shared by
 * the scroll listener, loadNextPage and the success callback, which keeps one batch request in
 * flight at a time. Visibility behaviors carried by each returned batch are run as that batch is
 * added, and drop-down clicks are filtered before the base click handling.
 */
package com.cybemex.atomic.views.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.material.MaterialProgressBar
import com.cybemex.atomic.models.AtomicBatchListPageModel
import com.cybemex.atomic.models.AtomicBatchListTemplateModel
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.PageVisibilityBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorExecutorFactory
import com.cybemex.hss.myverizon.atomic.views.behaviors.PageVisibilityBehaviorExecutor
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import unnamed.AtomicActionPresenter
import unnamed.AppResources10

class AtomicMoleculeBatchListFragment : AtomicMoleculeListFragment(), AtomicDelegateAdapter.OnItemClickListener {
    /**
     * Set true just before a batch request is submitted and cleared by the success callback and by
     * setupScreenData. While it is true, the scroll listener requests no further page, so if the
     * callback never fires, paging stops.
     */
    var loadingMore = false
    /**
     * Called with a null check, so when no presenter is set the request is not sent.
     */
    var batchHelper: AtomicActionPresenter? = null
    override fun getLayout(): Int {
        return AppResources10.Layout.molecule_list_pagination_fragment
    }

    /**
     * The cast throws for any page type other than AtomicBatchListPageModel. When the template or
     * its list is missing, the method returns early and leaves the click listener, style and
     * baseTemplateModel unchanged.
     */
    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        this.pageData = pageData as AtomicBatchListPageModel
        val atomicListTemplateModel = this.pageData!!.listTemplate
        if (atomicListTemplateModel?.list == null) {
            return
        }
        template?.onListItemClickListener = this
        template?.applyStyle(atomicListTemplateModel)
        // Cleared here so paging can start again after the screen data is set up anew.
        loadingMore = false
        baseTemplateModel = atomicListTemplateModel
    }

    override fun initializeObservers() {
        super.initializeObservers()
        // Assigned after super so these observers replace the ones the base class created.
        clickLiveDataObserver = BatchClickLiveDataObserver()
        checkedChangedLiveDataObserver = CheckedChangedLiveDataObserver()
    }

    override fun injectFragment() {
        val applicationContext = context!!.applicationContext
        MobileFirstApplication.dependencyGraphOf(applicationContext).inject(this)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // Paging is driven only by this listener, and every call to initViews adds one more.
        template?.recyclerView?.addOnScrollListener(BatchScrollListener())
    }

    /**
     * Compares the last completely visible position with the last adapter index. For example, with
     * 10 items and position 9 fully visible, 9 >= 9 gives true. With no adapter, the count is 0,
     * so even -1 (nothing fully visible) passes. The cast throws if the layout manager is not
     * linear.
     */
    fun isLastItemVisible(recyclerView: RecyclerView): Boolean {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val totalItemCount = recyclerView.adapter?.itemCount ?: 0
        return lastVisibleItemPosition >= totalItemCount - 1
    }

    fun loadNextPage() {
        // With no next-page action, nothing is set or shown, so the last batch ends paging.
        val atomicBatchListPageModel = pageData as? AtomicBatchListPageModel ?: return
        val nextPageAction: ActionModel = atomicBatchListPageModel.nextPageAction ?: return
        loadingMore = true
        showProgressBar()
        batchHelper?.submitActionModel(nextPageAction, getOnActionSuccessCallback())
    }

    private fun showProgressBar() {
        val progressBar: MaterialProgressBar? =
            view.findViewById(AppResources10.Id.batch_progressBar)
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        val progressBar: MaterialProgressBar? =
            view.findViewById(AppResources10.Id.batch_progressBar)
        progressBar?.visibility = View.GONE
    }

    /**
     * The flag is cleared and the bar hidden before the response is examined, so paging resumes
     * even when the response carries no usable page.
     */
    fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(result: R) {
                loadingMore = false
                hideProgressBar()
                handleBatchResponse(result)
            }
        }
    }

    /**
     * Responses that are not a batch template holding a batch page are ignored. Otherwise the
     * stored next-page action is overwritten, and a null value ends further loading.
     */
    fun handleBatchResponse(baseResponse: BaseResponse) {
        val atomicBatchListTemplateModel = baseResponse as? AtomicBatchListTemplateModel
        val page = atomicBatchListTemplateModel?.pageData ?: return
        val atomicBatchListPageModel = page as? AtomicBatchListPageModel ?: return
        (pageData as? AtomicBatchListPageModel)?.nextPageAction = atomicBatchListPageModel.nextPageAction
        val atomicListTemplateModel: ListTemplateModel? = atomicBatchListPageModel.listTemplate
        val list = atomicListTemplateModel?.list
        if (list != null) {
            val atomicDelegateAdapter = template?.recyclerView?.adapter as? AtomicDelegateAdapter
            (atomicDelegateAdapter?.items as? MutableList<DelegateModel>)?.addAll(list)
            template?.recyclerView?.adapter?.notifyDataSetChanged()
        }
        // Only named PageVisibilityBehaviorModels run, and only while templateDelegate exists. The
        // factory result is cast to PageVisibilityBehaviorExecutor, which throws for any other
        // executor type.
        val behaviorModelList = atomicBatchListPageModel.listTemplate?.behaviorModelList ?: return
        for (o in behaviorModelList) {
            if (o !is PageVisibilityBehaviorModel || o.behaviorName == null || templateDelegate == null) {
                continue
            }
            val behaviorExecutor =
                BehaviorExecutorFactory.Companion.getBehaviorExecutor(
                    o.behaviorName!!,
                    o,
                    context!!,
                    templateDelegate!!
                )
            val pageVisibilityBehaviorExecutor = behaviorExecutor as PageVisibilityBehaviorExecutor
            pageVisibilityBehaviorExecutor.onPageShown(atomicBatchListPageModel.listTemplate!!.behaviorConsumerList)
        }
    }

    open inner class BatchClickLiveDataObserver : ClickLiveDataObserver() {
        /**
         * A null event is ignored, and non-drop-down models go straight to base handling. For a
         * drop-down, the field key and current value are written into the action's
         * extraParameters, creating the map if absent. For example, key "plan" with value 2 gives
         * extraParameters["plan"] = "2". The click is forwarded only when the value changed, and
         * drop-downs without an action are dropped.
         */
        override fun onChanged(clickLiveDataObject: ClickLiveDataObject?) {
            if (clickLiveDataObject != null) {
                val mutableMap: MutableMap<String?, *>? =
                    clickLiveDataObject.requestParams as MutableMap<String?, *>?
                if (mutableMap != null) {
                    mutableMap.isEmpty()
                }
                if (clickLiveDataObject.model is DropDownAtomModel) {
                    val dropDownData: DropDownAtomModel =
                        clickLiveDataObject.model as DropDownAtomModel
                    val actionModel2: ActionModel? = dropDownData.actionModel
                    if (actionModel2 == null) {
                        return
                    }
                    val string = dropDownData.fieldKey
                    if (string != null) {
                        val fieldValue = dropDownData.fieldValue()
                        if (fieldValue != null) {
                            if (actionModel2.extraParameters == null) {
                                actionModel2.extraParameters = mutableMapOf()
                            }
                            val extraParameters = actionModel2.extraParameters
                            if (extraParameters != null) {
                                (extraParameters as MutableMap<String, String>)[string] = fieldValue.toString()
                            }
                        }
                    }
                    if (dropDownData.isValueChanged()) {
                        (clickLiveDataObject.model as DropDownAtomModel).actionModel = actionModel2
                        super.onChanged(clickLiveDataObject)
                        return
                    } else {
                        return
                    }
                } else {
                    super.onChanged(clickLiveDataObject)
                    return
                }
            } else {
                return
            }
        }
    }

    // Requests the next batch once the list is scrolled down to its last item.
    inner class BatchScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The dy > 0 check means only downward scrolls can load a page.
            if (dy > 0 && isLastItemVisible(recyclerView) && !loadingMore) {
                loadNextPage()
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun createInstance(): AtomicMoleculeBatchListFragment {
            return AtomicMoleculeBatchListFragment()
        }
    }
}
