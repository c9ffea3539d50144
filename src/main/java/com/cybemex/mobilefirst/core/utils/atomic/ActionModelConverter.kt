/*
 * Turns an atomic-layer ActionModel into the core Action by first building a
 * ButtonActionWithExtraParams transfer object and passing it to SetupActionConverter.
 * getButtonActionWithExtraParams copies fields one by one and calls itself for nested actions and
 * the redirect action. Alert and picker models hold their own ActionModel, which goes through a
 * separate recursive path, toNetActionAtom, into the net Action atom type. Small helpers convert
 * the analytics, alert, picker, calendar and client-parameter models; each returns null for null
 * input. No state is kept between calls, so every function can be called on its own in any order.
 */
package com.cybemex.mobilefirst.core.utils.atomic

import com.cybemex.hss.myverizon.atomic.models.AlertModel
import com.cybemex.hss.myverizon.atomic.models.AnalyticsReqDataModel
import com.cybemex.hss.myverizon.atomic.models.CalendarEventInfoModel
import com.cybemex.hss.myverizon.atomic.models.DataPreferenceModel
import com.cybemex.hss.myverizon.atomic.models.PickerModel
import com.cybemex.hss.myverizon.atomic.models.RequestedClientParametersModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.net.tos.Alert
import com.cybemex.hss.myverizon.atomic.net.tos.AlertAction
import com.cybemex.hss.myverizon.atomic.net.tos.CalendarEventInfo
import com.cybemex.hss.myverizon.atomic.net.tos.DataPreference
import com.cybemex.hss.myverizon.atomic.net.tos.Picker
import com.cybemex.hss.myverizon.atomic.net.tos.RequestedClientParameters
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action as ActionAtom
import com.cybemex.hss.myverizon.atomic.net.tos.AnalyticsReqData as NetAnalyticsReqData
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.net.tos.AnalyticsReqData
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.Constants

/**
 * Only a companion object with stateless conversion functions; it is never instantiated for its
 * members.
 */
class ActionModelConverter {
    companion object {
        /**
         * Two steps: the model is flattened into a ButtonAction subtype here, and
         * SetupActionConverter.toModel builds the Action from it, so any field not copied by
         * getButtonActionWithExtraParams is lost.
         */
        fun convertToAction(actionModel: ActionModel): Action {
            val buttonAction: ButtonAction = getButtonActionWithExtraParams(actionModel)
            return SetupActionConverter.toModel(buttonAction)
        }

        /**
         * Converts one level and recurses for each nested action and the redirect action, so the
         * whole action tree below actionModel is converted eagerly. Recursion only ends when a
         * model has no further actions or redirect, so the models must form a tree.
         */
        fun getButtonActionWithExtraParams(actionModel: ActionModel): ButtonActionWithExtraParams {
            val buttonActionWithExtraParams = ButtonActionWithExtraParams().apply {
                pageType = actionModel.pageType
                applicationContext = actionModel.applicationContext
                actionType = actionModel.actionType
                titlePostfix = actionModel.titlePostfix
                titlePrefix = actionModel.titlePrefix
                imgName = actionModel.imgName
                msg = actionModel.msg
                subTitle = actionModel.subTitle
                callNumber = actionModel.callNumber
                browserUrl = actionModel.browserUrl
                action = actionModel.action
                presentationStyle = actionModel.presentationStyle
                intent = actionModel.intent
                module = actionModel.module
                selectedMTN = actionModel.selectedMTN
                invoiceNo = actionModel.invoiceNo
                deviceProdId = actionModel.deviceProdId
                isTryToReplaceFirst = actionModel.isTryToReplaceFirst
                appUrl = actionModel.appUrl
                // A missing disabled flag means enabled.
                isDisableAction = actionModel.disabled ?: false
                // The same analyticsData map feeds two fields. For example, {"a":"x","n":1,
                // EVOLVE_FEEDBACK_KEY:{"k":"v"}} gives analyticsData {"a":"x"} and
                // feedBackAnalyticsData {"k":"v"}, because the number and the nested map are not
                // Strings.
                analyticsData = toStringAnalyticsData(actionModel.analyticsData)
                feedBackAnalyticsData = toFeedBackAnalyticsData(actionModel.analyticsData)
                languageOption = actionModel.languageOption
                isOpenInWebview = actionModel.isOpenInWebview
                isAddLocation = actionModel.isAddLocation
                analyticsReqData = toAnalyticsReqData(actionModel.analyticsReqData)
                // A missing hideUrl means the URL is shown.
                isHideUrl = actionModel.hideUrl ?: false
                isOpenOauthWebView = actionModel.openOauthWebView
                alternateTitle = actionModel.alternateTitle
                extraParameters = actionModel.extraParameters
                customUserAgent = actionModel.customUserAgent
                headerParameters = actionModel.headerParameters
                sharedType = actionModel.sharedType
                sharedText = actionModel.sharedText
                isHideCloseButton = actionModel.hideCloseButton
                isHideWebNavigation = actionModel.hideWebNavigation
                tabBarIndex = actionModel.tabBarIndex
                isShowNativeNavigation = actionModel.showNativeNavigation
                alert = toAlert(actionModel.alertModel)
                picker = toPicker(actionModel.pickerModel)
                mapLocation = actionModel.mapLocation
                calendarEventInfo = toCalendarEventInfo(actionModel.calendarEventInfoModel)
                requestedClientParameters = toRequestedClientParameters(actionModel.requestedClientParametersModel)
                topNotification = actionModel.topNotificationContainerTos
                delay = actionModel.delay
                androidAppUsageDayCount = actionModel.androidAppUsageDayCount
                isBackground = actionModel.background
                daysToWaitForNextReview = actionModel.daysToWaitForNextReview
                analyticsZenkeyButtonData = actionModel.analyticsZenkeyButtonData
                analyticsZenkeyPageData = actionModel.analyticsZenkeyPageData
                // Null entries are dropped, so [a, null, b] yields two converted actions. actions
                // is set to an empty list, never null, when the model has none.
                val buttonActionWithExtraParamsList: MutableList<ButtonActionWithExtraParams> = mutableListOf()
                actionModel.actions?.filterNotNull()?.forEach {
                    val btnWithExtraParams = getButtonActionWithExtraParams(it)
                    buttonActionWithExtraParamsList.add(btnWithExtraParams)
                }
                actions = ArrayList(buttonActionWithExtraParamsList)
                isConcurrent = actionModel.concurrent
                baseUrl = actionModel.baseUrl
                requestURL = actionModel.url
                // When there is no redirect, redirectAction keeps whatever default the transfer
                // object starts with.
                val redirectedActionModel = actionModel.redirectAction
                if (redirectedActionModel != null) {
                    redirectAction = getButtonActionWithExtraParams(redirectedActionModel)
                }
                phoneNumber = actionModel.phoneNumber
                firstName = actionModel.firstName
                lastName = actionModel.lastName
                approach = actionModel.approach
                jsCallback = actionModel.jsCallback
                // Unlike actions, null entries are not filtered here: a null element throws at the
                // !! below. A null data list yields an empty list.
                val newList: MutableList<DataPreference> = mutableListOf()
                actionModel.data?.forEach {
                    val dataPreference = getDataPreference(it!!)
                    newList.add(dataPreference)
                }
                data = newList
            }
            return buttonActionWithExtraParams
        }

        /**
         * key and value are required: a null in either throws NullPointerException at the !!.
         * launchParameter may stay null.
         */
        fun getDataPreference(dataPreferenceModel: DataPreferenceModel): DataPreference {
            val dataPref = DataPreference().apply {
                key = dataPreferenceModel.key!!
                value = dataPreferenceModel.value!!
                launchParameter  = dataPreferenceModel.launchParameter
            }
            return dataPref
        }

        /**
         * Maps the atomic AnalyticsReqDataModel to the core AnalyticsReqData used by ButtonAction.
         * It copies the same nine getters as toNetAnalyticsReqData, which targets the atomic net
         * type instead.
         */
        private fun toAnalyticsReqData(analyticsReqDataModel: AnalyticsReqDataModel?): AnalyticsReqData? =
            analyticsReqDataModel?.let {
                AnalyticsReqData().apply {
                    name = it.getName()
                    defaultContent = it.getDefaultContent()
                    analyticsReq = it.getAnalyticsReq()
                    timeout = it.getTimeout()
                    at_property = it.getAt_property()
                    profileParameters = it.getProfileParameters()
                    orderParameters = it.getOrderParameters()
                    mboxParameters = it.getMboxParameters()
                    requestLocationPrameters = it.getRequestLocationPrameters()
                }
            }

        // Keeps only the entries whose value is a String
        private fun toStringAnalyticsData(map: Map<String, Any?>?): Map<String, String>? = map?.let {
            val newMap = mutableMapOf<String, String>()
            for (entry in it) {
                // Null values and non-String values such as numbers or nested maps are skipped. An
                // empty map gives an empty map; only a null map gives null.
                if (entry.value is String) newMap[entry.key] = entry.value as String
            }
            newMap
        }

        // Collects the nested map stored under the evolve feedback key
        private fun toFeedBackAnalyticsData(map: Map<String, Any?>?): Map<String, String>? = map?.let {
            val newMap = mutableMapOf<String, String>()
            for (entry in it) {
                if (entry.key == Constants.EVOLVE_FEEDBACK_KEY) {
                    // Unchecked cast: a value under the key that is null or not a Map throws here.
                    // Because of type erasure, the String types of the inner entries are not
                    // checked now, so a non-String inner value only fails when it is later read as
                    // a String. If the key is absent, the result is an empty map.
                    val evolveFeedBackMap = entry.value as Map<String, String>
                    newMap.putAll(evolveFeedBackMap)
                }
            }
            newMap
        }

        private fun toAlert(alertModel: AlertModel?): Alert? = alertModel?.let {
            val alertTos = Alert()
            alertTos.title = it.title
            alertTos.message = it.message
            val list = mutableListOf<AlertAction>()
            // A null alertActions list becomes an empty list. The index is ignored. Each button's
            // ActionModel goes through toNetActionAtom, not getButtonActionWithExtraParams,
            // because AlertAction stores the net Action atom type.
            it.alertActions?.forEachIndexed { _, alertActionModel ->
                val alertActionTos = AlertAction()
                alertActionTos.title = alertActionModel.title
                alertActionTos.style = alertActionModel.style
                alertActionTos.action = if (alertActionModel.action == null) null else alertActionModel.action!!.toNetActionAtom()
                list.add(alertActionTos)
            }
            alertTos.alertActions = list
            alertTos
        }

        /**
         * Copies the fields one to one. Only the property names differ in case: startTime becomes
         * starttime and endTime becomes endtime.
         */
        private fun toCalendarEventInfo(calendarEventInfoModel: CalendarEventInfoModel?): CalendarEventInfo? = calendarEventInfoModel?.let {
            val calendarEventInfoNet = CalendarEventInfo()
            calendarEventInfoNet.location = it.location
            calendarEventInfoNet.starttime = it.startTime
            calendarEventInfoNet.id = it.id
            calendarEventInfoNet.calenderTitle = it.calenderTitle
            calendarEventInfoNet.timezone = it.timezone
            calendarEventInfoNet.endtime = it.endTime
            calendarEventInfoNet.type = it.type
            calendarEventInfoNet
        }

        private fun toPicker(pickerModel: PickerModel?): Picker? = pickerModel?.let {
            val pickerNet = Picker()
            pickerNet.pickerButtonTitle = it.pickerButtonTitle
            pickerNet.options = it.options
            // As in toAlert, the button's ActionModel becomes a net Action atom. A missing action
            // stays null.
            pickerNet.pickerButtonAction = if (it.pickerButtonAction != null) it.pickerButtonAction!!.toNetActionAtom() else null
            pickerNet.fieldKey = it.fieldKey
            pickerNet
        }

        private fun toRequestedClientParameters(requestedClientParametersModel: RequestedClientParametersModel?): RequestedClientParameters?
        = requestedClientParametersModel?.let {
            val requestedClientParametersTos = RequestedClientParameters()
            requestedClientParametersTos.timeout = it.timeout
            // The list is copied into a new ArrayList only when present. A null list leaves the
            // target's list at its initial value.
            it.list?.let { list -> requestedClientParametersTos.list = ArrayList(list) }
            requestedClientParametersTos
        }

        /**
         * Mirrors getButtonActionWithExtraParams but builds the net Action atom, and the two
         * differ. This one also copies type and validationRequired. It keeps disabled nullable
         * instead of defaulting it, and passes analyticsData whole instead of splitting out the
         * feedback map. It does not copy data.
         */
        private fun ActionModel.toNetActionAtom() : ActionAtom {
            val smAction = ActionAtom()
            smAction.pageType = pageType
            smAction.actionType = actionType
            smAction.applicationContext = applicationContext
            smAction.type = type
            smAction.titlePostfix = titlePostfix
            smAction.titlePrefix = titlePrefix
            smAction.disabled = disabled
            smAction.imgName = imgName
            smAction.msg = msg
            smAction.subTitle = subTitle
            smAction.callNumber = callNumber
            smAction.browserUrl = browserUrl
            smAction.presentationStyle = presentationStyle
            smAction.intent = intent
            smAction.module = module
            smAction.selectedMTN = selectedMTN
            smAction.invoiceNo = invoiceNo
            smAction.deviceProdId = deviceProdId
            smAction.isTryToReplaceFirst = isTryToReplaceFirst
            smAction.appUrl = appUrl
            smAction.analyticsData = analyticsData
            smAction.languageOption = languageOption
            smAction.isOpenInWebview = isOpenInWebview
            smAction.isAddLocation = isAddLocation
            // The extension accepts a nullable receiver, so a null analyticsReqData yields null
            // here without any check at this call.
            smAction.analyticsReqData = analyticsReqData.let { it.toNetAnalyticsReqData() }
            smAction.extraParameters = extraParameters
            smAction.validationRequired = validationRequired
            // As in the button conversion, a null hideUrl becomes false.
            smAction.hideUrl = hideUrl ?: false
            smAction.openOauthWebView = openOauthWebView
            smAction.alternateTitle = alternateTitle
            smAction.action = action
            smAction.customUserAgent = customUserAgent
            smAction.headerParameters = headerParameters
            smAction.sharedType = sharedType
            smAction.sharedText = sharedText
            smAction.hideCloseButton = hideCloseButton
            smAction.hideWebNavigation = hideWebNavigation
            smAction.tabBarIndex = tabBarIndex
            smAction.showNativeNavigation = showNativeNavigation
            smAction.alert = toAlert(alertModel)
            smAction.picker = toPicker(pickerModel)
            smAction.mapLocation = mapLocation
            smAction.calendarEventInfo = toCalendarEventInfo(calendarEventInfoModel)
            smAction.requestedClientParameters = toRequestedClientParameters(requestedClientParametersModel)
            smAction.topNotification = topNotificationContainerTos
            smAction.androidAppUsageDayCount = androidAppUsageDayCount
            smAction.delay = delay
            smAction.background = background
            smAction.daysToWaitForNextReview = daysToWaitForNextReview
            smAction.analyticsZenkeyButtonData = analyticsZenkeyButtonData
            smAction.analyticsZenkeyPageData = analyticsZenkeyPageData

            // Null sub-actions are dropped and the rest are converted recursively. The result list
            // is empty, not null, when there are none.
            val listOfNestedAction: MutableList<ActionAtom> = mutableListOf()
            actions?.filterNotNull()?.forEach { subAction ->
                listOfNestedAction.add(subAction.toNetActionAtom())
            }
            smAction.actions = listOfNestedAction
            smAction.concurrent = concurrent
            smAction.baseUrl = baseUrl
            smAction.requestURL = url
            // The redirect is set only when present and is converted with the same recursion.
            redirectAction?.let { redirectedActionModel ->
                smAction.redirectAction = redirectedActionModel.toNetActionAtom()
            }
            smAction.phoneNumber = phoneNumber
            smAction.firstName = firstName
            smAction.lastName = lastName
            smAction.approach = approach
            smAction.jsCallback = jsCallback
            return smAction
        }

        /**
         * Declared on a nullable receiver so callers can pass a missing model straight through;
         * null in gives null out.
         */
        private fun AnalyticsReqDataModel?.toNetAnalyticsReqData(): NetAnalyticsReqData? {
            if (this == null) return null
            val netRequestModel = NetAnalyticsReqData()
            netRequestModel.name = getName()
            netRequestModel.defaultContent = getDefaultContent()
            netRequestModel.analyticsReq = getAnalyticsReq()
            netRequestModel.timeout = getTimeout()
            netRequestModel.at_property = getAt_property()
            netRequestModel.profileParameters = getProfileParameters()
            netRequestModel.orderParameters = getOrderParameters()
            netRequestModel.mboxParameters = getMboxParameters()
            netRequestModel.requestLocationPrameters = getRequestLocationPrameters()
            return netRequestModel
        }
    }
}
