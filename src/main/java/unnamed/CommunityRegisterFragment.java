/*
 * Shows a community registration form built from a parcelled response model: a title, a message,
 * username and email fields, a terms checkbox, and links for the guidelines and the terms. The
 * model must be loaded by loadFragmentArguments before initFragment runs, because bindContent
 * reads it without a null check; initViews must also run before bindContent, which writes into the
 * views it finds. The primary button starts in state 3, and updateButtonState recomputes it each
 * time a field validator runs or the checkbox changes. Clicks on tagged views either publish a
 * page taken from the model's page map or execute the action with a CommunityEmailRequest built
 * from the fields. Server responses carrying field errors put the messages on the matching fields
 * and record an analytics action.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityRegister.CommunityRegisterResponseModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AppResources10.Bool;
import unnamed.AppResources10.Id;
import unnamed.AppResources10.Layout;

public class CommunityRegisterFragment extends FollowBaseFragment implements View.OnClickListener {

    /**
     * Model read from the fragment arguments; it stays null until loadFragmentArguments runs, and
     * it is shared by binding, click handling and error handling.
     */
    private CommunityRegisterResponseModel registerResponse;
    @Inject
    CommunityStreamPresenter presenter;
    @Inject
    AppPreferences sharedPreferencesUtil;
    private MFTextView title, message, seeGuidelinesView, termsView, signPrefixView;
    private FloatingEditText userNameField, emailField;
    private RoundRectButton secondaryButton, primaryButton;
    private RoundRectCheckBox termsCheckBox;

    /**
     * The model is stored under the key "CommunityRegisterResponse", the same key
     * loadFragmentArguments reads, so the two must change together.
     */
    public static Fragment newInstance(CommunityRegisterResponseModel model) {

        Bundle args = new Bundle();
        args.putParcelable("CommunityRegisterResponse", model);
        CommunityRegisterFragment fragment = new CommunityRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            registerResponse = getArguments().getParcelable("CommunityRegisterResponse");
        }
    }

    @Override
    public void injectFragment() {
        // Visits this fragment with the application's dependency graph so the @Inject fields are
        // filled; CommunityRegisterFragmentInjector sets presenter and sharedPreferencesUtil after
        // the supertype's fields.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected Map<String, String> getAnalyticsData() {
        // Returns null when either the model or its page is missing, instead of an empty map.
        return registerResponse != null && registerResponse.getPage() != null ? registerResponse.getPage().getAnalyticsData() : null;
    }

    @Override
    public int getLayout() {
        return Layout.fragment_community_register;
    }

    @Override
    public String getPageType() {
        return registerResponse.getPageType();
    }

    @Override
    public String getParentPage() {
        return registerResponse != null ? registerResponse.getParentPage() : "";
    }

    @Override
    public void initFragment(View view) {
        // Views are looked up first because bindContent writes into them; showMiniGuide then uses
        // the injected preferences, so injection must already have happened.
        initViews(view);
        bindContent();
        showMiniGuide(registerResponse.getMiniGuide(), sharedPreferencesUtil);

    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        if (baseResponse != null) {
            // The business error is kept on the model as well as shown, so later reads of the
            // model see the latest server error.
            registerResponse.setBusinessError(baseResponse.getBusinessError());
            showFieldErrors(baseResponse.getBusinessError());
            // Puts the button back in state 3, the same state bindContent starts with; editing a
            // field or toggling the checkbox runs updateButtonState again, which can return it to
            // state 2.
            primaryButton.setButtonState(3);

        }
    }

    /**
     * Acts only on an error whose type is "FieldErrors", compared without case, with a non-null
     * list. Each matched field writes its code and message under the same two analytics keys, so
     * the last match wins: for a list of [communityUserName, email], the map ends with the email
     * error. Entries with other field names are skipped, but the action is still tracked with only
     * the displayed flag.
     */
    private void showFieldErrors(BusinessError businessError) {
        if (businessError != null && businessError.getType() != null && businessError.getType().equalsIgnoreCase("FieldErrors") && businessError.getFieldErrorsList() != null) {

            Map<String, Object> analyticsData = new HashMap<>();
            analyticsData.put("vzwi.mvmapp.errordisplayed", String.valueOf(1));
            for (FieldErrors fieldErrors : businessError.getFieldErrorsList()) {
                if (fieldErrors.getFieldName().equalsIgnoreCase("communityUserName")) {
                    analyticsData.put("vzdl.error.code", fieldErrors.getCode());
                    analyticsData.put("vzdl.error.message", fieldErrors.getUserMessage());
                    userNameField.setError(fieldErrors.getUserMessage());
                } else if (fieldErrors.getFieldName().equalsIgnoreCase("email")) {
                    analyticsData.put("vzdl.error.code", fieldErrors.getCode());
                    analyticsData.put("vzdl.error.message", fieldErrors.getUserMessage());
                    emailField.setError(fieldErrors.getUserMessage());
                }
            }
            // The tracked action is labelled with the primary button's current text.
            getAnalyticsUtil().trackAction(primaryButton.getText(), analyticsData);
        }
    }

    private void initViews(View view) {

        title = (MFTextView) view.findViewById(Id.tv_header);
        message = (MFTextView) view.findViewById(Id.tv_message);
        userNameField = (FloatingEditText) view.findViewById(Id.user_name);
        emailField = (FloatingEditText) view.findViewById(Id.user_email);
        message = (MFTextView) view.findViewById(Id.tv_message);
        seeGuidelinesView = (MFTextView) view.findViewById(Id.see_guide_lines);
        signPrefixView = (MFTextView) view.findViewById(Id.sign_prefix);
        termsView = (MFTextView) view.findViewById(Id.terms_and_conditions);
        primaryButton = (RoundRectButton) view.findViewById(Id.btn_primary);
        secondaryButton = (RoundRectButton) view.findViewById(Id.btn_secondary);
        termsCheckBox = (RoundRectCheckBox) view.findViewById(Id.sign_in_check);
        if (getResources() != null && getResources().getBoolean(Bool.isTablet)) {
            // OR-ing keeps the view's existing paint flags and adds underline and fake bold; only
            // tablet resources take this path.
            seeGuidelinesView.setPaintFlags(seeGuidelinesView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            termsView.setPaintFlags(termsView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        }
    }

    private void bindContent() {

        bindText(title, registerResponse.getPage().getTitle());
        bindText(message, registerResponse.getPage().getMessage());
        // The second argument is the hint and floating label, and an empty one hides the field;
        // the third is prefilled text. Here those come from getLastName and getUsername, and for
        // email from getFirstName and getEmail.
        bindEditText(userNameField, registerResponse.getLastName(), registerResponse.getUsername());
        bindEditText(emailField, registerResponse.getFirstName(), registerResponse.getEmail());

        // Set before any listener or validator is attached, so the form opens in state 3 until an
        // input event recomputes it.
        primaryButton.setButtonState(3);

        bindButton(primaryButton, registerResponse.getPage().getPrimaryAction(), this);
        bindButton(secondaryButton, registerResponse.getPage().getSecondaryAction(), this);

        if (registerResponse.getPage().getButtonMap() != null) {
            // Map.get yields null when the key is absent, and bindActionView returns early on a
            // null action, so a missing guidelines entry leaves the view unbound.
            bindActionView(seeGuidelinesView, registerResponse.getPage().getButtonMap().get("SeeGuidelines"));

            if (registerResponse.getPage().getButtonMap().containsKey("TermsAndConditions")) {
                Action tncAction = registerResponse.getPage().getButtonMap().get("TermsAndConditions");
                bindActionView(termsView, registerResponse.getPage().getButtonMap().get("TermsAndConditions"));
                if (tncAction instanceof OpenPageLinkAction) {
                    OpenPageLinkAction openPageLinkAction = (OpenPageLinkAction) tncAction;
                    // The prefix is bound only when it is non-empty, and one trailing space is
                    // appended to it.
                    if (StringUtils2.isNotEmpty(openPageLinkAction.getTitlePrefix())) {
                        bindText(signPrefixView, openPageLinkAction.getTitlePrefix() + " ");
                    }
                }
            }
        }

        // Toggling the checkbox recomputes the button state, just as typing does through the field
        // validators.
        termsCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RoundRectCheckBox chkBox, boolean checked) {
                updateButtonState();
            }
        });

    }

    /**
     * A null view is ignored. An empty hint sets the field to GONE, yet the hint and text are
     * still applied; addAutoValidation then skips the hidden field, so it never triggers
     * updateButtonState.
     */
    private void bindEditText(FloatingEditText editText, String hint, String preText) {

        if (editText == null) {
            return;
        }
        if (StringUtils2.isEmpty(hint)) {
            editText.setVisibility(View.GONE);
        }

        editText.setHint(hint);
        editText.setFloatingLabelText(hint);

        if (!StringUtils2.isEmpty(preText)) {
            editText.setText(preText);
        }
        addAutoValidation(editText);
    }

    private void addAutoValidation(FloatingEditText editText) {
        if (editText.getVisibility() == View.GONE) {
            return;
        }
        editText.setAutoValidate(true);
        // The validator always returns true and serves only as a hook that runs updateButtonState
        // on each validation pass; it never marks the field invalid.
        editText.addValidator(new Validator("") {
            @Override
            public boolean isValid(CharSequence s, boolean hasFocus) {
                updateButtonState();
                return true;
            }
        });
    }


    /**
     * Only visible fields count toward the state. For example, with email GONE, username "abc" and
     * the box checked, the state is 2; unchecking the box gives 3. With both fields visible and
     * email empty, the state is 3. If both fields are GONE, the first branch is taken and username
     * text is still required.
     */
    private void updateButtonState() {

        if (primaryButton != null) {
            // state 2 when every visible field is filled and the box is checked, else 3
            int status = 2;
            if (emailField.getVisibility() == View.GONE) {
                status = StringUtils2.isNotEmpty(userNameField.getText().toString()) && termsCheckBox.isChecked() ? 2 : 3;
            } else if (userNameField.getVisibility() == View.GONE) {
                status = StringUtils2.isNotEmpty(emailField.getText().toString()) && termsCheckBox.isChecked() ? 2 : 3;
            } else {
                status = StringUtils2.isNotEmpty(userNameField.getText().toString()) && StringUtils2.isNotEmpty(emailField.getText().toString()) && termsCheckBox.isChecked() ? 2 : 3;
            }

            primaryButton.setButtonState(status);
        }
    }

    private void bindActionView(MFTextView tv_see_guide_lines, Action seeGuideLinesAction) {

        if (tv_see_guide_lines == null || seeGuideLinesAction == null) {
            return;
        }
        // The action is stored as the view's tag so onClick can get it back; this is used for both
        // the guidelines view and the terms view.
        tv_see_guide_lines.setText(seeGuideLinesAction.getTitle());
        tv_see_guide_lines.setTag(seeGuideLinesAction);
        tv_see_guide_lines.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Every view whose listener is this fragment carries its Action in the tag; a view without
        // a tag is ignored.
        Action action = (Action) v.getTag();
        if (action != null) {
            // When the model's page map already holds a page for the action's page type, that page
            // is published locally with no request; otherwise the action runs with the form input.
            if (registerResponse.getPageMap() != null && registerResponse.getPageMap().containsKey(action.getPageType())) {
                presenter.publishResponseEvent(registerResponse.getPageMap().get(action.getPageType()));
            } else {
                presenter.executeAction(action, buildActionInput());
            }
        }
    }

    /**
     * Email is sent only while its field is VISIBLE, so it is null when the field is GONE or
     * INVISIBLE; the username is always read, even when its field is hidden.
     */
    private CommunityEmailRequest buildActionInput() {
        String email = null;
        if (emailField.getVisibility() == View.VISIBLE) {
            email = emailField.getText().toString();
        }
        return new CommunityEmailRequest(userNameField.getText().toString(), email);
    }
}
