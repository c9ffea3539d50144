/*
 * Drives the receiver's app-install screen. It loads the layout, wires the toolbar, Done, Install
 * all and Select all to a ReceiveDataClickListener, and fills a ListView from AppListManager
 * through an AppListAdapter. The adapter reports back through the AppListAdapterListener
 * interface. The most recently constructed screen is kept in a static field, so other code can use
 * getInstance to push new app lists, refresh the list, or update the Select all and Install
 * buttons. The constructor initialises ApkInstaller after the view is ready.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ReceiverAppsScreen implements AppListAdapter.AppListAdapterListener{

    private ListView appList;
    private static String TAG = "fpu";
    private AppListAdapter adapter;
    private TextView installButton;
    private TextView selectAllButton;
    private Activity activity;
    /**
     * False until the first onResume, so the resume that follows creation does not reload the apps
     * initView has just loaded.
     */
    private boolean shouldExecuteOnResume = false;
    /**
     * Holds the most recently constructed screen; each new construction replaces it, and nothing
     * in this class clears it.
     */
    private static ReceiverAppsScreen instance;

    /**
     * Instantiates a new receiver apps screen.
     *
     * @param activity the activity
     */
    public ReceiverAppsScreen(Activity activity) {
        this.activity = activity;
        // Because instance is set before initView, getInstance already returns this screen while
        // the view and the installer are being set up.
        instance = this;
        initView();
        ApkInstaller.getInstance().init(activity);
    }

    public static ReceiverAppsScreen getInstance(){
        return instance;
    }
    /**
     * Inits the view.
     */
    private void initView() {
        AppCacheManager.getInstance().init(activity);
        activity.setContentView(AppResources.LayoutIds.ct_receiver_apps);

        CtPreferences.putBoolean(activity, "ctkeepapps", true);

        ((TextView) (activity.findViewById(AppResources.Ids.ct_toolbar_app_headerTV)))
                .setText(AppResources.StringIds.toolbar_heading_install);

        if (DeviceUtils.isTablet()) {
            activity.findViewById(AppResources.Ids.search_icon).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setVisibility(View.INVISIBLE);
        }


        ReceiveDataClickListener rListener = new ReceiveDataClickListener(activity);
        (activity.findViewById(AppResources.Ids.search_icon)).setOnClickListener(rListener);
        (activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV)).setOnClickListener(rListener);
        (activity.findViewById(AppResources.Ids.ct_toolbar_backIV)).setOnClickListener(rListener);
        (activity.findViewById(AppResources.Ids.ct_btn_done)).setOnClickListener(rListener);
        (activity.findViewById(AppResources.Ids.install_all)).setOnClickListener(rListener);
        (activity.findViewById(AppResources.Ids.ct_select_all_apps)).setOnClickListener(rListener);

        appList = (ListView) activity.findViewById(AppResources.Ids.ct_app_list);
        selectAllButton = (TextView) activity.findViewById(AppResources.Ids.ct_select_all_apps);
        installButton = (TextView) activity.findViewById(AppResources.Ids.install_all);

        // loadApps is called with false for this first load; onResume later calls it with true.
        AppListManager.getInstance().loadApps(activity, false);
        adapter = new AppListAdapter(activity.getApplicationContext(), AppResources.LayoutIds.ct_receiver_apps_list_cell, AppListManager.getInstance().getApps());
        adapter.setListener(this);
        appList.setAdapter(adapter);
    }

    /**
     * Shows the given apps in the list.
     */
    public void setApps(ArrayList<AppItem> apps) {
        // A fresh adapter is built and set, so the list shows exactly the given apps. The listener
        // is attached again because it belongs to each adapter instance, and Select all visibility
        // is recomputed for the new set.
        adapter = new AppListAdapter(activity.getApplicationContext(), AppResources.LayoutIds.ct_receiver_apps_list_cell, apps);
        adapter.setListener(this);
        appList.setAdapter(adapter);
        updateSelectAllVisibility();
    }

    public String getIntentExtra(String key){
        return activity.getIntent().getStringExtra(key);
    }

    public void refreshList(){
        // This does nothing without an adapter. After notifying the list, it recomputes Select all
        // visibility because the app set may have changed.
        if (null != adapter){
            adapter.notifyDataSetChanged();
            updateSelectAllVisibility();
        }
    }

    public void onResume(){
        Logger.debug(TAG, "shouldExecuteOnResume =" + shouldExecuteOnResume);
        // Example: the first onResume after creation only sets the flag; the second and later
        // calls reload the apps with true.
        if (shouldExecuteOnResume){
            AppListManager.getInstance().loadApps(activity, shouldExecuteOnResume);
        } else {
            shouldExecuteOnResume = true;
        }
    }

    /**
     * Sets the select all text.
     *
     * @param selectAllState whether all apps are currently selected
     */
    public void setSelectAllText(boolean selectAllState) {
        // True means every app is selected, so the button offers Deselect all; false offers Select
        // all.
        if (selectAllState) {
            selectAllButton.setText(activity.getString(AppResources.StringIds.deselect_all));

        } else {
            selectAllButton.setText(activity.getString(AppResources.StringIds.select_all));
        }
    }

    /**
     * Enables or disables the install button.
     */
    public void setInstallEnabled(boolean enable) {
        Logger.debug(TAG, "Enable the Install button");

        // This is skipped if the install button was not found. The background follows the enabled
        // state: black when the button can be used, grey when it cannot.
        if (null != installButton) {
            if (enable) {
                installButton.setEnabled(true);
                installButton.setBackgroundResource(AppResources.ButtonDrawableIds.ct_button_solid_black_bg);
            } else {
                installButton.setEnabled(false);
                installButton.setBackgroundResource(AppResources.RadioDrawableIds.ic_ct_grey_solid_button);
            }
        }
    }

    public void updateSelectAllVisibility() {
        // INVISIBLE hides the button but keeps its layout space.
        if (AppListManager.getInstance().shouldShowSelectAll()){
            selectAllButton.setVisibility(View.VISIBLE);
        } else {
            selectAllButton.setVisibility(View.INVISIBLE);
        }
    }

}
