/*
 * Shows a PIN entry screen built from a parcelled PrepayEnterPinModel and sends the entered code
 * through PrepayRequestPresenter. loadFragmentArguments reads the model back from the arguments,
 * and initFragment then fills the titles and the primary button from the model's page. The
 * VerificationContainer reports each change in completeness to onCodeEntered, which switches the
 * primary button between states 2 and 3. A click either sends the PIN straight away or, when the
 * model carries a ConfirmOperation, first opens a confirmation dialog. processServerResponse shows
 * field errors for the "pin" field under the input.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.VerificationContainer;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterPinModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PIN code entry fragment
 *
 */
public class PrepayEnterPinFragment extends PrepayBaseFragment implements View.OnClickListener, VerificationContainer.OnCodeEnteredListener {
    /**
     * Argument key shared by newInstance and loadFragmentArguments; it is also handed to
     * PrepayDialogFactory when the confirmation dialog opens.
     */
    private static final String ARG_MODEL = "model";
    /**
     * Package-private so PrepayEnterPinFragment_MembersInjector can assign it; it stays null until
     * injectFragment has run.
     */
    PrepayRequestPresenter presenter;
    /**
     * Null when the fragment has no arguments; initFragment and onClick dereference it without a
     * check, so the fragment is expected to be created through newInstance.
     */
    private PrepayEnterPinModel pinModel;
    private VerificationContainer pinView;
    private MFTextView errorMessageView;

    /**
     * Stores the model as a Parcelable under ARG_MODEL so loadFragmentArguments can read it back,
     * including after the fragment is recreated.
     */
    public static PrepayEnterPinFragment newInstance(PrepayEnterPinModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);

        PrepayEnterPinFragment fragment = new PrepayEnterPinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle bundle = getArguments();
        // Without arguments pinModel keeps its previous value, null on a fresh instance.
        if (bundle != null) {
            pinModel = bundle.getParcelable(ARG_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        pinView = (VerificationContainer) view.findViewById(R.id.pin_custom_view);
        errorMessageView = (MFTextView) view.findViewById(R.id.error_msg);
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_primary);
        secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_secondary);

        // Header, title and message all come from the model's page, so pinModel and its page must
        // be non-null by this point.
        setHeaderTitle(pinModel.getPage().getScreenHeading());

        setTitleText(pinModel.getPage().getTitle());

        setMessageText(pinModel.getPage().getMessage(), null);


        // Each change in whether the code is complete now reaches onCodeEntered.
        pinView.setOnCodeEnteredListener(this);

        // The secondary button is hidden on this screen in every case.
        secondaryButton.setVisibility(View.GONE);

        // Without a button map the primary button gets no title, state or click listener here.
        if (pinModel.getPage().getButtonMap() != null) {

            // Only the "PrimaryButton" entry is read, and its title is read directly, so that
            // entry must exist whenever the map does.
            Action primary = pinModel.getPage().getButtonMap().get("PrimaryButton");
            primaryButton.setText(primary.getTitle());
            // Starts in state 3, the state onCodeEntered uses for an incomplete code.
            primaryButton.setButtonState(3);
            primaryButton.setOnClickListener(this);

        }

    }

    @Override
    public void onClick(View view) {
        if (view == primaryButton) {

            // The code is read at click time rather than cached from onCodeEntered.
            final String pin = pinView.getVerificationCode();
            Action primary = pinModel.getPage().getButtonMap().get("PrimaryButton");

            // A ConfirmOperation on the model sends the click to a dialog, so the request goes out
            // only if the user confirms there.
            if (pinModel.getConfirmOperation() != null) {

                showConfirmationDialog(pinModel.getConfirmOperation());
            } else {
                presenter.requestByPin(primary, pin);
            }
        }
    }

    @Override
    public void onCodeEntered(boolean complete) {
        // A complete code gives state 2 and an incomplete one gives state 3, so the button follows
        // every edit in the container.
        if (complete) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        BusinessError businessError = baseResponse.getBusinessError();

        // Stored even when null, so a response without an error clears one kept from an earlier
        // response.
        pinModel.setBusinessError(businessError);

        if (businessError != null) {
            List<FieldErrors> fieldErrors = businessError.getFieldErrorsList();

            if (fieldErrors != null) {
                for (FieldErrors errors : fieldErrors) {

                    // Only errors whose field name is "pin" are shown and other fields are
                    // ignored; if several match, the last message remains because each one
                    // overwrites the text.
                    if (errors.getFieldName().equals("pin")) {
                        errorMessageView.setVisibility(View.VISIBLE);
                        errorMessageView.setText(errors.getUserMessage());
                        // Puts the button back in state 3 after an error; it changes again on the
                        // next onCodeEntered call.
                        primaryButton.setButtonState(3);

                    }
                }
            }
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        Map<String, String> analyticsData = null;

        // Returns null when either the model or its page is missing.
        if (pinModel != null && pinModel.getPage() != null) {
            analyticsData = pinModel.getPage().getAnalyticsData();
        }

        return analyticsData;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_prepay_pin;
    }

    @Override
    public String getPageType() {
        if (pinModel != null) {
            return pinModel.getPageType();
        } else {
            return null;
        }
    }

    @Override
    public void injectFragment() {
        // Goes through the component for the application context, which fills presenter through
        // the members injector.
        PrepayInjector.getComponent(getContext().getApplicationContext()).inject(this);
    }

    private void showConfirmationDialog(final ConfirmOperation confirmOperation) {
        // Captured when the dialog opens, so confirming sends the code as it was at that moment.
        final String pin = pinView.getVerificationCode();

        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation, ARG_MODEL,
                new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                        // Confirming sends the ConfirmOperation's own primary action, not the
                        // page's PrimaryButton action.
                        presenter.requestByPin(confirmOperation.getPrimaryAction(), pin);
                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment dialog) {
                        handleCancelAction(confirmOperation, dialog);
                    }
                });
    }

    private void handleCancelAction(final ConfirmOperation confirmOperation,
                                    final BaseDialogFragment dialog) {
        // The secondary action is only logged, not executed; when it is absent, logging is
        // skipped.
        Action cancel = confirmOperation.getSecondaryAction();

        if (cancel != null) {
            Map<String, String> map = new HashMap<>();
            // The analytics link name is the cancel action's title.
            map.put("vzdl.page.linkName", cancel.getTitle());
            cancel.setLogMap(map);

            presenter.logAction(cancel);
        }

        // The dialog is dismissed whether or not a secondary action existed.
        dialog.dismiss();
    }
}
