/*
 * Converts a ButtonAction received from the server into a core Action model, choosing the model
 * class by the button's action type string, compared without regard to case. toModel is the main
 * entry: it returns null for null input, sends every type accepted by isSupportedActionType to
 * buildTypedAction, and sends all other types, including empty ones, to buildAutoHandleAction,
 * which defaults to an OpenPageAction. The private build helpers turn nested payloads (analytics
 * request data, alerts, calendar events, preferences, pickers, requested client parameters) into
 * their model counterparts, and each returns null when its source piece is absent. The "actions"
 * type recurses through toActionList, so nested actions go through the same split between typed
 * and page-style handling. buildActionModel and toOpenLinkModel are separate public entry points
 * for page-style links and do not pass through toModel.
 */
package com.cybemex.mobilefirst.core.assemblers;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cybemex.hss.myverizon.atomic.assemblers.RequestedClientParametersModelFactory;
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.TopNotificationContainerConverter;
import com.cybemex.hss.myverizon.atomic.models.AlertActionModel;
import com.cybemex.hss.myverizon.atomic.models.AlertModel;
import com.cybemex.hss.myverizon.atomic.models.CalendarEventInfoModel;
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel;
import com.cybemex.hss.myverizon.atomic.models.DataPreferenceModel;
import com.cybemex.hss.myverizon.atomic.models.PickerModel;
import com.cybemex.hss.myverizon.atomic.models.RequestedClientParametersModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.TopNotificationContainerModel;
import com.cybemex.hss.myverizon.atomic.net.tos.AlertAction;
import com.cybemex.hss.myverizon.atomic.net.tos.CalendarEventInfo;
import com.cybemex.hss.myverizon.atomic.net.tos.DataPreference;
import com.cybemex.hss.myverizon.atomic.net.tos.Picker;
import com.cybemex.hss.myverizon.atomic.net.tos.RequestedClientParameters;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ActionsAction;
import com.cybemex.mobilefirst.core.models.AddToCalendarAction;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.AppReviewAction;
import com.cybemex.mobilefirst.core.models.BiometricAuthenticationAction;
import com.cybemex.mobilefirst.core.models.ContactAction;
import com.cybemex.mobilefirst.core.models.MyVerizonReviewAction;
import com.cybemex.mobilefirst.core.models.NoOpAction;
import com.cybemex.mobilefirst.core.models.OpenAppUsageAction;
import com.cybemex.mobilefirst.core.models.OpenDeviceAction;
import com.cybemex.mobilefirst.core.models.OpenDiagnosticAction;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenInMapAction;
import com.cybemex.mobilefirst.core.models.OpenMobileIDAction;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenPanelAction;
import com.cybemex.mobilefirst.core.models.OpenSettingsAction;
import com.cybemex.mobilefirst.core.models.OpenSpeedTest;
import com.cybemex.mobilefirst.core.models.OpenStaticScreen;
import com.cybemex.mobilefirst.core.models.OpenSupportKeyboard;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.OpenZenkeyAction;
import com.cybemex.mobilefirst.core.models.PickerAction;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RestartAction;
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction;
import com.cybemex.mobilefirst.core.models.RunJavascriptAction;
import com.cybemex.mobilefirst.core.models.SetDefaultPreferenceAction;
import com.cybemex.mobilefirst.core.models.ShareAction;
import com.cybemex.mobilefirst.core.models.SmsAction;
import com.cybemex.mobilefirst.core.models.TopNotificationAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.VZSelectToggleLink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless converter: every member is static and no field is kept, so calls share no data and
 * need no set-up or call order.
 */
public final class SetupActionConverter {

    /**
     * Private constructor keeps the class from being instantiated; all conversions go through the
     * static methods.
     */
    private SetupActionConverter() {
    }

    /**
     * The result type A is inferred at the call site; the casts here are unchecked, so a caller
     * expecting the wrong subclass gets a ClassCastException at its own assignment, not inside
     * this method. Example: type "Share" matches "share" without regard to case, so a ShareAction
     * is built; type "openPage" is not in the supported list, so it becomes an OpenPageLinkAction
     * or OpenPageAction through buildAutoHandleAction.
     */
    public static <A extends Action> A toModel(ButtonAction buttonAction) {
        Action action = null;

        // Null input yields null, not a default action, so every caller must handle a null result.
        if (buttonAction == null) {
            return null;
        }

        // The emptiness check short-circuits, so a null or empty type never reaches
        // isSupportedActionType and goes to the page-style path below.
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && isSupportedActionType(buttonAction)) {

            // buildTypedAction is reached only for listed types; any listed type without its own
            // branch there ends in the OpenModuleAction fallback at the bottom of that method.
            action = (A) buildTypedAction(buttonAction);
            // Applied after building because many typed branches never set feedback analytics data
            // or the tab bar index; branches that already set them simply receive the same values
            // again.
            action.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            action.setTabBarIndex(buttonAction.getTabBarIndex());

            return (A) action;

        }

        // Types without a dedicated model fall back to page-style actions
        action = buildAutoHandleAction(buttonAction);
        // buildAutoHandleAction sets these only on its OpenPageAction path, so setting them here
        // is what gives PreviousSubmitAction and RestartAction their feedback data and tab index
        // when reached through toModel.
        action.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
        action.setTabBarIndex(buttonAction.getTabBarIndex());
        return (A) action;

    }

    /**
     * Resolves types that have no typed branch. The three checks are separate ifs, but each
     * compares against a different literal, so at most one assigns. "openPage" becomes an
     * OpenPageLinkAction only when titlePrefix is non-empty; with an empty prefix, and for any
     * other type including null or empty, the result is a fully populated OpenPageAction. Unlike
     * buildActionModel, "back" is not recognised here and also becomes an OpenPageAction.
     */
    private static <A extends Action> A buildAutoHandleAction(ButtonAction buttonAction) {
        Action action = null;

        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("previousSubmit")) {
            // PreviousSubmitAction and RestartAction take pageType before title, while
            // OpenPageAction takes title first; the arguments are positional, so each call must
            // follow its own constructor's order.
            action = new PreviousSubmitAction(buttonAction.getPageType(), buttonAction.getTitle(),
                    buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
        }
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("restart")) {
            action = new RestartAction(buttonAction.getPageType(), buttonAction.getTitle(),
                    buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
        }
        // A prefixed "openPage" is handed to toOpenLinkModel, which does its own full population,
        // so it needs nothing more here.
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("openPage")) {
            if (!TextUtils.isEmpty(buttonAction.getTitlePrefix())) {
                action = toOpenLinkModel(buttonAction);
            }
        }

        // Early return: previousSubmit, restart and prefixed openPage actions skip the population
        // below; the two plain ones then hold only what their constructors set, plus what toModel
        // adds when the call came through it.
        if (action != null) {
            return (A) action;
        }
        // Default for every unmatched type, so an unknown or misspelled type string still produces
        // a page request rather than null.
        action = new OpenPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext()
                , buttonAction.getPresentationStyle());

        // Extra parameters exist only on the ButtonActionWithExtraParams subtype; a plain
        // ButtonAction leaves them unset on the model.
        if (buttonAction instanceof ButtonActionWithExtraParams) {
            action.setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
        }
        // Both helper calls may return null when the button carries no analytics request data or
        // no requested client parameters, and that null is stored as is.
        action.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
        action.setAnalyticsData(buttonAction.getAnalyticsData());
        // Set here as well as in toModel because toActionList also calls this method and applies
        // nothing afterwards.
        action.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
        action.setTabBarIndex(buttonAction.getTabBarIndex());
        // The background flag, client parameters and the two URLs are copied so the page request
        // can later be built from the model alone.
        action.setBackground(buttonAction.isBackground());
        action.setRequestedClientParametersModel(buildRequestedClientParametersModel(buttonAction));
        action.setBaseUrl(buttonAction.getBaseUrl());
        action.setRequestUrl(buttonAction.getRequestURL());
        return (A) action;
    }

    /**
     * Returns null when the button or its analytics request data is null; otherwise builds a new
     * core AnalyticsReqData from nine values passed to the constructor in position order. Because
     * the arguments are positional, reordering them would store values in the wrong fields without
     * any error at runtime wherever neighbouring parameters share a type.
     */
    private static AnalyticsReqData getAnalyticsReqData(ButtonAction buttonAction) {
        AnalyticsReqData analyticsReqData = null;
        if (buttonAction != null && buttonAction.getAnalyticsReqData() != null) {
            analyticsReqData = new AnalyticsReqData(buttonAction.getAnalyticsReqData().getName(),
                                                    buttonAction.getAnalyticsReqData().getDefaultContent(),
                                                    buttonAction.getAnalyticsReqData().getAnalyticsReq(),
                                                    buttonAction.getAnalyticsReqData().getTimeout(),
                                                    buttonAction.getAnalyticsReqData().getAt_property(),
                                                    buttonAction.getAnalyticsReqData().getProfileParameters(),
                                                    buttonAction.getAnalyticsReqData().getOrderParameters(),
                                                    buttonAction.getAnalyticsReqData().getMboxParameters(),
                                                    buttonAction.getAnalyticsReqData().getRequestLocationPrameters());
        }
        return analyticsReqData;
    }

    /* for alert action */
    private static AlertModel buildAlertModel(ButtonAction buttonAction) {
        // Returns null when there is no alert; a present alert always gets a non-null action list,
        // which is empty when the alert carries no actions.
        AlertModel alertModel = null;
        if (buttonAction != null && buttonAction.getAlert() != null) {
            alertModel = new AlertModel();
            alertModel.setTitle(buttonAction.getAlert().getTitle());
            alertModel.setMessage(buttonAction.getAlert().getMessage());
            List<AlertActionModel> alertActions = new ArrayList<>();
            if (buttonAction.getAlert().getAlertActions() != null) {
                // Actions keep their source order; an alert with two actions yields two
                // AlertActionModel entries, first to first and second to second.
                for (int i = 0; i < buttonAction.getAlert().getAlertActions().size(); i++) {
                    AlertAction alert = buttonAction.getAlert().getAlertActions().get(i);
                    AlertActionModel alertActionModel = new AlertActionModel();
                    alertActionModel.setTitle(alert.getTitle());
                    alertActionModel.setStyle(alert.getStyle());
                    // Fully qualified because the unqualified name ActionConverter in this package
                    // refers to a different class, the one used for biometric redirects below.
                    alertActionModel.setAction(new com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter().convertNullableAction(alert.getAction()));
                    alertActions.add(alertActionModel);
                }
            }
            // Set even when empty, so readers of the model see an empty list rather than null for
            // an alert without actions.
            alertModel.setAlertActions(alertActions);
        }
        return alertModel;
    }

    /*for addtocalendar and deletefromcalendar action*/
    private static CalendarEventInfoModel buildCalendarEventInfoModel(ButtonAction buttonAction) {
        // Returns null when the button or its calendar info is null; otherwise each field is
        // copied one to one, with getEndtime and getStarttime mapped onto setEndTime and
        // setStartTime.
        CalendarEventInfoModel calendarEventInfoModel = null;

        if(buttonAction != null){
            CalendarEventInfo calendarEventInfo = buttonAction.getCalendarEventInfo();

            if(calendarEventInfo != null){
                calendarEventInfoModel = new CalendarEventInfoModel();
                calendarEventInfoModel.setLocation(calendarEventInfo.getLocation());
                calendarEventInfoModel.setCalenderTitle(calendarEventInfo.getCalenderTitle());
                calendarEventInfoModel.setEndTime(calendarEventInfo.getEndtime());
                calendarEventInfoModel.setStartTime(calendarEventInfo.getStarttime());
                calendarEventInfoModel.setId(calendarEventInfo.getId());
                calendarEventInfoModel.setTimezone(calendarEventInfo.getTimezone());
                calendarEventInfoModel.setType(calendarEventInfo.getType());
            }
        }
        return calendarEventInfoModel;
    }


    /**
     * Returns null, not an empty list, both when data is missing and when it has no entries;
     * otherwise one DataPreferenceModel per entry, in order, built from key, value and launch
     * parameter. Example: two entries give a list of size two, zero entries give null, and
     * SetDefaultPreferenceAction receives that null as is.
     */
    private static List<DataPreferenceModel> buildDataPreferenceList(ButtonAction buttonAction) {
        List<DataPreferenceModel> dataPreferenceModels = null;
        if (buttonAction != null && buttonAction.getData() != null) {
            List<DataPreference> dataPreferences = buttonAction.getData();
            if (dataPreferences.size() > 0) {
                dataPreferenceModels = new ArrayList<DataPreferenceModel>();
                for (int index = 0; index < dataPreferences.size(); index++) {
                    DataPreferenceModel dataPreferenceModel = new DataPreferenceModel(dataPreferences.get(index).getKey(), dataPreferences.get(index).getValue(), dataPreferences.get(index).getLaunchParameter());
                    dataPreferenceModels.add(dataPreferenceModel);
                }
            }
        }
        return dataPreferenceModels;
    }


    /**
     * Returns null when the button or its picker is null; otherwise copies title, options and
     * field key and converts the picker button action with the atomic-layer ActionConverter.
     */
    private static PickerModel buildPickerModel(ButtonAction buttonAction) {
        PickerModel pickerModel = null;
        if(buttonAction != null) {
            Picker picker = buttonAction.getPicker();
            if (picker != null) {
                pickerModel = new PickerModel();
                pickerModel.setPickerButtonTitle(picker.getPickerButtonTitle());
                pickerModel.setOptions(picker.getOptions());
                pickerModel.setPickerButtonAction(new com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter().convertNullableAction(picker.getPickerButtonAction()));
                pickerModel.setFieldKey(picker.getFieldKey());

            }
        }
        return pickerModel;
    }

    /**
     * Returns null when there are no requested client parameters. Otherwise each JSON node in the
     * list is turned into a ClientParameterModel by the factory according to its "type" value.
     * Example: three nodes where one lacks "type" and the factory returns null for another give a
     * model list of size one. When the source list itself is null, the model list is never set,
     * which differs from an empty list.
     */
    private static RequestedClientParametersModel buildRequestedClientParametersModel(ButtonAction buttonAction) {
        if (buttonAction != null) {
            RequestedClientParameters requestedClientParameters = buttonAction.getRequestedClientParameters();
            if(requestedClientParameters != null){
                RequestedClientParametersModel requestedClientParametersModel = new RequestedClientParametersModel();
                // The container timeout is stored on the parent and then copied onto every child
                // below, so one timeout from the response applies to each parameter.
                requestedClientParametersModel.setTimeout(requestedClientParameters.getTimeout());
                if (requestedClientParameters.getList() != null) {
                    List<ClientParameterModel> clientParameterModels = new ArrayList<ClientParameterModel>();
                    for (JsonObject node : requestedClientParameters.getList()) {
                        // Nodes without a "type" key are skipped silently instead of failing the
                        // whole conversion.
                        if (node.has("type")) {
                            ClientParameterModel clientParameterModel = RequestedClientParametersModelFactory.Companion.getClientParameterModel(node.get("type").getAsString(), node);
                            // A null from the factory drops that node, so the result can be
                            // shorter than the source list or empty.
                            if(clientParameterModel != null) {
                                clientParameterModel.setTimeout(requestedClientParameters.getTimeout());
                                clientParameterModels.add(clientParameterModel);
                            }
                        }
                    }
                    // Assigned even when every node was dropped, leaving an empty but non-null
                    // list.
                    requestedClientParametersModel.setModelList(clientParameterModels);
                }
                return  requestedClientParametersModel;
            }
        }
        return null;
    }


    /**
     * Chain of comparisons without regard to case; the first match builds, populates and returns
     * its model. Most branches follow one pattern: constructor, analytics request data, analytics
     * data, a log map keyed "pageType", then extra parameters when the input is
     * ButtonActionWithExtraParams. Only some branches also set feedback analytics and tab index,
     * which is why toModel sets them afterwards. This method is called only from toModel after
     * isSupportedActionType passed, so a listed type without a branch here, such as "openLiveSMS",
     * reaches the fallback at the end.
     */
    private static <A extends Action> A buildTypedAction(ButtonAction buttonAction) {
        Action actionTemp;
        if ("call".equalsIgnoreCase(buttonAction.getActionType())) {
            // Dialer action built from the call number; this branch copies no extra parameters and
            // no requested client parameters.
            actionTemp = new OpenDialerAction(buttonAction.getPageType(),
                    buttonAction.getTitle(), buttonAction.getApplicationContext(),
                    buttonAction.getCallNumber(), buttonAction.getPresentationStyle());

            // Read before the prefix and postfix setters, though the order has no effect since the
            // value is only stored afterwards.
            AnalyticsReqData analyticsReqData = getAnalyticsReqData(buttonAction);
            ((OpenDialerAction) actionTemp).setTitlePrefix(buttonAction.getTitlePrefix());
            ((OpenDialerAction) actionTemp).setTitlePostfix(buttonAction.getTitlePostfix());
            actionTemp.setAnalyticsReqData(analyticsReqData);
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            return (A) actionTemp;
        } else if ("openURL".equalsIgnoreCase(buttonAction.getActionType())) {
            // OpenURLAction receives the whole ButtonAction in its constructor; the setters below
            // then fill fields from the same object.
            actionTemp = new OpenURLAction(buttonAction);
            ((OpenURLAction) actionTemp).setTitlePrefix(buttonAction.getTitlePrefix());
            ((OpenURLAction) actionTemp).setTitlePostfix(buttonAction.getTitlePostfix());
            ((OpenURLAction) actionTemp).setActive(!buttonAction.isDisableAction());
            ((OpenURLAction) actionTemp).setAppUrl(buttonAction.getAppUrl());
            ((OpenURLAction) actionTemp).setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            ((OpenURLAction) actionTemp).setAnalyticsData(buttonAction.getAnalyticsData());
            ((OpenURLAction) actionTemp).setAlternateTitle(buttonAction.getAlternateTitle());

            // Extras and requested client parameters are copied only in this branch and the
            // page-style paths, not in most other typed branches.
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenURLAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            ((OpenURLAction) actionTemp).setRequestedClientParametersModel(buildRequestedClientParametersModel(buttonAction));

            return (A) actionTemp;
        } else if ("openDiagnostic".equalsIgnoreCase(buttonAction.getActionType())) {
            // Diagnostic, mobile ID, zenkey, support keyboard, panel, device, settings, speed test
            // and static screen branches share one shape: a four-value constructor, both analytics
            // fields and optional extras.
            actionTemp = new OpenDiagnosticAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenDiagnosticAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("openMobileIDSDK".equalsIgnoreCase(buttonAction.getActionType())) {
            // Matches the full literal "openMobileIDSDK", without regard to case, both here and in
            // isSupportedActionType, so the two strings must change together.
            actionTemp = new OpenMobileIDAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenMobileIDAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("openModule".equalsIgnoreCase(buttonAction.getActionType())) {
            // Uses the three-value OpenModuleAction constructor (title, intent, module), unlike
            // the six-value one in the fallback at the end, so pageType and application context
            // are not passed on this path.
            actionTemp = new OpenModuleAction(buttonAction.getTitle(),
                    buttonAction.getIntent(), buttonAction.getModule());

            // The log map records the model's own action type under "pageType", read from the new
            // object, so it must be built after the constructor.
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());

            AnalyticsReqData analyticsReqData = getAnalyticsReqData(buttonAction);

            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenModuleAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }

            actionTemp.setAnalyticsReqData(analyticsReqData);

            ((OpenModuleAction) actionTemp).setFillColor(buttonAction.getFillColor());
            ((OpenModuleAction) actionTemp).setBorderColor(buttonAction.getBorderColor());
            ((OpenModuleAction) actionTemp).setTextColor(buttonAction.getTextColor());
            ((OpenModuleAction) actionTemp).setDisableAction(buttonAction.isDisableAction());
            ((OpenModuleAction) actionTemp).setLogMap(logMap);
            // This branch sets feedback data and tab index itself; toModel sets the same values
            // again.
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());

            return (A) actionTemp;
        } else if ("openZenkey".equalsIgnoreCase(buttonAction.getActionType())) {
            // Besides the common fields, this branch copies the separate button and page analytics
            // payloads that OpenZenkeyAction carries.
            actionTemp = new OpenZenkeyAction(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((OpenZenkeyAction) actionTemp).setAnalyticsZenkeyButtonData(buttonAction.getAnalyticsZenkeyButtonData());
            ((OpenZenkeyAction) actionTemp).setAnalyticsZenkeyPageData(buttonAction.getAnalyticsZenkeyPageData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenZenkeyAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("openSupportKeyboard".equalsIgnoreCase(buttonAction.getActionType())) {
            actionTemp = new OpenSupportKeyboard(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenSupportKeyboard) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        }
        else if ("appReview".equalsIgnoreCase(buttonAction.getActionType())) {
            // The app URL is passed into the review action's constructor, unlike the other
            // page-style branches around it.
            actionTemp = new AppReviewAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle(), buttonAction.getAppUrl());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((AppReviewAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        }
        else if ("openPanel".equalsIgnoreCase(buttonAction.getActionType())) {
            actionTemp = new OpenPanelAction(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenPanelAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("openDevice".equalsIgnoreCase(buttonAction.getActionType())) {
            actionTemp = new OpenDeviceAction(buttonAction.getTitle(), buttonAction.getPageType(),
                    buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenDeviceAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("openSettings".equalsIgnoreCase(buttonAction.getActionType())) {
            actionTemp = new OpenSettingsAction(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(),
                    buttonAction.getPresentationStyle());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenSettingsAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("openSpeedTest".equalsIgnoreCase(buttonAction.getActionType())) {
            actionTemp = new OpenSpeedTest(buttonAction.getTitle(), buttonAction.getPageType(),
                    buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenSpeedTest) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("openStaticScreen".equalsIgnoreCase(buttonAction.getActionType())) {
            actionTemp = new OpenStaticScreen(buttonAction.getTitle(), buttonAction.getPageType(),
                    buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenStaticScreen) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("share".equalsIgnoreCase(buttonAction.getActionType())) {
            // Share takes only title, shared type and shared text; no page type, application
            // context or presentation style is passed.
            actionTemp = new ShareAction(buttonAction.getTitle(), buttonAction.getSharedType(), buttonAction.getSharedText());
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((ShareAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((ShareAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("openInMaps".equalsIgnoreCase(buttonAction.getActionType())) {
            // Map action built from title and map location only; the location is passed through
            // unchanged.
            actionTemp = new OpenInMapAction(buttonAction.getTitle(), buttonAction.getMapLocation());
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((OpenInMapAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenInMapAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) actionTemp;
        } else if ("addToCalendar".equalsIgnoreCase(buttonAction.getActionType()) || "deleteFromCalendar".equalsIgnoreCase(buttonAction.getActionType())) {
            // Calendar info may be null when the button carries none; the action is still built.
            actionTemp = new AddToCalendarAction(buttonAction.getActionType(), buttonAction.getTitle(), buildCalendarEventInfoModel(buttonAction));
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((AddToCalendarAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((AddToCalendarAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) actionTemp;
        } else if ("setDefaultPreferences".equalsIgnoreCase(buttonAction.getActionType())) {
            // The preference list is null when the button's data is missing or empty, and it is
            // passed on as is.
            actionTemp = new SetDefaultPreferenceAction(buttonAction.getActionType(), buildDataPreferenceList(buttonAction));
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((SetDefaultPreferenceAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((SetDefaultPreferenceAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) actionTemp;
        } else if ("alert".equalsIgnoreCase(buttonAction.getActionType())) {
            // Fully qualified because the imported AlertAction is the atomic transfer type used
            // inside buildAlertModel; the model may hold a null alert when none was sent.
            actionTemp  = new com.cybemex.mobilefirst.core.models.AlertAction(buttonAction.getTitle(), buildAlertModel(buttonAction));
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((com.cybemex.mobilefirst.core.models.AlertAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((com.cybemex.mobilefirst.core.models.AlertAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("myVerizonReview".equalsIgnoreCase(buttonAction.getActionType())) {
            // Reuses buildAlertModel, so this review prompt reads the same alert payload shape as
            // the plain alert action.
            actionTemp  = new MyVerizonReviewAction(buttonAction.getTitle(), buildAlertModel(buttonAction));
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((MyVerizonReviewAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((MyVerizonReviewAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("picker".equalsIgnoreCase(buttonAction.getActionType())) {
            // The picker model is null when the button carries no picker.
            actionTemp  = new PickerAction(buttonAction.getTitle(), buildPickerModel(buttonAction));
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((PickerAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((PickerAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("openAppUsage".equalsIgnoreCase(buttonAction.getActionType())) {
            // Passes the usage day count read from the button as a fifth constructor value.
            actionTemp  = new OpenAppUsageAction(buttonAction.getPageType(), buttonAction.getTitle(),
                    buttonAction.getApplicationContext(), buttonAction.getPresentationStyle(), buttonAction.getAndroidAppUsageDayCount());
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((OpenAppUsageAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenAppUsageAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("noop".equalsIgnoreCase(buttonAction.getActionType())) {
            // Built like the page-style branches so it still carries analytics and log data even
            // though it names no target.
            actionTemp  = new NoOpAction(buttonAction.getPageType(), buttonAction.getTitle(),
                                                buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((NoOpAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((NoOpAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) actionTemp;
        } else if ("topNotification".equalsIgnoreCase(buttonAction.getActionType())) {
            // The top notification payload is converted first because the action's constructor
            // needs the finished container model; this branch copies no extra parameters.
            TopNotificationContainerModel topNotificationContainerModel = new TopNotificationContainerConverter().toModel(buttonAction.getTopNotification());
            actionTemp  = new TopNotificationAction(buttonAction, topNotificationContainerModel);
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((TopNotificationAction) actionTemp).setLogMap(logMap);
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) actionTemp;
        } else if ("actions".equalsIgnoreCase(buttonAction.getActionType())) {
            // Recursion point: nested actions are converted through toActionList, so a nested
            // "actions" entry recurses again. Example: a list holding an openURL entry and an
            // openPage entry gives two models, the first from ActionConverter.buildModel and the
            // second from buildAutoHandleAction. The concurrent flag is passed with the list.
            ArrayList<Action> actionModels = toActionList(buttonAction.getActions());
            actionTemp  = new ActionsAction(buttonAction, actionModels, buttonAction.isConcurrent());
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((ActionsAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((ActionsAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            return (A) actionTemp;
        } else if ("biometricAuthentication".equalsIgnoreCase(buttonAction.getActionType())) {
            // The redirect is converted by this package's ActionConverter.buildModel, not by
            // toModel, so it follows that class's rules.
            actionTemp  = new BiometricAuthenticationAction(buttonAction.getTitle(), ActionConverter.buildModel(buttonAction.getRedirectAction()));
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((BiometricAuthenticationAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((BiometricAuthenticationAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) actionTemp;
        } else if ("sms".equalsIgnoreCase(buttonAction.getActionType())) {
            // SMS action built from phone number and message text only.
            actionTemp  = new SmsAction(buttonAction.getTitle(), buttonAction.getPhoneNumber(), buttonAction.getMsg());
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((SmsAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((SmsAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) actionTemp;
        } else if ("contact".equalsIgnoreCase(buttonAction.getActionType())) {
            // Contact action takes phone number, first and last name and the approach value, in
            // that positional order.
            actionTemp  = new ContactAction(buttonAction.getTitle(), buttonAction.getPhoneNumber(), buttonAction.getFirstName(),
                                            buttonAction.getLastName(), buttonAction.getApproach());
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((ContactAction) actionTemp).setLogMap(logMap);
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((ContactAction) actionTemp).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            }
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) actionTemp;
        } else if ("runJavascript".equalsIgnoreCase(buttonAction.getActionType())) {
            // The JavaScript callback is passed beside the whole button; this branch copies no
            // extra parameters.
            actionTemp  = new RunJavascriptAction(buttonAction, buttonAction.getJsCallback());
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", actionTemp.getActionType());
            actionTemp.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
            actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
            ((RunJavascriptAction) actionTemp).setLogMap(logMap);
            actionTemp.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            actionTemp.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) actionTemp;
        }



        // Fallback for a listed type without a branch above; through toModel the only such type is
        // "openLiveSMS". It uses the six-value constructor and copies neither extras nor requested
        // client parameters.
        actionTemp = new OpenModuleAction(buttonAction.getPageType(),
                buttonAction.getTitle(), buttonAction.getApplicationContext(),
                buttonAction.getPresentationStyle(), buttonAction.getIntent(), buttonAction.getModule());
        AnalyticsReqData analyticsReqData = getAnalyticsReqData(buttonAction);

        actionTemp.setAnalyticsData(buttonAction.getAnalyticsData());
        actionTemp.setAnalyticsReqData(analyticsReqData);
        return (A) actionTemp;

    }

    /**
     * A null list gives an empty, non-null list, so "actions" models never hold null.
     */
    private static ArrayList<Action> toActionList(List<ButtonActionWithExtraParams> actions) {
        ArrayList<Action> modelList = new ArrayList<>();
        if (actions == null) {
            return modelList;
        }

        for (ButtonActionWithExtraParams action : actions) {
            // Same split as toModel, but listed types go through ActionConverter.buildModel rather
            // than buildTypedAction.
            if (!TextUtils.isEmpty(action.getActionType()) && isSupportedActionType(action)) {
                modelList.add(ActionConverter.buildModel(action));
                continue;
            }

            // Unlike toModel, nothing is applied afterwards, so previousSubmit and restart entries
            // carry only what their constructors set.
            modelList.add(buildAutoHandleAction(action));
        }

        return modelList;
    }

    /**
     * Membership test on the type, compared without regard to case; a null type gives false
     * because equalsIgnoreCase returns false for null. A type added here without a branch in
     * buildTypedAction lands in the OpenModuleAction fallback, and a branch added there without
     * listing the type here is never reached through toModel. "previousSubmit", "restart",
     * "openPage" and "back" are absent, so they take the page-style path.
     */
    private static boolean isSupportedActionType(ButtonAction buttonAction) {

        return "call".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openURL".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openModule".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openDiagnostic".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openMobileIDSDK".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openPanel".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openSettings".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openDevice".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openLiveSMS".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openSpeedTest".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openStaticScreen".equalsIgnoreCase(buttonAction.getActionType()) ||
                "share".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openInMaps".equalsIgnoreCase(buttonAction.getActionType()) ||
                "addToCalendar".equalsIgnoreCase(buttonAction.getActionType()) ||
                "deleteFromCalendar".equalsIgnoreCase(buttonAction.getActionType()) ||
                "alert".equalsIgnoreCase(buttonAction.getActionType()) ||
                "myVerizonReview".equalsIgnoreCase(buttonAction.getActionType()) ||
                "picker".equalsIgnoreCase(buttonAction.getActionType())||
                "openAppUsage".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openZenkey".equalsIgnoreCase(buttonAction.getActionType()) ||
                "openSupportKeyboard".equalsIgnoreCase(buttonAction.getActionType()) ||
                "appReview".equalsIgnoreCase(buttonAction.getActionType()) ||
                "noop".equalsIgnoreCase(buttonAction.getActionType()) ||
                "topNotification".equalsIgnoreCase(buttonAction.getActionType()) ||
                "actions".equalsIgnoreCase(buttonAction.getActionType()) ||
                "biometricAuthentication".equalsIgnoreCase(buttonAction.getActionType()) ||
                "sms".equalsIgnoreCase(buttonAction.getActionType()) ||
                "contact".equalsIgnoreCase(buttonAction.getActionType()) ||
                "runJavascript".equalsIgnoreCase(buttonAction.getActionType()) ||
                "setDefaultPreferences".equalsIgnoreCase(buttonAction.getActionType());
    }

    /**
     * Builds a page link whose display text carries a title prefix and postfix plus an image name,
     * then fills the same request fields as the OpenPageAction path. Both page-style builders call
     * it only for "openPage" with a non-empty prefix; it is public, so other callers can use it
     * without that check.
     */
    public static OpenPageLinkAction toOpenLinkModel(ButtonAction buttonAction) {
        OpenPageLinkAction.Builder builder = OpenPageLinkAction.newBuilder(buttonAction.getPageType(), buttonAction.getTitle(),
                buttonAction.getApplicationContext(), buttonAction.getPresentationStyle(),buttonAction.getImgName()).
                titlePrefix(buttonAction.getTitlePrefix()).titlePostfix(buttonAction.getTitlePostfix());

        // The setters below act on the built object, so every field they touch must be set after
        // build().
        OpenPageLinkAction action = builder.build();

        if (buttonAction instanceof ButtonActionWithExtraParams) {
            action.setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
        }
        action.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
        // Active is the inverse of the disable flag: a button sent with disableAction true gives
        // an inactive link.
        action.setActive(!buttonAction.isDisableAction());
        action.setAnalyticsData(buttonAction.getAnalyticsData());
        action.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
        action.setTabBarIndex(buttonAction.getTabBarIndex());
        action.setBackground(buttonAction.isBackground());
        action.setRequestedClientParametersModel(buildRequestedClientParametersModel(buttonAction));
        action.setBaseUrl(buttonAction.getBaseUrl());
        action.setRequestUrl(buttonAction.getRequestURL());
        return action;
    }


    /**
     * Public variant of the page-style conversion. It recognises "back" as a
     * ReturnPreviousPageAction in addition to previousSubmit, restart and prefixed openPage, and
     * it takes extras and participation status from VZSelectToggleLink. On the OpenPageAction path
     * it sets no analytics request data or analytics data, unlike buildAutoHandleAction.
     */
    public static <A extends Action> A buildActionModel(ButtonAction buttonAction) {
        Action action = null;
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("previousSubmit")) {
            action = new PreviousSubmitAction(buttonAction.getPageType(), buttonAction.getTitle(),
                    buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
        }
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("restart")) {
            action = new RestartAction(buttonAction.getPageType(), buttonAction.getTitle(),
                    buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
        }
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("openPage")) {
            if (!TextUtils.isEmpty(buttonAction.getTitlePrefix())) {
                action = toOpenLinkModel(buttonAction);
            }
        }
        // Like the checks above it, this compares against its own literal, so at most one of the
        // four ifs assigns.
        if (!TextUtils.isEmpty(buttonAction.getActionType()) && buttonAction.getActionType().equalsIgnoreCase("back")) {
            action = new ReturnPreviousPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext()
                    , buttonAction.getPresentationStyle());
        }
        // Null means no special type matched, including a null or empty type, so the default page
        // action is built.
        if (action == null) {
            action = new OpenPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext()
                    , buttonAction.getPresentationStyle());

            // Extras come from whichever of the two subtypes the input is; participation status is
            // copied only for VZSelectToggleLink.
            if (buttonAction instanceof ButtonActionWithExtraParams) {
                ((OpenPageAction) action).setExtraParams(((ButtonActionWithExtraParams) buttonAction).getExtraParameters());
            } else if (buttonAction instanceof VZSelectToggleLink) {
                ((OpenPageAction) action).setExtraParams(((VZSelectToggleLink) buttonAction).getExtraParameters());
                ((OpenPageAction) action).setParticipationStatus(((VZSelectToggleLink) buttonAction).isParticipationStatus());
            }
        }else{
            // Special actions receive only feedback data and tab index and return at once; a
            // prefixed openPage was already fully populated in toOpenLinkModel, so these two
            // values are simply set again.
            action.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
            action.setTabBarIndex(buttonAction.getTabBarIndex());
            return (A) action;
        }
        // Reached only by the default OpenPageAction; disableAction true makes the page action
        // inactive.
        action.setActive(!buttonAction.isDisableAction());
        action.setFeedBackAnalyticsData(buttonAction.getFeedBackAnalyticsData());
        action.setTabBarIndex(buttonAction.getTabBarIndex());
        action.setBackground(buttonAction.isBackground());
        action.setRequestedClientParametersModel(buildRequestedClientParametersModel(buttonAction));
        action.setBaseUrl(buttonAction.getBaseUrl());
        action.setRequestUrl(buttonAction.getRequestURL());
        return (A) action;
    }
}
