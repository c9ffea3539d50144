/*
 * A progress spinner dialog the user can't dismiss: it is not cancelable, ignores outside touches
 * and consumes the back key. isShowing reports whether its dialog exists and is on screen, and
 * cancelled is a flag that callers set and read.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {

    /** Set while the spinner is shown; RetailUtils reads it so a second show waits for a hide. */
    private boolean cancelled;

    public boolean isShowing() {
        // False until onCreateDialog has produced a dialog.
        return getDialog() != null && getDialog().isShowing();
    }

    public ProgressDialogFragment() {
    }

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    public boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Disable back key and cancel touches.
        try {
            Dialog dialog = new Dialog(getActivity(), R.style.dhc_mf_mobile_first_progress_dialog);
            dialog.setContentView(R.layout.dhc_mf_progress_spinner);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true marks the back key as handled, so the dialog stays open;
                    // other keys return false and pass on.
                    return (keyCode == KeyEvent.KEYCODE_BACK);
                }
            });
            return dialog;
        } catch (Exception e) {
        }
        // Reached only if building the dialog threw.
        return null;
    }

}
