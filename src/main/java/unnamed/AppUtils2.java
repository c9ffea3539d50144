/*
 * Static helpers for an Android app: pixel and dip conversion, turning a percentage string into an
 * int, disabling autofill, reading device identifiers with empty-string fallbacks, and classifying
 * Action objects as back or cancel. Others read a deep-link preference, broadcast that app launch
 * finished, register the device through EngageRegistrationHelper, and build top-bar notifications.
 * The class keeps no state of its own, and several methods use MobileFirstApplication's context
 * rather than the one passed in. showTopNotification builds a NotificationModel from a
 * LaunchAppModel with getNotificationColor and shouldHideNotification, then posts it on the given
 * EventBus2 inside a TopNotificationEvent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.provider.Telephony;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.hss.mvm.common.datameter.MMGReceiver;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

/**
 * Isolated class for all Application Related utils.
 */
public class AppUtils2 {

    /**
     * applyDimension multiplies by the display's density scale, so at 320 dpi (scale 2) a value of
     * 10 dip gives 20 pixels.
     */
    public static float convertDIPToPixels(Context context, float i) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Inverse of convertDIPToPixels: it divides by densityDpi / 160, so at 480 dpi the scale is 3
     * and 300 pixels give 100 dip. The int input is promoted to float, so the result keeps its
     * fraction.
     */
    public static float convertPixelsToDIP(Context context, int i) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (i / scale);
    }

    public static Point getScreenDimensionsInDIP(Context context) {
        Point p = null;
        // From API 13 on, the configuration already holds the size in dp. Older versions convert
        // the display's pixel metrics instead and truncate each result to int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Configuration conf = context.getResources().getConfiguration();
            int width = conf.screenWidthDp; // width in DP.
            int height = conf.screenHeightDp; // height in DP.
            p = new Point(width, height);
        } else {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            int width = (int) convertPixelsToDIP(context, outMetrics.widthPixels);
            int height = (int) convertPixelsToDIP(context, outMetrics.heightPixels);
            p = new Point(width, height);
        }
        return p;
    }

    /**
     * Text that isNumeric rejects, such as "50%" or " 50", yields 0. Otherwise the value is
     * rounded half up, so "49.5" gives 50 and "-0.5" gives 0. A null string throws
     * NullPointerException inside isNumeric.
     */
    public static int progressValue(String percentage) {
        int progress = 0;
        if (isNumeric(percentage)) {
            progress = Math.round(Float.parseFloat(percentage));
        }
        return progress;
    }

    // Optional minus sign, digits and an optional decimal part

    private static boolean isNumeric(String str)
    {
        // matches requires the whole string to fit the pattern, so "1." and ".5" both return
        // false.
        return str.matches("-?\\d+(\\.\\d+)?");
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void disableAutofill(Activity activity) {
        // Returns without effect below API 26 or when the activity, window or decor view is
        // missing. setImportantForAutofill exists only from API 26, and NO_EXCLUDE_DESCENDANTS
        // turns autofill off for the decor view and every view inside it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                activity == null ||
                activity.getWindow() == null ||
                activity.getWindow().getDecorView() == null) return;

        // disables autofill for android O and above
        activity.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * Get the device identifier
     *
     * @param context {@link Context}
     * @return the identifier, or an empty string
     */
    public static String getDeviceIdentifier(Context context) {
        if (context == null) return "";
        // A null context and a null identifier both collapse to the empty string, so callers
        // cannot tell them apart.
        String id = DeviceUtils5.getIdentifier(context);
        if (id == null) return "";
        return id;
    }

    /**
     * Get Device ID
     *
     * @param context {@link Context}
     * @return Device ID, or an empty string
     */
    @Deprecated
    public static String getDeviceId(Context context) {
        if (context == null) return "";
        // Same null handling as getDeviceIdentifier, but the value comes from
        // DeviceUtils5.getDeviceID.
        String id = DeviceUtils5.getDeviceID(context);
        if (id == null) return "";
        return id;
    }
    // whether the given package is the default SMS app
    public static boolean isDefaultSmsApp(Context context, String myPackageName) {

        if (context == null || myPackageName == null) {
            return false;
        }

        // The query uses MobileFirstApplication's context; the passed context serves only the null
        // check. When no default SMS app exists, equals gets null and the method returns false.
        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(MobileFirstApplication.getAppContext());
        return myPackageName.equals(defaultSmsPackageName);
    }

    public static boolean isBackAction(Action btnAction){
        // Both the action type and the page type must be non-null, even though either one alone
        // can match. "BackButton" matches in any case, while "back" must be lowercase, so an
        // action of type "back" with a null page type returns false.
        if(btnAction == null || btnAction.getActionType() == null || btnAction.getPageType() == null) return false;
        if("BackButton".equalsIgnoreCase(btnAction.getPageType()) || "back".equals(btnAction.getPageType())
                || "BackButton".equalsIgnoreCase(btnAction.getActionType()) || "back".equals(btnAction.getActionType())){
            return true;
        } else {
            return false;
        }
    }

    public static boolean isCancelAction(Action btnAction) {
        if (btnAction == null) return false;
        // Calling equalsIgnoreCase on the constant means null getters simply give false.
        return AppConstants.CANCEL.equalsIgnoreCase(btnAction.getActionType()) ||
                AppConstants.CANCEL.equalsIgnoreCase(btnAction.getPageType());
    }

    public static boolean isLaunchedFromDeepLink() {
        String ref = null;
        // Any stored "deep_linking" value, even an empty string, counts as a deep-link launch.
        // Only a missing key, or a null application context, returns false.
        if(MobileFirstApplication.getAppContext() != null){
            ref = MobileFirstApplication.getAppContext()
                    .getSharedPreferences("MVMSettings", Context.MODE_PRIVATE).getString("deep_linking", null);
        }
        MobileFirstApplication.getLogHandler().d("Utils", "launch from deeplink:" + (ref != null));
        return ref != null;
    }

    public static void sendAppLaunchFinished() {
        CommonUtils.broadcastToReceivers(new Intent("com.cybemex.vns.action.app.launch.finished"), MobileFirstApplication.getAppContext());
    }

    /**
     * Registers the user if the logged in MDN matches the session's or remember me is checked,
     * then removes disconnected users.
     */
    public static void registerDevice(final Context context, final FIDODatabase dbHelper, final AppPreferences appPrefs) {
        if (context == null || dbHelper == null
                || appPrefs == null) {
            return;
        }
        final String loggedinMdn = ViewHelper2.getMDN(MobileFirstApplication.getAppContext());
        // Registration runs when the MDN from ViewHelper2 equals the session's page name or the
        // rememberMeChecked setting is true. The SIM number stored afterwards comes from
        // MMGReceiver for that same MDN.
        if (loggedinMdn.equals(SessionStore2.getInstance().getPageName())
                || MvmSettings.getInstance(MobileFirstApplication.getAppContext()).getBoolean("rememberMeChecked")) {
            EngageRegistrationHelper.getInstance().registerUser(context, dbHelper, appPrefs);
                //store registered sim number
            MvmSettings.getInstance(MobileFirstApplication.getAppContext()).putString3("registeredSimMdn", MMGReceiver.getPhoneNumber(
                    MobileFirstApplication.getAppContext(), ViewHelper2.getMDN(MobileFirstApplication.getAppContext())) , true);
        }

        // This should always run
        EngageRegistrationHelper.getInstance().removeDisconnectedUsers(appPrefs);

    }

    /**
     * Does nothing for a null context or model, or when the model has no first top-bar entry. bus
     * is used without a check, so it must be non-null.
     */
    public static void showTopNotification(LaunchAppModel launchAppModel, Context context, EventBus2 bus) {
        if(context == null || launchAppModel == null) return ;

            TopBarNotificationModel topNotificationModel = launchAppModel.getTopBarFirst();
            if (topNotificationModel != null) {
                // With a message, the overlay shows in full for 5000 ms and then collapses;
                // without one, no timer is set and afterTimer keeps the full view. Each builder
                // calls withNotificationBackgroundColor twice, and the second call passes
                // ViewHelper2.getTopBarColor's value.
                NotificationModel notificationModel =
                        topNotificationModel.getMessage() != null
                                ? new NotificationModel.Builder()
                                .withNotificationBackgroundColor(getNotificationColor(topNotificationModel.getType(), context))
                                .withAction(topNotificationModel.getAction())
                                .withMessage(topNotificationModel.getMessage())
                                .withMessage3(topNotificationModel.getUserMessage())
                                .withMessage2(topNotificationModel.getMessage())
                                .alignment(NotificationOverlay.ViewAlignment.Top)
                                .withTimer(5000) // Display time in ms
                                .afterTimer(NotificationOverlay.ViewMode.CollapseView)
                                .hideNotification(shouldHideNotification(topNotificationModel))
                                .withNotificationLogoVisibility(NotificationOverlay.ViewVisibility.ViewVisible)
                                .withViewType(NotificationOverlay.ViewType.SafetyMode)
                                .withViewMode(NotificationOverlay.ViewMode.FullView)
                                .withMessageColor(ViewHelper2.getColorOrWhite(topNotificationModel.getMessageColor(), context))
                                .withNotificationBackgroundColor(ViewHelper2.getTopBarColor(context, topNotificationModel))
                                .withTopImageUrl(topNotificationModel.getTopImageUrl())
                                .build() :
                                new NotificationModel.Builder()
                                        .withNotificationBackgroundColor(getNotificationColor(topNotificationModel.getType(), context))
                                        .withAction(topNotificationModel.getAction())
                                        .withMessage(topNotificationModel.getMessage())
                                        .withMessage3(topNotificationModel.getUserMessage())
                                        .withMessage2(topNotificationModel.getMessage())
                                        .alignment(NotificationOverlay.ViewAlignment.Top)
                                        .afterTimer(NotificationOverlay.ViewMode.FullView)
                                        .hideNotification(shouldHideNotification(topNotificationModel))
                                        .withNotificationLogoVisibility(NotificationOverlay.ViewVisibility.ViewVisible)
                                        .withViewType(NotificationOverlay.ViewType.SafetyMode)
                                        .withViewMode(NotificationOverlay.ViewMode.FullView)
                                        .withMessageColor(ViewHelper2.getColorOrWhite(topNotificationModel.getMessageColor(), context))
                                        .withNotificationBackgroundColor(ViewHelper2.getTopBarColor(context, topNotificationModel))
                                        .withTopImageUrl(topNotificationModel.getTopImageUrl())
                                        .build();

                // The event carries the built model to whichever bus subscriber handles
                // TopNotificationEvent.
                TopNotificationEvent flowEvent = new TopNotificationEvent();
                flowEvent.setNotificationModel(notificationModel);

                bus.post(flowEvent);
            }
        }

    public static int getNotificationColor(String type, Context context) {
        // Only "Success", in any case, gets notification_bg_color. Every other type, null
        // included, gets the pumpkin color.
        if ("Success".equalsIgnoreCase(type)) {
            return ResourceUtils2.getColor(context, AppResources10.Color2.notification_bg_color);
        }
        return ResourceUtils2.getColor(context, AppResources10.Color2.notification_pumpkin_color);
    }



    /**
     * Checks whether the notification's disable type is SurvivalMode
     *
     * @param notification
     * @return true if the disable type is SurvivalMode
     */
    public static boolean shouldHideNotification(TopBarNotificationModel notification) {
        // A null notification throws here, while a null disable type returns false.
        return "SurvivalMode".equalsIgnoreCase(notification.getDisableType());
    }
}
