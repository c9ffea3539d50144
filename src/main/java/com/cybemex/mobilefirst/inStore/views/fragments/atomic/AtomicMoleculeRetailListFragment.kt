/*
 * Drives an in-store retail list screen whose content is swapped between cached page models
 * according to a state name: permission denied, enabled, disabled or locating. The fragment works
 * out the state from location permission, the device location setting and the in-store flag. It
 * maps that state through the current page's stateMap to a cache key, loads that page from the
 * cache repository and reapplies it to the list template view. Toggle changes, button clicks and
 * OnEntryModelEvent deliveries feed the same updateStateByKey path, while onResume and location
 * provider changes re-run the automatic resolution.
 */
package com.cybemex.mobilefirst.inStore.views.fragments.atomic

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeRetailListPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeRetailListTemplateModel
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager
import com.cybemex.mobilefirst.inStore.OnEntryModelEvent
import com.cybemex.mobilefirst.inStore.StoreUtil
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter
import com.cybemex.mobilefirst.inStore.service.MFReportExiting
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction

import javax.inject.Inject

import unnamed.ToolbarHolder
import unnamed.RetailUtils
import unnamed.EventBus2

/**
 * Listens for location only so that provider enable and disable events re-resolve the screen
 * state; location fixes themselves are ignored.
 */
class AtomicMoleculeRetailListFragment : AtomicBaseFragment(), LocationListener {

    val TAG: String = "AtomicMoleculeRetailListFragment"

    /**
     * Set in initViews; it stays null before then, so removeUpdates in onDestroy does nothing if
     * the view was never initialised.
     */
    var locationManager: LocationManager? = null

    /**
     * Used only by moveToFeedsPage, whose !! means it must be injected before an in-store entry
     * event arrives.
     */
    @Inject
    @JvmField
    var mPresenter: ToolbarHolder? = null

    @Inject
    lateinit var stickyEvent: EventBus2

    /**
     * Receives analytics tags through sendStatToServer; while it is null, sending tags does
     * nothing.
     */
    @Inject
    @JvmField
    var mRetailListPresenter: AtomicMoleculeRetailListPresenter? = null

    override fun getLayout() = R.layout.molecule_list_fragment

    /**
     * Installs the inner observers below so that button and toggle molecules get retail-specific
     * handling, while every other molecule falls through to the base observers.
     */
    override fun initializeObservers() {
        clickLiveDataObserver = ClickLiveDataObserver()
        checkedChangedLiveDataObserver = CheckedChangedLiveDataObserver()
    }

    /**
     * The cast assumes the screen always receives a retail list page model; any other subtype
     * throws ClassCastException here.
     */
    override fun <PageData: AtomicBasePageModel> setupScreenData(pageData: PageData) {
        this.pageData = pageData as AtomicMoleculeRetailListPageModel
    }

    /**
     * Replaced on each state change by the page loaded from the cache, and its stateMap is then
     * used to find the next key, so a cache miss leaves it null and later key lookups return null.
     */
    protected var pageData: AtomicMoleculeRetailListPageModel ? = null

    protected var template: ListTemplateView? = null
    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        // May be null if the layout has no such view, in which case updates change only pageData
        // and skip restyling.
        template = rootView?.findViewById<View>(R.id.listTemplate) as ListTemplateView?
        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS updates (every 2000 ms or 10 m) are registered only when permission is already
        // granted; otherwise no provider callbacks arrive and the state refreshes only on resume.
        if(StoreUtil.checkLocationPermission(context))
        locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10F, this)
    }

    

    override fun onResume() {
        super.onResume()
        
        // Re-resolving on every resume lets the page reflect permission or location-setting
        // changes made in system settings while the fragment was paused.
        autoUpdateState()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.removeUpdates(this)
    }

    override fun injectFragment() {
        // The !! requires the fragment to be attached to a context when injection runs.
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    companion object {
        private val TAG = AtomicMoleculeRetailListFragment::class.java.simpleName
        /**
         * Each constant is both a state name returned by resolveState and a key into the page's
         * stateMap, whose value is the cache key of the page to show; for example, "enabled" maps
         * to the key of the enabled-state page.
         */
        var TOGGLE_DISABLED = "permissionDenied"
            private set
        var TOGGLE_DISABLED_FAIL = "inStoreToggleDisabledFail"
            private set
        var TOGGLE_ON = "enabled"
            private set
        var TOGGLE_OFF = "disabled"
            private set
        var STATE_LOADING = "locating"
            private set
        fun newInstance() = AtomicMoleculeRetailListFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        template = null
    }

    /**
     * resolveState only returns the three states handled here, so the locating and failure pages
     * are reached only from the toggle and event handlers.
     */
    fun autoUpdateState() {
        
        val curState: String = resolveState()
        
        if(curState == TOGGLE_DISABLED) {
            updateStateByKey(getKeyFromMap(TOGGLE_DISABLED))
        } else if (curState == TOGGLE_ON) {
            updateStateByKey(getKeyFromMap(TOGGLE_ON))
        } else if (curState == TOGGLE_OFF) {
            updateStateByKey(getKeyFromMap(TOGGLE_OFF))

        }

    }

    /**
     * Both permission and the system location setting are required; for example, with permission
     * granted but location switched off, the result is TOGGLE_DISABLED whatever the in-store flag
     * says.
     */
    fun resolveState(): String {
        if(StoreUtil.checkLocationPermission(context) && RetailUtils.isLocationEnabled(activity)) {
            if(RetailUtils.isInStoreEnabled()) {
                return TOGGLE_ON
            } else {
                return TOGGLE_OFF
            }
        }
        return TOGGLE_DISABLED
    }

    /**
     * Returns null when there is no page data or no entry for the key, and callers pass that null
     * straight on as the cache key.
     */
    fun getKeyFromMap(key: String): String? {
        return pageData?.stateMap?.get(key)
    }

    /**
     * Loads the page for the key and, while device location is off, points each footer's action at
     * the page type found in its "systemPermissionPageType" extra parameter; the loaded page must
     * contain a list because of the !!.
     */
    private fun resolveAndUpdateToggleDisableState(key: String) {
        pageData = (getCacheRepository().findByKey(Key(key)) as AtomicMoleculeRetailListTemplateModel?)
            ?.pageData as AtomicMoleculeRetailListPageModel?
        if (!RetailUtils.isLocationEnabled(activity)) {
            val listDelegateModel: List<DelegateModel?>? = pageData?.listTemplate?.list
            for (model in listDelegateModel!!) {
                // Footer actions open the system permission page while location is off
                if ("footer" == model?.moleculeName) {
                    model?.actionModel?.pageType =
                        model?.actionModel?.extraParameters?.get("systemPermissionPageType")
                }
            }
        }
    }

    private inner class ClickLiveDataObserver : AtomicBaseFragment.ClickLiveDataObserver(){

        override fun onChanged(clickObject: ClickLiveDataObject?) {


             if ("button" == clickObject?.model?.moleculeName) {

                 val buttonAtomModel: ButtonAtomModel = clickObject?.model as ButtonAtomModel
                 // Every button molecule reaching this point must carry an action model, because
                 // of the !!.
                 val action : Action  = ActionModelConverter.convertToAction(buttonAtomModel.actionModel!!)
                 // An app-permission modal is swapped for the system location modal only when
                 // device location is off; other actions run unchanged.
                 if(action.actionType == "openPage" && action.pageType == "appLocationPermissionModal"
                     && !RetailUtils.isLocationEnabled(activity)) {
                     action.setPageType("systemLocationPermissionModal")
                 }
                 atomicBasePresenter?.executeAction(action)
             } else {
                 super.onChanged(clickObject)
             }
            
        }
    }


    private inner class CheckedChangedLiveDataObserver : AtomicBaseFragment.CheckedChangedLiveDataObserver() {

        override fun onChanged(checkedChangedObject: CheckedChangedLiveDataObject?) {
            if(checkedChangedObject != null) {
                if("toggle" == checkedChangedObject?.model?.moleculeName) {
                    log.e(TAG, "inside the changelistener: " + checkedChangedObject + ".isChecked", null)
                    val toggleAtomModel: ToggleAtomModel = checkedChangedObject!!.model as ToggleAtomModel
                    // Switching on shows the locating page at once, logs the toggle's action and
                    // enqueues StoreWifiScanResult work with that action.
                    if(checkedChangedObject.isChecked) {
                        updateStateByKey(getKeyFromMap(STATE_LOADING))
                        toggleAtomModel?.actionModel?.let { triggerActionCallWrapper(it) }
                        triggerOnEntryRtl(context, toggleAtomModel?.actionModel)
                    }

                    else {
                        // Switching off shows the disabled page immediately, logs the alternate
                        // action and enqueues the exit report with it.
                        updateStateByKey(getKeyFromMap(TOGGLE_OFF))
                        toggleAtomModel?.alternateActionModel?.let { triggerActionCallWrapper(it) }
                        startOnExitReport(context, toggleAtomModel?.alternateActionModel)
                    }


                    
                }
                else {
                    super.onChanged(checkedChangedObject)
                }
            }
        }

        

    }

    override fun <T> getRequestParams(pageType: String): T?
    {
        return null
    }

    /**
     * Enqueues MFReportExiting background work, carrying the event label and the action as a
     * parcelable extra.
     */
    private fun startOnExitReport(context: Context?, actionModel: ActionModel?) {
        var intent : Intent =  Intent(context, MFReportExiting::class.java)
        intent .putExtra("eventtpe", "Retail mode toggle Off")
        intent.putExtra("EXTRA_ACTION", actionModel as Parcelable?)
        MFReportExiting.enqueueWork(context, intent)
    }

    private fun updateStateByKey(key: String?) {
        // The failure state is compared with the key itself rather than a stateMap value, because
        // onEventMainThread passes the constant directly.
        if (TOGGLE_DISABLED_FAIL == key) {

            // Enabling failed: show the permission-denied page without its footer
            pageData = (getCacheRepository().findByKey(Key(getKeyFromMap(TOGGLE_DISABLED))) as AtomicMoleculeRetailListTemplateModel?)
            ?.pageData as AtomicMoleculeRetailListPageModel?
            if (pageData != null && pageData?.listTemplate != null) {
                val listDelegateModel: List<DelegateModel>?  = pageData?.listTemplate?.list
                if (listDelegateModel != null) {
                    val len: Int = listDelegateModel.size
                    // Only the first footer is removed and the loop breaks straight away, so the
                    // index shift caused by removeAt never affects the iteration.
                    for (i in 0 until len) {
                        val model: DelegateModel? = listDelegateModel.get(i)
                        var moleculeName: String? = model?.moleculeName
                        if ("footer" == moleculeName) {
                            pageData?.listTemplate?.list?.removeAt(i)

                            // The footer is also cleared from the template model so that it is not
                            // drawn from either place.
                            pageData?.listTemplate?.footer = null

                            break
                        }
                    }
                }
            }
        } else {
             
            pageData = (getCacheRepository().findByKey(Key(key)) as AtomicMoleculeRetailListTemplateModel?)
                ?.pageData as AtomicMoleculeRetailListPageModel?
        
        }
        // Analytics tags are sent on every state change whose page carries a non-empty tag map.
        if (pageData?.edwTags != null && pageData?.edwTags!!.size > 0) {
            sendStatToServer(pageData?.edwTags)
        }
        if(pageData != null) {
            val listTemplateModel: ListTemplateModel? = pageData?.listTemplate
            if (listTemplateModel != null) {

                listTemplateModel.list

                // After onDestroyView the template is null, so a late update changes only pageData
                // and the stats.
                if (template != null) {
                    template?.applyStyle(listTemplateModel)
                }
            }
        }
    

    }

    /**
     * Only logs the action through the base presenter; a NullPointerException during conversion is
     * caught and logged so toggle handling carries on.
     */
    private fun triggerActionCallWrapper (actionModel: ActionModel) {
        try {
        var action = ActionModelConverter.convertToAction(actionModel)
        if(action != null) {
            basePresenter.logAction(action)
        }
        } catch (e:NullPointerException) {
            log.e(TAG,"inside triggerActionCallWrapper")
        }

    }


    private fun triggerOnEntryRtl(
        context: Context?,
        actionModel: ActionModel?,
    ) {
        // Hands the toggle's action to StoreWifiScanResult as background work.
        var mInstoreIntent: Intent = Intent(context, StoreWifiScanResult::class.java)
        mInstoreIntent.putExtra("EXTRA_ACTION", actionModel as Parcelable?)
        StoreWifiScanResult.enqueueWork(context, mInstoreIntent)
        
    }

    /**
     * The checks run in order: no model shows the off page; a business error styled "Top" shows a
     * notification and the failure page; otherwise the in-store flag chooses between the on page
     * with navigation and the off page.
     */
    fun onEventMainThread(event: OnEntryModelEvent?) {
        MobileFirstApplication.getLogHandler().d(TAG, "OnEntryModelEvent " + event)
        if (event?.getModel() == null) {
            updateStateByKey(getKeyFromMap(TOGGLE_OFF))
            return
        }
        val businessError: BusinessError? = event?.getModel()?.getBusinessError()
        if (businessError != null && "Top" == businessError.getMessageStyle()) {
            (activity as HomeActivity?)!!.showNotificationIfRequired(businessError)
            updateStateByKey(TOGGLE_DISABLED_FAIL)
            return
        }
        // The !! requires the event model to carry the store module flags with an in-store value.
        if (event?.getModel()?.getStoreModuleMap()?.getFlags()?.getInStore()!!) {
            updateStateByKey(getKeyFromMap(TOGGLE_ON))
            // Navigation happens after the on page is applied, so the list already shows the
            // enabled state when the feed opens.
            moveToFeedsPage(event)
        } else {
            updateStateByKey(getKeyFromMap(TOGGLE_OFF))
        }
    }

    /**
     * Converts the retail page's entry action and executes it through mPresenter; nothing happens
     * when there is no entry action.
     */
    fun moveToFeedsPage(event: OnEntryModelEvent?) {
        if (event?.getModel()?.getmRetailPage()?.entryAction != null) {
            val action: OpenRetailPageAction = InStoreBarSessionManager.convertAction(event?.getModel()?.getmRetailPage()?.entryAction)
            mPresenter!!.executeAction(action)
        }
    }

    fun sendStatToServer(edwTags: Map<String, Any>?) {
        mRetailListPresenter?.sendStatToServer(edwTags)
    }

    /**
     * Turning a provider on or off can change the result of resolveState, so the page is
     * re-resolved.
     */
    override fun onProviderEnabled(provider: String) {
        autoUpdateState()
    }

    override fun onProviderDisabled(provider: String) {
        autoUpdateState()
    }

    /**
     * Location fixes play no part in the state.
     */
    override fun onLocationChanged(location: Location) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
    
}
