/*
 * Shows a full-screen no-network dialog whose texts, links and buttons depend on a DialogViewModel
 * passed in the fragment arguments. onCreate injects dependencies and reads the model before
 * onCreateDialog builds the view, so populateDialog can use both. Button taps are dispatched to
 * log sending, a transfer event, dismissal or the action executor. While resumed it listens on a
 * plain and a sticky event bus, dismissing on DismissDialogEvent and signing the user out through
 * SetUpActivity on RestartAppEvent. show and dismiss both allow state loss.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonParseException;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.ButtonViewModel;
import com.cybemex.mobilefirst.commons.models.DialogViewModel;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.PreviousCrashActivity;

import java.util.HashMap;
import java.util.Map;

public class NoNetworkDialogFragment extends BaseDialogFragment {

    /**
     * Fields without private access are filled by NoNetworkDialogFragment_MembersInjector during
     * onCreate.
     */
    ActionExecutor actionHandler;
    protected LogHandler log;

    AnalyticsReporter analyticsUtil;
    protected EventBus2 stickyEventBus;
    EventBus2 eventBus;
    Disposable applicationResourceDisposer;

    /**
     * Read from the "dataDialog" argument. onCreateDialog and populateDialog use it without a null
     * check, so the fragment has to be created through newInstance.
     */
    private DialogViewModel dialogModel;
    MFTextView errorTitle;
    MFTextView errorMessage;
    MFTextView errorMessage2;
    MFTextView errorMessage3;
    MFTextView licenseLink;
    LinearLayout bodyContainer;
    RoundRectButton leftButton;
    RoundRectButton primaryButton;

    /**
     * Event handlers reached through the buses registered in onResume, so they run only between
     * onResume and onPause; the parameter is not used.
     */
    public void onEventMainThread(DismissDialogEvent errorInRefresh) {
        dismiss();
    }

    public void onEventMainThread(RestartAppEvent errorInRefresh) {
        restartApplication();
    }

    /**
     * The model travels as a Parcelable under "dataDialog", so it is available again when the
     * fragment is recreated from its arguments.
     */
    public static NoNetworkDialogFragment newInstance(DialogViewModel dialogModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dataDialog", dialogModel);
        NoNetworkDialogFragment dialogFragment = new NoNetworkDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before anything reads actionHandler, the buses or analyticsUtil.
        // It goes through getActivity(), so the fragment must already be attached.
        injectDependencies();
        readArguments();
    }


    @Override
    public void onResume() {
        super.onResume();
        this.eventBus.register(this);
        // The registration check keeps a fragment that is still registered on the sticky bus from
        // registering twice.
        if (!stickyEventBus.isRegistered(this)) {
            this.stickyEventBus.registerSticky(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both buses are released on every pause, so the dialog handles no events while paused.
        this.eventBus.unregister(this);
        this.stickyEventBus.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Analytics are optional; with no reporter the page view is skipped.
        if (analyticsUtil != null) {
            trackNoNetworkPage();
        }
    }

    private void trackNoNetworkPage() {
        // The map holds the model's title under "vzdl.error.message", or stays empty when there is
        // no model.
        Map<String, Object> storeLocatorPageMapElements = new HashMap<>();
        if (dialogModel != null)
            storeLocatorPageMapElements.put("vzdl.error.message", dialogModel.getTitle());

        analyticsUtil.trackPageView("noNetworkPage", storeLocatorPageMapElements);

    }


    private void injectDependencies() {
        MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext()).inject(this);
    }

    private void readArguments() {
        if (getArguments() != null)
            dialogModel = getArguments().getParcelable("dataDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent is passed, so the window size is set on the dialog below instead of through
        // layout parameters.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.no_nw_dialog_fragment, null);

        errorTitle = (MFTextView) contentView.findViewById(R.id.errorTitle);
        errorMessage = (MFTextView) contentView.findViewById(R.id.errorMessage);
        errorMessage2 = (MFTextView) contentView.findViewById(R.id.errorMessage2);
        errorMessage3 = (MFTextView) contentView.findViewById(R.id.errorMessage3);
        licenseLink = (MFTextView) contentView.findViewById(R.id.licenseLink);
        leftButton = (RoundRectButton) contentView.findViewById(R.id.btn_left);
        primaryButton = (RoundRectButton) contentView.findViewById(R.id.btn_right);
        bodyContainer = (LinearLayout) contentView.findViewById(R.id.bodyContainer);

        // Needs both the views looked up above and the model read in onCreate.
        populateDialog();

        Dialog mLoading = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar);
        mLoading.setCancelable(dialogModel.isCancelable());
        mLoading.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mLoading.setContentView(contentView);

        // Only the Back press-down is consumed and forwarded to the activity.
        setBackKeyListener(mLoading);

        return mLoading;
    }

    private void setBackKeyListener(Dialog mLoading) {
        mLoading.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Every text depends on isDismissable. When true, errorMessage gets the Wi-Fi text with a
     * settings link, errorMessage2 a call text, and errorMessage3 the no-transfer text with a
     * health-check link. When false, only errorMessage shows, holding the no-transfer text
     * followed by the health-check link.
     */
    private void populateDialog() {
        errorTitle.setText(getContext().getString(R.string.no_nw_title_no_transfer));
        if (dialogModel.isDismissable()) errorMessage.setText(getContext().getString(R.string.no_nw_connect_to_wifi));
        else errorMessage.setText(getContext().getString(R.string.no_nw_msg_no_transfer));
        if (dialogModel.isDismissable()) {
            errorMessage2.setText(getContext().getString(R.string.no_nw_call_for_account_management));
            errorMessage2.setVisibility(View.VISIBLE);
        } else
            errorMessage2.setVisibility(View.GONE);

        if (dialogModel.isDismissable()){
            errorMessage3.setText(getContext().getString(R.string.no_nw_msg_no_transfer));
            errorMessage3.setVisibility(View.VISIBLE);
        } else
            errorMessage3.setVisibility(View.GONE);
        
        licenseLink.setText(getContext().getString(R.string.no_netwotk_libs_message));
        LinkTextHelper.ClickListener listener = new LinkTextHelper.ClickListener() {
            @Override
            public void onClick() {
                // Opens the library list through the action executor, then closes this dialog.
                actionHandler.showLibraries();
                dismiss();
            }
        };
        final String linkText = getContext().getString(R.string.no_netwotk_libs_click);
        LinkTextHelper.appendClickableWithBold(licenseLink, linkText, Color.BLACK, listener, false);
        // leftButton starts hidden and only becomes visible through setupButton with the secondary
        // model below.
        leftButton.setVisibility(View.GONE);
        final ButtonViewModel primaryModel = dialogModel.getPrimaryButton();
        final ButtonViewModel secondaryModel = dialogModel.getSecondaryButton();

        setupButton(primaryModel, primaryButton);
        // The secondary button is considered only when ApnFlags.apnOverride is set and its action
        // title is "Send Logs", ignoring case; it is shown only if the stored exception text is
        // non-empty. With the flag set, the secondary model and its action must be non-null.
        if(ApnFlags.apnOverride && secondaryModel.getAction().getTitle().equalsIgnoreCase("Send Logs")){
            if(!TextUtils.isEmpty(CommonUtils.readExceptionFromFile(getActivity()))) {
                setupButton(secondaryModel, leftButton);
            } else if(leftButton !=null && leftButton.getVisibility() ==  View.GONE && primaryButton != null){
                // With no logs to send, size the lone primary button by its column
                ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) primaryButton.getLayoutParams());
                if(layoutParams!=null){
                    if(primaryButton.getVisibility() == View.VISIBLE){
                        layoutParams.abQ=primaryButton.getButtonSizeBasedOnColumn();
                    }
                }
            }

        }

        if(dialogModel.isDismissable()){
            final String wifi = getContext().getString(R.string.device_wifi_link);
            LinkTextHelper.appendClickableWithBold(errorMessage, wifi, ResourceUtils2.getColor(getContext(), R.color.black), new LinkTextHelper.ClickListener() {
                @Override
                public void onClick() {
                    try {
                        // Any exception, such as no activity handling ACTION_WIFI_SETTINGS, is
                        // sent to ErrorReporter instead of crashing the dialog, and analytics are
                        // tracked only after the settings screen starts.
                        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                        if (analyticsUtil != null) {
                            HashMap actionInfo = new HashMap<>();
                            actionInfo.put("vzdl.page.linkName", wifi);
                            // For a link text "Wi-Fi Settings" this becomes "noNetworkPage|Wi-Fi
                            // Settings".
                            actionInfo.put("vzdl.page.pageLinkName", "noNetworkPage|" + wifi);
                            analyticsUtil.trackAction(wifi, actionInfo);
                        }

                    } catch(Exception e) {
                        ErrorReporter.getInstance().sendCrashReport(e);
                    }
                }}, false );
                final String healthCheck = getContext().getString(R.string.device_health_check);
                LinkTextHelper.appendClickableWithBold(errorMessage3, healthCheck, ResourceUtils2.getColor(getContext(), R.color.black), new LinkTextHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        // Both branches post the same openDiagnostic action; only the text view
                        // that carries the link differs.
                        Action action = new Action("openDiagnostic", "openDiagnostic", "Open HealthCheck from NoNetwork", "mobileFirstSS", "Push", "");
                        actionHandler.executeAction(action);

                    }}, false );

        } else {
                final String healthCheck = getContext().getString(R.string.device_health_check);
                LinkTextHelper.appendClickableWithBold(errorMessage, healthCheck, ResourceUtils2.getColor(getContext(), R.color.black), new LinkTextHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        Action action = new Action("openDiagnostic", "openDiagnostic", "Open HealthCheck from NoNetwork", "mobileFirstSS", "Push", "");
                        actionHandler.executeAction(action);

                    }}, false );
        }
    }

    /**
     * Copies visibility, text and state from the model, then chooses the click behaviour by action
     * title, compared ignoring case: "Send Logs", "Transfer", "back", or otherwise the generic
     * executor.
     */
    private void setupButton(final ButtonViewModel actionModel, RoundRectButton btnToSet) {
        btnToSet.setVisibility(actionModel.getVisibility());
        btnToSet.setText(actionModel.getText());
        btnToSet.setButtonState(actionModel.getState());
        btnToSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 if(actionModel.getAction().getTitle().equalsIgnoreCase("Send Logs")){
                     try {
                         // A JsonParseException or NullPointerException is caught, leaving the tap
                         // without effect.
                         Class<ErrorReport2> gsonResponseVO = ErrorReport2.class;
                         String stringToparse = CommonUtils.readExceptionFromFile(getActivity());
                         // Only opens the crash screen when the stored logs parse
                         JsonHelper.deserializeObject(gsonResponseVO,stringToparse);
                         Intent intent = new Intent(getActivity(), PreviousCrashActivity.class);
                         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                         // The raw log text, not the parsed object, is passed on under
                         // "crashLogs".
                         intent.putExtra("crashLogs", stringToparse);
                         startActivity(intent);
                     }catch (JsonParseException e){
                     }catch (NullPointerException e){
                     }

                }
                else if(actionModel.getAction().getTitle().equalsIgnoreCase("Transfer")){
                    // Transfer is posted on the sticky bus and the dialog is left open.
                    stickyEventBus.postSticky(new TransferEvent());
                } else if(actionModel.getAction().getTitle().equalsIgnoreCase("back") && isVisible()){
                    dismiss();
                } else {
                    actionHandler.executeAction(actionModel.getAction());
                }
            }
        });
    }

    /**
     * Disposes application resources, then starts SetUpActivity with "user flow" set to "signOut".
     * A HomeActivity host is finished first, and other hosts stay.
     */
    private void restartApplication() {
        applicationResourceDisposer.dispose();
        Intent intent = new Intent(getActivity(), SetUpActivity.class);
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putString("user flow", "signOut");
        intent.putExtras(argumentsBundle);

        if (getActivity() instanceof HomeActivity)
            getActivity().finish();

        startActivity(intent);
        dismiss();
    }

    /**
     * Committing with state loss lets the dialog be added even after the host has saved its state,
     * where a normal commit would throw.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Every dismiss in this class, from buttons, links and event handlers alike, ends here, so
        // none of them throws after the host has saved its state.
        super.dismissAllowingStateLoss();
    }

}
