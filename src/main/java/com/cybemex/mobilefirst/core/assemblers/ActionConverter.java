/*
 * Turns button-action transfer objects received from the network (ButtonAction and its
 * ButtonActionWithExtraParams subtype) into client Action models that screens can run. The central
 * dispatcher, buildModel, tests the button's page type and action type against a fixed, ordered
 * chain of case-insensitive strings. It builds the matching Action subclass and copies the shared
 * colour, analytics, feedback and tab-bar fields onto it. Nested payloads such as alerts, pickers,
 * calendar events, data preferences and requested client parameters are rebuilt by private helpers
 * that return null when their source is absent. Action lists and biometric redirects recurse back
 * into buildModel. The other public entry points build only page or URL models, and every method
 * is static with no mutable state shared between calls.
 */
package com.cybemex.mobilefirst.core.assemblers;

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
import com.cybemex.hss.myverizon.atomic.net.tos.CalendarEventInfo;
import com.cybemex.hss.myverizon.atomic.net.tos.DataPreference;
import com.cybemex.hss.myverizon.atomic.net.tos.Picker;
import com.cybemex.hss.myverizon.atomic.net.tos.RequestedClientParameters;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ActionsAction;
import com.cybemex.mobilefirst.core.models.AddToCalendarAction;
import com.cybemex.mobilefirst.core.models.AlertAction;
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
import com.cybemex.mobilefirst.core.models.OpenSMSLiveAction;
import com.cybemex.mobilefirst.core.models.OpenSettingsAction;
import com.cybemex.mobilefirst.core.models.OpenSpeedTest;
import com.cybemex.mobilefirst.core.models.OpenStaticScreen;
import com.cybemex.mobilefirst.core.models.OpenSupportKeyboard;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.OpenZenkeyAction;
import com.cybemex.mobilefirst.core.models.PickerAction;
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction;
import com.cybemex.mobilefirst.core.models.RunJavascriptAction;
import com.cybemex.mobilefirst.core.models.SetDefaultPreferenceAction;
import com.cybemex.mobilefirst.core.models.ShareAction;
import com.cybemex.mobilefirst.core.models.SmsAction;
import com.cybemex.mobilefirst.core.models.TopNotificationAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static-only converter: apart from the YES constant it keeps no fields, so its methods can be
 * called from any thread and in any order without affecting each other.
 */
public final class ActionConverter {

    /**
     * Value of the button's disable string that marks the resulting action inactive. The
     * comparison ignores case, so "Y" and "y" both give setActive(false), while null, empty or any
     * other text gives setActive(true).
     */
    public static final String YES = "Y";

    /**
     * Private constructor so the class is only used through its static methods and never
     * instantiated.
     */
    private ActionConverter() {

    }

    /**
     * Builds an OpenPageAction from any button, ignoring its action type entirely, so a URL or
     * dialer button passed here still becomes a page action. A null button yields null instead of
     * throwing, unlike buildModel. The title, page type, application context and presentation
     * style go to the constructor, and the remaining styling and request fields are copied after
     * it.
     */
    @Deprecated
    public static OpenPageAction toModel(ButtonAction action) {
        if (action == null) {
            return null;
        }
        OpenPageAction openpage = null;
        // The image name picks the constructor: when it is non-null the five-argument constructor
        // also receives it, otherwise the four-argument form is used. An empty image name still
        // counts as present here because only null is tested.
        if (action.getImgName() != null) {
            openpage = new OpenPageAction(action.getTitle(),
                    action.getPageType(), action.getApplicationContext(),
                    action.getPresentationStyle(), action.getImgName());
        } else {
            openpage = new OpenPageAction(action.getTitle(), action.getPageType(),
                    action.getApplicationContext(), action.getPresentationStyle());
        }
        // Active is the inverse of the disable string. For example, disable "Y" gives active
        // false, and disable "N" or null gives active true.
        openpage.setActive(!YES.equalsIgnoreCase(action.getDisable()));
        openpage.setFillColor(action.getFillColor());
        openpage.setBorderColor(action.getBorderColor());
        openpage.setTextColor(action.getTextColor());
        openpage.setDisableAction(action.isDisableAction());
        openpage.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
        openpage.setTabBarIndex(action.getTabBarIndex());
        openpage.setBackground(action.isBackground());
        // Null when the button carries no requested client parameters, so the page action then has
        // no parameter model to gather before its request.
        openpage.setRequestedClientParametersModel(buildRequestedClientParametersModel(action));
        openpage.setBaseUrl(action.getBaseUrl());
        openpage.setRequestUrl(action.getRequestURL());
        // Called last so the log map it installs, keyed "pageType" with the button's page type,
        // replaces any map the constructor may have set.
        setHashLog(openpage);
        return openpage;
    }

    /**
     * Main dispatcher. The button must be non-null, because its page type is read before any
     * check. Branches are tested top to bottom and the first match wins, so the order decides the
     * result when both fields match different branches. For example, page type "back" with action
     * type "openURL" yields a ReturnPreviousPageAction, and page type "cancel" with action type
     * "openURL" yields an OpenURLAction. Any button matching no branch, including one whose action
     * type is null, falls through to a plain OpenPageAction. The method returns a fresh model on
     * every call.
     */
    public static Action buildModel(ButtonAction action) {
        // Checked first and against both fields, so a "back" value in either one overrides every
        // other action type. equalsIgnoreCase returns false for a null argument, so missing fields
        // simply do not match.
        if ("back".equalsIgnoreCase(action.getPageType()) || "back".equalsIgnoreCase(action.getActionType())) {
            ReturnPreviousPageAction returnAction = new ReturnPreviousPageAction(action.getTitle(), action.getPageType(), action.getApplicationContext(), action.getPresentationStyle());
            returnAction.setActive(!YES.equalsIgnoreCase(action.getDisable()));
            returnAction.setAnalyticsReqData(getAnalyticsReqData(action));
            returnAction.setFillColor(action.getFillColor());
            returnAction.setBorderColor(action.getBorderColor());
            returnAction.setTextColor(action.getTextColor());
            returnAction.setDisableAction(action.isDisableAction());
            returnAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            returnAction.setTabBarIndex(action.getTabBarIndex());
            setHashLog(returnAction);
            return returnAction;
        } else if("dismissHelper".equalsIgnoreCase(action.getPageType())) {
            Action actionModel = new Action(action);
            actionModel.setAnalyticsReqData(getAnalyticsReqData(action));
            actionModel.setFillColor(action.getFillColor());
            actionModel.setBorderColor(action.getBorderColor());
            actionModel.setTextColor(action.getTextColor());
            actionModel.setDisableAction(action.isDisableAction());
            actionModel.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            actionModel.setTabBarIndex(action.getTabBarIndex());
            setHashLog(actionModel);
            return actionModel;
        } else if ("openURL".equalsIgnoreCase(action.getActionType())) {
            OpenURLAction openURLAction = new OpenURLAction(action);
            openURLAction.setActive(!YES.equalsIgnoreCase(action.getDisable()));
            openURLAction.setAnalyticsReqData(getAnalyticsReqData(action));
            openURLAction.setFillColor(action.getFillColor());
            openURLAction.setBorderColor(action.getBorderColor());
            openURLAction.setTextColor(action.getTextColor());
            openURLAction.setAlternateTitle(action.getAlternateTitle());
            openURLAction.setDisableAction(action.isDisableAction());
            openURLAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openURLAction.setTabBarIndex(action.getTabBarIndex());
            // Extra parameters exist only on the ButtonActionWithExtraParams subtype, so the
            // runtime type is checked before casting. Plain ButtonAction instances leave the
            // model's extra parameters untouched.
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                openURLAction.setExtraParams(extraParams);
            }
            setHashLog(openURLAction);
            // Set after the log map, and null when the button has no requested client parameters.
            openURLAction.setRequestedClientParametersModel(buildRequestedClientParametersModel(action));
            return openURLAction;
        } else if ("cancel".equalsIgnoreCase(action.getPageType()) || "cancel".equalsIgnoreCase(action.getActionType())) {
            Action cancelAction = new Action(action);
            cancelAction.setAnalyticsReqData(getAnalyticsReqData(action));
            cancelAction.setFillColor(action.getFillColor());
            cancelAction.setBorderColor(action.getBorderColor());
            cancelAction.setTextColor(action.getTextColor());
            cancelAction.setDisableAction(action.isDisableAction());
            cancelAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            cancelAction.setTabBarIndex(action.getTabBarIndex());
            setHashLog(cancelAction);
            return cancelAction;
        } else if ("call".equalsIgnoreCase(action.getActionType())) {
            // Note the argument order: this constructor takes the page type before the title, the
            // reverse of the OpenPageAction constructor, so swapping them when editing would
            // mislabel the button. The number to dial comes from the button's call number.
            OpenDialerAction openDialerAction = new OpenDialerAction(action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getCallNumber(), action.getPresentationStyle());
            openDialerAction.setAnalyticsReqData(getAnalyticsReqData(action));
            openDialerAction.setFillColor(action.getFillColor());
            openDialerAction.setBorderColor(action.getBorderColor());
            openDialerAction.setTextColor(action.getTextColor());
            openDialerAction.setDisableAction(action.isDisableAction());
            openDialerAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            // Prefix and postfix text placed around the title are copied only in this branch and
            // in the settings branch of buildModel, besides the link builder further down.
            openDialerAction.setTitlePrefix(action.getTitlePrefix());
            openDialerAction.setTitlePostfix(action.getTitlePostfix());
            openDialerAction.setTabBarIndex(action.getTabBarIndex());
            setHashLog(openDialerAction);
            return openDialerAction;
        } else if ("openModule".equalsIgnoreCase(action.getActionType())) {
            // Built from the title, intent and module rather than from page type, context and
            // presentation style, so those three fields are not carried into this model.
            OpenModuleAction openModuleAction = new OpenModuleAction(action.getTitle(), action.getIntent(), action.getModule());

            // Unlike branches that call setHashLog, the "pageType" entry here holds the model's
            // own action type rather than the button's page type. That value therefore depends on
            // how OpenModuleAction reports its action type.
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", openModuleAction.getActionType());

            AnalyticsReqData analyticsReqData = getAnalyticsReqData(action);

            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                openModuleAction.setExtraParams(extraParams);
            }
            openModuleAction.setAnalyticsReqData(analyticsReqData);
            openModuleAction.setFillColor(action.getFillColor());
            openModuleAction.setBorderColor(action.getBorderColor());
            openModuleAction.setTextColor(action.getTextColor());
            openModuleAction.setDisableAction(action.isDisableAction());
            openModuleAction.setLogMap(logMap);
            openModuleAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openModuleAction.setTabBarIndex(action.getTabBarIndex());
            return openModuleAction;
        }else if ("openLiveSMS".equalsIgnoreCase(action.getActionType())) {
            // Follows the same intent-and-module construction and action-type log entry as the
            // module branch, but does not copy extra parameters.
            OpenSMSLiveAction openSMSLiveAction = new OpenSMSLiveAction(action.getTitle(), action.getIntent(), action.getModule());

            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", openSMSLiveAction.getActionType());

            openSMSLiveAction.setAnalyticsReqData(getAnalyticsReqData(action));
            openSMSLiveAction.setFillColor(action.getFillColor());
            openSMSLiveAction.setBorderColor(action.getBorderColor());
            openSMSLiveAction.setTextColor(action.getTextColor());
            openSMSLiveAction.setLogMap(logMap);
            openSMSLiveAction.setDisableAction(action.isDisableAction());
            openSMSLiveAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openSMSLiveAction.setTabBarIndex(action.getTabBarIndex());
            return openSMSLiveAction;
        }else if ("openStaticScreen".equalsIgnoreCase(action.getActionType())) {

            // Page-style construction: title, page type, application context and presentation
            // style. Analytics are set before extra parameters, and the log map is keyed on the
            // button's page type through setHashLog.
            OpenStaticScreen pageAction = new OpenStaticScreen(action.getTitle(), action.getPageType(), action.getApplicationContext(), action.getPresentationStyle());
            pageAction.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                pageAction.setExtraParams(extraParams);
            }
            pageAction.setFillColor(action.getFillColor());
            pageAction.setBorderColor(action.getBorderColor());
            pageAction.setTextColor(action.getTextColor());
            setHashLog(pageAction);
            pageAction.setDisableAction(action.isDisableAction());
            pageAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            pageAction.setTabBarIndex(action.getTabBarIndex());
            return pageAction;
        } else if ("openDiagnostic".equalsIgnoreCase(action.getActionType())) {
            // Same construction and field copying as the static-screen branch, differing only in
            // the model class created.
            OpenDiagnosticAction pageAction = new OpenDiagnosticAction(action.getTitle(), action.getPageType(), action.getApplicationContext(), action.getPresentationStyle());
            pageAction.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                pageAction.setExtraParams(extraParams);
            }
            pageAction.setFillColor(action.getFillColor());
            pageAction.setBorderColor(action.getBorderColor());
            pageAction.setTextColor(action.getTextColor());
            setHashLog(pageAction);
            pageAction.setDisableAction(action.isDisableAction());
            pageAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            pageAction.setTabBarIndex(action.getTabBarIndex());
            return pageAction;
        } else if ("openMobileIDSDK".equalsIgnoreCase(action.getActionType())) {
            // Same page-style construction and field copying again, producing the mobile ID model.
            OpenMobileIDAction pageAction = new OpenMobileIDAction(action.getTitle(), action.getPageType(), action.getApplicationContext(), action.getPresentationStyle());
            pageAction.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                pageAction.setExtraParams(extraParams);
            }
            pageAction.setFillColor(action.getFillColor());
            pageAction.setBorderColor(action.getBorderColor());
            pageAction.setTextColor(action.getTextColor());
            setHashLog(pageAction);
            pageAction.setDisableAction(action.isDisableAction());
            pageAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            pageAction.setTabBarIndex(action.getTabBarIndex());
            return pageAction;
        } else if ("openZenkey".equalsIgnoreCase(action.getActionType())) {
            // Takes page type before title, like the dialer branch. It is the only branch that
            // also copies the two extra analytics payloads for button and page, set after the
            // common fields.
            OpenZenkeyAction openZenkeyAction = new OpenZenkeyAction(action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getPresentationStyle());
            openZenkeyAction.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                openZenkeyAction.setExtraParams(extraParams);
            }
            openZenkeyAction.setFillColor(action.getFillColor());
            openZenkeyAction.setBorderColor(action.getBorderColor());
            openZenkeyAction.setTextColor(action.getTextColor());
            setHashLog(openZenkeyAction);
            openZenkeyAction.setDisableAction(action.isDisableAction());
            openZenkeyAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openZenkeyAction.setAnalyticsZenkeyButtonData(action.getAnalyticsZenkeyButtonData());
            openZenkeyAction.setAnalyticsZenkeyPageData(action.getAnalyticsZenkeyPageData());
            openZenkeyAction.setTabBarIndex(action.getTabBarIndex());
            return openZenkeyAction;
        } else if ("openSupportKeyboard".equalsIgnoreCase(action.getActionType())) {
            // Page type before title in this constructor as well; otherwise copies the same common
            // fields as the surrounding page-style branches.
            OpenSupportKeyboard openSupportKeyboard = new OpenSupportKeyboard(action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getPresentationStyle());
            openSupportKeyboard.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                openSupportKeyboard.setExtraParams(extraParams);
            }
            openSupportKeyboard.setFillColor(action.getFillColor());
            openSupportKeyboard.setBorderColor(action.getBorderColor());
            openSupportKeyboard.setTextColor(action.getTextColor());
            setHashLog(openSupportKeyboard);
            openSupportKeyboard.setDisableAction(action.isDisableAction());
            openSupportKeyboard.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openSupportKeyboard.setTabBarIndex(action.getTabBarIndex());
            return openSupportKeyboard;
        } else if ("appReview".equalsIgnoreCase(action.getActionType())) {
            // The app URL from the button is passed into the constructor here. In
            // toModelSecondaryButton it is instead set afterwards on a URL action.
            AppReviewAction appReviewAction = new AppReviewAction(action.getTitle(), action.getPageType(), action.getApplicationContext(), action.getPresentationStyle(), action.getAppUrl());
            appReviewAction.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                appReviewAction.setExtraParams(extraParams);
            }
            appReviewAction.setFillColor(action.getFillColor());
            appReviewAction.setBorderColor(action.getBorderColor());
            appReviewAction.setTextColor(action.getTextColor());
            setHashLog(appReviewAction);
            appReviewAction.setDisableAction(action.isDisableAction());
            appReviewAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            appReviewAction.setTabBarIndex(action.getTabBarIndex());
            return appReviewAction;
        } else if ("openPanel".equalsIgnoreCase(action.getActionType())) {
            // Page type before title. The variable name is reused by the next branch for a
            // different model class, so each name is local to its own block.
            OpenPanelAction openPanel = new OpenPanelAction(action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getPresentationStyle());
            openPanel.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                openPanel.setExtraParams(extraParams);
            }
            openPanel.setFillColor(action.getFillColor());
            openPanel.setBorderColor(action.getBorderColor());
            openPanel.setTextColor(action.getTextColor());
            setHashLog(openPanel);
            openPanel.setDisableAction(action.isDisableAction());
            openPanel.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openPanel.setTabBarIndex(action.getTabBarIndex());
            return openPanel;
        } else if ("openDevice".equalsIgnoreCase(action.getActionType())) {
            // Device model built with the same argument order and fields as the panel branch
            // above.
            OpenDeviceAction openPanel = new OpenDeviceAction(action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getPresentationStyle());
            openPanel.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                openPanel.setExtraParams(extraParams);
            }
            openPanel.setFillColor(action.getFillColor());
            openPanel.setBorderColor(action.getBorderColor());
            openPanel.setTextColor(action.getTextColor());
            setHashLog(openPanel);
            openPanel.setDisableAction(action.isDisableAction());
            openPanel.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openPanel.setTabBarIndex(action.getTabBarIndex());
            return openPanel;
        } else if ("openSettings".equalsIgnoreCase(action.getActionType())) {
            // Besides the common fields, this branch copies the title prefix and postfix, in
            // postfix-then-prefix order. The two setters are independent, so the order has no
            // effect on the result.
            OpenSettingsAction openSettingsAction = new OpenSettingsAction(action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getPresentationStyle());
            openSettingsAction.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                openSettingsAction.setExtraParams(extraParams);
            }
            openSettingsAction.setFillColor(action.getFillColor());
            openSettingsAction.setBorderColor(action.getBorderColor());
            openSettingsAction.setTextColor(action.getTextColor());
            openSettingsAction.setTitlePostfix(action.getTitlePostfix());
            openSettingsAction.setTitlePrefix(action.getTitlePrefix());
            setHashLog(openSettingsAction);
            openSettingsAction.setDisableAction(action.isDisableAction());
            openSettingsAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openSettingsAction.setTabBarIndex(action.getTabBarIndex());
            return openSettingsAction;
        } else if ("openSpeedTest".equalsIgnoreCase(action.getActionType())) {
            // Title comes first in this constructor, unlike the panel, device and settings
            // branches, which start with the page type.
            OpenSpeedTest openSpeedAction = new OpenSpeedTest(action.getTitle(), action.getPageType(), action.getApplicationContext(), action.getPresentationStyle());
            openSpeedAction.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                openSpeedAction.setExtraParams(extraParams);
            }
            openSpeedAction.setFillColor(action.getFillColor());
            openSpeedAction.setBorderColor(action.getBorderColor());
            openSpeedAction.setTextColor(action.getTextColor());
            setHashLog(openSpeedAction);
            openSpeedAction.setDisableAction(action.isDisableAction());
            openSpeedAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openSpeedAction.setTabBarIndex(action.getTabBarIndex());
            return openSpeedAction;
        } else if ("share".equalsIgnoreCase(action.getActionType())) {
            // Share builds from title, shared type and shared text only. No fill, border or text
            // colour and no disable flag are copied. The plain analytics data is set alongside the
            // request analytics, and the log entry holds the model's action type.
            ShareAction shareAction = new ShareAction(action.getTitle(), action.getSharedType(), action.getSharedText());
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", shareAction.getActionType());
            shareAction.setAnalyticsReqData(getAnalyticsReqData(action));
            shareAction.setAnalyticsData(action.getAnalyticsData());
            shareAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                shareAction.setExtraParams(extraParams);
            }
            shareAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            shareAction.setTabBarIndex(action.getTabBarIndex());
            return shareAction;
        } else if ("openInMaps".equalsIgnoreCase(action.getActionType())) {
            // Map action built from the title and the button's map location. It follows the share
            // branch's pattern of analytics data and an action-type log entry, with no colour
            // fields.
            OpenInMapAction openInMapAction = new OpenInMapAction(action.getTitle(), action.getMapLocation());
            Map<String, String> logMap = new HashMap<>();

            logMap.put("pageType", openInMapAction.getActionType());

            openInMapAction.setAnalyticsReqData(getAnalyticsReqData(action));
            openInMapAction.setAnalyticsData(action.getAnalyticsData());
            openInMapAction.setLogMap(logMap);

            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                openInMapAction.setExtraParams(extraParams);
            }
            openInMapAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openInMapAction.setTabBarIndex(action.getTabBarIndex());
            return openInMapAction;
        } else if ("addToCalendar".equalsIgnoreCase(action.getActionType()) || "deleteFromCalendar".equalsIgnoreCase(action.getActionType())) {
            AddToCalendarAction addToCalendarAction = new AddToCalendarAction(action.getActionType(), action.getTitle(), buildCalendarEventInfoModel(action));
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", addToCalendarAction.getActionType());
            addToCalendarAction.setAnalyticsReqData(getAnalyticsReqData(action));
            addToCalendarAction.setAnalyticsData(action.getAnalyticsData());
            addToCalendarAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                addToCalendarAction.setExtraParams(extraParams);
            }
            addToCalendarAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            addToCalendarAction.setTabBarIndex(action.getTabBarIndex());
            return addToCalendarAction;
        } else if ("setDefaultPreferences".equalsIgnoreCase(action.getActionType())) {
            // The constructor gets the action type and the converted preference list. That list is
            // null both when the button has no data and when its data list is empty.
            SetDefaultPreferenceAction setDefaultPreferenceAction = new SetDefaultPreferenceAction(action.getActionType(), buildDataPreferenceModels(action));
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", setDefaultPreferenceAction.getActionType());
            setDefaultPreferenceAction.setAnalyticsReqData(getAnalyticsReqData(action));
            setDefaultPreferenceAction.setAnalyticsData(action.getAnalyticsData());
            setDefaultPreferenceAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                setDefaultPreferenceAction.setExtraParams(extraParams);
            }
            setDefaultPreferenceAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            setDefaultPreferenceAction.setTabBarIndex(action.getTabBarIndex());
            return setDefaultPreferenceAction;
        } else if ("alert".equalsIgnoreCase(action.getActionType())) {
            // The alert payload is converted by buildAlertModel, which returns null when the
            // button carries no alert, so the action can be built without one.
            AlertAction alertAction = new AlertAction(action.getTitle(), buildAlertModel(action));
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", alertAction.getActionType());
            alertAction.setAnalyticsReqData(getAnalyticsReqData(action));
            alertAction.setAnalyticsData(action.getAnalyticsData());
            alertAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                alertAction.setExtraParams(extraParams);
            }
            alertAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            alertAction.setTabBarIndex(action.getTabBarIndex());
            return alertAction;
        } else if ("myVerizonReview".equalsIgnoreCase(action.getActionType())) {
            // Uses the same alert conversion as the alert branch, so a review prompt is described
            // by the button's alert payload.
            MyVerizonReviewAction reviewAction = new MyVerizonReviewAction(action.getTitle(), buildAlertModel(action));
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", reviewAction.getActionType());
            reviewAction.setAnalyticsReqData(getAnalyticsReqData(action));
            reviewAction.setAnalyticsData(action.getAnalyticsData());
            reviewAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                reviewAction.setExtraParams(extraParams);
            }
            reviewAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            reviewAction.setTabBarIndex(action.getTabBarIndex());
            return reviewAction;
        } else if ("picker".equalsIgnoreCase(action.getActionType())) {
            // The picker payload, including its own nested button action, comes from
            // buildPickerModel; it is null when the button has no picker.
            PickerAction pickerAction = new PickerAction(action.getTitle(), buildPickerModel(action));
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", pickerAction.getActionType());
            pickerAction.setAnalyticsReqData(getAnalyticsReqData(action));
            pickerAction.setAnalyticsData(action.getAnalyticsData());
            pickerAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                pickerAction.setExtraParams(extraParams);
            }
            pickerAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            pickerAction.setTabBarIndex(action.getTabBarIndex());
            return pickerAction;
        } else if ("openAppUsage".equalsIgnoreCase(action.getActionType())) {
            // The day count supplied for app usage is passed as the constructor's last argument,
            // after the usual page-style fields.
            OpenAppUsageAction openAppUsageAction = new OpenAppUsageAction(action.getPageType(), action.getTitle(),
                    action.getApplicationContext(), action.getPresentationStyle(), action.getAndroidAppUsageDayCount());
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", openAppUsageAction.getActionType());
            openAppUsageAction.setAnalyticsReqData(getAnalyticsReqData(action));
            openAppUsageAction.setAnalyticsData(action.getAnalyticsData());
            openAppUsageAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                openAppUsageAction.setExtraParams(extraParams);
            }
            openAppUsageAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openAppUsageAction.setTabBarIndex(action.getTabBarIndex());
            return openAppUsageAction;
        } else if ("noop".equalsIgnoreCase(action.getActionType())) {
            // The no-op branch sets no log map at all, so the model keeps whatever log map its
            // constructor gives it.
            NoOpAction noOpAction = new NoOpAction(action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getPresentationStyle());
            noOpAction.setAnalyticsReqData(getAnalyticsReqData(action));
            noOpAction.setAnalyticsData(action.getAnalyticsData());
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                noOpAction.setExtraParams(extraParams);
            }
            noOpAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            noOpAction.setTabBarIndex(action.getTabBarIndex());
            return noOpAction;
        } else if ("topNotification".equalsIgnoreCase(action.getActionType())) {
            // The top-notification payload is converted by a fresh container converter on each
            // call, and the resulting model is handed to the constructor together with the whole
            // button.
            TopNotificationContainerModel topNotificationContainerModel = new TopNotificationContainerConverter().toModel(action.getTopNotification());
            TopNotificationAction topNotificationAction = new TopNotificationAction(action, topNotificationContainerModel);
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", topNotificationAction.getActionType());
            topNotificationAction.setAnalyticsReqData(getAnalyticsReqData(action));
            topNotificationAction.setAnalyticsData(action.getAnalyticsData());
            topNotificationAction.setLogMap(logMap);
            topNotificationAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            topNotificationAction.setTabBarIndex(action.getTabBarIndex());
            return topNotificationAction;
        } else if ("actions".equalsIgnoreCase(action.getActionType())) {
            // The child buttons are converted one by one through buildModel, so a child of type
            // "actions" recurses again, and nesting depth is limited only by the payload and the
            // call stack. A null child list gives an empty list. For example, two children "call"
            // and "openURL" become an OpenDialerAction followed by an OpenURLAction, and the
            // concurrent flag is passed along with them.
            ArrayList<Action> actions = buildActionList(action.getActions());
            ActionsAction actionsAction = new ActionsAction(action, actions, action.isConcurrent());
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", actionsAction.getActionType());
            actionsAction.setAnalyticsReqData(getAnalyticsReqData(action));
            actionsAction.setAnalyticsData(action.getAnalyticsData());
            actionsAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                        .getExtraParameters();
                actionsAction.setExtraParams(extraParams);
            }
            return actionsAction;
        } else if ("biometricAuthentication".equalsIgnoreCase(action.getActionType())) {
            // The redirect button is converted recursively through buildModel, which reads its
            // page type at once, so this branch needs the button to carry a non-null redirect
            // action.
            BiometricAuthenticationAction biometricAuthenticationAction = new BiometricAuthenticationAction(action.getTitle(), buildModel(action.getRedirectAction()));
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", biometricAuthenticationAction.getActionType());
            biometricAuthenticationAction.setAnalyticsReqData(getAnalyticsReqData(action));
            biometricAuthenticationAction.setAnalyticsData(action.getAnalyticsData());
            biometricAuthenticationAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                biometricAuthenticationAction.setExtraParams(extraParams);
            }
            biometricAuthenticationAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            biometricAuthenticationAction.setTabBarIndex(action.getTabBarIndex());
            return biometricAuthenticationAction;
        } else if ("sms".equalsIgnoreCase(action.getActionType())) {
            // Built from the title, phone number and message text. It follows the action-type log
            // entry pattern with no colour fields.
            SmsAction smsAction = new SmsAction(action.getTitle(), action.getPhoneNumber(), action.getMsg());
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", smsAction.getActionType());
            smsAction.setAnalyticsReqData(getAnalyticsReqData(action));
            smsAction.setAnalyticsData(action.getAnalyticsData());
            smsAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                smsAction.setExtraParams(extraParams);
            }
            smsAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            smsAction.setTabBarIndex(action.getTabBarIndex());
            return smsAction;

        } else if ("contact".equalsIgnoreCase(action.getActionType())) {
            // Contact model built from the title, phone number, first and last names and approach.
            // It gets the same analytics, log and extra-parameter handling as the SMS branch.
            ContactAction contactAction = new ContactAction(action.getTitle(), action.getPhoneNumber(), action.getFirstName(), action.getLastName(), action.getApproach());
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", contactAction.getActionType());
            contactAction.setAnalyticsReqData(getAnalyticsReqData(action));
            contactAction.setAnalyticsData(action.getAnalyticsData());
            contactAction.setLogMap(logMap);
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                contactAction.setExtraParams(extraParams);
            }
            contactAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            contactAction.setTabBarIndex(action.getTabBarIndex());
            return contactAction;
        } else if("runJavascript".equalsIgnoreCase(action.getActionType())) {
            // The whole button is passed along with its callback, and no extra parameters are
            // copied in this branch.
            RunJavascriptAction runJavascriptAction = new RunJavascriptAction(action, action.getJsCallback());
            Map<String, String> logMap = new HashMap<>();
            logMap.put("pageType", runJavascriptAction.getActionType());
            runJavascriptAction.setAnalyticsReqData(getAnalyticsReqData(action));
            runJavascriptAction.setAnalyticsData(action.getAnalyticsData());
            runJavascriptAction.setLogMap(logMap);
            runJavascriptAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            runJavascriptAction.setTabBarIndex(action.getTabBarIndex());
            return runJavascriptAction;

        }else {
            // Fallback for every button that matched no earlier branch, including one with a null
            // action type. It builds the same page action as toModel, but with analytics and extra
            // parameters and always with the four-argument constructor, so an image name is not
            // carried over here.
            OpenPageAction openPage;
            openPage = new OpenPageAction(action.getTitle(),action.getPageType(),
                        action.getApplicationContext(),action.getPresentationStyle());
            openPage.setActive(!YES.equalsIgnoreCase(action.getDisable()));
            openPage.setAnalyticsReqData(getAnalyticsReqData(action));
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action)
                            .getExtraParameters();
                openPage.setExtraParams(extraParams);
            }
            openPage.setFillColor(action.getFillColor());
            openPage.setBorderColor(action.getBorderColor());
            openPage.setTextColor(action.getTextColor());
            // Placed before the remaining setters; the log entry is the button's page type.
            setHashLog(openPage);
            openPage.setDisableAction(action.isDisableAction());
            openPage.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openPage.setTabBarIndex(action.getTabBarIndex());
            openPage.setBackground(action.isBackground());
            // Null when the button has no requested client parameters. Otherwise the page action
            // holds the converted parameter models and their shared timeout.
            openPage.setRequestedClientParametersModel(buildRequestedClientParametersModel(action));
            openPage.setBaseUrl(action.getBaseUrl());
            openPage.setRequestUrl(action.getRequestURL());
            return openPage;
        }
    }

    /**
     * Never returns null: a null input list gives an empty list, so the actions branch can always
     * pass a list to its model. Output order matches input order, one model per child, and each
     * child takes the full buildModel path, including recursion for nested action lists.
     */
    private static ArrayList<Action> buildActionList(List<ButtonActionWithExtraParams> actionsWithExtraParams) {
        ArrayList<Action> actions = new ArrayList<>();

        if (actionsWithExtraParams == null) {
            return actions;
        }

        for (ButtonActionWithExtraParams actionWithExtraParams : actionsWithExtraParams) {
            actions.add(buildModel(actionWithExtraParams));
        }

        return actions;
    }

    /**
     * Copies nine fields of the transfer object's analytics request data into a new core
     * AnalyticsReqData, in constructor order from name to location parameters. It returns null
     * when the button or its analytics data is null, so every caller can pass the result straight
     * to a setter. The getter is called once per field, so it must keep returning the same object
     * during this call.
     */
    private static AnalyticsReqData getAnalyticsReqData(ButtonAction action) {
        return (action != null && action.getAnalyticsReqData() != null) ? new AnalyticsReqData(
                action.getAnalyticsReqData().getName(),
                action.getAnalyticsReqData().getDefaultContent(), action
                .getAnalyticsReqData().getAnalyticsReq(), action
                .getAnalyticsReqData().getTimeout(), action
                .getAnalyticsReqData().getAt_property(), action
                .getAnalyticsReqData().getProfileParameters(), action
                .getAnalyticsReqData().getOrderParameters(), action
                .getAnalyticsReqData().getMboxParameters(), action
                .getAnalyticsReqData().getRequestLocationPrameters()) : null;
    }

    /**
     * Builds an alert model from the button's alert payload: title, message and one entry per
     * alert action, in list order. Returns null when the button or its alert is missing.
     */
    private static AlertModel buildAlertModel(ButtonAction action) {
        if (action != null && action.getAlert() != null) {
            AlertModel model = new AlertModel();
            model.setTitle(action.getAlert().getTitle());
            model.setMessage(action.getAlert().getMessage());
            ArrayList<AlertActionModel> alertActionModels = new ArrayList<>();
            // A null alert-action list still produces an alert with an empty action list rather
            // than a null one.
            if (action.getAlert().getAlertActions() != null) {
                for (int i = 0; i < action.getAlert().getAlertActions().size(); i++) {
                    com.cybemex.hss.myverizon.atomic.net.tos.AlertAction scaledAlertAction = action.getAlert().getAlertActions().get(i);
                    // The fully qualified name is needed because the atomic layer's converter has
                    // the same simple name as this class. A new instance is created for every
                    // alert action.
                    com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter actionConverter = new com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter();
                    AlertActionModel alertActionModel = new AlertActionModel();
                    alertActionModel.setTitle(scaledAlertAction.getTitle());
                    alertActionModel.setStyle(scaledAlertAction.getStyle());
                    // Each alert button's own action goes through the atomic converter, not
                    // through buildModel, so the rules of this class do not apply to it.
                    alertActionModel.setAction(actionConverter.convertNullableAction(scaledAlertAction.getAction()));
                    alertActionModels.add(alertActionModel);
                }
            }
            model.setAlertActions(alertActionModels);
            return model;
        }
        return null;
    }

    /**
     * Converts each data preference into a model holding its key, value and launch parameter, in
     * list order. Returns null for a missing button, a null list or an empty list. For example, []
     * gives null, and two entries give a two-element list.
     */
    private static List<DataPreferenceModel> buildDataPreferenceModels(ButtonAction action) {
        if (action != null && action.getData() != null) {
            List<DataPreference> data = action.getData();
            if (data.size() > 0) {
                List<DataPreferenceModel> dataPreferenceModels = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    dataPreferenceModels.add(new DataPreferenceModel(data.get(i).getKey(), data.get(i).getValue(), data.get(i).getLaunchParameter()));
                }
                return dataPreferenceModels;
            }
        }
        return null;
    }

    /**
     * Copies the seven event fields into a new calendar model. Returns null when the button or its
     * calendar event info is missing, so callers pass the null through to the action.
     */
    private static CalendarEventInfoModel buildCalendarEventInfoModel(ButtonAction action) {
        if (action != null) {
            CalendarEventInfo calendarEventInfo = action.getCalendarEventInfo();
            if (calendarEventInfo != null) {
                CalendarEventInfoModel calendarEventInfoModel = new CalendarEventInfoModel();
                calendarEventInfoModel.setLocation(calendarEventInfo.getLocation());
                calendarEventInfoModel.setCalenderTitle(calendarEventInfo.getCalenderTitle());
                // The transfer object spells the time getters in lower case, "getEndtime" and
                // "getStarttime", while the model setters use "EndTime" and "StartTime". The
                // mapping is by meaning, end to end and start to start.
                calendarEventInfoModel.setEndTime(calendarEventInfo.getEndtime());
                calendarEventInfoModel.setStartTime(calendarEventInfo.getStarttime());
                calendarEventInfoModel.setId(calendarEventInfo.getId());
                calendarEventInfoModel.setTimezone(calendarEventInfo.getTimezone());
                calendarEventInfoModel.setType(calendarEventInfo.getType());
                return calendarEventInfoModel;
            }
        }
        return null;
    }

    /**
     * Returns null when the button has no requested client parameters. Otherwise returns a
     * container carrying the shared timeout and, when a raw list is present, the converted
     * parameter models.
     */
    private static RequestedClientParametersModel buildRequestedClientParametersModel(ButtonAction action) {
        if (action != null) {
            RequestedClientParameters clientParameters = action.getRequestedClientParameters();
            if (clientParameters != null) {
                RequestedClientParametersModel parametersModel = new RequestedClientParametersModel();
                parametersModel.setTimeout(clientParameters.getTimeout());
                // When the raw list is null the model list is never set. An empty raw list sets an
                // empty model list instead.
                if (clientParameters.getList() != null) {
                    List<ClientParameterModel> modelList = new ArrayList<>();
                    for (JsonObject object : clientParameters.getList()) {
                        // Each raw JSON entry must have a "type" member. Its string value picks
                        // the model through the factory, and entries without it are skipped
                        // silently.
                        if (object.has("type")) {
                            ClientParameterModel model = RequestedClientParametersModelFactory.Companion.getClientParameterModel(object.get("type").getAsString(), object);
                            // The factory can return null, and those entries are dropped. For
                            // example, three entries, one without "type" and one for which the
                            // factory returns null, give a one-element list.
                            if (model != null) {
                                // Each model's own timeout is set to the container's timeout, so
                                // all parameters share one limit. A timeout of 30 gives 30 on the
                                // container and on every model.
                                model.setTimeout(clientParameters.getTimeout());
                                modelList.add(model);
                            }
                        }
                    }
                    parametersModel.setModelList(modelList);
                }
                return parametersModel;
            }
        }
        return null;
    }

    /**
     * Builds the picker model from its button title, options and field key. Its nested button
     * action goes through the atomic-layer converter. Returns null when the button or its picker
     * is missing.
     */
    private static PickerModel buildPickerModel(ButtonAction action) {
        if (action != null) {
            Picker picker = action.getPicker();
            if (picker != null) {
                PickerModel pickerModel = new PickerModel();
                pickerModel.setPickerButtonTitle(picker.getPickerButtonTitle());
                pickerModel.setOptions(picker.getOptions());
                com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter actionConverter = new com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter();
                pickerModel.setPickerButtonAction(actionConverter.convertNullableAction(picker.getPickerButtonAction()));
                pickerModel.setFieldKey(picker.getFieldKey());
                return pickerModel;
            }
        }
        return null;
    }

    /**
     * Replaces the action's log map with a new single-entry map whose "pageType" key holds the
     * action's page type, which may be null. It returns the same instance so the call can be
     * chained. The action must be non-null.
     */
    public static Action setHashLog(Action action) {
        Map<String, String> logMap = new HashMap<>();
        logMap.put("pageType", action.getPageType());
        action.setLogMap(logMap);
        return action;
    }

    /**
     * Builds a secondary button as either an OpenURLAction, for action type "openURL", or an
     * OpenPageAction for anything else. A null button gives null. The generic return is an
     * unchecked cast, so the caller's target type must match the branch taken, or a
     * ClassCastException occurs at the call site.
     */
    public static <A extends Action> A toModelSecondaryButton(ButtonAction action) {
        if (action == null) {
            return null;
        } else if ("openURL".equalsIgnoreCase(action.getActionType())) {
            OpenURLAction openURLAction = new OpenURLAction(action);
            openURLAction.setActive(!YES.equalsIgnoreCase(action.getDisable()));
            // Unlike the openURL branch of buildModel, this copies the app URL onto the URL
            // action. It does not attach requested client parameters.
            openURLAction.setAppUrl(action.getAppUrl());
            openURLAction.setAnalyticsReqData(getAnalyticsReqData(action));
            openURLAction.setFillColor(action.getFillColor());
            openURLAction.setBorderColor(action.getBorderColor());
            openURLAction.setTextColor(action.getTextColor());
            openURLAction.setAlternateTitle(action.getAlternateTitle());
            openURLAction.setDisableAction(action.isDisableAction());
            openURLAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openURLAction.setTabBarIndex(action.getTabBarIndex());
            // Extra parameters are copied only for the subtype that carries them, as in
            // buildModel.
            if (action instanceof ButtonActionWithExtraParams) {
                Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
                openURLAction.setExtraParams(extraParams);
            }
            setHashLog(openURLAction);
            // Unchecked cast to the caller's type; the compiler cannot verify it, so a caller
            // expecting an OpenPageAction fails here with a ClassCastException when the button is
            // an openURL action.
            return (A) openURLAction;
        }else {
            OpenPageAction openPage = null;
            // Same constructor choice as toModel: a non-null image name selects the five-argument
            // form.
            if (action.getImgName() != null) {
                openPage = new OpenPageAction(action.getTitle(), action.getPageType(),
                        action.getApplicationContext(), action.getPresentationStyle(), action.getImgName());
            } else {
                openPage = new OpenPageAction(action.getTitle(), action.getPageType(),
                        action.getApplicationContext(), action.getPresentationStyle());
            }
            openPage.setActive(!YES.equalsIgnoreCase(action.getDisable()));
            openPage.setAnalyticsReqData(getAnalyticsReqData(action));
            openPage.setFillColor(action.getFillColor());
            openPage.setBorderColor(action.getBorderColor());
            openPage.setTextColor(action.getTextColor());
            openPage.setDisableAction(action.isDisableAction());
            openPage.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
            openPage.setTabBarIndex(action.getTabBarIndex());
            openPage.setBackground(action.isBackground());
            openPage.setRequestedClientParametersModel(buildRequestedClientParametersModel(action));
            openPage.setBaseUrl(action.getBaseUrl());
            openPage.setRequestUrl(action.getRequestURL());
            // The log entry is written last, keyed on the button's page type.
            setHashLog(openPage);
            return (A) openPage;
        }
    }


    /**
     * Builds a page-link action through its builder, passing page type, title, context,
     * presentation style and image name, then prefix and postfix. The button must be non-null,
     * since its fields are read without a check. Analytics, colours and request fields are copied
     * after the build.
     */
    public static OpenPageLinkAction toOpenLinkModel(ButtonAction action) {
        OpenPageLinkAction.Builder builder = OpenPageLinkAction
                .newBuilder(action.getPageType(), action.getTitle(),
                        action.getApplicationContext(),
                        action.getPresentationStyle(), action.getImgName())
                .titlePrefix(action.getTitlePrefix())
                .titlePostfix(action.getTitlePostfix());

        OpenPageLinkAction pageLinkAction = builder.build();
        if (action instanceof ButtonActionWithExtraParams) {
            Map<String, String> extraParams = ((ButtonActionWithExtraParams) action).getExtraParameters();
            pageLinkAction.setExtraParams(extraParams);
        }
        // Active here is the inverse of the boolean disable flag, not of the "Y" disable string
        // used elsewhere in this class. A button whose disable string is "Y" but whose flag is
        // false therefore stays active in this method.
        pageLinkAction.setActive(!action.isDisableAction());
        pageLinkAction.setAnalyticsReqData(getAnalyticsReqData(action));
        pageLinkAction.setFillColor(action.getFillColor());
        pageLinkAction.setBorderColor(action.getBorderColor());
        pageLinkAction.setTextColor(action.getTextColor());
        pageLinkAction.setDisableAction(action.isDisableAction());
        pageLinkAction.setFeedBackAnalyticsData(action.getFeedBackAnalyticsData());
        pageLinkAction.setTabBarIndex(action.getTabBarIndex());
        pageLinkAction.setBackground(action.isBackground());
        // Null when the button carries no requested client parameters; otherwise built the same
        // way as for page actions.
        pageLinkAction.setRequestedClientParametersModel(buildRequestedClientParametersModel(action));
        pageLinkAction.setBaseUrl(action.getBaseUrl());
        pageLinkAction.setRequestUrl(action.getRequestURL());
        return pageLinkAction;
    }
}
