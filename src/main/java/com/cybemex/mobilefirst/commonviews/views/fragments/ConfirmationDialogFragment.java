/*
 * Shows a modal dialog whose title, message and button labels come from a DataDialog, with a
 * confirm button and an optional cancel button. newInstance stores the DataDialog in the arguments
 * and onCreate reads it back. onCreateDialog then injects eventBus and presenter, inflates the
 * layout and wires both buttons. It also blocks closing by the back key or an outside touch. A
 * click goes to the listener when one is set; otherwise the button's Action is logged through the
 * presenter and an event is posted on the event bus. Either way the dialog dismisses itself.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder;
import com.cybemex.mobilefirst.commonviews.events.OnCancelDialogEvent;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.BaseDialogFragment;
import unnamed.EventBus2;
import unnamed.StringUtils2;

public class ConfirmationDialogFragment extends BaseDialogFragment {

    /**
     * Key under which newInstance stores the DataDialog and onCreate reads it back.
     */
    public static final String BUNDLE_DIALOG_DATA = "BundleDialogData";
    /**
     * Filled in onCreateDialog by the injector. The click handlers use it only when no listener is
     * set.
     */
    public EventBus2 eventBus;
    public BasePresenter presenter;
    /**
     * Source of every text and flag in the dialog. onCreateDialog and both add methods dereference
     * it without a null check, so it must be set before the dialog is built.
     */
    private DataDialog dataDialog;
    /**
     * When non-null, it takes over both buttons, and neither the presenter nor the event bus is
     * called.
     */
    private OnConfirmationDialogEventListener listener;

    /**
     * The DataDialog travels in the arguments bundle, so onCreate can read it back when the
     * fragment is created from these arguments.
     */
    public static ConfirmationDialogFragment newInstance(DataDialog dialog) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BUNDLE_DIALOG_DATA, dialog);
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets arguments, so this branch replaces any value given earlier
        // through setDataDialog. It becomes null if the bundle lacks the key.
        if (getArguments() != null) {
            dataDialog = getArguments().getParcelable(BUNDLE_DIALOG_DATA);
        }
    }

    public void setOnConfirmationDialogEventListener(
            OnConfirmationDialogEventListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection must happen before either button is clicked, because the fallback click paths
        // use presenter and eventBus.
        CommonViewsInjectorBuilder.fromAppContext(getActivity().getApplicationContext()).inject(this);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_fragment_material,null);

        ((MFTextView)view.findViewById(R.id.titleTextView)).setText(dataDialog.getTitle());
        ((MFTextView)view.findViewById(R.id.messageTextView)).setText(dataDialog.getMessage());

        builder.setView(view);
        addCancelAction(view);
        addConfirmAction(view);

        final android.app.AlertDialog dialog = builder.create();
        // The dialog is made non-cancelable and ignores outside touches, so the only ways out are
        // the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes both the down and up events, so back never
        // closes the dialog. Other keys return false and get default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // Consume the event
                }
                return false;
            }
        });

        // applyStyles runs only when the DataDialog carries styles.
        if (dataDialog.getStyles() != null) {
            applyStyles(view);
        }
        return dialog;
    }

    /**
     * The label falls back to R.string.ok when getOkLabel is empty; for example, an empty label
     * shows the localized "ok" string, while "Accept" shows "Accept". The listener's Action is
     * built when the listener object is created, which is after setText, so it holds the final
     * label text.
     */
    protected void addConfirmAction(View view) {
        final MFTextView confirmView = (MFTextView) view.findViewById(R.id.dialog_tv_Right);
        if (StringUtils2.isEmpty(dataDialog.getOkLabel())) {
            confirmView.setText(getString(R.string.ok));
        } else {
            confirmView.setText(dataDialog.getOkLabel());
        }
        confirmView.setOnClickListener(new View.OnClickListener() {
            Action action = new Action("", "", confirmView.getText().toString(), "", "");

            @Override
            public void onClick(View view) {
                // The listener path neither logs nor posts. Both paths dismiss, so listener
                // implementations need not close the dialog.
                if (listener != null) {
                    listener.onConfirmButtonPressed(ConfirmationDialogFragment.this);
                    dismiss();
                } else {
                    presenter.logAction(action);
                    // The event carries the DataDialog's action id, so subscribers can tell which
                    // dialog was confirmed.
                    eventBus.post(
                            new OnConfirmDialogEvent(dataDialog.getActionId()));
                    dismiss();
                }
            }
        });
    }

    /**
     * When isWithCancel is false, the button is hidden and no click listener is attached.
     * Otherwise it mirrors addConfirmAction, falling back to R.string.cancel, and posts an
     * OnCancelDialogEvent that carries no id.
     */
    protected void addCancelAction(View view) {
        final MFTextView cancelView = (MFTextView) view.findViewById(R.id.dialog_tv_Left);
        if (!dataDialog.isWithCancel()) {
            cancelView.setVisibility(View.GONE);
            return;
        }
        if (StringUtils2.isEmpty(dataDialog.getCancelLabel())) {
            cancelView.setText(getString(R.string.cancel));
        } else {
            cancelView.setText(dataDialog.getCancelLabel());
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            Action action = new Action("", "", cancelView.getText().toString(), "", "");

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancelButtonPressed(ConfirmationDialogFragment.this);
                    dismiss();
                } else {
                    presenter.logAction(action);
                    eventBus.post(new OnCancelDialogEvent());
                    dismiss();
                }
            }
        });

    }

    private void applyStyles(View view) {
    }

    /**
     * Replaces the data used by a later onCreateDialog. onCreate overwrites it if it is called
     * before onCreate on an instance from newInstance.
     */
    public void setDataDialog(DataDialog dataDialog) {
        this.dataDialog = dataDialog;
    }

    /**
     * Both callbacks receive the fragment itself, which calls dismiss right after the callback
     * returns.
     */
    public interface OnConfirmationDialogEventListener {

        void onConfirmButtonPressed(BaseDialogFragment dialogFragment);

        void onCancelButtonPressed(BaseDialogFragment dialogFragment);

    }

}
