/*
 * Handles clicks on the transfer-interrupted screen: toolbar views record tracking, try again
 * restarts the transfer through the shared manager, and recap flags a recap and opens the summary
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvatix.contenttransfer.activity.TransferSummaryActivity;

public class TransferInterruptClickListener implements View.OnClickListener {

    private Activity activity;
    public TransferInterruptClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==AppResources2.Ids.search_icon||v.getId()==AppResources2.Ids.ct_toolbar_hamburger_menuIV||v.getId()==AppResources2.Ids.ct_toolbar_backIV) {
            Analytics2.trackScreen(activity, "TransferInterrupt");
        }
        if (v.getId() == AppResources2.Ids.ct_transfer_interrupt_try_again_button) {
            // The paused flag is set before restartTransfer is called, so the restart runs with it
            // already true.
            GlobalState.getInstance().setPaused(true);
            TransferManager.getInstance().restartTransfer();
        }
        if (v.getId() == AppResources2.Ids.ct_transfer_interrupt_recap_button) {
            // Setting the recap flag before startActivity means it is already in place when the
            // summary screen is launched.
            TransferManager.getInstance().setRecapRequested(true);

            Intent intent=new Intent(activity.getApplicationContext(),TransferSummaryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("message", "Transfer Interrupted");
            activity.startActivity(intent);
        }
    }

}
