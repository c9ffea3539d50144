/*
 * Handles the two broadcasts the Engage push SDK sends: registration status updates and taps or
 * other actions on notifications. For registration, it keeps a JSON map in MvmSettings under
 * "engageRegistrationMap", keyed by transformed MDN with an Engage user UUID as each value. A
 * successful deregistration removes an entry; other events add or overwrite one, or send a
 * data-meter event to tag the user. For notification actions, it records analytics and then routes
 * by notification state to an app link, a browser link, a broadcast sent through
 * CommonUtils.broadcastWithPermission, or no action. The public static helpers do not depend on
 * any instance state.
 */
package com.cybemex.mobilefirst.ubiquitous.engage;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.cybemex.engage.EngageNotificationAction;
import com.cybemex.hss.mvm.common.datameter.MMGReceiver;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.Engage;
import unnamed.ResultCode;
import unnamed.RegistrationChangeType;
import unnamed.UpdateResult;
import unnamed.RegistrationState;
import unnamed.MvmSettings;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.FeatureFlags;
import unnamed.SessionStore2;
import unnamed.SmartlinkAnalytics;
import unnamed.DeeplinkUrlBuilder;

public class EngageReceiver extends BroadcastReceiver {
    private static String TAG = "ENGAGE-Receiver";
    /**
     * Matched with find(), so a match anywhere in the subject counts; for example "Weekly RTR
     * alert" matches.
     */
    private static final Pattern dataMeterPattern = Pattern.compile("DataMeter|RTR");

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast before the action is checked, including actions
        // neither branch handles.
        MobileFirstApplication.dependencyGraphOf(context.getApplicationContext()).inject(this);
        // Any other action is ignored after injection.
        if ("com.cybemex.engage.action.registration.status".equals(intent.getAction())) {
            handleRegistrationStatus(context, intent);
        } else if ("com.cybemex.engage.notification.action".equals(intent.getAction())) {
            handleNotificationAction(context, intent);
        }
    }

    private void handleRegistrationStatus(Context context, Intent intent) {
        // userId stays null when the extra is absent.
        UUID userId = intent.getSerializableExtra("userId") != null ? (UUID) intent.getSerializableExtra("userId") : null;
        RegistrationChangeType event = RegistrationChangeType.fromLabel(intent.getStringExtra("event"));
        UpdateResult resultStatus = UpdateResult.fromLabel(intent.getStringExtra("status"));
        // NONE is the default when no userState is sent, and updateRegistrationMapping does
        // nothing for NONE.
        RegistrationState registrationState = RegistrationState.NONE;
        if (intent.getSerializableExtra("userState") != null) {
            registrationState = (RegistrationState) intent.getSerializableExtra("userState");
        }
        String errorMessage = intent.getStringExtra("message");
        // An invalid API key message only logs an error; the stored mapping is not read or
        // changed, and the status debug log below is skipped.
        if (ResultCode.INVALID_API_KEY.toString().equals(errorMessage)) {
            FileLogger2.error(TAG, String.format(Locale.US, "Registration failed. Message=%s", errorMessage));
        } else {
            try {

                MvmSettings settings = MvmSettings.getInstance(MobileFirstApplication.getAppContext());
                String json = settings.getString("engageRegistrationMap");
                JSONObject engageUuidMap = null;
                // A missing or empty stored string leaves the map null. This matters later:
                // notifyRegistrationSuccess registers an anonymous user only when the map is null.
                if (!TextUtils.isEmpty(json)) {
                    engageUuidMap = new JSONObject(json);
                }

                // Only a successful deregistration removes an entry; a failed deregistration goes
                // to the update path.
                if (event == RegistrationChangeType.DEREGISTRATION && resultStatus == UpdateResult.SUCCESS) {
                    removeUserMapping(settings, engageUuidMap, userId);
                } else {
                    updateRegistrationMapping(context, settings, resultStatus, registrationState, event, userId, engageUuidMap);
                }
            } catch (JSONException e) {
                FileLogger2.debug(TAG, "Error parsing Engage MDN-UUID mapping", e);
            }

            FileLogger2.debug(TAG, String.format(Locale.US, "Received registration status intent. UserId=%s, Event=%s, Status=%s, UserState=%s, Message=%s", userId, event, resultStatus, registrationState, errorMessage));
        }
    }

    private void handleNotificationAction(Context context, Intent intent) {
        EngageNotificationAction notificationAction = intent.getParcelableExtra("notificationAction");
        FileLogger2.debug(TAG, String.format(Locale.US, "Received Engage notification. Action=%s, TransactionId=%s, UserId=%s", notificationAction.getNotificationState(), notificationAction.getTransactionId(), notificationAction.getUserId()));
        // Analytics is tracked before dispatch, so every state is recorded, including dismissals
        // and expiries.
        SmartlinkAnalytics.trackPushAction(notificationAction);

        switch (notificationAction.getNotificationState()) {
            case WEBVIEW:
            case LAUNCHURL:
                handleWebAction(context, notificationAction);
                break;
            case DEEPLINK:
                launchDeeplink(context, notificationAction);
                break;
            case BACKGROUND:
            case BROADCAST:
                sendBackgroundBroadcast(context, notificationAction);
                break;
            case FOREGROUND:
            case SYSTEM_OVERLAY:
                handleForegroundAction(context, notificationAction);
                break;
            // These states need nothing beyond the analytics call above.
            case DISMISS:
            case DELETED:
            case EXPIRED:
                break;
            default:
                FileLogger2.warn(TAG, String.format(Locale.US, "Push Notification Action=%s did not match any actions", notificationAction.getNotificationState()));
                break;
        }
    }

    /**
     * Removes the MDN key whose value matches the deregistered user, then saves the whole map back
     * to settings.
     */
    private void removeUserMapping(MvmSettings settings, JSONObject engageUuidMap, UUID userId) {
        try {
            if (engageUuidMap != null && engageUuidMap.length() > 0) {
                String mdn = null;
                // Scans every key in a linear pass and compares each stored value as a string with
                // userId.toString(). The scan stops at the first key that matches, so only one MDN
                // is removed even if several map to the same user.
                for (int i = 0; i < engageUuidMap.names().length(); i++) {
                    if (engageUuidMap.getString(engageUuidMap.names().getString(i)).equals(userId.toString())) {
                        mdn = engageUuidMap.names().getString(i);
                        break;
                    }
                }

                engageUuidMap.remove(mdn);
                settings.putString("engageRegistrationMap", engageUuidMap.toString(), true);
            }
        } catch (JSONException e) {
            FileLogger2.debug(TAG, String.format(Locale.US, "Error removing deregistered Engage UserId=%s from mapping", userId));
        }
    }

    /**
     * Only ANONYMOUS and AUTHENTICATED states do any work; every other state returns without
     * changes.
     */
    private void updateRegistrationMapping(Context context, MvmSettings settings, UpdateResult resultStatus, RegistrationState registrationState, RegistrationChangeType event, UUID userId, JSONObject engageUuidMap) {
        if (registrationState == RegistrationState.ANONYMOUS) {
            handleAnonymousRegistration(resultStatus, userId, engageUuidMap);
        } else if (registrationState == RegistrationState.AUTHENTICATED) {
            // The raw MDN is passed in the data-meter event, while the form returned by
            // MMGReceiver.getPhoneNumber is used as the map key.
            String mdn = getMdn();
            String transformedMdn = MMGReceiver.getPhoneNumber(MobileFirstApplication.getAppContext(), mdn);

            // With NO_CHANGE, a data-meter event is sent with null user and MDN, and the map is
            // neither created nor saved.
            if (event == RegistrationChangeType.NO_CHANGE) {
                FileLogger2.debug(TAG, "Engage registration did not change. Triggering MMG registration");
                CommonUtils.sendDataMeterEvent(context, 200000, null, null);
            } else {
                // Starts a map when none was stored or it was empty, so the put below always has a
                // target.
                if (engageUuidMap == null) {
                    engageUuidMap = new JSONObject();
                }

                // The flag is set in settings before the map is updated, and it is set whenever
                // the flag is on and the event is not NO_CHANGE.
                if (FeatureFlags.engageMmgProdRegistration) {
                    MvmSettings.getInstance(context).putBoolean("triggerEngageMMGProdRegistration", true, true);
                }

                try {
                    // Tag the user in MMG when the mapping already matches or this is a new registration
                    if (engageUuidMap.has(transformedMdn) && engageUuidMap.getString(transformedMdn).equals(userId.toString()) || event == RegistrationChangeType.NEW_REGISTRATION) {
                        FileLogger2.debug(TAG, String.format(Locale.US, "Triggering MMG registration to tag UserId=%s with logged in MDN=%s", userId, mdn));
                        CommonUtils.sendDataMeterEvent(context, 200000, userId.toString(), mdn);
                    }

                    // Runs for every event that reaches this point and replaces any UUID stored
                    // before for this MDN key.
                    engageUuidMap.put(transformedMdn, userId);
                    settings.putString("engageRegistrationMap", engageUuidMap.toString(), true);
                } catch (JSONException e) {
                    FileLogger2.debug(TAG, "Error updating Engage MDN-UUID mapping", e);
                }
            }
        }
    }

    /**
     * Registration with Engage is considered only when getMdn returns a non-empty value.
     */
    private void handleAnonymousRegistration(UpdateResult resultStatus, UUID userId, JSONObject engageMdnMapping) {
        if (!TextUtils.isEmpty(getMdn())) {
            notifyRegistrationSuccess(resultStatus, engageMdnMapping, userId);
        }
    }

    private String getMdn() {
        // A non-empty page name from SessionStore2 takes priority; otherwise the value comes from
        // BaseActivity.getMDN.
        return TextUtils.isEmpty(SessionStore2.getInstance().getPageName()) ? BaseActivity.getMDN(MobileFirstApplication.getAppContext()) : SessionStore2.getInstance().getPageName();
    }

    private void notifyRegistrationSuccess(UpdateResult resultStatus, JSONObject engageMdnMapping, UUID userId) {
        // Registers only on a successful result when no mapping was stored at all (missing or
        // empty JSON). Any stored map, even one with no entries, skips this call.
        if (resultStatus == UpdateResult.SUCCESS && engageMdnMapping == null) {
            Engage.register(MobileFirstApplication.getAppContext(), userId);
        }
    }

    /**
     * Nothing happens when the action label is empty. Otherwise it either opens a built app link
     * or brings HomeActivity forward.
     */
    private void launchDeeplink(Context context, EngageNotificationAction notificationAction) {
        String deeplinkData = notificationAction.getActionLabel();
        if (!TextUtils.isEmpty(deeplinkData)) {
            // See shouldRestartApp: the deeplink is opened when restart is allowed or HomeActivity
            // is not running.
            if (shouldRestartApp(context, notificationAction)) {

                FileLogger2.debug(TAG, String.format(Locale.US, "App Deeplink=%s", deeplinkData));

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("pushRedirect", "MFRedirect");

                // Campaign fields missing from the campaign data come back as empty strings from
                // optString. The base and the extra parameters are both parsed from the action
                // label.
                JSONObject campaignParams = buildCampaignParams(notificationAction);
                String base = DeeplinkUrlBuilder.getBaseUrl(notificationAction.getActionLabel());
                Map<String, String> paramsMap = DeeplinkUrlBuilder.getParamsMap(notificationAction.getActionLabel());

                String dataUri = new DeeplinkUrlBuilder(base)
                        .setSourceId("mvmrcrp")
                        .setCampaignId(campaignParams.optString("campaignId"))
                        .setCampaignName(campaignParams.optString("campaignName"))
                        .setCampaignGroup(campaignParams.optString("campaignGroup"))
                        .setCampaignSource(campaignParams.optString("campaignSource"))
                        .setExpectedTransaction(campaignParams.optString("expectedTransaction"))
                        .setDeeplinkData(notificationAction.getNotificationData())
                        .addData(paramsMap)
                        .addJsonData(notificationAction.getActionData())
                        .setTransactionId(notificationAction.getTransactionId())
                        .toAppLink();

                intent.setData(Uri.parse(dataUri));

                // The relaunch extra is set only when the built link contains "relaunch=Y" and the
                // device is not hybrid according to DeviceUtils5.isHybrid.
                if (dataUri != null && dataUri.contains("relaunch=Y") && !DeviceUtils5.isHybrid(context)) {
                    intent.putExtra("relaunch", true);
                }

                FileLogger2.debug(TAG, String.format(Locale.US, "Deeplink=%s", intent.getData()));
                context.startActivity(intent);

            } else {
                FileLogger2.debug(TAG, "App is already running. Not restarting");

                // In this branch the deeplink data is not delivered; HomeActivity is only brought
                // to the front, and SINGLE_TOP reuses it if it is already on top.
                Intent intent = new Intent(context, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        }
    }

    /**
     * Renames campaign keys for the URL builder: trackingId becomes campaignId, name becomes
     * campaignName, source becomes campaignSource and group becomes campaignGroup. Null campaign
     * data gives an empty object, so callers' optString calls return "".
     */
    private JSONObject buildCampaignParams(EngageNotificationAction notificationAction) {
        JSONObject campaignParams = new JSONObject();

        try {
            JSONObject campaignData = notificationAction.getCampaignData();
            if(null!=campaignData){
                campaignParams.put("campaignId", campaignData.optString("trackingId"));
                campaignParams.put("campaignName", campaignData.optString("name"));
                campaignParams.put("campaignSource", campaignData.optString("source"));
                campaignParams.put("campaignGroup", campaignData.optString("group"));
                campaignParams.put("expectedTransaction", campaignData.optString("expectedTransaction"));
            }
        } catch (JSONException e) {
            FileLogger2.debug(TAG, "Error transforming campaign tracking parameters", e);
        }

        return campaignParams;
    }

    private boolean shouldRestartApp(Context context, EngageNotificationAction notificationAction) {
        // && binds tighter than ||, so the result is true when restart is allowed in both the
        // action data and the notification data, or when HomeActivity is not running. For example,
        // action data {"restart":false} with HomeActivity running gives false; with HomeActivity
        // not running it gives true.
        return isRestartEnabled(notificationAction.getActionData()) && isRestartEnabled(notificationAction.getNotificationData()) || !isHomeActivityRunning(context);
    }
    public static boolean isRestartEnabled(JSONObject actionData) {
        // Null data, or data without a "restart" key, counts as allowed because optBoolean falls
        // back to true.
        return actionData == null || actionData.optBoolean("restart", true);
    }
    /**
     * Returns true if any of the app's tasks has HomeActivity as its base activity. The loops do
     * not break early, but the result is the same.
     */
    public static boolean isHomeActivityRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean activityRunning = false;

        // From M upward, the app's own tasks are inspected with null checks on the task info;
        // older releases fall back to getRunningTasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
                if (task != null && task.getTaskInfo() != null && task.getTaskInfo().baseActivity != null && task.getTaskInfo().baseActivity.getClassName().equals(HomeActivity.class.getName())) {
                    activityRunning = true;
                }
            }
        } else {
            for (ActivityManager.RunningTaskInfo runningTaskInfo : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
                if (runningTaskInfo.baseActivity.getClassName().equals(HomeActivity.class.getName())) {
                    activityRunning = true;
                }
            }
        }
        return activityRunning;
    }

    /**
     * Runs a second switch because both web states arrive through one case of
     * handleNotificationAction.
     */
    private void handleWebAction(Context context, EngageNotificationAction notificationAction) {

        switch (notificationAction.getNotificationState()) {
            case LAUNCHURL:
                launchUrl(context, notificationAction);
                break;
            case WEBVIEW:
                openWebview(context, notificationAction);
                break;
            default:
                FileLogger2.info(TAG, String.format(Locale.US, "Push Notification Web Action=%s did not match any actions", notificationAction.getNotificationState()));
                break;
        }
    }

    private void launchUrl(Context context, EngageNotificationAction notificationAction) {
        // The action type holds the URL here; an empty value opens nothing.
        if (!TextUtils.isEmpty(notificationAction.getActionType())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(notificationAction.getActionType()));
            if(!notificationAction.getActionType().startsWith("http")) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
            FileLogger2.debug(TAG, String.format(Locale.US, "Launching URL=%s", notificationAction.getActionType()));
        }
    }

    private void openWebview(Context context, EngageNotificationAction notificationAction) {
        Intent intent = new Intent();
        String dataUri;
        JSONObject campaignParams = buildCampaignParams(notificationAction);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With a URL in the action type, that URL is wrapped as the browser URL in a link whose
        // base and parameters come from the action label. Without one, the code falls back to a
        // "myFeed" app link with no label parameters and logs a warning.
        if (!TextUtils.isEmpty(notificationAction.getActionType())) {
            String base = DeeplinkUrlBuilder.getBaseUrl(notificationAction.getActionLabel());
            Map<String, String> paramsMap = DeeplinkUrlBuilder.getParamsMap(notificationAction.getActionLabel());
            dataUri = new DeeplinkUrlBuilder(base)
                    .setBrowserUrl(notificationAction.getActionType())
                    .setSourceId("mvmrcrp")
                    .setCampaignId(campaignParams.optString("campaignId"))
                    .setCampaignName(campaignParams.optString("campaignName"))
                    .setCampaignGroup(campaignParams.optString("campaignGroup"))
                    .setCampaignSource(campaignParams.optString("campaignSource"))
                    .setExpectedTransaction(campaignParams.optString("expectedTransaction"))
                    .setDeeplinkData(notificationAction.getNotificationData())
                    .addData(paramsMap)
                    .addJsonData(notificationAction.getActionData())
                    .setTransactionId(notificationAction.getTransactionId())
                    .buildBrowserUrlLink();
        } else {
            String id = "myFeed";
            dataUri = new DeeplinkUrlBuilder(id).setSourceId("mvmrcrp")
                    .setCampaignId(campaignParams.optString("campaignId"))
                    .setCampaignName(campaignParams.optString("campaignName"))
                    .setCampaignGroup(campaignParams.optString("campaignGroup"))
                    .setCampaignSource(campaignParams.optString("campaignSource"))
                    .setExpectedTransaction(campaignParams.optString("expectedTransaction"))
                    .setDeeplinkData(notificationAction.getNotificationData())
                    .addJsonData(notificationAction.getActionData())
                    .setTransactionId(notificationAction.getTransactionId()).toAppLink();
            FileLogger2.warn(TAG, String.format(Locale.US, "Webview URL is empty. TransactionId=%s, CampaignId=%s", notificationAction.getTransactionId(), campaignParams.optString("campaignId")));
        }

        intent.setData(Uri.parse(dataUri));
        FileLogger2.debug(TAG, String.format(Locale.US, "WebviewDeeplink=%s", intent.getData()));
        context.startActivity(intent);
    }

    private void sendBackgroundBroadcast(Context context, EngageNotificationAction notificationAction) {
        // Notification data is required; without it, only a warning is logged and nothing is
        // broadcast.
        if (notificationAction.getNotificationData() != null) {
            Intent intent = new Intent(AppConstants.ACTION_BACKGROUND);
            intent.putExtra("data", notificationAction.getNotificationData().toString());
            intent.putExtra("transactionId", notificationAction.getTransactionId());
            // An intent with a category matches only intent filters that declare it, so only
            // receivers listening for this notification id get the broadcast.
            intent.addCategory(notificationAction.getNotificationId());
            CommonUtils.broadcastWithPermission(context, intent, AppConstants.ACCESS_SERVICE_PERMISSION);
        } else {
            FileLogger2.warn(TAG, String.format(Locale.US, "Background notification data is null: Client=%s", notificationAction.getNotificationId()));
        }
    }

    private void handleForegroundAction(Context context, EngageNotificationAction notificationAction) {
        // Foreground and overlay actions that are not dismissible are dropped without a broadcast.
        if (notificationAction.isDismissible()) { // Dismissible
            sendForegroundBroadcast(context, notificationAction);
        }
    }

    private void sendForegroundBroadcast(Context context, EngageNotificationAction notificationAction) {
        Intent intent = new Intent(AppConstants.ACTION_DELAYED);
        // Passes the whole parcelable action, not selected fields as in the background broadcast.
        intent.putExtra("notificationAction", notificationAction);
        intent.addCategory(notificationAction.getNotificationId());
        CommonUtils.broadcastWithPermission(context, intent, AppConstants.ACCESS_SERVICE_PERMISSION);
    }

    public static boolean matchesDataMeter(String subject) {
        // Null or empty subjects return false without running the pattern.
        return (TextUtils.isEmpty(subject)) ? false : dataMeterPattern.matcher(subject).find();
    }

    /**
     * Non-null campaign data is returned unchanged. Null becomes a new object, filled with
     * placeholder values only for data-meter notifications and left empty otherwise.
     */
    public static JSONObject withDefaultCampaign(JSONObject campaignData, boolean isDataMeter) {
        if (campaignData == null) {
            campaignData = new JSONObject();
            if (isDataMeter) {
                try {
                    campaignData.put("trackingId", "Campaign_Not_Present");
                    campaignData.put("name", "Campaign_Not_Present");
                    campaignData.put("group", "Campaign_Not_Present");
                    campaignData.put("source", "Campaign_Not_Present");
                    campaignData.put("expectedTransaction", "Campaign_Not_Present");
                } catch (JSONException e) {
                    FileLogger2.warn(TAG, "Error building default campaign");
                }
            }
        }

        return campaignData;
    }

    public static String encode(String input) {
        // Null or empty input is returned as it is; anything else is percent-encoded with
        // Uri.encode.
        return TextUtils.isEmpty(input) ? input : Uri.encode(input);
    }
}
