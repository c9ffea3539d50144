/*
 * Builds a non-cancelable-by-back alert dialog from an AlertModel. newInstance parcels the model
 * into the arguments, and onCreate reads it back. onCreateDialog injects dependencies, inflates
 * the alert layout, fills the title and message, and adds one button per alert action. A press on
 * a button whose action is set hands its AlertActionModel to an optional OnDialogEventListener,
 * then dismisses the dialog. setAlertModel sets the model directly, but onCreate overwrites it
 * whenever arguments are present.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.hss.myverizon.atomic.models.AlertActionModel;
import com.cybemex.hss.myverizon.atomic.models.AlertModel;
import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import unnamed.BaseDialogFragment;
import unnamed.EventBus2;

public class AlertDialogFragment extends BaseDialogFragment {


    /**
     * Arguments key under which newInstance stores the AlertModel and onCreate reads it back.
     */
    public static final String BUNDLE_DIALOG_DATA = "BundleData";
    public static final String BACK = "back";
    public static final String BACK_BUTTON = "backButton";

    /**
     * Set in onCreateDialog. addActionButtons appends the button row to it, so the lookup must
     * come before that call.
     */
    private LinearLayout dialogContainer;
    private AlertModel alertModel;

    @Inject
    public EventBus2 eventBus;

    @Inject
    public BasePresenter presenter;

    /**
     * Callback for action presses. It receives the fragment as well as the action, so one listener
     * can serve several dialogs.
     */
    public interface OnDialogEventListener {
        void onButtonPressed(BaseDialogFragment fragment, AlertActionModel actionModel);
    }

    /**
     * Optional. When it is null, a press on a button with an action still dismisses the dialog.
     */
    private OnDialogEventListener dialogEventListener;

    /**
     * Create a new instance of AlertDialogFragment, providing the alert model as an argument.
     */
    public static AlertDialogFragment newInstance(AlertModel alertBox) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_DIALOG_DATA, alertBox);
        AlertDialogFragment handlerWithMessage = new AlertDialogFragment();
        handlerWithMessage.setArguments(bundle);
        return handlerWithMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, alertModel keeps whatever setAlertModel put there before.
        if (getArguments() != null) {
            alertModel = getArguments().getParcelable(BUNDLE_DIALOG_DATA);
        }
    }

    public void setOnConfirmationDialogEventListener(OnDialogEventListener dialogEventListener) {
        this.dialogEventListener = dialogEventListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection runs at dialog creation, so eventBus and presenter stay null until this point.
        CommonViewsInjectorBuilder.fromAppContext(getActivity().getApplicationContext())
                .inject(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog, not a view group, hosts this view
        // through setView.
        View vw = getActivity().getLayoutInflater().inflate(R.layout.alert_fragment, null);
        dialogContainer = (LinearLayout) vw.findViewById(R.id.dialogContainer);

        MFTextView title = (MFTextView) vw.findViewById(R.id.titleTextView);

        // A missing model or title yields an empty string, so the layout's own text is always
        // replaced.
        if (alertModel != null && alertModel.getTitle() != null) {
            title.setText(alertModel.getTitle());
        } else {
            title.setText("");
        }

        MFTextView message = (MFTextView) vw.findViewById(R.id.messageTextView);

        if (alertModel != null && alertModel.getMessage() != null) {
            message.setText(alertModel.getMessage());
        } else {
            message.setText("");
        }

        // Must come after the dialogContainer lookup above, because this call fills that
        // container.
        addActionButtons();

        builder.setView(vw);
        final Dialog dialog = builder.create();

        // When the model has an action list, cancel and touch-outside are both turned off, so the
        // dialog closes only through a button press. Without a list, a tap outside can still close
        // it.
        if (alertModel.getAlertActions() != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        // The back key is consumed for every key event, so it never cancels the dialog. Other keys
        // return false and get default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    /**
     * Adds a flex container under the message with one inflated alert_button per action, in list
     * order. It adds nothing when the model's action list is null.
     */
    private void addActionButtons() {
        FlexboxLayout.LayoutParams layoutParams;
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        List<AlertActionModel> buttonDatas = alertModel.getAlertActions();
        if (buttonDatas != null && getActivity() != null) {
            layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // The grow factor is the float pixel value of a dimension resource, so it depends on
            // the device density.
            layoutParams.setFlexGrow(getResources().getDimension(R.dimen.view_height_one_dp));
            FlexboxLayout buttonContainer = new FlexboxLayout(getActivity().getApplicationContext());
            buttonContainer.setFlexDirection(0);
            buttonContainer.setFlexWrap(1);
            buttonContainer.setJustifyContent(1);

            // The same params object carries these margins and is passed again to addView below,
            // where it places the container inside dialogContainer.
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.view_margin_thirty_six_dp);
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.view_margin_forty_dp);
            buttonContainer.setLayoutParams(layoutParams);
            for (final AlertActionModel action : buttonDatas) {
                View buttonView = layoutInflater
                        .inflate(R.layout.alert_button, null);
                MFTextView button = (MFTextView) buttonView.findViewById(R.id.dialog_button);
                // A button layout without dialog_button is skipped, so that action gets no view at
                // all.
                if (button == null) {
                    continue;
                }
                // Without a title, the button keeps the text from its layout.
                if (action.getTitle() != null) {
                    button.setText(action.getTitle());
                }

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A press does nothing when the action has no action. Otherwise the
                        // listener, if set, runs first, then the dialog closes; state
                        // loss is allowed so dismissal also works after state was saved.
                        if (action.getAction() != null) {
                            if (dialogEventListener != null) {
                                dialogEventListener.onButtonPressed(AlertDialogFragment.this, action);
                            }
                            dismissAllowingStateLoss();
                        }
                    }
                });
                buttonContainer.addView(buttonView);
            }
            // Added once, after the loop, and only when an action list exists.
            dialogContainer.addView(buttonContainer, layoutParams);
        }
    }

    /**
     * Replaces the model directly. Views that were already built are not refreshed, and a later
     * onCreate with arguments overwrites this value.
     */
    public void setAlertModel(AlertModel alertModel) {
        this.alertModel = alertModel;
    }

    public AlertModel getAlertModel() {
        return alertModel;
    }
}
