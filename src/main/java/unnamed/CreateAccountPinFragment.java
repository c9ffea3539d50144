/*
 * Shows a screen for entering and submitting a new account PIN, built from the
 * CreateAccountPinModel that newInstance stores in the fragment arguments. loadFragmentArguments
 * reads the model back. initFragment then binds the views, marks the PIN field secure and shows a
 * titled toolbar only under SetUpActivity, and finally calls loadData to fill the header,
 * footnote, primary button and FAQ links. Each complete entry reported by the verification view is
 * cached and sets the button state. A primary click sends analytics and hands the cached code and
 * the model's primary action to the injected AccountLandingPresenter. Server field errors for the
 * PIN label are shown in the error text and announced for accessibility. initFragment dereferences
 * pinModel without a check, so the model must already be loaded when it runs.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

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
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.accountpin.CreateAccountPinModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CreateAccountPinFragment extends BaseFragment implements
        View.OnClickListener, VerificationContainer.OnCodeEnteredListener {

    /**
     * Root container of the screen; loadData registers it as a click target so that a tap outside
     * the PIN field hides the keyboard.
     */
    RelativeLayout containerLayout;

    private VerificationContainer verificationView;

    private MFHeaderView headerView;

    private MFTextView errorMessageView;

    private MFTextView confirmMessageView;

    private RoundRectButton primaryButton;

    private MFTextView faqTitleView;

    private View divider;

    private LinearLayout caretLinksLayout;

    private LinearLayout additionalLinksLayout;

    private MFTextView toolbarTitleView;

    private Toolbar toolbar;

    /**
     * Screen content read from the arguments; it stays null when the fragment has no arguments.
     */
    private CreateAccountPinModel pinModel;

    /**
     * Package-private so that CreateAccountPinFragmentMembersInjector can assign it. Both the FAQ
     * links and the primary click use it, so it must be set before initFragment runs.
     */
    AccountLandingPresenter accountLandingPresenter;

    /**
     * Stores the model under "bundle_extra", the same key that loadFragmentArguments reads back.
     */
    public static CreateAccountPinFragment newInstance(CreateAccountPinModel model){
        Bundle args = new Bundle();
        args.putParcelable("bundle_extra", model);
        CreateAccountPinFragment fragment = new CreateAccountPinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CreateAccountPinFragment() {
        // Required empty public constructor
    }

    /**
     * Holds the last complete code from the verification view. It stays null until the first
     * complete entry, and it is not cleared when the entry becomes incomplete again; only the next
     * complete entry overwrites it.
     */
    private String verificationCode;

    @Override
    public void loadFragmentArguments() {
        // getArguments is null when the fragment was built without newInstance, and in that case
        // pinModel keeps its previous value.
        if(getArguments() != null){
            pinModel  = getArguments().getParcelable("bundle_extra");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_create_account_pin;
    }

    @Override
    public void initFragment(View rootView) {
	containerLayout = (RelativeLayout) rootView.findViewById(R.id.container);
        verificationView = (VerificationContainer) rootView.findViewById(R.id.pin_custom_view);
        // Secures the PIN view as soon as it is bound; onResume applies the same call again on
        // every resume.
        ViewSecureUtils.setViewAsSecure(verificationView, getActivity());
        verificationView.setOnCodeEnteredListener(this);
        headerView = (MFHeaderView) rootView.findViewById(R.id.headerViewContainer);
        errorMessageView = (MFTextView) rootView.findViewById(R.id.error_msg);
        confirmMessageView = (MFTextView) rootView.findViewById(R.id.confirm_msg);
	primaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_primary);
	// The button starts in state 3, the same state that onCodeEntered sets while the code is
	// incomplete.
	primaryButton.setButtonState(3);
        faqTitleView = (MFTextView) rootView.findViewById(R.id.faqTitle);
        divider = rootView.findViewById(R.id.divider);
        caretLinksLayout = (LinearLayout) rootView.findViewById(R.id.caretLinksContainer);
        additionalLinksLayout = (LinearLayout) rootView.findViewById(R.id.additionaLinks);

        // The toolbar is looked up, shown and titled with the model header only when the host is
        // SetUpActivity; under any other host, toolbar and toolbarTitleView stay null.
        if(getActivity() instanceof SetUpActivity) {
            toolbar  = (Toolbar) rootView.findViewById(R.id.toolbar_fragment);
            toolbarTitleView = (MFTextView) toolbar.findViewById(R.id.ubiquitous_title_text_view);
            toolbar.setVisibility(View.VISIBLE);
            toolbarTitleView.setText(pinModel.getHeader());
        }
        // Runs last because it writes into every view bound above.
        loadData();
    }

    private void loadFaqSection() {

        // The FAQ section is optional. With no model or no FAQ details, the title, divider and
        // both link containers keep their layout defaults.
        if (pinModel != null && pinModel.getFaqDetailsModel() != null) {

            ManageAddressFaqDetailsModel faqDetailsModel = pinModel.getFaqDetailsModel();
            BillViewHelper.setTextOrHide(faqTitleView, faqDetailsModel.getTitle(), false);
            // The divider is made visible only for a non-empty FAQ title; otherwise it keeps its
            // layout visibility.
            if(StringUtils.isNotEmpty(faqDetailsModel.getTitle()))
            {
                divider.setVisibility(View.VISIBLE);
            }
            // Primary FAQ actions go into the caret list and secondary actions into the additional
            // menu, and both receive the presenter that handles their taps.
            BillViewHelper.populateActionList(faqDetailsModel.getPrimaryActions(), caretLinksLayout, getContext(), accountLandingPresenter);
            BillViewHelper.populateActionMenu(faqDetailsModel.getSecondaryActions(), additionalLinksLayout, getContext(), accountLandingPresenter);
        }
    }

    @Override
    public void onResume() {
        ViewSecureUtils.setViewAsSecure(verificationView, getActivity());
        super.onResume();
    }

    @Override
    public void injectFragment(){
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    private void loadData() {
        headerView.setTitle(pinModel.getTitle());
        headerView.setMessage(pinModel.getMessage());

        // Only a null footnote keeps the confirm text at its layout default; an empty string still
        // makes the view visible.
        if(pinModel.getFootnote() != null){
            confirmMessageView.setVisibility(View.VISIBLE);
            confirmMessageView.setText(pinModel.getFootnote());
        }
        // loadData needs a non-null primary action here, although sendAnalytics checks for null
        // later.
        primaryButton.setText(pinModel.getPrimaryAction().getTitle());
        primaryButton.setOnClickListener(this);
        containerLayout.setOnClickListener(this);
        loadFaqSection();
    }

    @Override
    public String getPageType() {
        return pinModel.getPageType();
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> extraParams) {
        super.addextraAnalytics(extraParams);
        // Put after super.addextraAnalytics, so this fixed key with value "1" overwrites any value
        // the base added under the same key.
        extraParams.put("vzdl.events.flowinitiated", Integer
                .toString(1));
    }

    @Override
    public void onClick(View view) {
	// Only the container and the primary button register this listener, so these two ids are the
	// only cases.
	if (view.getId() == R.id.container) {
            hideKeyboard(view);
        }else if (view.getId() == R.id.btn_primary) {
            onPrimaryButtonClicked();
        }
    }

    private void onPrimaryButtonClicked() {
        sendAnalytics();
        // Analytics are sent first, then the cached code and the primary action go to the
        // presenter.
        accountLandingPresenter.executeWithMessage(verificationCode, pinModel.getPrimaryAction());
    }

    @Override
    public void onCodeEntered(boolean isCodeComplete) {
        // For example, entering the last digit caches the code and sets the button to state 2.
        // Deleting one digit sets it back to 3, but verificationCode keeps the old full code.
        if (isCodeComplete) {
            verificationCode = verificationView.getVerificationCode();
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Only business errors of type "FieldErrors" (compared without case) that carry a list are
        // handled; every other response leaves the screen unchanged. getBusinessError is
        // dereferenced without a null check.
        if (baseResponse.getBusinessError().getType() != null && baseResponse.getBusinessError().getType()
            .equalsIgnoreCase("FieldErrors") && baseResponse.getBusinessError().getFieldErrorsList() != null) {

            // The list is walked with a raw Iterator, and each element is cast to FieldErrors.
            Iterator it = baseResponse.getBusinessError().getFieldErrorsList().iterator();
            while (it.hasNext()) {
                FieldErrors error = (FieldErrors) it.next();
                showFieldError(error);
            }
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {

        // A fresh map is built on every call and filled with a copy of the model's analytics
        // entries; it is empty when the model or its data is null.
        Map<String, Object> analyticsDataMap = new HashMap<String, Object>();
        if(pinModel != null && pinModel.getAnalyticsData() != null){
            analyticsDataMap.putAll(pinModel.getAnalyticsData());
        }
        return analyticsDataMap;
    }

    private void showFieldError(FieldErrors error) {
        // Only the error for the field named "acctPinLabel" (compared without case) is shown;
        // errors for any other field are ignored.
        if (error.getFieldName().equalsIgnoreCase("acctPinLabel")) {
            errorMessageView.setVisibility(View.VISIBLE);

            if (error != null) {
                // The same user message serves as the visible text and the content description. On
                // API 16 (JELLY_BEAN) and later it is also announced to accessibility services.
                errorMessageView.setText(error.getUserMessage());
                errorMessageView.setContentDescription(error.getUserMessage());
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    errorMessageView.announceForAccessibility(error.getUserMessage());
                }
            }
        }
    }

    private void sendAnalytics() {
        // Analytics are skipped when there is no primary action or when the page type is
        // "confirmAccountPIN" (compared without case).
        if (pinModel.getPrimaryAction() != null && !pinModel.getPageType().equalsIgnoreCase("confirmAccountPIN")) {
            analyticsActionCall(pinModel.getPrimaryAction());
        }
    }

    void hideKeyboard(View view) {
        ScreenUtils.hideKeyboard(getActivity(), view);
    }
}
