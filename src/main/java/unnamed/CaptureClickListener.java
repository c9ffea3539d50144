/*
 * Handles clicks on the capture screen: the three toolbar views record a screen-tracking event,
 * and the manual setup button builds a confirm dialog whose OK runs manual setup and whose cancel
 * dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class CaptureClickListener implements View.OnClickListener{

    private Dialog manualSetupDialog;
    private Activity activity;
    public CaptureClickListener(Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // The toolbar check and the button check are separate, so a view matching neither id does
        // nothing.
        if (v.getId()==AppResources2.Ids.search_icon|| v.getId()==AppResources2.Ids.ct_toolbar_hamburger_menuIV||v.getId()==AppResources2.Ids.ct_toolbar_backIV){
            Analytics2.trackScreen(this.activity,"Capture Activity");
        }

        if (v.getId()==AppResources2.Ids.ct_manual_btn) {
            // The inner listeners read this field only when tapped, so they act on the most
            // recently built dialog; a second tap on the button replaces the field with a new
            // dialog.
            this.manualSetupDialog = DialogBuilder.build(this.activity, this.activity.getString(AppResources2.StringIds.dialog_title), this.activity.getString(
                AppResources2.StringIds.manual_setup_dialog_text), true, null, true,this.activity.getString(AppResources2.StringIds.msg_ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceUtils2.runManualSetup(activity,manualSetupDialog);
                    }
                }, true, this.activity.getString(AppResources2.StringIds.cancel_button),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        manualSetupDialog.dismiss();
                    }
                }
            );
        }
    }
}
