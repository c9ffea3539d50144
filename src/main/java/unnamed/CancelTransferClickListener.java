/*
 * Handles clicks on the transfer screen. The search, menu and back toolbar icons log a screen
 * view. The cancel text opens an exit dialog: its confirm button cancels the transfer through
 * TransferController, and its cancel button closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class CancelTransferClickListener implements View.OnClickListener {

    private Activity activity;
    /**
     * Set when the exit dialog is shown, so the second button's listener, which runs later, can
     * dismiss that same dialog.
     */
    private Dialog exitDialog;

    public CancelTransferClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Matches the clicked view by identity against views looked up in the activity, so a view the
     * layout lacks gives null and never matches.
     */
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
        if (view == activity.findViewById(AppResources2.Ids.ct_cancel_txt)) {
            exitDialog = DialogBuilder.showDialog(activity, activity.getString(AppResources2.StringIds.ct_dialog_exit_title),
                    activity.getString(AppResources2.StringIds.ct_dialog_exit_msg), true, null,
                    true, activity.getString(AppResources2.StringIds.ct_dialog_exit_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TransferController.getInstance().cancelTransfer();
                        }
                    }, true, activity.getString(AppResources2.StringIds.cancel_button),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    });
        }
    }
}
