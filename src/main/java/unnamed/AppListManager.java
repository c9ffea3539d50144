/*
 * Keeps one shared list of app entries, each with a checked flag and a hidden flag, plus a string
 * key-value map, and answers selection questions about that list. A caller fills the list with
 * addApp and supplies installed names with setInstalledAppNames; markInstalledApps then hides
 * every entry whose name is already installed. The hidden flag drives isAllInstalled,
 * updateSelectAll and shouldShowSelectAll, which weigh only visible entries. loadApps starts an
 * InstalledAppsLoader away from the calling flow.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppListManager {
    private static AppListManager instance = null;
    private Map<String, String> values;
    private ArrayList<AppItem> apps;
    private List<String> installedAppNames;
    private static String TAG = "fof";

    public AppListManager() {
        values = new HashMap<String, String>();
        apps = new ArrayList<AppItem>();
    }

    /**
     * The instance is created on the first call. The constructor is public, so code that uses new
     * gets its own separate list and map.
     */
    public static AppListManager getInstance() {
        if (instance == null) {
            instance = new AppListManager();
        }
        return instance;
    }

    public ArrayList<AppItem> getApps() {
        return apps;
    }

    public void addApp(AppItem app) {
        apps.add(app);
    }

    public List<String> getInstalledAppNames() {
        return installedAppNames;
    }

    public void setInstalledAppNames(List<String> appInstalled) {
        this.installedAppNames = appInstalled;
    }

    /**
     * A position at or past the list size is ignored with no log; only a null list is logged.
     */
    public void setAppChecked(int position, boolean checked) {
        if(apps!=null) {
            if(apps.size()>position)
                apps.get(position).setChecked(checked);
        }else {
            Logger5.d(TAG,"Received apps list is null");
        }
    }

    /**
     * Needs setInstalledAppNames to have run first. Matching is by exact name through
     * List.contains. Entries are hidden here but never unhidden, so an earlier hide stays after
     * the names change.
     */
    public void markInstalledApps() {
        if(apps!=null) {
            Logger5.d(TAG,"installedAppNames list length :" + installedAppNames.size());
            for (AppItem app : apps) {
                if (installedAppNames.contains(app.getAppName())) {
                    app.setHidden(true);
                    Logger5.d(TAG,"installedAppNames Already installed app  =" + app.getAppName());
                } else {
                    Logger5.d(TAG,"installedAppNames not installed app  =" + app.getAppName());
                }
            }
        }else {
            Logger5.d(TAG,"Received apps list is null");
        }
    }
    public Boolean hasCheckedApp(){
        if(apps!=null){
            for (AppItem app:apps){
                if(app.isChecked())
                    return true;
            }
        }
        return false;
    }

    public void putValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public void reset() {
        values.clear();
    }

    public void clearApps() {
        apps.clear();
    }


    /**
     * True when every entry is hidden, and also when the list is empty. For example, two hidden
     * entries and one visible entry give false.
     */
    public boolean isAllInstalled() {
        boolean isAllInstalled = true;
        for (AppItem app : apps) {
            if (!app.isHidden()) {
                isAllInstalled = false;
            }
        }
        return isAllInstalled;
    }

    /**
     * On API 11 and up, the loader gets a new single-thread executor that is shut down right after
     * the hand-off. Shutdown refuses new tasks but does not cancel one already submitted.
     */
    public void loadApps(Activity activity, boolean checkInstalled) {
        InstalledAppsLoader appsloader=new InstalledAppsLoader(activity,checkInstalled);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            appsloader.executeOnExecutor(
                    executor,new Void[0]);
            executor.shutdown();
        } else {
            appsloader.execute(new Void[0]);
        }
    }

    /**
     * The select-all text is set with true only when no visible entry is unchecked, so an empty or
     * fully hidden list also passes true.
     */
    public void updateSelectAll() {
        boolean isUncheckedApp = false;
        for (AppItem app : apps) {
            if (!app.isHidden() && !app.isChecked()) {
                isUncheckedApp = true;
                break;
            }
        }
        if (isUncheckedApp) {
            ReceiverAppsScreen.getInstance().setSelectAllText(false);
        }else
            ReceiverAppsScreen.getInstance().setSelectAllText(true);
    }
    /**
     * True as soon as one entry is not hidden. The second log line is written in both outcomes.
     */
    public boolean shouldShowSelectAll(){
        boolean isSelectable = false;
        for(AppItem app:apps){
            if(!app.isHidden()){
                isSelectable = true;
                Logger5.d(TAG,"Show selectAll");
            break;
            }
        }
        Logger5.d(TAG,"selectAll is disabled");
    return isSelectable;
    }
}
