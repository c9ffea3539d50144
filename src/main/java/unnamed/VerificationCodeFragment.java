/*
 * Screen for entering a verification code. The model from the arguments supplies the heading,
 * title, message and the primary and secondary actions, which are kept in the inherited pending
 * action fields. VerificationContainer reports whether the entered code is valid; a valid code is
 * kept and moves the primary button to state 2. That button sends the code with the primary action
 * through PrepayLaunchAppPresenter, while the secondary button runs its action through
 * executeAction. Server field errors for the code appear in a separate error text view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.VerificationContainer;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.securesingin.PrepayVerificationCodeModel;

import java.util.Map;

public class VerificationCodeFragment extends PrepayBaseFragment implements View.OnClickListener, VerificationContainer.OnCodeEnteredListener {

    private PrepayVerificationCodeModel verificationModel;
    private VerificationContainer verificationView;
    private MFTextView errorMessageView;
    PrepayPageModel pageModel;

    PrepayLaunchAppPresenter launchAppPresenter;
    private String verificationCode;

    public static VerificationCodeFragment newInstance(PrepayVerificationCodeModel verificationCodeModel) {
        VerificationCodeFragment fragmet = new VerificationCodeFragment();
        Bundle bundle = new Bundle();
        // Read back under the same "extra" key in loadFragmentArguments.
        bundle.putParcelable("extra", verificationCodeModel);
        fragmet.setArguments(bundle);
        return fragmet;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle args = getArguments();
        if (args != null) {
            verificationModel = args.getParcelable("extra");
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);

        verificationView = (VerificationContainer) rootView.findViewById(R.id.verificationView);
        verificationView.setOnCodeEnteredListener(this);
        errorMessageView = (MFTextView) rootView.findViewById(R.id.error_msg);
        // Stays in state 3 until onCodeEntered reports a valid code.
        primaryButton.setButtonState(3);
        loadData();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        } else
            return null;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.componentOf(getContext().getApplicationContext()).inject(this);
    }

    private void loadData() {

        // Requires verificationModel, so loadFragmentArguments must have run first. A missing
        // button entry hides that button instead of wiring it.
        pageModel = verificationModel.getPageModel();
        pendingPrimaryAction = pageModel.getButtonMap().get("PrimaryButton");
        pendingSecondaryAction = pageModel.getButtonMap().get("SecondaryButton");
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(verificationModel.getPageModel().getTitle());
        setMessageText(verificationModel.getPageModel().getMessage(), null);
        if (pendingPrimaryAction != null) {
            primaryButton.setText(pendingPrimaryAction.getTitle());
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        if (pendingSecondaryAction != null) {
            secondaryButton.setText(pendingSecondaryAction.getTitle());
            secondaryButton.setOnClickListener(this);
            secondaryButton.setButtonState(1);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_sec_signin_verification_code_fragment;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so they are told apart by reference.
        if (v == primaryButton) {
            // verificationCode holds the last valid code reported and is null if none was ever
            // valid.
            launchAppPresenter.executeActionWithMdn(verificationCode, pendingPrimaryAction);

        } else if (v == secondaryButton) {

            executeAction(pendingSecondaryAction);

        }
    }

    @Override
    public void onCodeEntered(boolean isValid) {
        if (isValid) {
            // The code is captured only when valid. An invalid entry leaves the last valid code
            // stored but sets the button back to state 3.
            verificationCode = verificationView.getVerificationCode();
            primaryButton.setButtonState(2);
        }else{
            primaryButton.setButtonState(3);
        }

    }

    @Override
    public void processServerResponse(BaseResponse baseResponse){
        // Only a business error typed FieldErrors (in any case) with a list is handled; any other
        // response is ignored here.
        if (baseResponse.getBusinessError().getType() != null
                && baseResponse.getBusinessError().getType().equalsIgnoreCase("FieldErrors")
                && baseResponse.getBusinessError().getFieldErrorsList() != null) {

            for (FieldErrors error : baseResponse.getBusinessError().getFieldErrorsList()) {
                showFieldError(error);
            }
        }
    }

    public void onEventMainThread(ProcessServerResponseEvent serverResponseEvent) {
        // The event payload is cast to BaseResponse, so a payload of another type throws
        // ClassCastException.
        processServerResponse((BaseResponse) serverResponseEvent.getData());
    }

    private void showFieldError(FieldErrors fieldError){
        // Only errors for the smartPin field are shown. Nothing in this class hides the error view
        // again once it is made visible.
        if(fieldError.getFieldName().equalsIgnoreCase("smartPin")){
            errorMessageView.setVisibility(View.VISIBLE);
            errorMessageView.setText(fieldError.getUserMessage());
        }
    }

    @Override
    public String getPageType() {
        // Returns null, so this screen reports no page type.
        return null;
    }
}
