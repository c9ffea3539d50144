package unnamed;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the names of the apps installed on this phone off the main thread and hands them to
 * {@link AppListManager}. When asked to check, received apps that are already installed are then
 * hidden; the apps screen is refreshed either way.
 */
public class InstalledAppsLoader extends AsyncTask<Void, Void, List<String>> {

    private final Activity activity;
    private final boolean checkInstalled;

    public InstalledAppsLoader(Activity activity, boolean checkInstalled) {
        this.activity = activity;
        this.checkInstalled = checkInstalled;
    }

    @Override
    protected List<String> doInBackground(Void... params) {
        List<String> names = new ArrayList<String>();
        PackageManager packageManager = activity.getPackageManager();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            names.add(String.valueOf(packageManager.getApplicationLabel(info)));
        }
        return names;
    }

    @Override
    protected void onPostExecute(List<String> names) {
        AppListManager manager = AppListManager.getInstance();
        manager.setInstalledAppNames(names);
        if (checkInstalled) {
            manager.markInstalledApps();
        }
        ReceiverAppsScreen screen = ReceiverAppsScreen.getInstance();
        if (screen != null) {
            screen.refreshList();
        }
    }
}
