/*
 * Starts the secure sign-in flow for an activity. execute takes the SecureSigninModel held in a
 * static field, injects its helpers and clears stale fingerprint settings. It then either hands
 * off to the sign-in presenter or shows the fingerprint dialog. The nested dialog fragment
 * collects a password, keeps its submit button disabled while the field is empty, and sends the
 * password to a SecureSigninPresenter from the button or from editor action 2.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.setup.models.account.secure.SecureSigninModel;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;

public class SecureSigninCommand extends ActivityCommand {

    FingerprintManagerCompat fingerprintManager;
    AppPreferences sharedPreferencesUtil;
    /**
     * Static, so every instance shares the response from the most recent constructor call, and
     * execute uses whichever response was stored last.
     */
    private static BaseResponse response;
    public DialogSecureSigninPresenter signinPresenter;
    AppCompatActivity activity;

    public SecureSigninCommand(BaseResponse response) {
        SecureSigninCommand.response = response;
    }

    @Override
    public void execute(AppCompatActivity activity) {
        // Nothing happens for a null activity or for a response of another type, and the injected
        // fields stay unset in that case.
        if (activity != null && (SecureSigninCommand.response instanceof SecureSigninModel)) {
            BaseResponse baseResponse = SecureSigninCommand.response;
            SecureSigninModel model = (SecureSigninModel) baseResponse;
            this.activity = activity;
            // Injection must come before the lines below, which use fingerprintManager,
            // sharedPreferencesUtil and signinPresenter.
            MobileFirstApplication.dependencyGraphOf(activity.getApplicationContext()).inject(this);
            // A stored fingerprint hash is useless once no fingerprints are enrolled anymore.
            if (!fingerprintManager.hasEnrolledFingerprints() && !this.sharedPreferencesUtil.getTouchIdHash().equalsIgnoreCase("")) {
                this.sharedPreferencesUtil.setTouchIdHash("");
                this.sharedPreferencesUtil.setTouchIdEnabled(false);
            }
            // After the cleanup above, a password sign-in runs whenever no hash is stored; the
            // fingerprint dialog appears only when a hash is stored and fingerprints are enrolled.
            if (this.sharedPreferencesUtil.getTouchIdHash().equalsIgnoreCase("") || !fingerprintManager.hasEnrolledFingerprints()) {
                signinPresenter.startSecureSignin(activity, model);
            } else {
                FingerprintDialogFragment.newInstance(false, model.getSecondaryAction()).show(activity.getSupportFragmentManager(), "SecureSigninFragment");
            }
        }
    }

    @SuppressLint({"ValidFragment"})
    public static class SecureSigninDialogFragment extends BaseDialogFragment implements TextWatcher, TextView.OnEditorActionListener {
        FloatingEditText passwordField;
        private SecureSigninModel model;
        private SecureSigninPresenter presenter;
        private AlertDialog alertDialog;
        private Button positiveButton;

        @SuppressLint({"ValidFragment"})
        public SecureSigninDialogFragment(BaseResponse response, SecureSigninPresenter presenter2) {
            // A response that is not a SecureSigninModel throws ClassCastException here.
            model = (SecureSigninModel) response;
            presenter = presenter2;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            View layout = getActivity().getLayoutInflater().inflate(R.layout.fragment_sigin_diaog, null);
            passwordField = (FloatingEditText) layout.findViewById(R.id.passwordID);
            setupPasswordField(layout);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(model.getTitle());
            // The positive button submits the password. The negative listener is empty, so cancel
            // only closes the dialog through the dialog's default button handling.
            builder.setPositiveButton(this.model.getSecondaryAction().getTitle(), (di, i) -> submitPassword()).setNegativeButton(R.string.cancel, (di, i) -> {
            });
            // Back presses and outside touches do not close the dialog, so it closes through its
            // buttons or the editor action.
            setCancelable(false);
            builder.setView(layout);
            builder.setTitle(this.model.getTitle());
            alertDialog = builder.create();
            return alertDialog;
        }

        @Override
        public void onAttachFragment(Fragment childFragment) {
            super.onAttachFragment(childFragment);
        }

        @Override
        public void onResume() {
            super.onResume();
            // The button exists only once the dialog is shown, which DialogFragment does before
            // onResume. After the first resume the stored reference skips this, so later resumes
            // do not disable a button that typed text enabled.
            if (positiveButton != null) {
                return;
            }
            // It starts disabled until text is entered.
            positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setEnabled(false);
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only editor action id 2 submits; other ids return false so their default handling
            // runs.
            if (actionId != 2) {
                return false;
            }
            submitPassword();
            // Submitting from the keyboard bypasses the dialog buttons, so the dialog is dismissed
            // here.
            dismiss();
            return true;
        }

        private void submitPassword() {
            if (model == null || model.getSecondaryAction() == null) {
                return;
            }
            Action action = this.model.getSecondaryAction();
            // This marks the model's own secondary Action object, so the flag stays set for later
            // uses of it.
            action.setIsFromSignIn(true);

            ParamsEnvelope<Object, AccountUpdateParams> paramsEnvelope = new ParamsEnvelope<>();
            AccountUpdateParams body = new AccountUpdateParams();
            body.setPassword(passwordField.getText().toString());
            body.setEnableTouchId("false");
            paramsEnvelope.setRequestParams(body);
            // The password is read from the field at the moment of the call, and the touch ID
            // choice is sent as the string false.
            presenter.requestSigninWithCredentials(action, passwordField.getText().toString(), action.getPageType(), "false");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text changes that happen before onResume has stored the button are ignored.
            if (positiveButton == null) {
                return;
            }
            positiveButton.setEnabled(!TextUtils.isEmpty(s));
        }

        public void setupPasswordField(View body) {
            // Looks up the field again in the given view; the hint and the floating label both
            // show the model's message.
            passwordField = (FloatingEditText) body.findViewById(R.id.passwordID);
            passwordField.setHint(model.getMessage());
            passwordField.setFloatingLabelText(model.getMessage());
            passwordField.setOnEditorActionListener(this);
            passwordField.addTextChangedListener(this);
        }
    }
}
