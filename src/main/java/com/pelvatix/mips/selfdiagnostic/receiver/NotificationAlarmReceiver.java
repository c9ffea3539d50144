/*
 * Runs a scheduled self-diagnostic when an alarm broadcast arrives and turns the results into one
 * notification with id 1001. onReceive decides whether to run tests. runDiagnosticTests hands them
 * to the shared TestCaseExecutor with this receiver as listener. onTestCaseComplete then chooses
 * between the expanded summary and a photo-storage path: enableAutoCheckFlags starts scans, and
 * checkAndNotify waits for them before posting the storage alert or the summary. The action,
 * context and two flags are static fields shared by every instance, so the static helpers depend
 * on onReceive or runDiagnosticTests having set them first.
 */
package com.pelvatix.mips.selfdiagnostic.receiver;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceHealthController;
import unnamed.CleaningTasks;
import unnamed.TestCase;
import unnamed.TestCaseListener;
import unnamed.TestCaseExecutor;
import unnamed.R;
import unnamed.AppHelper;
import unnamed.ResultManager;
import unnamed.BurstPhotoStore;
import unnamed.StorageCleaner;
import unnamed.DiagLog;
import unnamed.TestCaseManager;
import unnamed.PrefsHelper;
import unnamed.AppUtils;
import unnamed.DeviceUtils5;
import androidx.core.app.NotificationCompat;

/**
 * Implements TestCaseListener so the executor can call back into it; of the three callbacks, only
 * onTestCaseComplete does any work.
 */
public class NotificationAlarmReceiver extends BroadcastReceiver implements TestCaseListener {

    /**
     * Holds the action of the latest broadcast. It is static, so runDiagnosticTests and
     * showExpandedNotification read the value that onReceive stored. onReceive sets it to null
     * before reading the intent, so a null intent or a null action leaves it null.
     */
    private static String action = "";
    /**
     * Holds the context from the latest onReceive or runDiagnosticTests call.
     * enableAutoCheckFlags, launchAutoCheck and onTestCaseComplete have no context parameter of
     * their own and read this field instead.
     */
    private static Context context;
    /**
     * Set to true at the start of runDiagnosticTests and when launchAutoCheck starts scans. It is
     * cleared when onTestCaseComplete arrives and also by the reset in onReceive.
     */
    public static boolean testInProgress;
    /**
     * Makes sure enableAutoCheckFlags runs at most once between resets. The first eligible
     * completion starts the scans; later ones go to checkAndNotify instead. onReceive clears it.
     */
    private static boolean permissionPrompted;

    /**
     * Basic phones get nothing. Static state is reset first so nothing from an earlier broadcast
     * carries into this one. The mf action always runs the tests. The plain action runs them only
     * when the MVS service library is absent or newer than version 13, and the notification flag
     * is false. The mf action never runs twice, because the second run requires the plain action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // This return comes before the static reset, so on a basic phone the values from the
        // previous broadcast stay in place.
        if (DeviceUtils5.isBasicPhone(context)) return;
        action = null;
        // Writes the static field through the instance, so every instance and every static helper
        // sees this context.
        this.context = context;
        testInProgress = false;
        permissionPrompted = false;
        if (intent != null) {
            action = intent.getAction();
            // Only these two actions are handled. Any other action, or a null one, ends with the
            // static fields reset and nothing run.
            if (action != null && (action.equals("com.pelvatix.self.mf.action.notification.alarm") || action.equals("com.pelvatix.self.action.notification.alarm"))) {
                if (action.equals("com.pelvatix.self.mf.action.notification.alarm")) {
                    runDiagnosticTests(context);
                }
                boolean isMVS = AppHelper.isMVSServiceLibAvailable(context);
                // Example: if the library is present and reports version 13, the inner test is
                // true, its negation is false, and the block is skipped. Version 14, or no library
                // at all, enters the block.
                if (!(isMVS && AppHelper.getMvsVersionCode(context) <= 13)) {
                    DiagLog.logSelfDebug("NotificationAlarmReceiver isMVS == false.");
                    // When this stored flag is true, the plain action does not start a run here.
                    boolean notificationFlag = PrefsHelper.getBoolean(context, PrefsHelper.KEY_NOTIFICATION_FLAG);
                    DiagLog.logSelfDebug("notification Flag  == =======." + notificationFlag);
                    if (action.equals("com.pelvatix.self.action.notification.alarm") && !notificationFlag) {
                        runDiagnosticTests(context);
                    }
                }
            }
        }
    }

    /**
     * Runs either the whole test list or only the alert tests, depending on the status of the last
     * test case. A null or empty list is treated like a last status of "Not Run". Before a full
     * run, the ResultManager run fields are reset and the executor is released and fetched again.
     * Any exception is swallowed, so the method returns quietly on failure.
     */
    @TargetApi(11)
    public void runDiagnosticTests(Context context) {
        if (context == null) return;
        try {
            this.context = context;
            // Set before any lookup. Only onTestCaseComplete, or a later onReceive, clears it.
            testInProgress = true;
            TestCaseManager testCaseManager = TestCaseManager.getInstance();
            if (testCaseManager == null) return;
            ArrayList<TestCase> testCases = testCaseManager.getTestCases();
            if (testCases != null && testCases.size() > 0) {
                // Only the last test case is checked. A status of "Not Run", compared ignoring
                // case, leads to executeAll; any other status leads to executeAlert.
                TestCase testCase = testCases.get(testCases.size() - 1);
                String status = testCase.getStatus();
                if ("Not Run".equalsIgnoreCase(status)) {
                    // Clears the start time and the extra-info flag, and sets source to the last
                    // transaction id. The same id is then stored as a string under
                    // DHC_SPRING_CLEAN_RUN.
                    ResultManager.getInstance().startTime = 0;
                    ResultManager.getInstance().source = ResultManager.getInstance().getLastTransactionId(context.getApplicationContext());
                    DiagLog.logSelfDebug(" runTest " + ResultManager.getInstance().source);
                    ResultManager.getInstance().extraInfoSent = false;
                    TestCaseExecutor.getInstance(context);
                    TestCaseExecutor.release();
                    AppHelper.setPrefValue("DHC_SPRING_CLEAN_RUN", context.getApplicationContext(), "" + ResultManager.getInstance().source);
                    // Under the mf action an existing listener is kept, and this receiver
                    // registers only if none is set. The plain action always replaces the
                    // listener. checkAndNotify uses the instanceof check on this listener to
                    // decide whether to run storage test 27 itself.
                    if (action.equals("com.pelvatix.self.mf.action.notification.alarm")) {
                        if (TestCaseExecutor.getInstance(context).getListener() == null) {
                            TestCaseExecutor.getInstance(context).setListener(this);
                        }
                    } else {
                        TestCaseExecutor.getInstance(context).setListener(this);
                    }
                    TestCaseExecutor.getInstance(context).executeAll();
                    DiagLog.logSelfDebug("Run all test cases");
                } else {
                    if (action.equals("com.pelvatix.self.mf.action.notification.alarm")) {
                        if (TestCaseExecutor.getInstance(context).getListener() == null) {
                            TestCaseExecutor.getInstance(context).setListener(this);
                        }
                    } else {
                        TestCaseExecutor.getInstance(context).setListener(this);
                    }
                    // Runs only the alert tests. The executor state and the ResultManager fields
                    // are not reset in this branch.
                    TestCaseExecutor.getInstance(context).executeAlert();
                    DiagLog.logSelfDebug("Run alert test cases");
                }
            } else {
                // A null or empty test list takes the same steps as the "Not Run" branch above.
                ResultManager.getInstance().startTime = 0;
                ResultManager.getInstance().source = ResultManager.getInstance().getLastTransactionId(context.getApplicationContext());
                DiagLog.logSelfDebug(" runTest " + ResultManager.getInstance().source);
                ResultManager.getInstance().extraInfoSent = false;
                TestCaseExecutor.getInstance(context);
                TestCaseExecutor.release();
                AppHelper.setPrefValue("DHC_SPRING_CLEAN_RUN", context.getApplicationContext(), "" + ResultManager.getInstance().source);
                if (action.equals("com.pelvatix.self.mf.action.notification.alarm")) {
                    if (TestCaseExecutor.getInstance(context).getListener() == null) {
                        TestCaseExecutor.getInstance(context).setListener(this);
                    }
                } else {
                    TestCaseExecutor.getInstance(context).setListener(this);
                }
                TestCaseExecutor.getInstance(context).executeAll();
                DiagLog.logSelfDebug("Run all test cases");
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Must be called on a thread with a Looper, because new Handler() binds to it. It polls every
     * 500 ms, with no retry limit, until duplicates are flagged and the burst store reports
     * scanned. When the duplicate check is off and the burst check on, storage test 27 runs first
     * unless this receiver is the executor listener, which already had it run by the scan start.
     * Either size above 200 MiB gives the storage alert; otherwise the expanded summary is shown.
     */
    public static void checkAndNotify(final Context context) {
        // Both conditions must hold before anything is posted. enableAutoCheckFlags marks the side
        // that was not scanned as already done, so the wait can end when only one scan is enabled.
        if (StorageCleaner.getInstance().hasDuplicateImages && BurstPhotoStore.getInstance().isScanned()) {
            if (!PrefsHelper.getBoolean(context, PrefsHelper.SC_DUPLICATE_PHOTOS) && PrefsHelper.getBoolean(context, PrefsHelper.SC_BURST_PHOTOS)
                    && !(TestCaseExecutor.getInstance(context).getListener() instanceof NotificationAlarmReceiver)) {
                TestCase internalStorage = TestCaseManager.getInstance().
                        getTestCaseById(27);
                TestCaseExecutor.getInstance(context).executeTestCase(internalStorage);
            }
            // 209715200 is 200 × 1024 × 1024, and the float literal is the same value. Example:
            // duplicates of 150 MiB and a burst average of 250 MiB give the storage alert; 150 MiB
            // and 180 MiB give the summary.
            if (StorageCleaner.getInstance().getDuplicateImagesSize() > 209715200L ||
                    BurstPhotoStore.getInstance().getAverageSize() > 2.097152E08F) {
                showStorageAlertNotification(context);
            } else {
                showExpandedNotification(context);
            }

        } else {
            // Each retry creates a new Handler and re-enters this method from the message loop,
            // not recursively on the stack, so waiting longer does not grow the call stack.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAndNotify(context);
                }
            }, 500);
        }
    }

    /**
     * Posts a single storage alert under id 1001, which replaces any summary notification.
     * Duplicates win when their size is greater than the burst average and over 200 MiB; otherwise
     * burst wins when its average is over 200 MiB. Examples: 300 MiB against 250 MiB gives the
     * duplicate alert; 250 MiB against 300 MiB gives the burst alert; 100 MiB against 150 MiB
     * posts nothing. Exceptions are swallowed.
     */
    public static void showStorageAlertNotification(Context context) {
        if (context == null) return;
        try {
            CleaningTasks.loadTaskSettings(context.getApplicationContext());
            CleaningTasks.classifyTasks(context.getApplicationContext());

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // On Android O and later the channel must exist before notify can post on it.
            ensureNotificationChannel(notificationManager, context);

            long imageFileSize = StorageCleaner.getInstance().getDuplicateImagesSize();
            float burstPhotoFileSize = BurstPhotoStore.getInstance().getAverageSize();
            DiagLog.logSelfDebug("duplicatePhotoFileSize " + AppUtils.formatSize(imageFileSize));
            DiagLog.logSelfDebug("burstPhotoFileSize " + AppUtils.formatSize((long) burstPhotoFileSize));

            Intent intent = new Intent(context, NotificationActionReceiver.class);
            intent.putExtra("notificationId", 1001);
            // In this comparison the long size is widened to float before it is compared with the
            // burst average.
            if (imageFileSize > burstPhotoFileSize && imageFileSize > 209715200L) {
                DiagLog.logSelfDebug("NotificationAlarmReceiver launchID Duplicate");
                intent.setAction("com.pelvatix.self.notification.periodic.duplicate.launch.app");
            } else if (burstPhotoFileSize > 2.097152E08F) {
                intent.setAction("com.pelvatix.self.notification.periodic.burst.launch.app");
                DiagLog.logSelfDebug("NotificationAlarmReceiver launchID Burst");
            }
            // Request code 0 with no flags means an existing PendingIntent that matches this
            // intent is reused with its old extras. Both versions carry notificationId 1001, so
            // the value seen is the same either way.
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            if (imageFileSize > burstPhotoFileSize && imageFileSize > 209715200L) {
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                // The "zzz" placeholder in the string resource is replaced with the formatted
                // duplicate size.
                style.setBigContentTitle(context.getString(R.string.dhc_mf_periodic_duplicate_alert_text).replace("zzz", AppUtils.formatSize(imageFileSize)));
                style.bigText(context.getString(R.string.dhc_mf_periodic_duplicate_alert_sub_text));
                // Before O, the compat builder adds the big-text style. The O-and-later builder
                // sets the channel explicitly and adds no style, so there only the title and the
                // text are shown.
                Notification notification = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
                        new NotificationCompat.Builder(context, "SELF_CHANNEL_ID")
                                .setTicker(context.getString(R.string.dhc_mf_periodic_duplicate_alert_text).replace("zzz", AppUtils.formatSize(imageFileSize)))
                                .setContentTitle(context.getString(R.string.dhc_mf_periodic_duplicate_alert_text).replace("zzz", AppUtils.formatSize(imageFileSize)))
                                .setContentText(context.getString(R.string.dhc_mf_periodic_duplicate_alert_sub_text))
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setSmallIcon(R.drawable.dhc_notification)
                                .addAction(0, context.getString(R.string.dhc_mf_view_details), pIntent)
                                .setStyle(style)
                                .setColor(Color.BLACK)
                                .setContentIntent(pIntent)
                                .setAutoCancel(false)
                                .build() :
                        new Notification.Builder(context, "SELF_CHANNEL_ID")
                                .setTicker(context.getString(R.string.dhc_mf_periodic_duplicate_alert_text).replace("zzz", AppUtils.formatSize(imageFileSize)))
                                .setContentTitle(context.getString(R.string.dhc_mf_periodic_duplicate_alert_text).replace("zzz", AppUtils.formatSize(imageFileSize)))
                                .setContentText(context.getString(R.string.dhc_mf_periodic_duplicate_alert_sub_text))
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setSmallIcon(R.drawable.dhc_notification)
                                .addAction(0, context.getString(R.string.dhc_mf_view_details), pIntent)
                                .setChannelId("SELF_CHANNEL_ID")
                                .setColor(Color.BLACK)
                                .setContentIntent(pIntent)
                                .setAutoCancel(false).build();
                notificationManager.notify(1001, notification);
            } else if (burstPhotoFileSize > 2.097152E08F) {
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                // The float average is truncated to long before it is formatted.
                style.setBigContentTitle(context.getString(R.string.dhc_mf_periodic_burst_alert_text).replace("zzz", AppUtils.formatSize((long) burstPhotoFileSize)));
                style.bigText(context.getString(R.string.dhc_mf_periodic_burst_alert_sub_text));
                Notification notification = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
                        new NotificationCompat.Builder(context, "SELF_CHANNEL_ID")
                                .setTicker(context.getString(R.string.dhc_mf_periodic_burst_alert_text).replace("zzz", AppUtils.formatSize((long) burstPhotoFileSize)))
                                .setContentTitle(context.getString(R.string.dhc_mf_periodic_burst_alert_text).replace("zzz", AppUtils.formatSize((long) burstPhotoFileSize)))
                                .setContentText(context.getString(R.string.dhc_mf_periodic_burst_alert_sub_text))
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setSmallIcon(R.drawable.dhc_notification)
                                .addAction(0, context.getString(R.string.dhc_mf_view_details), pIntent)
                                .setStyle(style)
                                .setColor(Color.BLACK)
                                .setContentIntent(pIntent)
                                .setAutoCancel(false).build() :
                        new Notification.Builder(context, "SELF_CHANNEL_ID")
                                .setTicker(context.getString(R.string.dhc_mf_periodic_burst_alert_text).replace("zzz", AppUtils.formatSize((long) burstPhotoFileSize)))
                                .setContentTitle(context.getString(R.string.dhc_mf_periodic_burst_alert_text).replace("zzz", AppUtils.formatSize((long) burstPhotoFileSize)))
                                .setContentText(context.getString(R.string.dhc_mf_periodic_burst_alert_sub_text))
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setSmallIcon(R.drawable.dhc_notification)
                                .addAction(0, context.getString(R.string.dhc_mf_view_details), pIntent)
                                .setChannelId("SELF_CHANNEL_ID")
                                .setColor(Color.BLACK)
                                .setContentIntent(pIntent)
                                .setAutoCancel(false).build();
                notificationManager.notify(1001, notification);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Walks the supported tests and, for each known task id, either appends a recommendation line
     * or changes the setting directly, depending on isSelfCleaningTask. The summary is posted only
     * if at least one line was added. A self-cleaning restart task still restarts the device at
     * the end even when nothing is posted. The method reads the static action, and any exception
     * is swallowed.
     */
    public static void showExpandedNotification(final Context context) {
        if (context == null) return;
        try {
            CleaningTasks.loadTaskSettings(context.getApplicationContext());
            CleaningTasks.classifyTasks(context.getApplicationContext());


            ArrayList<TestCase> supportedTests = TestCaseManager.getInstance().getSupportedTests();
            // The restart is recorded here and carried out only after the notification step, so
            // the summary is posted before the device restarts.
            boolean settingChanged = false;
            if (supportedTests != null && supportedTests.size() > 0) {
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                ensureNotificationChannel(notificationManager, context);

                // Starts empty. Each append adds a newline only when text is already present, so
                // two entries read "A\nB" with no leading newline.
                String alertText = "";
                int alertCount = 0;
                Intent intent = new Intent(context, NotificationActionReceiver.class);
                intent.putExtra("notificationId", 1001);
                boolean showNotification = false;
                // Both branches set the same launch action, so the static action does not change
                // the target here.
                if (action.equals("com.pelvatix.self.mf.action.notification.alarm")) {
                    intent.setAction("com.pelvatix.self.action.notification.dhc.mf.launch.app");
                } else {
                    intent.setAction("com.pelvatix.self.action.notification.dhc.mf.launch.app");
                }
                PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
                for (int i = 0; i < supportedTests.size(); i++) {
                    DiagLog.logSelfDebug("sendExpandedNotification getID " + supportedTests.get(i).getId() + "  getCategory " + supportedTests.get(i).getCategory());
                    // Tests with category 0 are skipped. Ids that have no case below are ignored
                    // as well.
                    if (supportedTests.get(i).getCategory() == 0) {
                        continue;
                    }
                    switch (supportedTests.get(i).getId()) {
                        case 1:
                            // Each case acts only when getTaskValue for its id is true.
                            // isSelfCleaningTask then decides whether the user is told or the
                            // setting is changed here. When a setting is changed here, no line is
                            // added and the alert count does not change.
                            if (CleaningTasks.getTaskValue(1)) {
                                if (!CleaningTasks.isSelfCleaningTask(1)) {
                                    alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_brightness_is_recommended_to_set_auto) : alertText + "\n" + context.getString(R.string.dhc_mf_brightness_is_recommended_to_set_auto);
                                    ++alertCount;
                                    showNotification = true;
                                } else {
                                    try {
                                        // If switching brightness to automatic fails, the error is
                                        // only logged, and no alert line is added in its place.
                                        AppUtils.setScreenBrightness(context.getApplicationContext(), Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, 0);
                                    } catch (Exception ex) {
                                        DiagLog.logSelfDebug("Exception " + ex.getMessage());
                                    }
                                }
                            }
                            break;

                        case 9:
                            if (CleaningTasks.getTaskValue(9)) {
                                if (!CleaningTasks.isSelfCleaningTask(9)) {
                                    alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_location_recommended_to_be_turned_off) : alertText + "\n" + context.getString(R.string.dhc_mf_location_recommended_to_be_turned_off);
                                    ++alertCount;
                                    showNotification = true;
                                } else {
                                    try {
                                        AppUtils.disableLocation(context.getApplicationContext());
                                    } catch (Exception ex) {
                                        DiagLog.logSelfDebug("Exception " + ex.getMessage());
                                    }
                                }
                            }
                            break;

                        case 13:
                            if (CleaningTasks.getTaskValue(13)) {
                                if (!CleaningTasks.isSelfCleaningTask(13)) {
                                    alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_device_restart_is_recommended) : alertText + "\n" + context.getString(R.string.dhc_mf_device_restart_is_recommended);
                                    ++alertCount;
                                    showNotification = true;
                                } else {
                                    // A restart is not done inline. It is recorded in
                                    // settingChanged and carried out after the loop.
                                    settingChanged = true;
                                }
                            }
                            break;

                        case 17:
                            if (CleaningTasks.getTaskValue(17)) {
                                if (!CleaningTasks.isSelfCleaningTask(17)) {
                                    alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_timeout_is_recommended_to_set_one_min) : alertText + "\n" + context.getString(R.string.dhc_mf_timeout_is_recommended_to_set_one_min);
                                    ++alertCount;
                                    showNotification = true;
                                } else {
                                    try {
                                        // 60000 ms sets a one-minute screen timeout.
                                        AppUtils.setScreenTimeout(context.getApplicationContext(), 60000);
                                    } catch (Exception ex) {
                                        DiagLog.logSelfDebug("Exception " + ex.getMessage());
                                    }
                                }
                            }
                            break;

                        case 27:
                            // Computes the used percentage from the "free" and "total" values in
                            // the test's extra data. Example: total 64000 and free 4000 give 60000
                            // × 100 / 64000 = 93, which raises the alert. Free 5800 gives 90.9,
                            // which integer division truncates to 90, so no alert. A total of 0
                            // leaves the percentage at 0, and a missing key is logged with no
                            // alert.
                            if (CleaningTasks.getTaskValue(27)) {
                                TestCase testCase = TestCaseManager.getInstance().getTestCaseById(27);
                                if (testCase != null) {
                                    JSONObject jsonObject = testCase.getExtraData();
                                    if (jsonObject != null) {
                                        try {
                                            long internalFiledMemory = jsonObject.getLong("free");
                                            long internalAvailableMemory = jsonObject.getLong("total");
                                            long internalFiledMemoryPercent = 0;
                                            if (internalAvailableMemory > 0) {
                                                internalFiledMemoryPercent = ((internalAvailableMemory - internalFiledMemory) * 100) / internalAvailableMemory;
                                                DiagLog.logSelfDebug("internalFiledMemoryPercent " + internalFiledMemoryPercent);
                                            }

                                            if (internalFiledMemoryPercent > 90) {
                                                alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_internal_storage_is_low) : alertText + "\n" + context.getString(R.string.dhc_mf_internal_storage_is_low);
                                                ++alertCount;
                                                showNotification = true;
                                            }
                                        } catch (JSONException e) {
                                            DiagLog.logErrorSelf(e.getMessage());
                                        } catch (Exception e) {
                                            DiagLog.logErrorSelf(e.getMessage());
                                        }
                                    }
                                }
                            }
                            break;

                        case 32:
                            // Tasks 32 and 36 have no self-cleaning branch; when the task value is
                            // true they are always reported.
                            if (CleaningTasks.getTaskValue(32)) {
                                alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_external_storage_is_low) : alertText + "\n" + context.getString(R.string.dhc_mf_external_storage_is_low);
                                ++alertCount;
                                showNotification = true;
                            }
                            break;

                        case 36:
                            if (CleaningTasks.getTaskValue(36)) {
                                alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_apps_consuming_battery_identified) : alertText + "\n" + context.getString(R.string.dhc_mf_apps_consuming_battery_identified);
                                ++alertCount;
                                showNotification = true;
                            }
                            break;

                        case 53:
                            if (CleaningTasks.getTaskValue(53)) {
                                if (!CleaningTasks.isSelfCleaningTask(53)) {
                                    alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_nfc_recommended_to_be_turned_off) : alertText + "\n" + context.getString(R.string.dhc_mf_nfc_recommended_to_be_turned_off);
                                    ++alertCount;
                                    showNotification = true;
                                } else {
                                    try {
                                        AppUtils.setNfcEnabled(context.getApplicationContext(), false);
                                    } catch (Exception ex) {
                                        DiagLog.logSelfDebug("Exception " + ex.getMessage());
                                    }
                                }
                            }
                            break;

                        case 51:
                            if (CleaningTasks.getTaskValue(51)) {
                                if (!CleaningTasks.isSelfCleaningTask(51)) {
                                    // The count is raised before the text here, unlike the other
                                    // cases; the result is the same.
                                    ++alertCount;
                                    alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_cache_cleanup_is_recommended) : alertText + "\n" + context.getString(R.string.dhc_mf_cache_cleanup_is_recommended);
                                    showNotification = true;
                                } else {
                                    try {
                                        // Cache clearing runs on a new thread, away from the
                                        // calling thread. freeStorageAndNotify is looked up by
                                        // reflection and asked for Long.MAX_VALUE bytes. If the
                                        // method is missing, or the call throws, the spinner is
                                        // hidden and the error logged. The callback only logs, and
                                        // this path adds no alert line.
                                        Thread thread = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    PackageManager pm = context.getPackageManager();
                                                    long desiredFreeStorage = Long.MAX_VALUE; // an arbitrarily large amount
                                                    pm.getClass().getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class)
                                                            .invoke(pm, desiredFreeStorage, new IPackageDataObserver.Stub() {
                                                                @Override
                                                                public void onRemoveCompleted(String packageName, boolean succeeded) {
                                                                    DiagLog.logSelfDebug("onRemoveCompleted");
                                                                }
                                                            });
                                                } catch (NoSuchMethodException ex) {
                                                    DeviceHealthController.getInstance().hideProgressSpinner();
                                                    DiagLog.logSelfDebug(ex.getMessage());
                                                } catch (Exception ex) {
                                                    DeviceHealthController.getInstance().hideProgressSpinner();
                                                    DiagLog.logSelfDebug(ex.getMessage());
                                                }
                                            }
                                        });
                                        thread.start();
                                    } catch (Throwable thr) {
                                        DiagLog.logSelfDebug("Exception " + thr.getMessage());
                                    }
                                }
                            }
                            break;

                        case 52:
                            if (CleaningTasks.getTaskValue(52)) {
                                // For task 52, the self-cleaning branch does nothing; only the
                                // non-self-cleaning case adds a line.
                                if (!CleaningTasks.isSelfCleaningTask(52)) {
                                    alertText = alertText != null && alertText.length() == 0 ? alertText + context.getString(R.string.dhc_mf_restrict_background_data) : alertText + "\n" + context.getString(R.string.dhc_mf_restrict_background_data);
                                    ++alertCount;
                                    showNotification = true;
                                }
                            }
                            break;
                    }
                }

                String notificationText = "";
                // Exactly one alert uses the singular string; any other count, including 0, uses
                // the plural. Example: 3 alerts give "3 " + plural text + "\n\n" + the three
                // lines. With 0 alerts nothing is posted, because showNotification stays false.
                if (alertCount == 1) {
                    notificationText = alertCount + " " + context.getString(R.string.dhc_mf_alert_identified);
                    alertText = alertCount + " " + context.getString(R.string.dhc_mf_alert_identified) + "\n\n" + alertText;
                } else {
                    notificationText = alertCount + " " + context.getString(R.string.dhc_mf_alerts_identified);
                    alertText = alertCount + " " + context.getString(R.string.dhc_mf_alerts_identified) + "\n\n" + alertText;
                }
                DiagLog.logSelfDebug("alertText " + alertText);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setBigContentTitle(context.getString(R.string.dhc_mf_auto_check_completed));
                style.bigText(alertText);
                // Before O, the compat style built above is used. On O and later a platform
                // BigTextStyle is built from the same alertText.
                Notification notification = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
                        new NotificationCompat.Builder(context, "SELF_CHANNEL_ID")
                                .setTicker(context.getString(R.string.dhc_mf_auto_check_completed))
                                .setContentTitle(context.getString(R.string.dhc_mf_auto_check_completed))
                                .setContentText(notificationText)
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setSmallIcon(R.drawable.dhc_notification)
                                .addAction(0, context.getString(R.string.dhc_mf_view_details), pIntent)
                                .setStyle(style)
                                .setColor(Color.BLACK)
                                .setContentIntent(pIntent)
                                .setAutoCancel(false)
                                .build() :
                        new Notification.Builder(context, "SELF_CHANNEL_ID")
                                .setTicker(context.getString(R.string.dhc_mf_auto_check_completed))
                                .setContentTitle(context.getString(R.string.dhc_mf_auto_check_completed))
                                .setContentText(notificationText)
                                .setStyle(new Notification.BigTextStyle().bigText(alertText))
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setSmallIcon(R.drawable.dhc_notification)
                                .addAction(0, context.getString(R.string.dhc_mf_view_details), pIntent)
                                .setChannelId("SELF_CHANNEL_ID")
                                .setColor(Color.BLACK)
                                .setContentIntent(pIntent)
                                .setAutoCancel(false).build();
                // LAUNCH_COUNT goes up only when a summary is actually posted, and a negative
                // stored value counts as 0. onTestCaseComplete and launchAutoCheck read this
                // count: after two posted summaries (0, then 1, then 2), the photo-storage path
                // becomes eligible.
                if (showNotification) {
                    int launchCount = PrefsHelper.getInt(context, PrefsHelper.LAUNCH_COUNT);
                    launchCount = launchCount < 0 ? 0 : launchCount;
                    PrefsHelper.putInt(context, PrefsHelper.LAUNCH_COUNT, launchCount + 1);
                    notificationManager.notify(1001, notification);
                }
            }

            // Runs whether or not a notification was posted, as long as a restart task was
            // self-cleaning.
            if (settingChanged) {
                AppUtils.restartDevice(context.getApplicationContext());
            }

        } catch (Exception ignored) {

        }
    }

    /**
     * Starts the photo scans chosen in preferences, using the static context. For a scan that is
     * not enabled, it sets the matching done-marker that checkAndNotify waits on: with duplicates
     * only, burst is marked as scanned; with burst only, duplicates are marked as found and
     * storage test 27 runs here. With neither preference set, only the StorageCleaner flags are
     * set.
     */
    private static void enableAutoCheckFlags() {
        StorageCleaner.getInstance().hasScannedFiles = true;
        StorageCleaner.getInstance().hasLargeImages = true;
        StorageCleaner.getInstance().hasLargeVideos = true;
        StorageCleaner.getInstance().hasLargeOthers = true;
        StorageCleaner.getInstance().hasDuplicateVideos = true;
        StorageCleaner.getInstance().hasDuplicateOthers = true;

        if (PrefsHelper.getBoolean(context, PrefsHelper.SC_DUPLICATE_PHOTOS) && PrefsHelper.getBoolean(context, PrefsHelper.SC_BURST_PHOTOS)) {
            BurstPhotoStore.getInstance().startScan(context);
            StorageCleaner.getInstance().scanImages();
        } else if (PrefsHelper.getBoolean(context, PrefsHelper.SC_DUPLICATE_PHOTOS)) {
            BurstPhotoStore.getInstance().setScanned(true);
            StorageCleaner.getInstance().scanImages();
        } else if (PrefsHelper.getBoolean(context, PrefsHelper.SC_BURST_PHOTOS)) {
            StorageCleaner.getInstance().hasDuplicateImages = true;
            BurstPhotoStore.getInstance().startScan(context);
            TestCase internalStorage = TestCaseManager.getInstance().
                    getTestCaseById(27);
            // If the executor reports this test's completion to this receiver, onTestCaseComplete
            // runs again with permissionPrompted already true, and so goes to checkAndNotify.
            TestCaseExecutor.getInstance(context).executeTestCase(internalStorage);
        }
    }

    /**
     * Start and progress callbacks are not used; only completion changes anything.
     */
    @Override
    public void onStartTestCase(TestCase testCase) {

    }

    @Override
    public void onUpdateUI(TestCase testCase) {

    }

    /**
     * Runs after the executor finishes. Fewer than two posted summaries, no photo preference, or
     * no write permission each lead to the summary. Otherwise the first completion starts scans
     * through enableAutoCheckFlags and later completions call checkAndNotify. Example: count 2,
     * burst preference on, permission granted, first time gives enableAutoCheckFlags. The method
     * uses the static context.
     */
    @Override
    public void onTestCaseComplete(boolean success, TestCase testCase) {
        DiagLog.logSelfDebug("Alarm receiver onTestCaseComplete Test ID " + testCase.getId());
        // Cleared on every completion, including completions of single tests started from
        // enableAutoCheckFlags or checkAndNotify.
        testInProgress = false;
        int launchCount = PrefsHelper.getInt(context.getApplicationContext(), PrefsHelper.LAUNCH_COUNT);
        launchCount = launchCount < 0 ? 0 : launchCount;
        DiagLog.logSelfDebug("Launch count " + launchCount);
        if (launchCount < 2) {
            showExpandedNotification(context);
        } else {
            if (!PrefsHelper.getBoolean(context, PrefsHelper.SC_DUPLICATE_PHOTOS) && !PrefsHelper.getBoolean(context, PrefsHelper.SC_BURST_PHOTOS)) {
                showExpandedNotification(context);
            } else {
                if (AppUtils.hasPermission(context.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (!permissionPrompted) {
                        permissionPrompted = true;
                        enableAutoCheckFlags();
                    } else {
                        checkAndNotify(context);
                    }
                } else {
                    showExpandedNotification(context);
                }
            }
        }
    }

    /**
     * Follows the same decision as onTestCaseComplete but can be called statically. It also sets
     * testInProgress when it starts scans. It relies on the static context and permissionPrompted
     * left by an earlier onReceive.
     */
    public static void launchAutoCheck() {
        int launchCount = PrefsHelper.getInt(context, PrefsHelper.LAUNCH_COUNT);
        launchCount = launchCount < 0 ? 0 : launchCount;
        DiagLog.logSelfDebug("Launch count " + launchCount);
        if (launchCount < 2) {
            showExpandedNotification(context);
        } else {
            if (!PrefsHelper.getBoolean(context, PrefsHelper.SC_DUPLICATE_PHOTOS) && !PrefsHelper.getBoolean(context, PrefsHelper.SC_BURST_PHOTOS)) {
                showExpandedNotification(context);
            } else {
                if (AppUtils.hasPermission(context.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (!permissionPrompted) {
                        testInProgress = true;
                        permissionPrompted = true;
                        enableAutoCheckFlags();
                    } else {
                        checkAndNotify(context);
                    }
                } else {
                    showExpandedNotification(context);
                }
            }
        }
    }

    /**
     * Before O there are no channels, so the method returns. From O on it creates
     * "SELF_CHANNEL_ID" at high importance only when it is missing, so an existing channel is left
     * as it is.
     */
    private static void ensureNotificationChannel(NotificationManager notificationManager, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = null;
        if (notificationManager.getNotificationChannel("SELF_CHANNEL_ID") == null) {
            channel = new NotificationChannel("SELF_CHANNEL_ID", "Auto", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Notifies about auto run.");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
        }
        if (channel != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }
}
