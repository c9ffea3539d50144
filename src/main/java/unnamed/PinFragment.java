/*
 * Android screen where the user enters an account PIN and submits it. newInstance parcels a
 * PrepayAccountPinModel into the arguments, and loadFragmentArguments reads it back into pinModel.
 * initFragment binds the views, marks the PIN view secure and fills the texts through loadData. As
 * the code is typed, onCodeEntered stores the complete code and switches the primary button's
 * state. A primary click sends analytics and passes the code and primary action to the presenter.
 * processServerResponse shows field errors returned for the PIN field. pinModel must be set before
 * initFragment, because most methods here dereference it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.VerificationContainer;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.prepay.setup.models.pin.PrepayAccountPinModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

import java.util.HashMap;
import java.util.Map;

public class PinFragment extends BaseFragment implements View.OnClickListener, VerificationContainer.OnCodeEnteredListener {
    RelativeLayout container;
    MFHeaderView headerView;
    private MFTextView toolbarTitle;
    private MFTextView errorMsg;
    private VerificationContainer pinView;
    /**
     * Set only when the code is complete. It is not cleared when the code becomes incomplete
     * again, so it keeps the last complete value.
     */
    private String verificationCode;
    private MFTextView confirmMsgView;
    private PrepayAccountPinModel pinModel;
    /**
     * Package-private so PinFragmentMembersInjector, in the same package, can assign it.
     */
    AccountLandingPresenter presenter;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private MFTextView subTitle;
    private MFTextView title;
    private Toolbar toolbar;

    /**
     * Stores the model under "bundle_extra", the same key loadFragmentArguments reads.
     */
    public static PinFragment newInstance(PrepayAccountPinModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_extra", model);
        PinFragment pinFragment = new PinFragment();
        pinFragment.setArguments(bundle);
        return pinFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // Without arguments, pinModel stays null.
            this.pinModel = (PrepayAccountPinModel) getArguments().getParcelable("bundle_extra");
        }
    }

    @Override
    public void initFragment(View view) {
        this.headerView = (MFHeaderView) view.findViewById(R.id.headerViewContainer);
        this.title = this.headerView.getTitle();
        this.subTitle = this.headerView.getMessage();
        this.container = (RelativeLayout) view.findViewById(R.id.container);
        this.pinView = (VerificationContainer) view.findViewById(R.id.pin_custom_view);
        // When RemoteViewManager reports a connection, enableSecure is used. Otherwise only the
        // PIN view is marked secure.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(this.pinView, getActivity());
        }
        this.pinView.setOnCodeEnteredListener(this);
        this.errorMsg = (MFTextView) view.findViewById(R.id.error_msg);
        this.confirmMsgView = (MFTextView) view.findViewById(R.id.confirm_msg);
        this.secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_secondary);
        this.primaryButton = (RoundRectButton) view.findViewById(R.id.btn_primary);
        // The toolbar and its header title are shown only when the host is SetUpActivity. In other
        // hosts, toolbar and toolbarTitle stay null.
        if (getActivity() instanceof SetUpActivity) {
            this.toolbar = (Toolbar) view.findViewById(R.id.toolbar_fragment);
            this.toolbarTitle = (MFTextView) this.toolbar.findViewById(R.id.ubiquitous_title_text_view);
            this.toolbar.setVisibility(View.VISIBLE);
            this.toolbarTitle.setText(this.pinModel.getHeader());
        }
        // Runs last because it writes to the views bound above.
        loadData();
    }

    @Override
    public void onResume() {
        // The same security choice is repeated on each resume, so it follows the connection state
        // at that moment.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(this.pinView, getActivity());
        }
        super.onResume();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    /**
     * Help text and the secondary action are optional: the help view is shown only when text
     * exists, and the secondary button is hidden without an action. The primary action is
     * required, since its title is read without a check.
     */
    private void loadData() {
        this.title.setText(this.pinModel.getTitle());
        this.subTitle.setText(this.pinModel.getMessage());
        if (this.pinModel.getHelpText() != null) {
            this.confirmMsgView.setVisibility(View.VISIBLE);
            this.confirmMsgView.setText(this.pinModel.getHelpText());
        }
        if (this.pinModel.getSecondaryAction() != null) {
            this.secondaryButton.setText(this.pinModel.getSecondaryAction().getTitle());
            this.secondaryButton.setOnClickListener(this);
        } else {
            this.secondaryButton.setVisibility(View.GONE);
        }
        this.primaryButton.setText(this.pinModel.getPrimaryAction().getTitle());
        this.primaryButton.setOnClickListener(this);
        // A click on the background reaches onContainerClick, which hides the keyboard.
        this.container.setOnClickListener(this);
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> analyticsInfo) {
        super.addextraAnalytics(analyticsInfo);
        // Adds the flow-initiated event with the value "1" to the analytics map the base class has
        // already filled.
        analyticsInfo.put("vzdl.events.flowinitiated", Integer.toString(1));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_prepay_pin;
    }

    @Override
    public String getPageType() {
        return this.pinModel.getPageType();
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id. A view with any other id is ignored.
        if (view.getId() == R.id.container) {
            onContainerClick(view);
        } else if (view.getId() == R.id.btn_secondary) {
            this.presenter.executeAction(this.pinModel.getSecondaryAction());
        } else if (view.getId() == R.id.btn_primary) {
            submitPin();
        }
    }

    private void submitPin() {
        sendPinAnalytics();
        this.presenter.executeWithMessage(this.verificationCode, this.pinModel.getPrimaryAction());
    }

    @Override
    public void onCodeEntered(boolean isComplete) {
        // 2 is passed to setButtonState when the code is complete and 3 otherwise, so the button
        // state tracks each edit.
        if (isComplete) {
            this.verificationCode = this.pinView.getVerificationCode();
            this.primaryButton.setButtonState(2);
            return;
        }
        this.primaryButton.setButtonState(3);
    }

    @Override
    public void processServerResponse(BaseResponse response) {
        // Only a business error whose type equals "FieldErrors" (ignoring case) and which has a
        // list is shown. Each entry goes to showFieldError, and other error types produce nothing
        // here.
        if (response.getBusinessError().getType() != null && response.getBusinessError().getType().equalsIgnoreCase("FieldErrors") && response.getBusinessError().getFieldErrorsList() != null) {
            for (FieldErrors fieldError : response.getBusinessError().getFieldErrorsList()) {
                showFieldError(fieldError);
            }
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> data = new HashMap<>();
        PrepayAccountPinModel prepayAccountPinModel = this.pinModel;
        // Returns a new map that is empty when there is no model or no analytics data, so callers
        // never receive null.
        if (!(prepayAccountPinModel == null || prepayAccountPinModel.getAnalyticsData() == null)) {
            data.putAll(this.pinModel.getAnalyticsData());
        }
        return data;
    }

    private void showFieldError(FieldErrors error) {
        // Only errors for the field "acctPinLabel" are shown. Errors for other fields are dropped.
        if (error.getFieldName().equalsIgnoreCase("acctPinLabel")) {
            this.errorMsg.setVisibility(View.VISIBLE);
            if (error != null) {
                this.errorMsg.setText(error.getUserMessage());
                this.errorMsg.setContentDescription(error.getUserMessage());
                // announceForAccessibility exists from API 16 (Jelly Bean), so older devices only
                // get the text and content description.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    this.errorMsg.announceForAccessibility(error.getUserMessage());
                }
            }
        }
    }

    private void sendPinAnalytics() {
        // Skips analytics when there is no primary action, or when the page type equals
        // "confirmAccountPIN" ignoring case. Example: page type "CONFIRMACCOUNTPIN" sends nothing.
        if (this.pinModel.getPrimaryAction() != null && !this.pinModel.getPageType().equalsIgnoreCase("confirmAccountPIN")) {
            analyticsActionCall(this.pinModel.getPrimaryAction());
        }
    }

    void onContainerClick(View view) {
        ScreenUtils.hideKeyboard(getActivity(), view);
    }
}
