/*
 * Runs a guided-assistance flow over other apps, using an accessibility service when it is already
 * enabled and a highlight overlay plus a settings detour when it is not. launchAssist either opens
 * the target screen and restarts the assistive touch service, or builds a
 * HighlightOverlayController whose listener, on step advance, shows a permission message and opens
 * accessibility settings. A 5-second poll then watches for the service for about a minute and
 * relaunches the flow when it appears. The relaunch reads the model and flag stored in this shared
 * singleton, so setAssistModel and setActivity must be called before the flow starts.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.google.gson.Gson;
import com.pelvatix.mips.mobilefirst.dhc.activity.DHCMobibleFirstAssistiveMainActivity;
import com.vz.assisttouch.model.AssistBean;
import com.vz.assisttouch.services.AssistiveTouchService;

import java.util.List;

public class AssistiveUtils {
    /**
     * The context from the first getInstance call; contexts passed to later calls are ignored.
     * Some settings launches cast it to Activity, so it needs to be one for them.
     */
    private Context mContext;
    private static AssistiveUtils assistiveUtils;
    /**
     * Shared with the poll: reset to false when waiting starts and set to true once the service is
     * seen, which stops further relaunches and polls.
     */
    public static boolean serviceDetected = false;
    /**
     * Clock reading in milliseconds taken when waiting starts; the poll measures its time limit
     * from it.
     */
    public static long waitStartTime = 0;
    private AssistBean assistModel;
    /**
     * Non-null only while an overlay flow built by startOverlay is live; onFlowEnd and the
     * not-enabled branch of launchAssist clear it.
     */
    private HighlightOverlayController overlayManager;
    /**
     * The RDD flag from the last launchAssist, reused when the poll relaunches the flow.
     */
    private boolean isRdd;
    /**
     * Set through setActivity; when it is the assistive main activity, its result launcher opens
     * settings and it is finished at flow end or poll timeout.
     */
    private Activity activity;

    /**
     * Callbacks the overlay controller calls as the user moves through it; only flow end and step
     * advance do any work.
     */
    private AssistFlowListener overlayObserver = new AssistFlowListener() {
        @Override
        public void onFlowStart() {
        }

        @Override
        public void onFlowEnd() {
            // Removing the toolbar and dropping the controller lets the next launchAssist or
            // startOverlay build a fresh one.
            if (overlayManager != null) {
                overlayManager.removeToolbarOverlay();
                overlayManager = null;
            }

            if (activity instanceof DHCMobibleFirstAssistiveMainActivity) {
                activity.finish();
            }
        }

        @Override
        public void onStepAdvance() {
            // The timed permission message is shown when the service is already on and the
            // detailed one when it is off; enableAccessibilityService then does nothing if the
            // service is on.
            boolean isAccessibilityServiceEnabled = AssistiveUtils.isAccessibilityServiceEnabled(mContext,
                    "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService");
            if (overlayManager != null) {
                if(isAccessibilityServiceEnabled){
                    overlayManager.showPermissionTimed();
                } else{
                    overlayManager.showPermissionDetails();
                }

            }
            enableAccessibilityService();
        }

        @Override
        public void onStepBack() {
        }

        @Override
        public void onBackPressed() {
        }
    };

    private AssistiveUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Created on the first call and kept for the life of the process, so every caller shares the
     * same fields and flags.
     */
    public static AssistiveUtils getInstance(Context mContext) {
        if (assistiveUtils == null) {
            assistiveUtils = new AssistiveUtils(mContext);
        }
        return assistiveUtils;
    }

    /**
     * The target package name picks the start screen, compared without case. For example
     * "COM.ANDROID.CONTACTS" matches the contacts test and opens the dialer.
     * "com.android.settings" opens the model's page type, a storage name opens the app-details
     * page for that name, and anything else goes to the home screen. The service is then restarted
     * with the model.
     */
    public void launchAssist(AssistBean assistModel, boolean isRDD) {
        this.isRdd = isRDD;
        if (isAccessibilityServiceEnabled(mContext, "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService")) {
            if (assistModel.getStartAssistance().getTargetPackageName().equalsIgnoreCase("com.android.settings")) {
                Intent intent = new Intent();
                String pageName = assistModel.getStartAssistance().getPageType();
                // A missing page type falls back to the main Settings activity class.
                if(pageName == null)
                    pageName = "com.android.settings.Settings";
                intent.setClassName(assistModel.getStartAssistance().getTargetPackageName(), pageName);
                // NEW_TASK is required when starting an activity from a context that is not an
                // activity; CLEAR_TASK empties the target task first.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
            } else if (assistModel.getStartAssistance().getTargetPackageName().equalsIgnoreCase("com.samsung.android.contacts")
                    || assistModel.getStartAssistance().getTargetPackageName().equalsIgnoreCase("com.android.contacts")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
            } else if(assistModel.getStartAssistance().getTargetPackageName().equalsIgnoreCase("com.android.settings.storage")&&
                    !TextUtils.isEmpty(assistModel.getStartAssistance().getTargetPackageName())){
                Intent i = new Intent();
                // The "package:<name>" data URI tells the app-details screen which package to
                // show.
                Uri packageURI = Uri.fromParts("package", assistModel.getStartAssistance().getTargetPackageName(), null);
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(packageURI);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else{
                Intent startMain = new Intent();
                startMain.setAction(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(startMain);
            }

            Intent intent = new Intent(mContext, AssistiveTouchService.class);
            // Stopping before starting makes the service take the new model, RDD flag and
            // startService extra rather than keep a running flow.
            mContext.stopService(intent);
            intent.putExtra("assistBean", assistModel);
            intent.putExtra("startService", true);
            intent.putExtra("isRDD", isRDD);
            mContext.startService(intent);

        } else {
            // Service off: any old overlay is removed before the permission-prompt overlay is
            // built, so two toolbars never stack.
            if (overlayManager != null) {
                overlayManager.removeToolbarOverlay();
                overlayManager = null;
            }
            startOverlay(assistModel, isRDD);
        }
    }



    /**
     * Works only while the service is off. It resets detection, records the start time, starts the
     * poll and then opens accessibility settings. On API 23 and up with the assistive main
     * activity it uses that activity's result launcher; otherwise it calls startActivityForResult
     * with request code 1024 on the held context.
     */
    private void enableAccessibilityService() {

        if (!isAccessibilityServiceEnabled(mContext.getApplicationContext(),
                "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService")) {
            serviceDetected = false;
            // The start time is recorded before the poll is posted, so its first check measures
            // from now.
            waitStartTime = System.currentTimeMillis();
            AssistiveSettingWaitListener();
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity instanceof DHCMobibleFirstAssistiveMainActivity) {
                    DiagLog.logSelfDebug("enableAccessibilityService new call ");
                    ((DHCMobibleFirstAssistiveMainActivity) activity).startActivityForResult.launch(intent);
                } else {
                    DiagLog.logSelfDebug("enableAccessibilityService old call 11");
                    ((Activity) mContext).startActivityForResult(intent, 1024);
                }
            } else {
                DiagLog.logSelfDebug("enableAccessibilityService old call 22");
                ((Activity) mContext).startActivityForResult(intent, 1024);
            }
        }
    }

    /**
     * Posts a check 5000 ms later on a Handler for the calling thread's looper, and each check
     * that is not yet satisfied reposts itself. Trace with a start at t=0: checks near 5 s, 10 s,
     * …, 55 s find elapsed < 60000 and repost. The check near 60 s gives up, removes the overlay
     * and finishes the main activity, about twelve checks in all.
     */
    public void AssistiveSettingWaitListener() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        DiagLog.logSelfDebug("AssistiveSettingWaitListener new call ");
                        // The serviceDetected guard makes the relaunch happen once; later checks
                        // that see it true fall through both branches and stop polling.
                        if (isAccessibilityServiceEnabled(mContext.getApplicationContext(),
                                "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService") && serviceDetected == false) {
                            if (overlayManager != null) {
                                overlayManager.removeToolbarOverlay();
                            }
                            serviceDetected = true;
                            // Relaunches with the stored fields, so a model never set through
                            // setAssistModel throws here and is only logged.
                            launchAssist(assistModel, isRdd);
                            if ((activity instanceof DHCMobibleFirstAssistiveMainActivity)) {
                                activity.finish();
                            }

                        } else if (serviceDetected == false) {
                            long elapsedTime = System.currentTimeMillis() - waitStartTime;
                            //one minutes time limit
                            if (elapsedTime < 60000L) {
                                AssistiveSettingWaitListener();
                            } else {
                                if (overlayManager != null) {
                                    overlayManager.removeToolbarOverlay();
                                }
                                if (activity instanceof DHCMobibleFirstAssistiveMainActivity) {
                                    activity.finish();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception ends the loop, because nothing reposts the check.
                        DiagLog.logSelfDebug("AssistiveSettingWaitListener exception 11 " + e.getMessage());
                    }
                }
            }, 5000L);
        } catch (Exception e) {
            DiagLog.logSelfDebug("AssistiveSettingWaitListener exception 22 " + e.getMessage());
        }
    }




    /**
     * Enable opens the system overlay-permission page for this app's package on the given activity
     * with request code 1023; the negative button only cancels the dialog.
     */
    public void showOverlayPermissionDialog(Activity activity) {
        String ALERT_DIALOG_ENABLE = "Enable";

        try {
            AlertDialogs.AlertDialogBuilder alertDialogBuilder = new AlertDialogs.AlertDialogBuilder(activity)
                    .setMessage("Example Mobile Guided Navigation will need your permission to display overlay instructions.\n\nOnce permission is turned on,please tap the back button to get back to the App.");
            alertDialogBuilder.setPositiveButton(ALERT_DIALOG_ENABLE, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + mContext.getPackageName()));
                    activity.startActivityForResult(intent, 1023);
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            }).show();


        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }


    /**
     * Besides returning the model, it removes the toolbar overlay but keeps the controller
     * reference.
     */
    public AssistBean getAssistModel() {
        if (overlayManager != null) {
            overlayManager.removeToolbarOverlay();
        }
        return assistModel;
    }

    public void setAssistModel(AssistBean assistModel) {
        this.assistModel = assistModel;
    }


    /**
     * Matches the exact "package/class" id against each enabled service of any feedback type
     * (FEEDBACK_ALL_MASK); an empty list gives false.
     */
    public static boolean isAccessibilityServiceEnabled(Context context, String serviceId) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        for (AccessibilityServiceInfo enabledService : enabledServices) {
            if (serviceId.equals(enabledService.getId()))
                return true;
        }

        return false;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * Each call replaces the controller with a new one wired to overlayObserver and shows the
     * permission prompt.
     */
    public void startOverlay(AssistBean assistModel, boolean isRDD) {
        overlayManager = new HighlightOverlayController(mContext, overlayObserver);
        overlayManager.showPermissionPrompt();
    }

    /**
     * Parses the JSON envelope with Gson and walks the details in order. For the first config
     * whose valid flag is "Y" in any case and whose decoded token has three or more fields, it
     * returns the third field. The token is decrypted with the response key and the config's
     * client token, then split on the config's separator, which String.split treats as a regex.
     * For example "x~y~data" with "~" gives "data". Tokens with fewer fields move to the next
     * config; no match or any Throwable gives "".
     */
    public static String parseResponse(String response) {
        try {
            DiagLog.logSelfDebug("AssistveUtils parseResponse : Response : " + response);

            if (response != null && response != "") {
                ResponseEnvelope responseEnvelope;
                responseEnvelope = new Gson().fromJson(response, ResponseEnvelope.class);
                if (responseEnvelope != null && responseEnvelope.getBody() != null && responseEnvelope.getBody().getResponse() != null) {
                    ResponseData responseData = responseEnvelope.getBody().getResponse();
                    List<AssistConfig> assistConfigs = responseData.getDetails();
                    AssistConfig assistConfig;
                    if (assistConfigs != null && assistConfigs.size() > 0)
                        for (int i = 0; i < assistConfigs.size(); i++) {
                            assistConfig = assistConfigs.get(i);
                            // A null valid flag throws here, which ends the whole parse with "".
                            if (assistConfig.getResponseValid().equalsIgnoreCase("Y")) {
                                String responseJson = SecureConfigDecoder.decryptPayload(responseData.getKey(), assistConfig.getClientHashToken());
                                DiagLog.logSelfDebug("parseResponse decode response " + responseJson);
                                String[] split = null;
                                split = responseJson.split(assistConfig.getHashSeparator());
                                if (split != null) {
                                    DiagLog.logSelfDebug("parseResponse decode length " + split.length);

                                    // the payload is the third field of the decoded token
                                    if (split.length > 2) {
                                        responseJson = split[2];
                                        DiagLog.logSelfDebug("parseResponse decode response data" + responseJson);

                                        return responseJson;
                                    }
                                } else {
                                    DiagLog.logSelfDebug("parseResponse decode response " + responseJson);
                                }
                            }
                        }
                }
            }
        } catch (Throwable e) {
            DiagLog.logSelfDebug("AssistveUtils parseResponse : Response : " + e.getMessage());
        }
        return "";
    }
}
