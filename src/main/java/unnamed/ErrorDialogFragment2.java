/*
 * Shows a full-screen error dialog built from an ErrorBaseModel passed in the arguments under
 * "errorInfo", and routes button taps either to local dismiss, finish or restart handling or to
 * the presenter. onCreate stores the model in a static field, then onCreateDialog inflates the
 * views and calls bindContent, which fills the text, configures up to two buttons and starts the
 * enter animation. handleAction picks one outcome per action: close the dialog, finish the
 * activity, send a restart intent, or delegate to ErrorDialogPresenter. The fragment is on the
 * event bus only between onResume and onPause, so DismissErrorDialogEvent is handled only while
 * resumed.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.core.events.DismissErrorDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ErrorBaseModel;

public class ErrorDialogFragment2 extends BaseDialogFragment {

    private static final String TAG = "mrk";

    ErrorDialogPresenter presenter;

    Disposable applicationResourceDisposer;

    Application application;

    protected LogHandler log;

    EventBus2 eventBus;

    MFHeaderView headerView;
    MFTextView subtextView;
    RoundRectButton leftButton;
    RoundRectButton primaryButton;
    LinearLayout bodyContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the static errorModel keeps whatever an earlier instance stored, and
        // bindContent later reads it without a null check.
        if (getArguments() != null) {
            errorModel = getArguments().getParcelable("errorInfo");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops a repeated onResume from registering twice; eventBus itself
        // is dereferenced unguarded, so it must be assigned before the first resume.
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The views are looked up before bindContent because it writes into all five fields.
        View view = getActivity().getLayoutInflater().inflate(R.layout.pr_shop_error_dialog_fragment, null);
        headerView = view.findViewById(R.id.headerContainer);
        subtextView = view.findViewById(R.id.subtext);
        leftButton = view.findViewById(R.id.btn_left);
        primaryButton = view.findViewById(R.id.btn_right);
        bodyContainer = view.findViewById(R.id.bodyContainer);
        bindContent();

        Dialog d = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar);
        d.setCancelable(true);
        d.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.setContentView(view);
        d.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the down press of Back is consumed and forwarded to the activity's
                // onBackPressed; the up press and every other key return false and keep default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getAction() == KeyEvent.ACTION_DOWN) {
                    getActivity().onBackPressed();
                    return true;
                } else {
                    return false;
                }

            }
        });
        return d;
    }

    /**
     * The field is static, so every instance of this fragment reads the same model, and the last
     * onCreate that had arguments decides what is shown.
     */
    static ErrorBaseModel errorModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void bindContent() {
        headerView.setTitle(errorModel.getTitle());
        subtextView.setText(errorModel.getMessage());

        // The primary button appears only for a non-null action with a non-empty title; for
        // example, a title of "" hides it.
        if (errorModel.getPrimaryAction() != null && !TextUtils.isEmpty(errorModel.getPrimaryAction().getTitle())) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(errorModel.getPrimaryAction().getTitle());
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAction(errorModel.getPrimaryAction());
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        if (errorModel.getSecondaryAction() != null && !TextUtils.isEmpty(errorModel.getSecondaryAction().getTitle())) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(errorModel.getSecondaryAction().getTitle());
            // This check looks only at the action object. A primary action with an empty title
            // hides the primary button but still gives the left button state 1.
            if(errorModel.getPrimaryAction() == null){
                leftButton.setButtonState(2);
            }else {
                leftButton.setButtonState(1);
            }
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAction(errorModel.getSecondaryAction());
                }
            });
        } else {
            leftButton.setVisibility(View.GONE);
        }

        // The animation runs on every bind, which means on each onCreateDialog call.
        startEnterAnimation();
    }

    public void startEnterAnimation() {
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), new GroupAnimationListener() {
            @Override
            public void onGroupAnimationStart() {

            }

            @Override
            public void onGroupAnimationEnd() {

            }
        }, bodyContainer);
    }

    private void handleAction(Action action) {
        // The checks run in a fixed order: page type backButton, then page type cancel_dialog,
        // then action type restart. Each is case-insensitive and returns early, so only other
        // actions reach the network check below.
        if (action.getPageType() != null &&action.getPageType().equalsIgnoreCase("backButton")) {
            dismiss();
            return;
        }else if(action.getPageType() != null && action.getPageType().equalsIgnoreCase("cancel_dialog")){
            dismiss();
            // The activity is finished only when the fragment manager's back stack count is 0
            // after dismiss.
            if(getFragmentManager().getBackStackEntryCount()==0) {
                getActivity().finish();
            }
            return;
        }else if (action.getActionType().equalsIgnoreCase("restart")) {
            applicationResourceDisposer.dispose();
            restart();
            return;
        }
        // With flight mode on, nothing happens here: the dialog stays open and the presenter is
        // not called.
        if ((!NetworkUtils.isFlighTModeOn(getContext()))) {
            dismiss();
            // previous_submit goes to the retry handler; every other page type, including null,
            // goes to the general handler.
            if (action.getPageType() != null && action.getPageType().equalsIgnoreCase("previous_submit")) {
                presenter.handleRetryClicked(action);
            } else {
                presenter.handleAction(action);
            }
        }



    }

    private void restart() {
        // Sends an implicit intent identified by its action string, with a "user flow" extra, then
        // dismisses the dialog.
        Intent myIntent = new Intent("android.intent.action.mobile_first_launch");
        Bundle bundle = new Bundle();
        bundle.putString("user flow", "User Flow");
        myIntent.putExtras(bundle);
        startActivity(myIntent);
        dismiss();
    }

    public void onEventMainThread(DismissErrorDialogEvent event) {
        log.d(TAG, " Dismiss dialog event received");
        // Dismisses only when the event is non-null, flight mode is on, Wi-Fi is not connected and
        // the dialog is visible; if any condition fails, the dialog stays open.
        if (event != null
                && NetworkUtils.isFlighTModeOn(getContext())
                && !NetworkUtils.isWifiConnected(getContext())
                && isVisible()) {
            dismiss();
        }
    }

}
