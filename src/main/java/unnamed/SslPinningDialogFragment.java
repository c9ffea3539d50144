/*
 * Builds a full-screen dialog from a dialog model passed in the arguments. The model's message is
 * shown in a web view with a link, and its primary button runs the model's action, while tapping
 * the link publishes its action as a response event instead. While resumed, the fragment listens
 * on a normal and a sticky event bus. A Placeholder event closes the dialog, and a Sentinel event
 * disposes application resources and restarts into the setup activity in sign-out mode. Injection
 * and argument reading happen in onCreate, before onCreateDialog needs the model.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.ButtonViewModel;
import com.cybemex.mobilefirst.commons.models.DialogViewModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the SSL pinning error message sent by the server as part of the dialog model.
 */
public class SslPinningDialogFragment extends BaseDialogFragment implements MFWebView.MfWebViewCallback {

    EventBus2 eventBus;
    Disposable applicationResourceDisposer;
    ActionExecutor actionExecutor;

    protected LogHandler log;
    protected NetworkRequestor2 dataProvider;
    AnalyticsReporter analyticsUtil;
    protected EventBus2 stickyEventBus;

    private DialogViewModel dialogModel;
    private int sslEventType;
    MFWebView sslErrorWebView;
    MFTextView errorTitleView;
    MFTextView errorMessageView;
    RoundRectButton leftButton;
    RoundRectButton primaryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        readArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both buses are registered only while resumed and unregistered in onPause, so events
        // reach the dialog only when it is in front. The check keeps the sticky bus from
        // registering the same subscriber twice.
        eventBus.register(this);
        if(!stickyEventBus.isRegistered(this)){
            stickyEventBus.registerSticky(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
        stickyEventBus.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The injected reporter only gates tracking; the event itself goes through the analytics
        // service singleton.
        if (analyticsUtil != null) {
            trackSslPinningAlert();
        }
    }

    private void trackSslPinningAlert() {
        Map<String, Object> omnitureMap = new HashMap<>();
        if (dialogModel != null) {
            // The error message is only added when a model was supplied.
            omnitureMap.put("vzdl.error.message", dialogModel.getMessage());
        }
        LoggingHandler.logTagged(getActivity().getApplicationContext(),"MF_ANDROID_SSL_PIINING_ERROR_ALERT");
        AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_PIINING_ERROR_ALERT", omnitureMap, "MOBILEFIRST", false);
    }

    /**
     * Any Placeholder event closes the dialog.
     */
    public void onEventMainThread(Placeholder response) {
        dismiss();
    }

    /**
     * Any Sentinel event ends the session and restarts at setup; see restartApplication.
     */
    public void onEventMainThread(Sentinel response) {
        restartApplication();
    }

    private void injectDependencies() {
        MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext()).inject(this);
    }

    /**
     * Leaves dialogModel null when there are no arguments, and onCreateDialog then fails on it, so
     * callers must supply the dataDialog argument.
     */
    private void readArguments() {
        if (getArguments() != null) {
            dialogModel = getArguments().getParcelable("dataDialog");
            sslEventType = getArguments().getInt("sslevenType");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View parent = inflater.inflate(AppResources10.Layout2.error_dialog_fragment, null);
        errorTitleView = parent.findViewById(AppResources10.Id.errorTitle);
        errorMessageView = parent.findViewById(AppResources10.Id.errorMessage);
        sslErrorWebView = parent.findViewById(AppResources10.Id.ssl_errorMessage);
        leftButton = parent.findViewById(AppResources10.Id.btn_left);
        primaryButton = parent.findViewById(AppResources10.Id.btn_right);
        // Only the primary button is used, and the message goes into the web view instead of the
        // plain text view.
        leftButton.setVisibility(View.GONE);
        sslErrorWebView.setVisibility(View.VISIBLE);
        errorMessageView.setVisibility(View.GONE);
        bindDialogContent();
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar);
        // Cancelability comes from the model, and the window is stretched to fill the screen.
        dialog.setCancelable(dialogModel.isCancelable());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(parent);
        setBackKeyListener(dialog);
        return dialog;
    }

      private void setBackKeyListener(Dialog dialog) {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A back key press is forwarded to the host activity and consumed; key releases
                // and other keys fall through to the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }


    private void bindDialogContent() {
        errorTitleView.setVisibility(View.GONE);
        // The action opens the link URL taken from string resources. linkText joins the message,
        // the link text and the closing text, and a tap on the link calls onClicked, since this
        // fragment is the listener.
        OpenURLAction action= new OpenURLAction(getString(AppResources10.Font2.verizon_link), getString(AppResources10.Font2.verizon_link), "mobileFirstSS", "openURL",
                getString(AppResources10.Font2.verizon_open_link));
        sslErrorWebView.setOnLinkClickListener(this);
        sslErrorWebView.linkText(dialogModel.getMessage(), getString(AppResources10.Font2.verizon_link), getString(AppResources10.Font2.no_ssl_pin_endmsg), action);
        bindButton(dialogModel.getPrimaryButton(), primaryButton);
    }

    private void bindButton(final ButtonViewModel viewModel, RoundRectButton button) {
        button.setVisibility(viewModel.getVisibility());
        button.setText(viewModel.getText());
        button.setButtonState(viewModel.getState());

        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The model is captured, so a click always runs the action of the model bound
                // here.
                actionExecutor.executeAction(viewModel.getAction());
            }
        });
    }


    private void restartApplication() {
        // Application resources are disposed before the setup activity is launched with the user
        // flow extra set to signOut. A home activity host is finished so that it does not stay
        // under the setup screen.
        applicationResourceDisposer.dispose();

        Intent intent = new Intent(getActivity(), SetUpActivity.class);
        Bundle extras = new Bundle();
        extras.putString("user flow", "signOut");
        intent.putExtras(extras);

        if (getActivity() instanceof HomeActivity) {
            getActivity().finish();
        }
        startActivity(intent);
        dismiss();
    }


    @Override public void show(FragmentManager manager, String tag) {
        // State loss is allowed, so the dialog can be added even after the host has saved its
        // state, where a plain commit would throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Dismissing also allows state loss, so it works after the host has saved its state.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onClicked(Action action) {
        // Link taps are published as response events rather than executed directly, as the
        // button's action is.
        actionExecutor.publishResponseEvent(action);
    }
}
