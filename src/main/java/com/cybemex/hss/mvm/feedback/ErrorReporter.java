/*
 * Handles uncaught exceptions by turning them into a crash report and then ending the process.
 * attachContext must run first: it fills the device and build fields and keeps the Context that
 * sending, preference lookups and the dialog launch all use. uncaughtException builds a text
 * report from buildDeviceInfoReport, the stack trace and each cause. It hands the Throwable to
 * sendCrashReport, logs the report to analytics and the file logger, and, when
 * ApnFlags.apnOverride is set, appends the report to a file. handleException then runs on a new
 * thread; if a stack frame belongs to a known package it starts ErrorReportDialog, and either way
 * it kills the process.
 */
package com.cybemex.hss.mvm.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AnalyticsService;
import unnamed.ApnFlags;
import unnamed.CrashReport;
import unnamed.ErrorLogReporter;
import unnamed.FileLogger2;
import unnamed.LoggingHandler;
import unnamed.LoginNavigator;

public class ErrorReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Set by attachContext only after collectDeviceInfo runs; while null, sendCrashReport leaves
     * the preference-based fields of the CrashReport unset.
     */
    private Context mContext;
    // Package Name .
    private String mPackageName;

    /**
     * Absolute path of the app's internal files directory, used only in the text report.
     */
    private String mFilePath;
    // Current App version .
    private String appVersionName;
    // Device model .
    private String deviceModel;
    // Android version .
    private String osVersion;
    // Board .
    private String board;
    // brand .
    private String brand;
    // device .
    private String device;
    /**
     * the display
     */
    private String display;

    /**
     * the fingerprint
     */
    private String fingerprint;
    /**
     * the build host
     */
    private String buildHost;
    /**
     * the id
     */
    private String ID;
    /**
     * the build model
     */
    private String buildModel;
    /**
     * the product
     */
    private String product;
    /**
     * the TAGS
     */
    private String tags;
    /**
     * the build time
     */
    private long buildTime;
    /**
     * the BUILD TYPE
     */
    private String mType;
    /**
     * the USER
     */
    private String user;
    /**
     * Empty until setMdn is called; every CrashReport takes whatever value it holds at send time.
     */
    private String mdn = "";
    /**
     * Reassigned from the default shared preferences of mContext on each sendCrashReport call that
     * has a context.
     */
    SharedPreferences preferences;
    /**
     * Single shared reporter, created lazily by getInstance.
     */
    private static ErrorReporter instance;

    /**
     * Device info is read from the argument before mContext is stored, so the fields are filled
     * even though mContext is still null during collection.
     */
    public void attachContext(Context ctx) {
        collectDeviceInfo(ctx);
        mContext = ctx;
    }

    /**
     * Multiplies free blocks by block size in long arithmetic, so large volumes don't overflow an
     * int; for example 1,000,000 blocks of 4096 bytes gives 4,096,000,000 bytes.
     */
    public long getAvailableInternalMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * Same calculation as getAvailableInternalMemory but over all blocks of the data partition
     * rather than the free ones.
     */
    public long getTotalInternalMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    void collectDeviceInfo(Context mContext) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi;

        // All assignments sit after getPackageInfo, so if the package lookup throws, every field
        // stays null and the report shows "null" for each.
        try {
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            appVersionName = pi.versionName;
            mPackageName = pi.packageName;
            mFilePath = mContext.getFilesDir().getAbsolutePath();
            deviceModel = Build.MODEL;
            osVersion = Build.VERSION.RELEASE;
            board = Build.BOARD;
            brand = Build.BRAND;
            device = Build.DEVICE;
            display = Build.DISPLAY;
            fingerprint = Build.FINGERPRINT;
            buildHost = Build.HOST;
            ID = Build.ID;
            buildModel = Build.MODEL;
            product = Build.PRODUCT;
            tags = Build.TAGS;
            buildTime = Build.TIME;
            mType = Build.TYPE;
            user = Build.USER;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fields set by collectDeviceInfo and queries storage fresh on each call, so memory
     * figures reflect the moment of the crash.
     */
    public String buildDeviceInfoReport() {
        return "current_app_version : " + appVersionName + "\n" +
                "Package : " + mPackageName + "\n" +
                "FilePath : " + mFilePath + "\n" +
                "Phone Model : " + deviceModel + "\n" +

                "Android Version : " + osVersion + "\n" +

                "Board : " + board + "\n" +

                "mBrand : " + brand + "\n" +

                "mDevice : " + device + "\n" +

                "mDisplay : " + display + "\n" +

                "Finger Print : " + fingerprint + "\n" +

                "mHost : " + buildHost + "\n" +

                "ID : " + ID + "\n" +

                "mModel : " + buildModel + "\n" +

                "mProduct : " + product + "\n" +

                "mTags : " + tags + "\n" +

                "mTime : " + buildTime + "\n" +

                "mType : " + mType + "\n" +

                "mUser : " + user + "\n" +

                "Total Internal memory : " + getTotalInternalMemory() + "\n" +

                "Available Internal memory : " + getAvailableInternalMemory() + "\n";
    }

    /**
     * Each step is ordered so the report exists before it is sent, logged or saved;
     * handleException goes last because it ends the process.
     */
    public void uncaughtException(Thread t, Throwable e) {
        try {
            final StringBuilder report = new StringBuilder();
            final Date curDate = new Date();
            report.append("Error Report collected on : ").append(
                    curDate.toString());
            report.append("\n\n");
            report.append("Informations :");
            report.append("\n");
            report.append("==============");
            report.append("\n\n");
            report.append(buildDeviceInfoReport());
            report.append("\n\n");
            report.append("StackTrace:");
            report.append("\n");
            report.append("======= \n");
            final StringWriter result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            e.printStackTrace(printWriter);
            report.append(result.toString());
            report.append("\n\n");

            // If the exception was thrown in a background thread inside
            // AsyncTask, then the actual exception can be found with getCause
            report.append("Cause:");
            report.append("\n======= \n");
            // Walks the cause chain from the direct cause outward, adding one trace per level
            // until getCause returns null.
            Throwable cause = e.getCause();
            while (cause != null) {
                // Clears the shared StringWriter so each appended block holds only the current
                // cause's trace, not the text already added to the report.
                result.getBuffer().setLength(0);
                cause.printStackTrace(printWriter);
                report.append(result.toString());
                cause = cause.getCause();
            }

            printWriter.close();
            report.append("\n");
            report.append("****  End of current Report ***");
            // Sending is wrapped on its own so a failure there is only logged and the analytics,
            // logging and exit steps below still run.
            try {
                sendCrashReport(e);
            } catch (Exception ex) {
                FileLogger2.debug("ERRORREPORT", "mainExcepiton");
            }
            // Two analytics calls: a "logCrash" activity event, then the full text report with the
            // original stack frames.
            AnalyticsService.getInstance().logActivity("logCrash", null, "MVM", false);
            AnalyticsService.getInstance().logCrash("", report.toString(), e.getStackTrace(), "MVM");

            FileLogger2.debug("ERRORREPORT", report.toString());

            // The on-disk copy is written only while the override flag is on.
            if (ApnFlags.apnOverride)
                saveStackTraceToFile(report.toString());

            // Passes both the Throwable, used to pick dialog or silent exit, and the report text,
            // which becomes the dialog's ERROR_DATA extra.
            handleException(e, report.toString());

        }catch(Exception ex) {
            // If building or reporting throws, the crash is still sent once and the process exits
            // with status 0 without going through handleException.
            FileLogger2.debug("ERRORREPORT", "mainExcepiton");
            sendCrashReport(e);
            System.exit(0);
        }
    }

    /**
     * Builds a CrashReport from the Throwable, the stored mdn and device fields, and the app
     * version looked up from mContext, then both sends it and saves it locally through
     * ErrorLogReporter.
     */
    public void sendCrashReport(Throwable thrown){
        CrashReport report = new CrashReport();
        report.setDebug(ApnFlags.apnOverride);
        report.setExceptionReason(thrown.getMessage());
        report.setMdn(mdn);
        report.setSessionCookie(ErrorLogReporter.getSessionCookie());
        report.fillCrashStack(thrown);
        report.setDeviceModel(buildModel);
        report.setOsVersion(osVersion);
        report.setSourceId("mvmrc");
        report.setTimestamp(new Date());
        report.setAppVersion(LoginNavigator.getAppVersion(mContext));
        // Preference values fall back to "false" for isMF and to empty strings for the activity
        // and fragment fields when a key is missing.
        if (mContext != null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            if(preferences != null) {
                report.setIsMF(preferences.getString("isMF", "false"));
                report.setActivityState(preferences.getString("activity_state", ""));
                report.setCurrentFragment(preferences.getString("currentFragment", ""));
                report.setCurrentActivity(preferences.getString("currentActivity", ""));
            }
        }

        // Sent first and then saved, with the same report object used for both calls.
        ErrorLogReporter.sendCrashReport("logCrashReport", mContext, report);
        ErrorLogReporter.saveCrashLog(mContext, report);
    }

    /**
     * Returns true as soon as any stack frame's class name contains one of
     * ErrorLogReporter.knownPackages, checking from the innermost frame outward; it logs a tagged
     * event only in that case.
     */
    private boolean displayCustomCrashDialog(Throwable e){
        FileLogger2.debug("ERRORREPORT", "displayCustomCrashDialog");
        boolean diaplayDialog = false;
        try {
            StackTraceElement[] elements = e.getStackTrace();
            for(int i=0;i<elements.length;i++){
                for(String pkg : (ErrorLogReporter.knownPackages)){
                    FileLogger2.debug("ERRORREPORT", elements[i].getClassName());
                    // A substring match, so a class whose name contains a listed package anywhere
                    // counts as a hit.
                    if(elements[i].getClassName().contains(pkg)){
                        diaplayDialog =true;
                        FileLogger2.debug("ERRORREPORTLoop",elements[i].getClassName());
                        FileLogger2.debug("ERRORREPORTLoop",pkg);
                        break;
                    }
                }
                if(diaplayDialog){
                    //log RC_Crash_Dialog_Shown
                    LoggingHandler.logTagged(mContext, "RC_Crash_Dialog_Shown");
                    return true;
                }

            }
            // Reached when no frame matched; any exception during the scan also yields false
            // through the final return.
            return false;
        }catch (Exception ee){
            FileLogger2.debug("ERRORREPORT", "displayCustomCrashDialog exception ");
        }finally {
            FileLogger2.debug("ERRORREPORT", "displayCustomCrashDialog finally ");
        }
        return false;
    }


    /**
     * Runs on a fresh thread; both branches end by killing the current process and calling
     * System.exit(10).
     */
    private void handleException(final Throwable throwable, final String message) {
        final Throwable ex = throwable;
        Runnable handleException = new Runnable() {
            public void run() {
            try {
                // Let the application exit
                if (displayCustomCrashDialog(ex)) {
                FileLogger2.debug("ERRORREPORT","handleException dialog shown ");
                Intent intent = new Intent(mContext,ErrorReportDialog.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Context
                // that may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("ERROR_DATA",message);
                mContext.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                }
                else
                {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                }
            } catch(Exception e) {
                FileLogger2.debug("ERRORREPORT", "handleException dialog shown exception");
                // Reports the exception raised inside this runnable, not the original crash,
                // before exiting with status 10.
                sendCrashReport(e);
                System.exit(10);
            }
            }
        };
        (new Thread(handleException)).start();
    }



    /**
     * Creates the instance on first call and returns the same object afterwards.
     */
    public static ErrorReporter getInstance(){
        if(instance == null){
            instance = new ErrorReporter();
        }
        return instance;
    }

    /**
     * Appends the report to a file named by the current minute in an MVM_Logs folder on external
     * storage, so crashes within the same minute share one file.
     */
    private void saveStackTraceToFile(String stackTrace){
        BufferedWriter out = null;
        try {
            File traceFileDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"MVM_Logs");
            final Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String currentDate = format.format(date);

            if(!traceFileDir.exists()){
                // mkdir creates only the last folder level, so the external storage root must
                // already exist.
                traceFileDir.mkdir();
            }
            final File traceFile = new File(traceFileDir,"mvm_response_"+currentDate+".stacktrace");
            if(!traceFile.exists()){
                traceFile.createNewFile();
            }
            // Opened in append mode, so an existing file for the same minute keeps its earlier
            // reports.
            FileWriter fstream = new FileWriter(traceFile, true);
            out = new BufferedWriter(fstream);
            out.append(stackTrace.toString());
            out.append("\n");
        } catch (IOException e) {
            // write failures are ignored; the writer is closed below
        }finally {
            if(out!=null){
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e("LogUtil", e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Affects only CrashReports built after this call.
     */
    public void setMdn(String mdn){
        this.mdn = mdn;
    }
}
