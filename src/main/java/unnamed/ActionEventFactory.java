/*
 * Translates an Action into a ResponseHandlingEvent. It tests the action's page type and action
 * type against a fixed chain of string constants and returns the event for the first match. Page
 * type is checked before action type, so a forgot-password page wins over any action type the
 * action carries. Device and settings actions go through createCommandForAction, which picks an
 * ActivityCommand mainly from the page type and wraps it. Anything unmatched replaces the current
 * fragment with a DefaultFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.ShareDataAction;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public final class ActionEventFactory {

    /**
     * The action must be non-null, since its page type is read first. Most comparisons ignore
     * case, but openDevice, openSettings, openModule, openPanel, restart and shareData use equals.
     * An action type of "OpenModule" therefore skips its branch and ends at the DefaultFragment
     * fallback.
     */
    public static ResponseHandlingEvent createEventForAction(Action action) {
        if ("forgotPwdConfirmNumber".equalsIgnoreCase(action.getPageType())) {
            // Both forgot-password page types need extraInfo to be a BaseResponse, or this cast
            // throws ClassCastException. The response is given the action's presentation style
            // before the fragment is built from it.
            BaseResponse response = (BaseResponse) action.getExtraInfo();
            response.setPresentationStyle(action.getPresentationStyle());
            return ResponseHandlingEvent.createEventToReplaceFragment(ConfirmNumberFragment.newInstance(response), response);
        } else if ("ForgotPwd".equalsIgnoreCase(action.getPageType())) {

            // The "ForgotPwd" page type builds exactly the same event as the branch above.
            BaseResponse response = (BaseResponse) action.getExtraInfo();
            response.setPresentationStyle(action.getPresentationStyle());
            return ResponseHandlingEvent.createEventToReplaceFragment(ConfirmNumberFragment.newInstance(response), response);

        } else if ("call".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenDialer(action);
        } else if ("openURL".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenUrl(action);
        } else if ("openAppUsage".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenAppUsage(action);
        } else if ("openDiagnostic".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenDeviceHealthCheck(action);
        } else if ("openSpeedTest".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenSpeedTest(action);
        } else if ("openDevice".equals(action.getActionType()) || "openSettings".equals(action.getActionType())) {
            // Reached only when the action type is exactly openDevice or openSettings, so
            // createCommandForAction always sees a non-null action type.
            return ResponseHandlingEvent.fromCommand(createCommandForAction(action));
        } else if ("openModule".equals(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenModule(action);
        } else if ("openPanel".equals(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenPanel(action);
        } else if ("restart".equals(action.getActionType())) {
            return ResponseHandlingEvent.createEventToRestartApp(action);
        } else if ("shareData".equals(action.getActionType())) {
            // A shareData action must be a ShareDataAction instance, or the cast throws
            // ClassCastException.
            return ResponseHandlingEvent.fromCommand(new ShareDataCommand((ShareDataAction) action));
        } else if ("launchVideoStream".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenVideoStream(action);
        } else if ("share".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToShare(action);
        } else if ("openStaticScreen".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenStaticScreen(action);
        } else if ("alert".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToShowAlert(action);
        } else if ("picker".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToShowPicker(action);
        } else if ("openInMaps".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenInMaps(action);
        } else if ("addToCalendar".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToAddToCalendar(action);
        } else if ("deleteFromCalendar".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToDeleteFromCalendar(action);
        } else if ("openZenkey".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenZenkey(action);
        }else if ("openSupportKeyboard".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenSupportKeyboard(action);
        }else if ("appReview".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenAppReview(action);
        }
        else if ("myVerizonReview".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToOpenMyVerizonAppReview(action);
        }
        else if ("topNotification".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToShowTopNotification(action);
        }
        else if ("biometricAuthentication".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToShowBiometricAuthentication(action);
        }
        else if ("sms".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToLaunchSMSApp(action);
        }
        else if ("contact".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToLaunchContactApp(action);
        }
        else if ("runJavascript".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToRunJavascript(action);
        }else if ("setDefaultPreferences".equalsIgnoreCase(action.getActionType())) {
            return ResponseHandlingEvent.createEventToSetPreference(action);
        }
        // Fallback for an action whose types match no branch, including one whose action type is
        // null, since the constant-first comparisons return false on null.
        return ResponseHandlingEvent.createEventToReplaceFragment(DefaultFragment.newInstance());
    }

    /**
     * Chooses the command from the page type, in this order: location pages, push or notification
     * settings, data roaming, then generic settings. Only when none of these match does the action
     * type decide: openSettings yields OpenSettingsCommand, while openDevice yields null. Example:
     * action type openSettings with page type "push" gives PushSettingsCommand, and with page type
     * "wifi" it gives OpenSettingsCommand.
     */
    private static ActivityCommand createCommandForAction(Action action) {
        if (isLocationAction(action)) {
            return new OpenSettingsCommand(action);
        } else if ("push".equalsIgnoreCase(action.getPageType())
                || "openNotificationSettings".equalsIgnoreCase(action.getPageType())) {
            return new PushSettingsCommand();
        } else if ("openDataRoamingSettings".equalsIgnoreCase(action.getPageType())) {
            return new OpenDataRoamingSettingsCommand();
        } else if ("openSettings".equalsIgnoreCase(action.getPageType())) {
            return new GenericActivityCommand();
        } else if (action.getActionType().equalsIgnoreCase("openSettings")) {
            return new OpenSettingsCommand(action);
        }
        return null;
    }

    /**
     * Treats both "openLocationSettings" and "location" page types, in any case, as location
     * settings.
     */
    private static boolean isLocationAction(Action action) {
        return "openLocationSettings".equalsIgnoreCase(action.getPageType()) || "location".equalsIgnoreCase(action.getPageType());
    }

}
