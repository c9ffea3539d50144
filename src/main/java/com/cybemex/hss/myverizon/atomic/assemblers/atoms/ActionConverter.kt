/*
 * Turns an Action transfer object into an ActionModel. convert starts from the model the base
 * converter returns and, when the input is not null, copies the flat fields across and builds the
 * nested parts through private helpers. Nested actions go back through convert on a fresh
 * ActionConverter, so the conversion goes as deep as the transfer objects nest. These are the
 * sub-action list, the redirect, alert buttons and the picker button. convertNullableAction is the
 * null-keeping entry point for optional nested actions, and getModel hands out a new empty
 * ActionModel on each call.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.TopNotificationContainerConverter
import com.cybemex.hss.myverizon.atomic.models.AlertActionModel
import com.cybemex.hss.myverizon.atomic.models.AlertModel
import com.cybemex.hss.myverizon.atomic.models.AnalyticsReqDataModel
import com.cybemex.hss.myverizon.atomic.models.CalendarEventInfoModel
import com.cybemex.hss.myverizon.atomic.models.DataPreferenceModel
import com.cybemex.hss.myverizon.atomic.models.PickerModel
import com.cybemex.hss.myverizon.atomic.models.RequestedClientParametersModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action

open class ActionConverter : BaseAtomicConverter<Action, ActionModel>() {
    /**
     * Converts Action To ActionModel
     * @param transferObject Action
     * @return ActionModel
     */
    override fun convert(transferObject: Action?) : ActionModel {
        // Starts from the base converter's model; when transferObject is null the let block below
        // is skipped and that model comes back with no Action fields set.
        val actionModel = super.convert(transferObject)
        transferObject?.let {
            actionModel.pageType = it.pageType
            actionModel.actionType = it.actionType
            actionModel.applicationContext = it.applicationContext
            actionModel.type = it.type
            actionModel.titlePostfix = it.titlePostfix
            actionModel.titlePrefix = it.titlePrefix
            actionModel.disabled = it.disabled
            actionModel.imgName = it.imgName
            actionModel.msg = it.msg
            actionModel.subTitle = it.subTitle
            actionModel.callNumber = it.callNumber
            actionModel.browserUrl = it.browserUrl
            actionModel.presentationStyle = it.presentationStyle
            actionModel.intent = it.intent
            actionModel.module = it.module
            actionModel.selectedMTN = it.selectedMTN
            actionModel.invoiceNo = it.invoiceNo
            actionModel.deviceProdId = it.deviceProdId
            actionModel.isTryToReplaceFirst = it.isTryToReplaceFirst
            actionModel.appUrl = it.appUrl
            actionModel.analyticsData = it.analyticsData
            actionModel.languageOption = it.languageOption
            actionModel.isOpenInWebview = it.isOpenInWebview
            actionModel.isAddLocation = it.isAddLocation
            // Analytics request data is rebuilt as a new AnalyticsReqDataModel and stays null when
            // the action carries none.
            actionModel.analyticsReqData = convertAnalyticsReqData(it)
            actionModel.extraParameters = it.extraParameters
            actionModel.validationRequired = it.validationRequired
            actionModel.hideUrl = it.hideUrl
            actionModel.openOauthWebView = it.openOauthWebView
            actionModel.alternateTitle = it.alternateTitle
            actionModel.action = it.action
            actionModel.customUserAgent = it.customUserAgent
            actionModel.headerParameters = it.headerParameters
            actionModel.sharedType = it.sharedType
            actionModel.sharedText = it.sharedText
            actionModel.hideCloseButton = it.hideCloseButton
            actionModel.hideWebNavigation = it.hideWebNavigation
            actionModel.tabBarIndex = it.tabBarIndex
            actionModel.showNativeNavigation = it.showNativeNavigation
            // Alert, picker, calendar info and requested client parameters go through helpers that
            // return null when the source part is absent, so these fields are null rather than
            // empty objects.
            actionModel.alertModel = convertAlert(it)
            actionModel.pickerModel = convertPicker(it)
            actionModel.mapLocation = it.mapLocation
            actionModel.calendarEventInfoModel = convertCalendarEventInfo(it)
            // The top notification is stored twice, as a converted model here and as the raw
            // transfer object on the next line, so code needing either form can reach it.
            actionModel.topNotificationContainerModel =
                TopNotificationContainerConverter().toModel(it.topNotification)
            actionModel.topNotificationContainerTos = it.topNotification
            // A display molecule is built only when the JSON object has a moleculeName key; the
            // name and the whole object go to MoleculeModelFactory, and without the key
            // displayMolecule keeps the value the model already had.
            it.displayMolecule?.let { jsonObject ->
                if (jsonObject.has("moleculeName")) {
                    actionModel.displayMolecule = MoleculeModelFactory.getMoleculeModel(jsonObject["moleculeName"].asString, jsonObject)
                }
            }
            actionModel.requestedClientParametersModel = convertRequestedClientParameters(it)
            actionModel.androidAppUsageDayCount = it.androidAppUsageDayCount
            actionModel.delay = it.delay
            actionModel.background = it.background
            actionModel.daysToWaitForNextReview = it.daysToWaitForNextReview
            actionModel.analyticsZenkeyPageData = it.analyticsZenkeyPageData
            actionModel.analyticsZenkeyButtonData = it.analyticsZenkeyButtonData
            // actions is always set to a list: a null source list yields an empty list, never
            // null.
            val actionsList = arrayListOf<ActionModel>()
            it.actions?.let { actions ->
                for (subAction in actions){
                    // Each sub-action runs through the full convert on a new ActionConverter, so
                    // nesting is followed all the way down; a parent with two children that each
                    // hold one child yields three converted sub-models.
                    actionsList.add(ActionConverter().convert(subAction))
                }
            }
            actionModel.actions = actionsList
            actionModel.concurrent = it.concurrent
            actionModel.baseUrl = it.baseUrl
            // The model's url comes from the source field requestURL.
            actionModel.url = it.requestURL
            // A missing redirect stays null, unlike actions above, which falls back to an empty
            // list.
            actionModel.redirectAction = ActionConverter().convertNullableAction(it.redirectAction)
            actionModel.phoneNumber = it.phoneNumber
            actionModel.firstName = it.firstName
            actionModel.lastName = it.lastName
            actionModel.approach = it.approach
            actionModel.jsCallback = it.jsCallback
            actionModel.authorizationUrl = it.authorizationUrl
            actionModel.authorize = it.authorize
            // Each data entry becomes a new DataPreferenceModel with key, value and
            // launchParameter; the result is an empty list when the source has none.
            val data = arrayListOf<DataPreferenceModel>()
            it.data?.let { dataList ->
                for (dataTo in dataList){
                    val dataPreferenceModel = DataPreferenceModel()
                    dataPreferenceModel.key = dataTo.key
                    dataPreferenceModel.value = dataTo.value
                    dataPreferenceModel.launchParameter = dataTo.launchParameter
                    data.add(dataPreferenceModel)
                }
            }
            actionModel.data = data
        }
        return actionModel
    }

    /**
     * Convert Nullable Action
     * @param transferObject Action?
     * @return ActionModel?
     */
    fun convertNullableAction(transferObject: Action?) : ActionModel? {
        // Returns null for a null input instead of an empty model, which lets optional nested
        // actions stay absent; a non-null input goes through the full convert.
        transferObject?.let {
            return convert(it)
        }
        return null
    }

    /**
     * Convert Analytics Required Data
     * @param action Action
     * @return AnalyticsReqDataModel?
     */
    private fun convertAnalyticsReqData(action: Action): AnalyticsReqDataModel? {
        // The constructor arguments are positional, so they must stay in the order of
        // AnalyticsReqDataModel's parameters; swapping two of the same type would still compile
        // but mix up their values.
        return (action.analyticsReqData)?.let {
            AnalyticsReqDataModel(it.name,
                it.defaultContent,it.analyticsReq,it.timeout,it.at_property, it.profileParameters,
                it.orderParameters, it.mboxParameters, it.requestLocationPrameters)
        }
    }

    /**
     * Convert Alert
     * @param action Action
     * @return AlertModel?
     */
    private fun convertAlert(action: Action) : AlertModel? {
        // Builds a fresh AlertModel only when the action has an alert; otherwise control falls
        // through to return null.
        action.alert?.let {
            val alerModel = AlertModel()
            alerModel.title = it.title
            alerModel.message = it.message
            val alertActionList = arrayListOf<AlertActionModel>()
            // alertActions is set to an empty list, not null, when the alert has no actions.
            it.alertActions?.let { alertActions ->
                for (alertAction in alertActions){
                    val alertActionModel = AlertActionModel()
                    alertActionModel.title = alertAction.title
                    alertActionModel.style = alertAction.style
                    // Each button's action is converted recursively and stays null when the button
                    // has none.
                    alertActionModel.action = ActionConverter().convertNullableAction(alertAction.action)
                    alertActionList.add(alertActionModel)
                }
            }
            alerModel.alertActions = alertActionList
            return alerModel
        }
        return null
    }

    /**
     * Convert Picker
     * @param action Action
     * @return PickerModel?
     */
    private fun convertPicker(action: Action) : PickerModel? {
        action.picker?.let {
           val pickerModel = PickerModel()
            pickerModel.pickerButtonTitle  = it.pickerButtonTitle
            pickerModel.options  = it.options
            // The picker button's action is converted recursively and is null when absent.
            pickerModel.pickerButtonAction = ActionConverter().convertNullableAction(it.pickerButtonAction)
            pickerModel.fieldKey  = it.fieldKey
            return pickerModel
        }
        return null
    }

    /**
     * Convert CalendarEventInfo Model
     * @param action Action
     * @return CalendarEventInfoModel?
     */
    private fun convertCalendarEventInfo(action: Action) : CalendarEventInfoModel? {
        action.calendarEventInfo?.let {
            val calendarEventInfoModel = CalendarEventInfoModel()
            calendarEventInfoModel.location =  it.location
            // Source fields starttime and endtime map to startTime and endTime; the other fields
            // keep their names.
            calendarEventInfoModel.startTime =  it.starttime
            calendarEventInfoModel.id =  it.id
            calendarEventInfoModel.calenderTitle =  it.calenderTitle
            calendarEventInfoModel.timezone =  it.timezone
            calendarEventInfoModel.endTime =  it.endtime
            calendarEventInfoModel.type =  it.type
            return calendarEventInfoModel
        }
        return null
    }

    /**
     * Convert Requested Client Parameters
     * @param action Action
     * @return RequestedClientParametersModel?
     */
    private fun convertRequestedClientParameters(action: Action) : RequestedClientParametersModel? {
        action.requestedClientParameters?.let {
            val requestedClientParametersModel = RequestedClientParametersModel()
            requestedClientParametersModel.timeout = it.timeout
            requestedClientParametersModel.list = it.list
            return requestedClientParametersModel
        }
        return null
    }

    override fun getModel(): ActionModel {
        return ActionModel()
    }
}
