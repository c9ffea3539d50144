/*
 * Shows a cancelable loading-spinner dialog that closes itself when a ProgressDismissEvent arrives
 * on the event bus. onCreateDialog runs the dependency injection that fills eventBus, then builds
 * the dialog from the spinner layout. The fragment registers with the bus in onResume and
 * unregisters in onPause, so it only listens while resumed.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cybemex.mobilefirst.MobileFirstApplication;

public class ProgressDialogFragment3 extends BaseDialogFragment {

    private boolean cancelled;

    EventBus2 eventBus;

    public ProgressDialogFragment3() {
    }

    public static ProgressDialogFragment3 newInstance() {
        return new ProgressDialogFragment3();
    }

    @Override
    public void onResume() {
        super.onResume();
        // eventBus is filled by the injection in onCreateDialog, which a dialog fragment runs
        // before it reaches onResume.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    public void onEventMainThread(ProgressDismissEvent progressDismissEvent) {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext()).inject(this);
        Dialog progressDialog = new Dialog(getActivity(), AppResources10.Style.mobile_first_progress_dialog);
        progressDialog.setContentView(AppResources10.Layout2.loading_spinner);
        // Besides a dismiss event, the dialog can also be closed with Back or by touching outside
        // it.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);

        new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        };
        return progressDialog;
    }

    public boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean canceled) {
        this.cancelled = canceled;
    }

}
