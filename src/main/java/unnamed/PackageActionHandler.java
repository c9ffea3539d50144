/*
 * Appends one line per package action to the private packageactionhistory file, in the form
 * time##action##package##versionName##versionCode##label. For a REMOVED action the details come
 * from the packagelistinfo file; for any other action they come from PackageManager. A lookup that
 * fails leaves NOT RETRIEVABLE, or -1 for the code. After each append, the file loses its first
 * 600 lines once it exceeds 1200.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;

/*
 * 	This handler class saves package actions to a history file.
 */
public class PackageActionHandler {
    private Context mContext;

    public PackageActionHandler(Context context) {
        mContext = context;
    }

    public void handleIntent(Intent intent) {
        // These extra keys are lowercase, unlike the other handlers. A missing time becomes -1. A
        // null action makes action.equals throw inside the try, so the error is logged and no line
        // is written.
        long currentTime = intent.getLongExtra("currenttime", -1L);
        String packageName = intent.getStringExtra("packagename");
        String action = intent.getStringExtra("action");
        savePackageAction(mContext, currentTime, packageName, action);
    }

    /**
     * Save package action in the file on intent received.
     */
    private void savePackageAction(Context context, long currentTime, String packageName, String action) {
        FileOutputStream os = null;
        try {
            os = context.openFileOutput("packageactionhistory", Context.MODE_PRIVATE | Context.MODE_APPEND);
            PackageManager pm = context.getPackageManager();
            // These defaults are written whenever the lookups below fail or find no match.
            String name = "NOT RETRIEVABLE";
            String version = "NOT RETRIEVABLE";
            String verCode = "-1";

            if (action.equals("REMOVED")) {
                // In such case, package is not available.
                BufferedReader reader = null;
                try {

                    reader = new BufferedReader(new FileReader(
                            new File(context.getFilesDir(), "packagelistinfo")));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // The ## suffix stops a package from matching a longer name it prefixes,
                        // such as p against pq. The first matching line wins, read as [1] version
                        // name, [2] version code and [3] label.
                        if (line.startsWith(packageName + "##")) {
                            String[] strVals = line.split("##");

                            version = strVals[1];
                            verCode = strVals[2];
                            name = strVals[3];
                            break;
                        }
                    }
                    reader.close();
                } catch (Throwable t) {
                    Logger7.error("Exception: " + t.getMessage());
                } finally {
                    try {
                        if (reader != null)
                            reader.close();
                    } catch (Throwable ignored) {
                    }
                }
            } else {
                ApplicationInfo appInfo = null;
                try {
                    appInfo = pm.getApplicationInfo(packageName, 0);
                } catch (Throwable t) {
                    Logger7.error("Exception: " + t);
                }
                // Each lookup has its own catch, so an unknown package leaves only that lookup's
                // fields at their defaults while the other lookup still runs.
                name = (appInfo != null) ? (String) appInfo.loadLabel(pm) : "NOT RETRIEVABLE";

                PackageInfo packageInfo = null;
                try {
                    packageInfo = pm.getPackageInfo(packageName, 0);
                } catch (Throwable t) {
                    Logger7.error("Exception " + t);
                }
                version = (packageInfo != null) ? packageInfo.versionName : "NOT RETRIEVABLE";
                verCode = (packageInfo != null) ? packageInfo.versionCode + "" : "-1";
            }

            // Example: 5000##REMOVED##p##1.0##3##P followed by a newline.
            String packageActioninfo = currentTime + "##" + action + "##" + packageName + "##" + version + "##" + verCode + "##" + name + "\n";
            Logger7.debug("Write data to file: " + packageActioninfo);
            os.write(packageActioninfo.getBytes());

            // Check count of entries and delete first 600 records
            File file = new File(context.getFilesDir(), "packageactionhistory");
            // countLines is taken after the write, so the new line is included. For example, 1201
            // lines are cut to 601.
            if (FileUtils.countLines(file) > 1200) {
                FileUtils.deleteFirstLines(context, file, 600);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger7.error("Exception: + savePackageAction " + e);
        } finally {
            try {
                if (os != null)
                    os.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
