/*
 * Drives the received-apps screen. The select-all label toggles the checked state of the visible
 * apps, and the install button installs the checked visible apps. The done button records whether
 * to keep apps that are not installed, then finishes. Checked state is kept both on AppItem
 * objects and in AppListManager by list position, and ReceiverAppsScreen is refreshed after
 * changes. Both done paths end in finishTransfer.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class ReceiveDataClickListener implements View.OnClickListener {

    private Activity activity;
    /**
     * Taken from AppListManager once, when the listener is built, and reused for every click.
     */
    ArrayList<AppItem> appItems = AppListManager.getInstance().getApps();

    public ReceiveDataClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        /*
         * Analytics Integration
         * */
        if (view == activity.findViewById(AppResources2.Ids.search_icon) ||
                view == activity.findViewById(AppResources2.Ids.ct_toolbar_hamburger_menuIV) ||
                view == activity.findViewById(AppResources2.Ids.ct_toolbar_backIV)) {
            Analytics2.trackScreen(activity,"ReceiveDataScreen");
        }

        /*
        * General Button
        * */
        if (view == activity.findViewById(AppResources2.Ids.ct_select_all_apps)) {
            TextView selectAllText = (TextView) activity.findViewById(AppResources2.Ids.ct_select_all_apps);
            if (selectAllText != null) {
                // The label's current text picks the action. If it reads the select-all string,
                // every visible app is checked; otherwise every visible app is unchecked. Hidden
                // apps keep their state.
                if (selectAllText.getText().equals(activity.getString(AppResources2.StringIds.select_all))) {
                    ReceiverAppsScreen.getInstance().setSelectAllText(true);
                    for (AppItem appItem : appItems) {
                        if (!appItem.isHidden()) {
                            appItem.setChecked(true);
                            // indexOf gives the position of the first element equal to this item,
                            // and that position is the manager's index.
                            AppListManager.getInstance().setAppChecked(appItems.indexOf(appItem),true);
                        }
                    }
                } else {
                    ReceiverAppsScreen.getInstance().setSelectAllText(false);
                    for (AppItem appItem : appItems) {
                        if (!appItem.isHidden()) {
                            appItem.setChecked(false);
                            AppListManager.getInstance().setAppChecked(appItems.indexOf(appItem),false);
                        }
                    }
                }
            }
            // The refresh and the install-button update run even when the label view was not
            // found.
            ReceiverAppsScreen.getInstance().refreshList();

            ReceiverAppsScreen.getInstance().setInstallEnabled(AppListManager.getInstance().hasCheckedApp());
        }

        if (view == activity.findViewById(AppResources2.Ids.ct_btn_done)) {
            // ctkeepapps is stored as false when all apps are installed. Otherwise the dialog
            // stores true for Yes and false for No. Every path then calls finishTransfer.
            if (AppListManager.getInstance().isAllInstalled()) {
                CtPreferences.putBoolean(activity, "ctkeepapps", false);
                finishTransfer();
            } else {
                DialogBuilder.showDialog(activity, activity.getString(AppResources2.StringIds.app_install_incomplete),
                        activity.getString(AppResources2.StringIds.app_install_incomplete_message), false,
                        null, true, activity.getString(AppResources2.StringIds.btnYes), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CtPreferences.putBoolean(activity, "ctkeepapps", true);
                                finishTransfer();
                            }
                        }, true, activity.getString(AppResources2.StringIds.btnNo), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CtPreferences.putBoolean(activity, "ctkeepapps", false);
                                finishTransfer();
                            }
                        });
            }
        }

        if(view== activity.findViewById(AppResources2.Ids.install_all)) {
            // Each checked visible app goes to installApk with 0 as the first argument. Every
            // item, hidden or not, is then unchecked on its AppItem, and the install state and
            // select-all label are updated once per item.
            for (AppItem appItem : appItems) {
                if (appItem.isChecked()&&!appItem.isHidden()){
                    ApkInstaller.getInstance().installApk(0, appItem.getApkFile());
                    ReceiverAppsScreen.getInstance().refreshList();
                }
                appItem.setChecked(false);
                ReceiverAppsScreen.getInstance().setInstallEnabled(AppListManager.getInstance().hasCheckedApp());
                ReceiverAppsScreen.getInstance().setSelectAllText(false);
            }
        }
    }

    /**
     * Completes the transfer through TransferController when the screen's message extra equals
     * VZCONTENTTRANSFER_FINISHED. Otherwise, including when the extra is absent, it only finishes
     * the activity.
     */
    private void finishTransfer() {
        String message = ReceiverAppsScreen.getInstance().getIntentExtra("message");
        if (message != null && message.equals("VZCONTENTTRANSFER_FINISHED")) {
            TransferController.getInstance().completeTransfer();
        } else {
            activity.finish();
        }
    }
}
