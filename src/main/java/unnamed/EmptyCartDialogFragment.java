/*
 * Shows a confirmation dialog built from a DataDialog, with a title, a message, a right-hand OK
 * view and an optional left-hand cancel view, and reports clicks to an EmptyCartListener.
 * newInstance5 sets the dialog data and the listener directly and also puts the data into the
 * arguments. onCreateDialog restores the data from the arguments when the field is empty, and
 * falls back to the activity as the listener. The dialog cannot be cancelled by touch or the back
 * key, so only the two views close it.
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
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceEmptyCartAlertPageModel;

public class EmptyCartDialogFragment extends ConfirmationDialogFragment {

    /**
     * Set by newInstance5, or taken from the activity in onCreateDialog when it is null and the
     * activity implements the interface.
     */
    EmptyCartListener listener3;
    DataDialog dataDialog;
    AnalyticsReporter reporter;
    private ActivateDeviceEmptyCartAlertPageModel emptyCartModel;

    public interface EmptyCartListener {
        void onOkClicked(String tag);
        void onCancelClicked();
    }

    /**
     * The listener is held only in a field and is not put in the bundle, so after recreation only
     * the activity fallback can supply it.
     */
    public static EmptyCartDialogFragment newInstance5(DataDialog dialog, EmptyCartListener listener, ActivateDeviceEmptyCartAlertPageModel emptyCartModel) {
        Bundle args = new Bundle();
        args.putParcelable("BundleDialogData", dialog);
        EmptyCartDialogFragment fragment = new EmptyCartDialogFragment();
        // The dialog is built from this field; the "BundleDialogData" argument restores it after recreation.
        fragment.setDataDialog(dialog);
        fragment.setListener(listener);
        fragment.setArguments(args);
        fragment.setEmptyCartModel(emptyCartModel);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only reads the arguments when the field is empty, so data set through setDataDialog
        // takes precedence.
        if (dataDialog == null && getArguments() != null) {
            dataDialog = getArguments().getParcelable("BundleDialogData");
        }
        if (listener3 == null && getActivity() instanceof EmptyCartListener) {
            listener3 = (EmptyCartListener) getActivity();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootview = inflater.inflate(AppResources10.Layout2.activate_device_cart_confirmation_fragment, null);
        MFTextView titleTextView = (MFTextView) rootview.findViewById(AppResources10.Id.titleTextView);
        titleTextView.setText(dataDialog.getTitle());
        MFTextView dialogCaption = (MFTextView) rootview.findViewById(AppResources10.Id.messageTextView);
        dialogCaption.setText(dataDialog.getMessage());

        builder.setView(rootview);
        addCancelAction(rootview);
        addConfirmAction(rootview);

        AlertDialog alertDialog = builder.create();
        // Not cancelable and not cancelled by an outside touch. Together with the key listener
        // below, the OK and cancel views are the only ways to close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {

                // Consuming the back key stops it from dismissing the dialog. Every other key is
                // left unhandled.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }

                return false; // pass on to be processed as normal
            }
        });

        return alertDialog;
    }

    @Override
    public void setDataDialog(DataDialog dialog) {
        this.dataDialog = dialog;
    }

    private void setListener(EmptyCartListener listener) {
        listener3 = listener;
    }

    @Override
    public void addCancelAction(View mView) {
        // The right-hand view shows the dialog's OK label, or the default ok string when that
        // label is empty. A click passes the dialog title as the tag to onOkClicked, then
        // dismisses the dialog.
        MFTextView dialogTvOk = (MFTextView) mView.findViewById(AppResources10.Id.dialog_tv_Right);
        if (StringUtils2.isEmpty(dataDialog.getOkLabel())) {
            dialogTvOk.setText(getString(AppResources10.Font2.ok));
        } else {
            dialogTvOk.setText(dataDialog.getOkLabel());
        }

        dialogTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener3.onOkClicked(dataDialog.getTitle());
                dismiss();
            }
        });
    }

    @Override
    public void addConfirmAction(View mView) {
        MFTextView dialogTvCancel = (MFTextView) mView.findViewById(AppResources10.Id.dialog_tv_Left);
        // When the dialog has no cancel option, the left-hand view is hidden and no listener is
        // attached.
        if (!dataDialog.isWithCancel()) {
            dialogTvCancel.setVisibility(View.GONE);
            return;
        }

        if (StringUtils2.isEmpty(dataDialog.getCancelLabel()))
            dialogTvCancel.setText(getString(AppResources10.Font2.cancel));
        else
            dialogTvCancel.setText(dataDialog.getCancelLabel());

        dialogTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before dismiss, so it runs while the dialog is still
                // showing.
                listener3.onCancelClicked();
                dismiss();
            }
        });
    }

    public void setEmptyCartModel(ActivateDeviceEmptyCartAlertPageModel emptyCartModel) {
        this.emptyCartModel = emptyCartModel;
    }
}
