/*
 * Builds a modal confirmation dialog from a DataDialog and reports button taps to a
 * ConfirmationListener. newInstance8 stores the model and the listener on the fragment and also
 * copies the model into the arguments. onCreateDialog then inflates the layout, fills in the title
 * and message, and calls addCancelAction and addConfirmAction to set up the right and left text
 * views before it builds the AlertDialog. Each button handler notifies the listener if one is set
 * and then dismisses the dialog. Back presses and outside touches are blocked, so a button is the
 * only way to close it.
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

/**
 * Dialog that asks the user to confirm a cart action, with an OK button
 * and an optional cancel button.
 */

public class CartConfirmationDialog extends ConfirmationDialogFragment {
    /**
     * Read by onCreateDialog and by both action methods, none of which check it for null, so it
     * must be set before the dialog is created.
     */
    DataDialog dataDialog;



    public interface ConfirmationListener {
        // Run when the user hits the OK button
        void onOkClicked();

        // Run when the user hits the cancel button
        void onCancelClicked();
    }

  /**
   * Callback target for both buttons; it may be null, and then a tap only dismisses the dialog.
   */
  ConfirmationListener listener4;


    /**
     * The model is kept in a field for immediate use and is also placed in the arguments under
     * "BundleDialogData".
     */
    public static CartConfirmationDialog newInstance8(DataDialog dataDialog, ConfirmationListener listener) {
        Bundle args = new Bundle();
        args.putParcelable("BundleDialogData", dataDialog);
        CartConfirmationDialog fragment = new CartConfirmationDialog();
        fragment.setDataDialog(dataDialog);
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(AppResources10.Layout2.cart_confirmation_fragment, null);
        MFTextView noDataMessage = (MFTextView) v.findViewById(AppResources10.Id.titleTextView);
        noDataMessage.setText(dataDialog.getTitle());
        MFTextView message = (MFTextView) v.findViewById(AppResources10.Id.messageTextView);
        message.setText(dataDialog.getMessage());
        builder.setView(v);
        addCancelAction(v);
        addConfirmAction(v);
        // Create the AlertDialog object and return it
        final Dialog dialog = builder.create();


        // These two calls and the key listener below keep the dialog open until a button is
        // tapped.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface mdialog, int keyCode,
                                 KeyEvent event) {
                // Returning true consumes the back key, so the dialog stays open.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false; // pass on to be processed as normal
            }
        });

        return dialog;

    }


    @Override
    public void setDataDialog(DataDialog dataDialog) {
        this.dataDialog = dataDialog;
    }


    private void setListener(ConfirmationListener listener) {
        listener4 = listener;
    }



    @Override
    public void addCancelAction(View v) {
        // The right-hand view shows the OK label and calls onOkClicked; an empty label falls back
        // to the ok string resource.
        MFTextView rightTextView = (MFTextView) v
                .findViewById(AppResources10.Id.dialog_tv_Right);
        if (StringUtils2.isEmpty(dataDialog.getOkLabel())) {
            rightTextView.setText(getString(AppResources10.Font2.ok));
        }else{
            rightTextView.setText(dataDialog.getOkLabel());
        }
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener4 != null) {
                    listener4.onOkClicked();
                }
                // The listener callback runs before dismiss is called.
                dismiss();
            }
        });
    }


    @Override
    public void addConfirmAction(View v) {
        MFTextView leftTextView = (MFTextView) v
                .findViewById(AppResources10.Id.dialog_tv_Left);
        // When isWithCancel is false, the left view is hidden and gets no click listener.
        // Otherwise it shows the cancel label, falling back to the cancel string resource, and
        // calls onCancelClicked.
        if (!dataDialog.isWithCancel()) {
            leftTextView.setVisibility(View.GONE);
        } else {
            if (StringUtils2.isEmpty(dataDialog.getCancelLabel())) {
                leftTextView.setText(getString(AppResources10.Font2.cancel));
            } else {
                leftTextView.setText(dataDialog.getCancelLabel());
            }
            leftTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener4 != null) {
                        listener4.onCancelClicked();
                    }
                    dismiss();
                }
            });
        }
    }


}
