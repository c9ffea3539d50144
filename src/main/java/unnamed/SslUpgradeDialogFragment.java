/*
 * Shows a full-screen dialog with a header title, a text message and one primary button, all taken
 * from a dialog model that newInstance stores in the arguments together with an event type. The
 * button runs the model's action through the action executor. The fragment registers on a normal
 * and a sticky event bus while resumed, but its only handler ignores the event. On start it
 * records an analytics event that carries the model's title. Like the pinning dialog, it is added
 * and dismissed while allowing state loss.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.ButtonViewModel;
import com.cybemex.mobilefirst.commons.models.DialogViewModel;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * This dialog is used to show if the SSL EVENT has occurred
 */

public class SslUpgradeDialogFragment extends BaseDialogFragment{

    protected LogHandler log;
    protected NetworkRequestor2 dataProvider;
    EventBus2 eventBus;
    Disposable applicationResourceDisposer;
    ActionExecutor actionExecutor;
    protected EventBus2 stickyEventBus;
    AnalyticsReporter analyticsUtil;

    private DialogViewModel dialogModel;
    private int sslEventType;
    RoundRectButton primaryButton;
    RoundRectButton leftButton;
    MFHeaderView headerView;
    MFTextView message;
    private  String  imageUrl="https://mobile.example/hybridClient/is/image/AppImages/Interstitial_ForceUpdateApp_512x512_MF";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        readArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // Registration lasts from onResume to onPause, and the check keeps the sticky bus from
        // registering the fragment twice.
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

    /**
     * Empty, so a Placeholder event leaves this dialog open, unlike SslPinningDialogFragment,
     * which dismisses on it.
     */
    public void onEventMainThread(Placeholder response) {}


    @Override
    public void onStart() {
        super.onStart();
        // The analytics reporter only gates tracking; the record is sent through the analytics
        // service singleton, with the title rather than the message as the error text.
        if (analyticsUtil != null) {
            trackSslUpgradeAlert();
        }
    }

    private void trackSslUpgradeAlert() {
        Map<String, Object> omnitureMap = new HashMap<>();
        if (dialogModel != null) {
            omnitureMap.put("vzdl.error.message", dialogModel.getTitle());
        }
        LoggingHandler.logTagged(getActivity().getApplicationContext(),"MF_ANDROID_SSL_MANDATORY_UPGRADE_ALERT");
        AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_MANDATORY_UPGRADE_ALERT", omnitureMap, "MOBILEFIRST", false);
    }

    private void injectDependencies() {
        MobileFirstApplication.dependencyGraphOf(getActivity().getApplicationContext()).inject(this);
    }

    private void readArguments() {
        if (getArguments() != null) {
            // Keys must match those written by newInstance. Without arguments, dialogModel stays
            // null and onCreateDialog fails on it.
            dialogModel = getArguments().getParcelable("dataDialog");
            sslEventType = getArguments().getInt("sslevenType");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View parentView = layoutInflater.inflate(AppResources10.Layout2.setup_confirmation_fragment, null);
        headerView = parentView.findViewById(AppResources10.Id.error_header_view);
        primaryButton = parentView.findViewById(AppResources10.Id.btn_right);
        leftButton = parentView.findViewById(AppResources10.Id.btn_left);
        // The left button is hidden, leaving the primary button as the only action.
        leftButton.setVisibility(View.GONE);
        message = parentView.findViewById(AppResources10.Id.text_message);
        message.setVisibility(View.VISIBLE);
        bindDialogContent();
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar);
        // Cancelability comes from the model, and the window fills the screen.
        dialog.setCancelable(dialogModel.isCancelable());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(parentView);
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
        headerView.setTitle(dialogModel.getTitle());
        message.setText(dialogModel.getMessage());
        bindButton(dialogModel.getPrimaryButton(), primaryButton);
    }

    private void bindButton(final ButtonViewModel viewModel, RoundRectButton button) {
        // Visibility, text and state come from the model, and a click runs the action of that same
        // captured model.
        button.setVisibility(viewModel.getVisibility());
        button.setText(viewModel.getText());
        button.setButtonState(viewModel.getState());

        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                actionExecutor.executeAction(viewModel.getAction());
            }
        });
    }

    @Override public void show(FragmentManager manager, String tag) {
        // State loss is allowed, so showing works even after the host has saved its state, where a
        // plain commit would throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
    }

    /**
     * Stores the model and event type under the keys readArguments expects.
     */
    public static SslUpgradeDialogFragment newInstance(DialogViewModel viewModel, int eventType) {
        SslUpgradeDialogFragment dialog = new SslUpgradeDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("dataDialog", viewModel);
        args.putInt("sslevenType", eventType);
        dialog.setArguments(args);
        return dialog;
    }
}
