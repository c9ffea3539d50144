/*
 * Shows a modal confirmation dialog whose title, message and button labels come from a DataDialog,
 * and reports the user's choice to a ConfirmActionListener. newInstance stores the DataDialog and
 * the listener in fields, which onCreateDialog and both button setups read, so they must be set
 * before the dialog is created. The right button calls onConfirm and the left one calls onCancel,
 * and each dismisses the dialog afterwards. The left button is hidden when the DataDialog has no
 * cancel option.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;

public class ConfirmDataDialogFragment extends ConfirmationDialogFragment {

    DataDialog dataDialog;

    /**
     * May be null; each button then only dismisses the dialog.
     */
    ConfirmActionListener listener;

    public static ConfirmDataDialogFragment newInstance(DataDialog dataDialog, ConfirmActionListener listener) {
        Bundle args = new Bundle();
        // The DataDialog also goes into the arguments under this key, but onCreateDialog reads the
        // field, not the bundle.
        args.putParcelable("BundleDialogData", dataDialog);
        ConfirmDataDialogFragment fragment = new ConfirmDataDialogFragment();
        fragment.setDataDialog(dataDialog);
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent; the builder hosts the view through setView.
        View dialogView = inflater.inflate(R.layout.prs_cart_confirmation_fragment, null);
        MFTextView messageTextView = dialogView.findViewById(R.id.titleTextView);
        messageTextView.setText(dataDialog.getTitle());

        MFTextView messageTextView2 = dialogView.findViewById(R.id.messageTextView);
        messageTextView2.setText(dataDialog.getMessage());

        builder.setView(dialogView);

        addCancelAction(dialogView);

        addConfirmAction(dialogView);

        final Dialog alertDialog = builder.create();
        // Not cancelable and not closed by outside taps, so the user has to pick a button.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallow the back key so the dialog can only be closed by its buttons
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return alertDialog;
    }

    @Override
    public void setDataDialog(DataDialog dataDialog) {
        this.dataDialog = dataDialog;
    }

    private void setListener(ConfirmActionListener listener) {
        this.listener = listener;
    }

    public interface ConfirmActionListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Despite its name, this wires the right-hand button, labelled with the OK label, to
     * onConfirm. An empty OK label falls back to the ok string resource.
     */
    @Override
    public void addCancelAction(View dialogView) {

        MFTextView btnCancel = dialogView.findViewById(R.id.dialog_tv_Right);
        if (StringUtils.isEmpty(dataDialog.getOkLabel())){
            btnCancel.setText(getString(R.string.ok));
        }
        else{
            btnCancel.setText(dataDialog.getOkLabel());
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener, when present, is notified before dismiss.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    public void addConfirmAction(View dialogView) {

        MFTextView btnConfirm = dialogView.findViewById(R.id.dialog_tv_Left);
        // Without a cancel option, the left button is hidden and the method returns before any
        // label or click listener is set, so only the confirming button remains.
        if (!dataDialog.isWithCancel()){
            btnConfirm.setVisibility(View.GONE);
            return;
        }
        if (StringUtils.isEmpty(dataDialog.getCancelLabel())){
        btnConfirm.setText(getString(R.string.cancel));
        }
        else{
            btnConfirm.setText(dataDialog.getCancelLabel());
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }
}
