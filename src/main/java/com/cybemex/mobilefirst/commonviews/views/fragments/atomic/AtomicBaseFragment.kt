/*
 * Base for fragments that draw a server-described atomic page: it stores the response model,
 * builds the screen through setupScreenData and setupHeader, and turns user input into actions.
 * Clicks and checked changes flow from the shared AtomicViewModel's live data into the two inner
 * observers. These map each model type to an ActionModel and pass it to executeAction. That method
 * either lets a local ActionHandlerBehavior executor consume the action, or converts it and then
 * signs out, goes back or sends it through the presenter. Page visibility behaviors run on resume
 * and pause through templateDelegate, which exists only when getRootView returns a
 * ThreeLayerStyleTemplateView. Toggles take a separate path through executeSwitchAction, and the
 * switch_, isUserToggle and isCancelBtnPressed fields let a failed or cancelled toggle be flipped
 * back without the flip starting another request.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.atomic.models.base.AtomicBaseResponseModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.AudioAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.CheckboxAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.HeartAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioBoxAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioSwatchAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.ActionHandlerBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.PageVisibilityBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.templates.BaseTemplateModel
import com.cybemex.hss.myverizon.atomic.views.PermissionHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.AtomicViewModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ToggleAtomView
import com.cybemex.hss.myverizon.atomic.views.behaviors.ActionHandlerBehaviorExecutor
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorAdder
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorConsumer
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorExecutorFactory
import com.cybemex.hss.myverizon.atomic.views.behaviors.PageVisibilityBehaviorExecutor
import com.cybemex.hss.myverizon.atomic.views.templates.ContainerDelegate
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate
import com.cybemex.hss.myverizon.atomic.views.templates.ThreeLayerStyleTemplateView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder
import com.cybemex.mobilefirst.commonviews.events.NotificationEvent
import com.cybemex.mobilefirst.commonviews.events.SignOutEvent
import com.cybemex.mobilefirst.commonviews.events.ToolbarEnableEvent
import com.cybemex.mobilefirst.commonviews.events.atomic.CancelOperationEvent
import com.cybemex.mobilefirst.commonviews.events.atomic.ToggleRequestErrorEvent
import com.cybemex.mobilefirst.commonviews.events.atomic.ToggleRequestSuccessEvent
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalDialogCallback
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.events.NavRefreshEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.FieldErrors
import com.cybemex.mobilefirst.core.net.resources.Resource
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter

import androidx.lifecycle.Observer
import unnamed.ViewModelLookup

abstract class AtomicBaseFragment : BaseFragment(), ContainerDelegate {
    /**
     * Latest response for this page. It is replaced by setData with a non-null value and by
     * onLatestResponse, and read through pageModelData and getPageType.
     */
    protected var screenData: AtomicBaseResponseModel? = null
    /**
     * Obtained in initFragment only when the fragment is attached to an activity; while it is
     * null, initObservers and onDestroyView do nothing.
     */
    protected var viewModel: AtomicViewModel? = null

    /**
     * The setter is renamed for the JVM so it does not clash with the protected
     * setClickLiveDataObserver function below, which would have the same JVM signature.
     */
    protected var clickLiveDataObserver: ClickLiveDataObserver? = null
        @JvmName("assignClickLiveDataObserver") set

    /**
     * Lets a subclass put its own observer in place of the default one; set it in
     * initializeObservers, before initObservers ties it to the view model.
     */
    protected fun setClickLiveDataObserver(observer: ClickLiveDataObserver?) {
        clickLiveDataObserver = observer
    }

    /**
     * Created by initializeObservers and tied to the view model's checkedChangedLiveData by
     * initObservers; a subclass may replace it in an override of initializeObservers.
     */
    protected var checkedChangedLiveDataObserver: CheckedChangedLiveDataObserver? = null

    /**
     * When set, back actions and sent requests close the modal through this callback instead of
     * using the fragment's own back handling.
     */
    var modalDialogCallback: ModalDialogCallback? = null

    /**
     * Set in initViews only when the root view is a ThreeLayerStyleTemplateView; every behavior
     * executor lookup in this class is skipped while it is null.
     */
    var templateDelegate : TemplateDelegate? = null

    lateinit var permissionHelper: PermissionHelper

    /**
     * Supplies the behavior models and behavior consumers used in onResume, onPause and
     * executeAction; addBehaviorsFromModels appends to both lists.
     */
    var baseTemplateModel: BaseTemplateModel? = null

    /**
     * Set when a permission result arrives and cleared at the end of every onResume. The page-shown
     * callbacks run only while it is false.
     */
    var onPermissionResult = false

    /**
     * Set by the cancel event just before the switch is flipped back; the next toggle change
     * reaching CheckedChangedLiveDataObserver clears it and returns without an action.
     */
    private var isCancelBtnPressed : Boolean = false
    /**
     * Toggle whose request is still pending, kept so an error, failure or cancel can flip it back;
     * those paths then clear it.
     */
    private var switch_ : ToggleAtomView? = null
    /**
     * False after a toggle was flipped back by code; the next toggle change sets it true again and
     * is ignored, so the reverting flip sends no request.
     */
    private var isUserToggle : Boolean = true

    companion object {
        /**
         * Arguments key under which onLatestResponse stores the newest response.
         */
        val SCREEN_INFO = "BUNDLE_SCREEN_INFO"
        /**
         * Values that executeAction treats as a back navigation when they appear as page type or
         * action type, compared without case.
         */
        val BACK_BUTTON = "backButton"
        /**
         * Page type that triggers sign-out in executeAction, where it is compared with case.
         */
        val CONFIRM_SIGN_OUT = "confirmSignOut"
        val BACK = "back"

        private val TAG = AtomicBaseFragment::class.java.simpleName
        /**
         * Suffixes appended to the "vzdl.page.linkName" analytics value for checkboxes and
         * toggles, as in "Autopay:On".
         */
        val ON = "On"
        val OFF = "Off"
    }

    override fun loadFragmentArguments() {
    }

    /**
     * This function should be used to provide the data to create the atomic view for the page.
     * It will extract the different items from the AtomicBasePageModel
     */
    abstract fun <PageData : AtomicBasePageModel> setupScreenData(viewData: PageData)

    /**
     * Page model of the stored response, or null when either the response or its page data is
     * missing.
     */
    val pageModelData: AtomicBasePageModel?
        get() {
            screenData?.let { screenData ->
                screenData.pageData?.let { pageData ->
                    return pageData
                }
            }
            return null
        }

    /**
     * A null response is ignored, so the previously stored data stays.
     */
    fun setData(responseData: AtomicBaseResponseModel?) {
        if (responseData != null) {
            screenData = responseData
        }
    }

    override fun initFragment(rootView: View?) {
        if (activity != null) {
            // The view model is fetched before initViews because initObservers, called from there,
            // needs it to attach the observers.
            viewModel = ViewModelLookup.of(this).get(AtomicViewModel::class.java)
        }
        initViews(rootView)
        // Screen data is set up after the views so setupScreenData can fill them; nav bar
        // behaviors are then merged into baseTemplateModel.
        initScreenData()
        (tabAndNavModel?.navigationBarMoleculeModel)?.let { addBehaviorsFromModels(it) }

    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        // Copies the page's analytics data into a new map so callers adding entries do not change
        // the page model; without page analytics the base class result is used.
        pageModelData?.analyticsData?.let { analyticsData ->
            val extraInfo = HashMap<String, Any>()
            extraInfo.putAll(analyticsData)
            return extraInfo
        }
        return super.getAdditionalInfoForAnalytics()
    }

    /**
     * This function should be used to initialize the view and any necessary controls
     */
    protected open fun initViews(rootView: View?) {
        // The observers must exist before initObservers registers them.
        this.initializeObservers()
        this.initObservers()
        // The helper is created for every fragment. When the root view is a
        // ThreeLayerStyleTemplateView, the view also receives this fragment as lifecycle owner and
        // container delegate.
        permissionHelper = PermissionHelper(this)
        (getRootView() as? ThreeLayerStyleTemplateView<*>)?.let {
            it.lifecycleOwner = this
            it.atomicPermissionHelper = permissionHelper
            it.atomicContainerDelegate = this
            templateDelegate = it
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The result is forwarded to the template's permission helper. The flag then stops the
        // following onResume from firing page-shown behaviors.
        templateDelegate?.let {
             it.permissionHelper?.onRequestPermissionsResult(requestCode,permissions,grantResults)
        }
        onPermissionResult = true
    }

    /**
     * Subclasses return their layout's root container; with the default null no template is wired
     * and focusContainer does nothing.
     */
    protected open fun getRootView(): ViewGroup? {
        return null
    }

    /**
     * This function should be used to initialize the observers for objects that the atomic views will work with.
     */
    protected open fun initializeObservers() {
        clickLiveDataObserver = ClickLiveDataObserver()
        checkedChangedLiveDataObserver = CheckedChangedLiveDataObserver()
    }

    /**
     * This function should be used to link the observers being utilized with the viewModel.
     */
    protected open fun initObservers() {
        // Both observers are bound to the view lifecycle, so they get no events once the view is
        // destroyed; onDestroyView also removes them explicitly.
        clickLiveDataObserver?.let { clickDataObserver ->
            viewModel?.let { viewModelInstance ->
                viewModelInstance.clickLiveData?.let {clickLiveData ->
                    clickLiveData.observe(viewLifecycleOwner, clickDataObserver)
                }
            }
        }
        checkedChangedLiveDataObserver?.let { checkedChangedDataObserver ->
            viewModel?.let { viewModelInstance ->
            viewModelInstance.checkedChangedLiveData?.let { checkedChangedLiveData ->
                    checkedChangedLiveData.observe(viewLifecycleOwner, checkedChangedDataObserver) }

            }
        }
    }

    override fun injectFragment() {
        CommonViewsInjectorBuilder.fromAppContext(activity?.applicationContext).inject(this)
    }

    override fun onResume() {
        super.onResume()

        // The header is applied again on every resume so the toolbar reflects this page after
        // returning to it.
        pageModelData?.let {
            setupHeader(it)
        }

        // Each PageVisibilityBehaviorModel with a name gets an executor from the factory, cast to
        // PageVisibilityBehaviorExecutor, which is told the page is shown and given the template's
        // behavior consumers.
        if(!onPermissionResult) {
            baseTemplateModel?.let { baseTemplate ->
                baseTemplate.behaviorModelList?.let { behaviorModels ->
                    for (behaviorModel in behaviorModels) {
                        if (behaviorModel is PageVisibilityBehaviorModel) {
                            behaviorModel.behaviorName?.let { behaviorName ->
                                templateDelegate?.let {
                                    (BehaviorExecutorFactory.Companion.getBehaviorExecutor(
                                        behaviorName, behaviorModel, context!!,
                                        it
                                    ) as PageVisibilityBehaviorExecutor).onPageShown(baseTemplate.behaviorConsumerList)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Cleared after each resume, so only the resume right after a permission result is
        // skipped.
        onPermissionResult = false
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume: each named page visibility behavior is told the page is hidden,
        // whether or not a permission result arrived.
        baseTemplateModel?.let { baseTemplate ->
            baseTemplate.behaviorModelList?.let { behaviorModels->
                for (behaviorModel in behaviorModels) {
                    if (behaviorModel is PageVisibilityBehaviorModel) {
                        behaviorModel.behaviorName?.let { behaviorName ->
                            templateDelegate?.let {
                                (BehaviorExecutorFactory.Companion.getBehaviorExecutor(behaviorName, behaviorModel, context!!, it)  as PageVisibilityBehaviorExecutor).onPageHidden(baseTemplate.behaviorConsumerList)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until screenData holds a response with page data. Then the subclass builds the
     * page before the header is set.
     */
    protected fun initScreenData() {
        //Setup page data
        screenData?.let {
            //Setup page content
            pageModelData?.let { pageData ->
                //Setup data based on screen type
                setupScreenData(pageData)

                //Setup header information
                setupHeader(pageData)
            }

        }
    }

    protected fun setupHeader(pageData: AtomicBasePageModel) {
        // A null or empty header leaves the toolbar untouched. Otherwise the title is set and a
        // sticky-bus event enables the toolbar for this page type.
        if (!TextUtils.isEmpty(pageData.pageHeader)) {
            setHeaderName(pageData.pageHeader)
            stickyEventBus.post(ToolbarEnableEvent(true, pageData.pageType, true))
        }
    }

    override fun onStop() {
        super.onStop()
        // Disables the toolbar when the fragment stops, undoing the event posted by setupHeader.
        stickyEventBus.post(ToolbarEnableEvent(false))
    }

    override fun processServerResponse(`object`: BaseResponse?) {
        // Only business errors styled "Top" or "TopPersistent", in any case, are posted as a
        // sticky notification; other styles are not shown from here.
        if (`object`?.businessError?.messageStyle != null) {
            if (`object`.businessError.messageStyle.equals("TopPersistent", true)
                    || `object`.businessError.messageStyle.equals("Top", true)) {
                stickyEventBus.postSticky(NotificationEvent(`object`.businessError))
            }
        }
        // Field errors are applied one by one when the error type is "FieldErrors" in any case. A
        // null response fails both checks and is then ignored by updateData.
        if ("FieldErrors".equals(`object`?.businessError?.type, true)) {
            `object`?.businessError?.fieldErrorsList?.forEach { fieldError ->

                setFieldError(fieldError)

            }
        }
        // The business error is stored on screenData last, after it has been shown.
        updateData(`object`)
    }

    protected open fun setFieldError(fieldError: FieldErrors) {
        // Only fields known to the subclass's form validator and backed by an EditTextAtomModel
        // receive the error; with no validator nothing happens.
        val atomicFormValidator = getAtomicFormValidator()
        val fieldMap = atomicFormValidator?.fieldMap
        if (fieldMap?.containsKey(fieldError.fieldName) == true) {
            (fieldMap[fieldError.fieldName] as? EditTextAtomModel)?.let { it ->
                focusContainer()
                it.setFieldError(fieldError.userMessage)
                if (fieldError.isClearText) {
                    it.text = ""
                }
                // Lets the form validator re-evaluate the field after its error or text changed.
                atomicFormValidator?.formFieldUpdateAction?.invoke(fieldError.fieldName)
            }
        }
    }

    protected open fun getAtomicFormValidator(): AtomicFormValidator? {
        return null
    }

    protected open fun focusContainer(){
        getRootView()?.let { container ->
            container.isFocusable = true
            container.isFocusableInTouchMode = true
            // The container takes focus ahead of its children, which draws focus away from any
            // field that held it.
            container.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            container.requestFocus()
        }
    }

    private fun updateData(newData: BaseResponse?) {
        if (newData != null) {
            // Only the business error is copied; the rest of the stored response stays as it was,
            // and with no screenData the error is dropped.
            screenData?.businessError = (newData.businessError)
        }
    }

    override fun getPageType(): String {
        // Empty string when no response is stored, so isPageType then matches only an empty name.
        return (screenData?.pageType) ?: ""
    }

    private fun trackactioncall(action: Action?) {
        if (action != null) {
            analyticsActionCall(action)
        }
    }

    /**
     * Case-insensitive, so "Billing" matches a stored "billing".
     */
    protected fun isPageType(pageType: String): Boolean {
        return pageType.equals(getPageType(), true)
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        super.onLatestResponse(baseResponse)
        // Only atomic responses replace the screen data. The response is written into the
        // arguments and the page is rebuilt through initScreenData.
        if (baseResponse is AtomicBaseResponseModel) {
            screenData = baseResponse
            arguments?.putParcelable(SCREEN_INFO, screenData)
            initScreenData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observers registered in initObservers; if viewModel was never obtained,
        // nothing was registered and nothing is removed.
        clickLiveDataObserver?.let { clickDataObserver ->
            viewModel?.let { viewModelInstance ->
                viewModelInstance.clickLiveData?.removeObserver(clickDataObserver)
            }
        }

        checkedChangedLiveDataObserver?.let { checkedChangedDataObserver ->
            viewModel?.let { viewModelInstance ->
                viewModelInstance.checkedChangedLiveData?.removeObserver(checkedChangedDataObserver)
            }
        }
    }

    /**
     * This function will handle the action based on the type of the ActionModel to correctly determine whether the page flow should continue to the
     * next screen, submit a form, send an update, etc.
     *
     * @params model - contains the data for the action that is taking place
     * @params withRequestParams - indicates whether this is for a form or other request that involves additional data
     * @params requestParams - Additional data provided by the form or requesting service
     */
    fun executeAction(model: ActionModel, withRequestParams: Boolean = false, requestParams: HashMap<String, Any>? = null, selPosition: Int = -1) {
        // Action types the core Action model does not recognize are first offered, with the click
        // position, to the page's named ActionHandlerBehaviorModel executors. Each matching
        // behavior is asked in list order, and the answer from the last one decides whether this
        // returns early.
        if(!com.cybemex.mobilefirst.core.models.Action.Type.isValidAction(model.actionType)) {
            var localBehavior = false
            baseTemplateModel?.let { baseTemplate ->
                baseTemplate.behaviorModelList?.let { behaviorModels ->
                    for (behaviorModel in behaviorModels) {
                        if (behaviorModel is ActionHandlerBehaviorModel) {
                            behaviorModel.behaviorName?.let { behaviorName ->
                                templateDelegate?.let {
                                    localBehavior =
                                        (BehaviorExecutorFactory.Companion.getBehaviorExecutor(
                                            behaviorName,
                                            behaviorModel,
                                            context!!,
                                            it
                                        ) as ActionHandlerBehaviorExecutor).handleAction(
                                            baseTemplate.behaviorConsumerList,
                                            model.actionType!!,selPosition
                                        )
                                }
                            }
                        }
                    }
                }
            }
            if(localBehavior) {
                //If the actionType was handled by a local consumer we don't want to proceed to execute fetching a new template
                return
            }
        }

        // Routing uses the converted action. Sign-out is matched on page type only and with case,
        // while back is matched on page type or action type without case, so an action type "Back"
        // goes back.
        val action = ActionModelConverter.convertToAction(model)
        if (CONFIRM_SIGN_OUT.equals(action.pageType)) {
            eventBus.postSticky(SignOutEvent())
        } else if (BACK_BUTTON.equals(action.pageType, true) || BACK.equals(action.pageType, true) || BACK_BUTTON.equals(action.actionType, true) || BACK.equals(action.actionType, true)) {
            trackactioncall(action)
            // Back goes to the modal when one is open, otherwise to the fragment.
            if (modalDialogCallback == null) {
                onBackPressed()
            } else {
                modalDialogCallback?.onBackPressed()
            }
        } else {
            // Form requests carry the request params; other actions use the plain presenter call.
            if (withRequestParams) {
                this.atomicBasePresenter?.executeFormRequest(action, requestParams)
            } else {
                this.atomicBasePresenter?.executeAction(action)
            }
            //close the modal dialog once the request has been sent
            if (modalDialogCallback != null && !"noop".equals(action.actionType)) {
                modalDialogCallback?.onBackPressed()
            }
        }
    }

    override fun executeRequest(actionModel: ActionModel, callback: () -> Unit) {
        // Runs a background request whose response calls the given callback. Errors go to
        // NoOpErrorCallback, so on failure the callback is never called.
        val callbackFactory = ResponseCallbackLambda(callback)
        val action = ActionModelConverter.convertToAction(actionModel)
        action.isBackground = true
        val requestBean = Resource.ResourceBuilder(action.appContext, action.pageType, callbackFactory.createCallback(), ErrorCallbackFactory.createErrorCallback<Exception>()).extraParameters(action.extraParams).build() as Resource
        atomicBasePresenter.executeAction(action, requestBean)
    }

    override fun refreshNavBar() {
        eventBus.post(NavRefreshEvent(tabAndNavModel))
    }

    open fun onEventMainThread(event: CancelOperationEvent?){
        // Flips the pending switch back after a cancel. isCancelBtnPressed is set before the flip
        // so the change it produces is ignored, and the sticky event is removed so it is handled
        // once.
        switch_?.let {
            isCancelBtnPressed = true
            it.isChecked = !it.isChecked
        }
        switch_ = null
        eventBus.removeStickyEvent(CancelOperationEvent::class.java)
    }

    open fun onEventMainThread(event: ToggleRequestErrorEvent?){
        // An error reverts the pending switch the same way onToggleFailure does and marks the next
        // toggle change as not made by the user.
        switch_?.let {
            it.isChecked = !it.isChecked
            isUserToggle = false
        }
        switch_ = null
        eventBus.removeStickyEvent(ToggleRequestErrorEvent::class.java)
    }

    open fun onEventMainThread(event: ToggleRequestSuccessEvent?){
        // Success needs no change to the switch; only the sticky event is cleared.
        eventBus.removeStickyEvent(ToggleRequestSuccessEvent::class.java)
    }

    abstract override fun getLayout(): Int

    protected abstract fun <T> getRequestParams(pageType: String): T?

    open inner class ClickLiveDataObserver : Observer<ClickLiveDataObject> {

        // Maps the clicked model to an ActionModel and runs it through executeAction. Request
        // params count only when non-empty, and actionPosition stays -1 except for audio atoms,
        // which pass their own position.
        override fun onChanged(clickData: ClickLiveDataObject?) {

            clickData?.let {
                var hasRequestParams = false
                if(!clickData.requestParams.isNullOrEmpty()){
                    hasRequestParams = true
                }

                // Model types not matched below leave actionModel null, so such a click does
                // nothing.
                var actionModel: ActionModel? = null
                var actionPosition = -1
                if(it?.model is ActionModel) {
                    actionModel = it.model as ActionModel
                }else if(it?.model is AudioAtomModel) {
                    val audioAtomModel = it.model as AudioAtomModel
                    actionPosition = audioAtomModel.position!!
                    actionModel = audioAtomModel.action
                }else if (it?.model is ImageButtonMoleculeModel) {
                    val imageButton = it?.model as ImageButtonMoleculeModel
                    if (imageButton.action != null){
                        actionModel = imageButton.action
                    }
                }else if(it?.model is ButtonAtomModel) {
                    val buttonAtomModel = it?.model as ButtonAtomModel
                    if (buttonAtomModel.actionModel != null){
                        actionModel = buttonAtomModel.actionModel
                    }
                } else if (it?.model is CarouselMoleculeModel) {
                    // Carousel clicks only track the analytics data of the molecule at the current
                    // index and return without running any action; an index outside the list does
                    // nothing.
                    val carouselMoleculeModel = it?.model as CarouselMoleculeModel
                    carouselMoleculeModel.molecules?.let {molecules->
                        if(carouselMoleculeModel.index >= 0 && carouselMoleculeModel.index < molecules.size) {
                            var analyticsAction = Action("")
                            analyticsAction?.let {
                                it.analyticsData = molecules.get(carouselMoleculeModel.index).analyticsData
                                basePresenter.trackAction(it)
                                return
                            }
                        }
                    }
                } else if(it?.model is RadioButtonAtomModel){
                    // A radio button without its own action gets a "noop" action. Its link name is
                    // the field key, or the molecule name when the key is null, joined to the
                    // value, so key "color" and value "red" give "color:red".
                    val radioModel = it?.model as RadioButtonAtomModel
                    if (radioModel.actionModel != null) {
                        actionModel = radioModel.actionModel
                    } else {
                        actionModel = ActionModel()
                        actionModel?.actionType = "noop"
                        actionModel?.analyticsData = LinkedHashMap<String, Any>()
                        val fieldValue = radioModel.fieldValue()
                        fieldValue?.let {
                            if (radioModel.fieldKey == null) {
                                (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", radioModel.moleculeName + ":" + fieldValue.toString())
                            } else {
                                (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", radioModel.fieldKey + ":" + fieldValue.toString())
                            }
                        }
                    }
                } else if (it?.model is RadioBoxAtomModel) {
                    // Radio boxes and swatches without an action use the raw field value as the
                    // link name, with no key prefix.
                    val radioModel = it?.model as RadioBoxAtomModel
                    if (radioModel.actionModel != null) {
                        actionModel = radioModel.actionModel
                    } else {
                        actionModel = ActionModel()
                        actionModel?.actionType = "noop"
                        actionModel?.analyticsData = LinkedHashMap<String, Any>()
                        val fieldValue = radioModel.fieldValue
                        fieldValue?.let {
                            (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", fieldValue)
                        }
                    }
                } else if(it?.model is RadioSwatchAtomModel){
                    val radioModel = it?.model as RadioSwatchAtomModel
                    if (radioModel.actionModel != null) {
                        actionModel = radioModel.actionModel
                    } else {
                        actionModel = ActionModel()
                        actionModel?.actionType = "noop"
                        actionModel?.analyticsData = LinkedHashMap<String, Any>()
                        val fieldValue = radioModel.fieldValue
                        fieldValue?.let {
                            (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", fieldValue)
                        }
                    }
                } else if(it?.model is DropDownAtomModel){
                    // When a dropdown has its own action and an existing link name, the part after
                    // the first colon is replaced by the selected value, so "Plan:Old" with value
                    // "5G" becomes "Plan:5G". This edits the action's own map in place.
                    val ddModel = it?.model as DropDownAtomModel
                    var analyticsHandled = false
                    if (ddModel.actionModel != null) {
                        actionModel = ddModel.actionModel
                        val analyticsMap = actionModel?.analyticsData as MutableMap<String, Any?>?
                        if (analyticsMap != null) {
                            val analyticsObj = analyticsMap.get("vzdl.page.linkName")
                            if (analyticsObj != null) {
                                val valueObj = ddModel.fieldValue()
                                if (valueObj != null) {
                                    var analyticsText = analyticsObj as? String
                                    analyticsText?.let {
                                        if (it.indexOf(':') != -1)
                                            analyticsText = it.substring(0, it.indexOf(':'))
                                    }
                                    val lastValue = analyticsMap.put("vzdl.page.linkName", analyticsText + ":" + valueObj.toString())
                                    // The put replaces an existing non-null entry, so this is true
                                    // whenever the rewrite ran.
                                    analyticsHandled = (lastValue != null)
                                }
                            }
                        }
                    }
                    // With no action, no link name or no value, a "noop" action is built with the
                    // same key-or-name prefix as for radio buttons.
                    if (!analyticsHandled) {
                        actionModel = ActionModel()
                        actionModel?.actionType = "noop"
                        actionModel?.analyticsData = LinkedHashMap<String, Any>()
                        val fieldValue = ddModel.fieldValue()
                        fieldValue?.let {
                            if (ddModel.fieldKey == null) {
                                (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", ddModel.moleculeName + ":" + fieldValue.toString())
                            } else {
                                (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", ddModel.fieldKey + ":" + fieldValue.toString())
                            }
                        }
                    }
                }else if (it?.model is HeartAtomModel) {
                    val heartModel = it?.model as HeartAtomModel
                    // A heart with an action has its link name cut at the first colon and given
                    // ":on" or ":off" from isActive, so "Fav:on" becomes "Fav:off" when inactive.
                    if (heartModel.actionModel != null) {
                        val analyticsObj = heartModel.actionModel?.analyticsData?.get("vzdl.page.linkName")
                        var analyticsText: String? = analyticsObj as? String
                        analyticsText?.let {
                            if(it.contains(":")){
                                analyticsText = it.split(":")[0]
                            }
                        }
                        analyticsText?.let { (heartModel.actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", it + if(heartModel.isActive)":on" else ":off") }
                    } else {
                        // Without an action, a "noop" one is built and stored on the heart model,
                        // so later clicks take the branch above and rewrite its link name.
                        actionModel = ActionModel()
                        actionModel?.actionType = "noop"
                        val analyticsMap: MutableMap<String, Any> = LinkedHashMap()
                        heartModel.moleculeName?.let { analyticsMap.put("vzdl.page.linkName", it + if(heartModel.isActive)":on" else ":off") }
                        heartModel.actionModel = actionModel
                        actionModel?.analyticsData = analyticsMap
                    }
                    actionModel = heartModel.actionModel
                }

                // Runs only when a branch produced an action.
                actionModel?.let {
                    executeAction(it, hasRequestParams,clickData.requestParams,actionPosition)
                }
            }
        }
    }

    open inner class CheckedChangedLiveDataObserver : Observer<CheckedChangedLiveDataObject> {

        /**
         * Maps checked-state changes to actions. Toggles are sent through executeSwitchAction and
         * return early, while the other types go to executeAction.
         */
        override fun onChanged(checkedData: CheckedChangedLiveDataObject?) {

            checkedData?.let {
                var hasRequestParams = false
                if(!it.requestParams.isNullOrEmpty()){
                    hasRequestParams = true
                }

                var actionModel: ActionModel? = null
                if (it?.model is ActionModel) {
                    actionModel = it.model as ActionModel
                }  else if (it?.model is ButtonAtomModel) {
                    val buttonAtomModel= it?.model as ButtonAtomModel
                    actionModel = buttonAtomModel.actionModel
                } else if(it?.model is CheckboxAtomModel) {
                    val cbModel = it?.model as? CheckboxAtomModel
                    // An unchecked box uses its off action when that action has an action type;
                    // otherwise the main action is used.
                    val action = if ((cbModel?.isChecked == false) && cbModel?.offActionModel != null && cbModel?.offActionModel?.actionType != null) cbModel?.offActionModel else cbModel?.actionModel
                    if (action != null) {
                        actionModel = action
                        // The chosen action's link name is rewritten in place to its prefix plus
                        // ":On" or ":Off" from the boolean field value, so "Autopay:On" becomes
                        // "Autopay:Off" when unchecked. A non-boolean value leaves it unchanged.
                        val analyticsMap = action.analyticsData as MutableMap<String, Any?>?

                        analyticsMap?.let {
                            val analyticsObj = it?.get("vzdl.page.linkName")
                            if (analyticsObj != null) {
                                val valueObj = cbModel?.fieldValue()
                                if (valueObj != null) {
                                    var analyticsText = analyticsObj as? String
                                    analyticsText?.let {
                                        if (it.indexOf(':') != -1)
                                            analyticsText = it.substring(0, it.indexOf(':'))
                                    }
                                    val boolValue = valueObj as? Boolean
                                    boolValue?.let { if (it) analyticsMap.put("vzdl.page.linkName", analyticsText + ":" + ON) else analyticsMap.put("vzdl.page.linkName", analyticsText + ":" + OFF) }
                                }
                            }
                        }
                    } else {
                        // With no action, a "noop" action is built whose link name is the field
                        // key, or the molecule name when the key is null, plus ":On" or ":Off".
                        actionModel = ActionModel()
                        actionModel?.actionType = "noop"
                        actionModel?.analyticsData = LinkedHashMap<String, Any>()
                        val fieldValue = cbModel?.fieldValue()
                        fieldValue?.let {
                            val boolValue = fieldValue as? Boolean
                            boolValue?.let {
                                if (it) {
                                    if (cbModel?.fieldKey == null) {
                                        (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", cbModel?.moleculeName + ":" + ON)
                                    } else {
                                        (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", cbModel?.fieldKey + ":" + ON)
                                    }
                                } else {
                                    if (cbModel?.fieldKey == null) {
                                        (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", cbModel?.moleculeName + ":" + OFF)
                                    } else {
                                        (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", cbModel?.fieldKey + ":" + OFF)
                                    }
                                }
                            }
                        }
                    }
                } else if(it?.model is ToggleAtomModel) {
                    // Skips the change caused by the cancel event's flip and clears the flag.
                    if(isCancelBtnPressed) {
                        isCancelBtnPressed = false
                        return
                    }
                    // Skips the change caused by reverting a failed toggle and restores the flag
                    // for the next real change.
                    if(!isUserToggle){
                        isUserToggle = true
                        return
                    }
                    val toggleModel = it?.model as? ToggleAtomModel
                    toggleModel?.let { toggleModel ->

                        switch_ = it?.view as? ToggleAtomView
                        // If the model is missing or the view is not a ToggleAtomView, this let
                        // yields null and the elvis below returns without any action.
                        switch_?.let {
                            // Turning off uses the alternate action only when it has a page type;
                            // every other case uses the main action.
                            if(toggleModel.state == false && toggleModel.alternateActionModel != null) {
                                if(toggleModel.alternateActionModel!!.pageType != null) {
                                    actionModel = toggleModel.alternateActionModel
                                } else {
                                    actionModel = toggleModel.actionModel
                                }
                            } else {
                                actionModel = toggleModel.actionModel
                            }
                            // With no action, a "noop" one is built with the key-or-name prefix
                            // plus ":On" or ":Off".
                            if (actionModel == null) {
                                actionModel = ActionModel()
                                actionModel?.actionType = "noop"
                                actionModel?.analyticsData = LinkedHashMap<String, Any>()
                                val fieldValue = toggleModel.fieldValue()
                                fieldValue?.let {
                                    val boolValue = fieldValue as? Boolean
                                    boolValue?.let {
                                        if (it) {
                                            if (toggleModel.fieldKey == null) {
                                                (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", toggleModel.moleculeName + ":" + ON)
                                            } else {
                                                (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", toggleModel.fieldKey + ":" + ON)
                                            }
                                        } else {
                                            if (toggleModel.fieldKey == null) {
                                                (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", toggleModel.moleculeName + ":" + OFF)
                                            } else {
                                                (actionModel?.analyticsData as MutableMap<String, Any?>?)?.put("vzdl.page.linkName", toggleModel.fieldKey + ":" + OFF)
                                            }
                                        }
                                    }
                                }
                            } else if (actionModel?.actionType == "noop") {
                                // An existing "noop" action keeps its link-name prefix and gets
                                // its suffix from the new state, as for checkboxes.
                                val analyticsMap = actionModel?.analyticsData as MutableMap<String, Any?>?
                                if (analyticsMap != null) {
                                    val analyticsObj = analyticsMap.get("vzdl.page.linkName")
                                    if (analyticsObj != null) {
                                        val valueObj = toggleModel.fieldValue()
                                        if (valueObj != null) {
                                            var analyticsText = analyticsObj as? String
                                            analyticsText?.let {
                                                if (it.indexOf(':') != -1)
                                                    analyticsText = it.substring(0, it.indexOf(':'))
                                            }
                                            val boolValue = valueObj as? Boolean
                                            boolValue?.let {
                                                if (it) {
                                                    analyticsMap.put("vzdl.page.linkName", analyticsText + ":" + ON)
                                                } else {
                                                    analyticsMap.put("vzdl.page.linkName", analyticsText + ":" + OFF)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // actionModel is non-null here because every branch above sets it. On
                            // failure the switch is flipped back and isUserToggle is cleared so
                            // that flip is ignored; success changes nothing.
                            atomicBasePresenter?.let {
                                it.executeSwitchAction(ActionModelConverter.convertToAction(actionModel!!), object : AtomicBasePresenter.ToggleListener {
                                    override fun onToggleSuccess() {

                                    }

                                    override fun onToggleFailure() {
                                        switch_?.let {
                                            it.isChecked = !it.isChecked
                                            isUserToggle = false
                                        }
                                        switch_ = null
                                    }

                                }, checkedData.requestParams)
                            }
                            // Toggles always return here, so they never reach executeAction below.
                            return

                        }

                    } ?: return
                }

                actionModel?.let {
                    executeAction(it, hasRequestParams,checkedData.requestParams)
                }
            }
        }
    }

    protected fun addBehaviorsFromModels(model: NavigationBarMoleculeModel) {
        // For each nav bar child, its BehaviorConsumer models join the template's consumer list.
        // Each BehaviorAdder's required behavior is added unless a behavior with the same name,
        // compared with case, is already listed and does not allow duplicates. For example, a
        // required "x" is skipped next to a non-duplicable "x" but added next to one that allows
        // duplicates.
        for (item in model.getChildren()) {

            var models: List<BehaviorConsumer>? = item.allModelsOfType(BehaviorConsumer::class.java)
            if (!models.isNullOrEmpty()) {
                // With no baseTemplateModel, or with null lists, nothing is added.
                baseTemplateModel?.behaviorConsumerList?.addAll(models)
                for (model in models) {
                    if (model is BehaviorAdder) {
                        var addRequiredBehavior = true
                        for (consumerModel in baseTemplateModel?.behaviorModelList ?: listOf<BaseBehaviorModel>()) {
                            if (model.getRequiredBehavior()!!.behaviorName.equals(consumerModel.behaviorName, false) && !consumerModel.allowDuplicates) {
                                addRequiredBehavior = false
                            }
                        }
                        if (addRequiredBehavior) {
                            baseTemplateModel?.behaviorModelList?.add(model.getRequiredBehavior()!!)
                        }
                    }
                }
            }
       }
    }
}
