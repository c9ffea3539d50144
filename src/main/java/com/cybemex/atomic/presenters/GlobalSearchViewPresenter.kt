/*
 * Drives a search results overlay. setup stores the activity, context and views, then sends a form
 * request carrying the search params. The success callback hands the response to handleResponse.
 * That method acts only on an AtomicSearchMoleculeListTemplateModel with page data, and it passes
 * this on to populateList. populateList styles and sizes the list, shows it with the overlay, and
 * sets a click listener that closes the search and runs the tapped item's action. The views must
 * be set by setup before a response arrives, since populateList and closeSearch read them from the
 * fields.
 */
package com.cybemex.atomic.presenters

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import com.cybemex.atomic.models.AtomicSearchMoleculeListTemplateModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.SearchTextFieldAtomView
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.net.request.atomic.AtomicFormRequest
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import unnamed.EventBus2
import unnamed.R
import unnamed.ResourceUtils

class GlobalSearchViewPresenter(
    eventBus: EventBus2,
    requestExecutor: RequestExecutor,
    deviceInfo: DeviceInfo,
    cacheRepository: CacheRepository,
    analyticsReporter: AnalyticsReporter,
    stickyEventBus: EventBus2,
    requestCache: RequestCache
) : AtomicBasePresenter(
    eventBus, requestExecutor, deviceInfo,
    cacheRepository, analyticsReporter, stickyEventBus, requestCache
) {

    /**
     * These fields are set only in setup and are read later, when a response or an item click
     * comes in.
     */
    private var activity: Activity? = null
    private var searchTextField: SearchTextFieldAtomView? = null
    private var searchListTemplateView: ListTemplateView? = null
    private var searchOverlayView: View? = null


    private fun sendSearchRequest(action: ActionModel?, params: HashMap<String, Any>?) {
        var requestAction = action?.let { ActionModelConverter.convertToAction(it) }

        requestAction?.let { it ->
            val request = AtomicFormRequest()
            // The params go into the form request as given, even when null.
            request.requestParams = params
            requestExecutor.executeRequest(getResourceToConsume(it,request, getSuccessCallback<BaseResponse>()))
        }
    }

    private fun <R : BaseResponse> getSuccessCallback(): Callback<R> =
        object : Callback<R> {
            override fun notify(response: R?) {
                handleResponse(response!!)
            }
        }


    /**
     * Responses of any other type, or those with null pageData, leave the views untouched. The
     * page data is cast to AtomicMoleculeListPageModel.
     */
    private fun handleResponse(response: BaseResponse?) {
        (response as? AtomicSearchMoleculeListTemplateModel)?.let {
            it.pageData?.let { pageModel ->
                populateList(pageModel as AtomicMoleculeListPageModel)
            }
        }
    }


    fun setup(activity: Activity?, context: Context?,
              action: ActionModel?,
              params: HashMap<String, Any>?,
              listTemplateView: ListTemplateView?, overlayView: View?, searchTextFieldAtomView: SearchTextFieldAtomView?) {
        // context is the base presenter's property. computeListHeight and the default background
        // colour read it.
        this.context = context
        this.searchListTemplateView = listTemplateView
        this.searchOverlayView = overlayView
        this.activity = activity
        this.searchTextField = searchTextFieldAtomView
        // The request is sent last, so every field is already set when its callback runs.
        sendSearchRequest(action, params)
    }


    // Half the screen height, or 300 when the display metrics are unavailable.
    private fun computeListHeight(): Int {
        // The multiplication comes before the integer division: 1921 pixels gives 96050 / 100 =
        // 960.
        val dm = context?.resources?.displayMetrics
        return dm?.let {
            (it.heightPixels * 50) / 100
        } ?: 300
    }

    fun hideKeyBoard(activity: Activity?) {
        try {
            val imm: InputMethodManager? =
                activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Any exception here, including one from a missing focused view, is logged under the
            // tag and not rethrown.
            imm?.hideSoftInputFromWindow(activity?.currentFocus!!.windowToken, 0)
        } catch (exception: Exception) {
            Log.e("AddonSearch", "hideKeyboardException :"+exception)
        }
    }

    /**
     * Puts the view back to the model's text, hides the close icon and clears focus in both the
     * view and the model flag. It does nothing unless both arguments are non-null.
     */
    fun resetSearchField(searchTextField : SearchTextFieldAtomView?, searchTextFieldModel : SearchTextFieldAtomModel?) {
        if(searchTextField != null && searchTextFieldModel != null) {
            val atomEditText = searchTextField.findViewById<TextInputEditText>(R.id.search_text_field)
            val closeIcon: ImageView = searchTextField.findViewById<ImageView>(R.id.img_close)
            closeIcon.visibility = View.GONE
            atomEditText.setText(searchTextFieldModel.text)
            atomEditText.clearFocus()
            searchTextFieldModel.hasFocus = false
        }
    }

    private fun closeSearch() {
        hideKeyBoard(activity)
        hideViews(searchListTemplateView, searchOverlayView)
        // Besides hiding the keyboard and both views, this also hides the search field's close
        // icon.
        searchTextField?.findViewById<ImageView>(R.id.img_close)?.visibility = View.GONE
    }

    private fun populateList(itemsList: AtomicMoleculeListPageModel) {
        // The listener is replaced on every response, so clicks always use the latest list.
        searchListTemplateView!!.onListItemClickListener = (object : AtomicDelegateAdapter.OnItemClickListener {
            override fun onItemClick(delegateModel: DelegateModel?) {
                // The overlay is closed before the item's action runs. Items with no action model
                // only close it.
                closeSearch()
                val action = delegateModel?.actionModel?.let { ActionModelConverter.convertToAction(it) }
                action?.let {
                    executeAction(it)
                }
            }
        })

        searchListTemplateView?.let { listTemplateView ->
            itemsList.listTemplate?.let {
                listTemplateView.applyStyle(it)

                // White is applied only when the template's common properties give no background
                // colour.
                if (it.commonPropModel.backgroundColor == null) {
                    listTemplateView.setBackgroundColor(ResourceUtils.getColor(context!!, R.color.white))
                }
                // The height is set only when the view already has layout params.
                listTemplateView.layoutParams?.height  = computeListHeight()
                searchOverlayView?.visibility = View.VISIBLE
                listTemplateView.visibility = View.VISIBLE
            }
        }
    }

    fun hideViews(
        templateView: ListTemplateView?,
        searchOverlay: View?
    ) {
        // Hides both the list and the overlay. swapViews below hides only the list and leaves the
        // overlay shown.
        searchOverlay?.visibility = View.GONE
        templateView?.visibility = View.GONE
    }

    fun swapViews(templateView: ListTemplateView?, searchOverlay: View?) {
        // The overlay stays visible here, unlike in hideViews.
        templateView?.visibility = View.GONE
        searchOverlay?.visibility = View.VISIBLE
    }
}
