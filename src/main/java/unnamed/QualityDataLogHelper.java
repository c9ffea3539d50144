/*
 * Talks to an external quality data log service and lists the diagnostics files in a fixed
 * directory. bindQualityDataLogService starts a bind and then waits up to five seconds on bindLock
 * until QualityServiceConnection stores the binder in a shared static field and notifies. Callers
 * then use the service and unbind, which clears both static fields. Separately, diagnostics files
 * are filtered by a date embedded in their names, the last two in path order are picked, and a
 * file can be read back as Base64 text.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class QualityDataLogHelper {

    /**
     * Shared by every caller: set by the connection callbacks and cleared by unbind, so calls from
     * different threads act on the same fields.
     */
    private static QualityDataLogService qualityDataLogService = null;
    private static QualityServiceConnection serviceConnection = null;
    public static final Object bindLock = new Object();


    private static String qualityPath = "/vzw/quality";
    /**
     * The 28L forces long arithmetic, because 28 days is 2,419,200,000 ms, which exceeds
     * Integer.MAX_VALUE and would overflow as int.
     */
    private static long maxAgeMillis = 28L * 24 * 60 * 60 * 1000;
    /**
     * One day, 86,400,000 ms, fits in an int, so no long suffix is needed.
     */
    private static long millisPerDay = 24 * 60 * 60 * 1000;


    public static boolean isQualityDataLogAvailable(Context context) {
        boolean isQualityDataLogAvailable = false;
        try {

            // Each check opens and closes its own binding, and a Throwable from any step yields
            // false.
            bindQualityDataLogService(context);


            if (qualityDataLogService != null) {
                try {
                    isQualityDataLogAvailable = qualityDataLogService.isAvailable();

                } catch (RemoteException e) {
                    Logger7.debug("RemoteException : " + e.getMessage());
                }
            }


            unbindQualityDataLogService(context);

        } catch (Throwable e) {
            Logger7.debug("isQualityDataLogAvailable exception : " + e.getMessage());
            isQualityDataLogAvailable = false;
        }

        return isQualityDataLogAvailable;
    }


    public static boolean updateQualityLogs(Context context) {
        boolean isQualityLogsUpdated = false;
        boolean isQualityDataLogAvailable = false;

        bindQualityDataLogService(context);


        if (qualityDataLogService != null) {
            try {

                // Logs are updated only when the service reports itself available; only
                // RemoteException is caught in this method.
                isQualityDataLogAvailable = qualityDataLogService.isAvailable();
                Logger7.debug("isQualityDataLogAvailable: " + isQualityDataLogAvailable);

                if (isQualityDataLogAvailable) {
                    if (qualityDataLogService.updateLogs()) {
                        isQualityLogsUpdated = true;
                        Logger7.debug("Quality logs update completed!");
                    }
                }
            } catch (RemoteException e) {
                Logger7.debug("RemoteException : " + e.getMessage());
            }
        }


        unbindQualityDataLogService(context);


        return isQualityLogsUpdated;
    }


    public static void unbindQualityDataLogService(Context context) {
        if (serviceConnection != null) {
            Logger7.debug("Unbind QualityDataLog Service");
            // Only the connection created by the latest bind is unbound; afterwards both static
            // fields are null, so the next bind starts fresh.
            context.unbindService(serviceConnection);
            serviceConnection = null;
            qualityDataLogService = null;
        } else {
            Logger7.debug("serviceConnection is null");
        }
    }


    public static void bindQualityDataLogService(Context context) {
        // Each call replaces the static connection with a new one, so bind and unbind must be
        // paired one to one.
        serviceConnection = new QualityServiceConnection();
        Intent serviceIntent = new Intent();
        // The service is targeted by explicit package and class name; a false result or an
        // exception from bindService is only logged.
        serviceIntent.setClassName("com.cybemex.qualitydatalog", "com.cybemex.qualitydatalog.QualityDataLogService");
        try {
            Logger7.debug("bind QualityDataLog Service");
            boolean isServiceInvoke = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            Logger7.debug("isServiceConnected " + isServiceInvoke);
        } catch (Exception e) {
            Logger7.error("Exception: " + e.getMessage());
        }

        Logger7.debug("wait at most 5 seconds here for qualitydatalog service");
        // wait at most 5 seconds here for qualitydatalog service
        if (qualityDataLogService == null) {
            // The wait is skipped if the callback has already stored the service; otherwise it
            // returns on notify from onServiceConnected or after 5000 ms, leaving the field null
            // on timeout. An interrupt ends the wait early and is ignored.
            try {
                synchronized (bindLock) {
                    bindLock.wait(5000);
                }
                Logger7.debug("After 5000 wait");
            } catch (InterruptedException e) {
            }
        }
    }


    static class QualityServiceConnection implements ServiceConnection {

        private QualityServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Logger7.debug("QualityDataLog service connected");
            // Stub.asInterface wraps the binder in the AIDL proxy, and the notify below wakes a
            // caller blocked in bindQualityDataLogService.
            qualityDataLogService = QualityDataLogService.Stub.asInterface(binder);
            if (qualityDataLogService != null) {
                Logger7.debug("qualityDataLogService is NOT NULL after service connected");
            } else {
                Logger7.debug("qualityDataLogService is NULL after service connected");
            }

            synchronized (bindLock) {
                Logger7.debug("waitObject notify");
                bindLock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger7.debug("QualityDataLog service dis-connected");
            // Clearing the field makes later calls treat the service as absent until the next
            // bind.
            qualityDataLogService = null;
        }
    }


    /**
     * Returns an empty array, the single matching file, or the last two matches in ascending path
     * order; a missing directory makes listFiles return null, which gives the empty array.
     */
    public static File[] listDiagnosticsFiles() {
        File dir = new File(qualityPath);
        File[] filelist = dir.listFiles();

        ArrayList<File> fileArrayList = new ArrayList<File>();

        if (filelist != null) {
            for (File file : filelist) {
                Logger7.debug(file.getName());

                // A file qualifies only if its name contains DiagnosticsData and carries a date no
                // older than maxAgeMillis.
                if (file.getName().contains("DiagnosticsData")) {
                    // check if this file is within 28 days
                    if (isWithin28Days(file.getName())) {
                        fileArrayList.add(file);
                    } else {
                        Logger7.debug("Skipping " + file.getName()); // not within 28 days
                    }
                } else {
                    Logger7.debug("Skipping " + file.getName());
                }
            }
        }

        int fileArraySize = fileArrayList.size();

        if (fileArraySize == 0) {
            return new File[]{};
        } else if (fileArraySize == 1) {
            return new File[]{fileArrayList.get(0)};
        } else {
            // Collections.sort uses File.compareTo, which compares pathnames lexicographically, so
            // within this one directory the order is name order.
            Logger7.debug("Before sorting ... ");
            for (File file : fileArrayList) {
                Logger7.debug(file.getName());
            }

            // sort ascending by path
            Collections.sort(fileArrayList);

            Logger7.debug("After sorting ... ");

            for (File file : fileArrayList) {
                Logger7.debug(file.getName());
            }
        }


        // if there are at least 2 files, then second most recent and most recent file
        return new File[]{fileArrayList.get(fileArraySize - 2), fileArrayList.get(fileArraySize - 1)};
    }


    /**
     * Names must have at least 25 characters; a shorter one makes substring throw
     * StringIndexOutOfBoundsException, which this method does not catch.
     */
    private static boolean isWithin28Days(String fileName) {
        boolean isWithin28Days = false;

        // characters 19..24 of the file name hold the date as yyMMdd
        String fileLeastCreateDate = "20" + fileName.substring(19, 25);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            // The six digits are parsed as 20yyMMdd at local midnight, and an unparsable value is
            // logged and gives false. The test is inclusive, so a date exactly 2,419,200,000 ms
            // old still counts.
            Date fileLeastCreateData = sdf.parse(fileLeastCreateDate);
            if ((System.currentTimeMillis() - fileLeastCreateData.getTime()) <= maxAgeMillis) {
                isWithin28Days = true;
                Logger7.debug(fileName + " is within 28 days");
            } else {
                Logger7.debug(fileName + " is NOT within 28 days");
            }
        } catch (ParseException e) {
            Logger7.debug("Exception :" + e.getMessage());
        }

        return isWithin28Days;
    }

    /**
     * Gives the age of files[0] in whole days, which is the older of the two files
     * listDiagnosticsFiles returns. The array must be non-empty and the name long enough, and -1
     * means the date could not be parsed.
     */
    public static int getAgeInDays(File[] files) {
        int ageInDays = -1;

        String fileLeastCreateDate = "20" + files[0].getName().substring(19, 25);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date fileLeastCreateData = sdf.parse(fileLeastCreateDate);
            // Integer division truncates, so 36 hours (129,600,000 ms) gives 1 day.
            ageInDays = (int) ((System.currentTimeMillis() - fileLeastCreateData.getTime()) / millisPerDay);
        } catch (ParseException e) {
            Logger7.debug("Exception :" + e.getMessage());
        }

        return ageInDays;
    }


    /**
     * Reads the whole file into memory and returns it Base64-encoded, or null for a null file or a
     * failed read.
     * DEFAULT inserts a line break every 76 output characters.
     */
    public static String readFromFile(File file) {
        byte[] bytes = null;
        if (file != null) {
            try {
                DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
                try {
                    // The buffer is sized from file.length() at this point; readFully throws
                    // EOFException, an IOException, if fewer bytes arrive, and the method then
                    // returns null.
                    bytes = new byte[(int) file.length()];
                    dataInputStream.readFully(bytes);
                } finally {
                    dataInputStream.close();
                }
            } catch (IOException e) {
                Logger7.debug("Exception while read from file." + e.getMessage());
                return null;
            }
        } else {
            return null;
        }
        return android.util.Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
