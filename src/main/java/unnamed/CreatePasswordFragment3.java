/*
 * Shows a new-password field and a re-enter field on a setup page, labels them from a
 * CreatePasswordPageModel and sends both values as AccountUpdateParams. Both fields are passed to
 * ViewSecureUtils when the views are found and again on each resume. Validators on the two fields
 * keep the primary button in state 2 while both hold text, and in state 3 otherwise. Server field
 * errors and global errors are written back onto the fields.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.CreatePasswordPageModel;

public class CreatePasswordFragment3 extends SetupBaseFragment {
	private static final String TAG = CreatePasswordFragment3.class.getSimpleName();

	FloatingEditText newPasswordField;
	FloatingEditText reenterPasswordField;
	/**
	 * Title view inside the activity's toolbar. It is null when the activity has no toolbar.
	 */
	private MFTextView toolbarTitleView;
	private Toolbar toolbar;

	/**
	 * Returns an instance of the fragment initialized with the Page Model passed in
	 * 
	 * @param baseResponse
	 * @return
	 */
	public static CreatePasswordFragment3 newInstance(BaseResponse baseResponse) {
		Bundle args = new Bundle();
		args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);

		CreatePasswordFragment3 fragment = new CreatePasswordFragment3();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public int getLayout() {
		return R.layout.setup_forgot_password_create_password_fragment;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		newPasswordField = view.findViewById(R.id.new_password_et);
		ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
		reenterPasswordField = view.findViewById(R.id.reenter_password_et);
		ViewSecureUtils.setViewAsSecure(reenterPasswordField, getActivity());
		// Looked up in the activity's view tree, not in this fragment's view.
		toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
		if (null != toolbar) {
			toolbarTitleView = (MFTextView) toolbar.findViewById(R.id.ubiquitous_title_text_view);
		}
	}

	@Override
	public void onResume() {
		// Reapplied before super.onResume on every resume, not only when the views are first
		// created.
		ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
		ViewSecureUtils.setViewAsSecure(reenterPasswordField, getActivity());
		super.onResume();
	}

	@Override
	public <PageData extends SetupPageModel> void bindPageData(PageData data) {
		// Null data leaves the fields unlabeled and adds no validators, so the button state is
		// never set here.
		if (data != null) {
			// CreatePasswordConverter stores the new-password label as confirmLabel and the
			// re-enter label as passwordLabel.
			newPasswordField.setHint(((CreatePasswordPageModel) data).getConfirmLabel());
			newPasswordField.setFloatingLabelText(((CreatePasswordPageModel) data).getConfirmLabel());
			// Clears the shared toolbar title when this page has no header, so an earlier page's
			// title does not remain.
			if (data.getPageHeader() == null && toolbarTitleView != null) {
				toolbarTitleView.setText("");
			}

			reenterPasswordField.setHint(((CreatePasswordPageModel) data).getPasswordLabel());
			reenterPasswordField.setFloatingLabelText(((CreatePasswordPageModel) data).getPasswordLabel());
			// The pwdGuidelinesLink title is appended to the message text as a clickable part that
			// performs the same action. The web view, if present, also gets the header2 message
			// linked to that action.
			if (getButtonAction2("pwdGuidelinesLink") != null) {
				LinkTextHelper.appendClickable(messageTextView, getButtonAction2("pwdGuidelinesLink").getTitle(),
						ResourceUtils2.getColor(getContext(), R.color.link_text_color),
						new LinkTextHelper.ClickListener() {
							@Override
							public void onClick() {
								performAction(getButtonAction2("pwdGuidelinesLink"));
							}
						});
				if (messageWebView != null) {
					messageWebView.linkText(responseModel.getHeader2().getMessage(), getButtonAction2("pwdGuidelinesLink"));
				}
			}
			// Link1 is wired only into the web view; messageTextView gets no clickable part for
			// it.
			if (getButtonAction2("Link1") != null && messageWebView != null) {
				messageWebView.linkText(responseModel.getHeader2().getMessage(), getButtonAction2("Link1"));
			}

			// Added last, after the labels, and only when page data exists.
			setupValidators();
		}
	}

	@Override
	protected void setFieldError(FieldErrors fieldError) {
		// Field names map as follows, ignoring case: newPwd or createPwd go to the first field,
		// reNewPwd or reenterPwd to the second, and password to both. Any other name is ignored.
		if ("newPwd".equalsIgnoreCase(fieldError.getFieldName())
				|| "createPwd".equalsIgnoreCase(fieldError.getFieldName())) {
			newPasswordField.setError(fieldError.getUserMessage());
		} else if ("reNewPwd".equalsIgnoreCase(fieldError.getFieldName())
				|| "reenterPwd".equalsIgnoreCase(fieldError.getFieldName())) {
			reenterPasswordField.setError(fieldError.getUserMessage());
		} else if ("password".equalsIgnoreCase(fieldError.getFieldName())) {
			newPasswordField.setError(fieldError.getUserMessage());
			reenterPasswordField.setError(fieldError.getUserMessage());
		}
	}

	@Override
	protected void showGlobalError(BusinessError businessError) {
		// The same message is shown on both fields.
		newPasswordField.setError(businessError.getUserMessage());
		reenterPasswordField.setError(businessError.getUserMessage());
	}

	/******
	 * Validators
	 *****/
	private void setupValidators() {
		newPasswordField.setAutoValidate(true);
		newPasswordField.addValidator(new Validator("") {
			@Override
			public boolean isValid(CharSequence s, boolean isEmpty) {

				updateButtonState();

				return true;
			}
		});
		reenterPasswordField.setAutoValidate(true);
		reenterPasswordField.addValidator(new Validator("") {
			@Override
			public boolean isValid(CharSequence s, boolean isEmpty) {

				updateButtonState();

				return true;
			}
		});
		// Sets the initial state at once, without waiting for a validator to run, so prefilled
		// text is reflected.
		updateButtonState();
	}

	private void updateButtonState() {
		if (primaryButton != null) {
			// Only presence is checked here, not whether the two values match. "abc" with "" gives
			// state 3, and "abc" with "xyz" gives state 2.
			if (hasText(newPasswordField) && hasText(reenterPasswordField)) {
				primaryButton.setButtonState(2);
			} else {
				primaryButton.setButtonState(3);
			}
		}
	}

	private boolean hasText(FloatingEditText passwordField) {
		// TextUtils.isEmpty is true for null or zero-length text.
		return !TextUtils.isEmpty(passwordField.getText());
	}

	private String getNewPassword() {
		// Returns null only when the view was never found. Otherwise it returns the text, which
		// may be empty.
		if (newPasswordField != null) {
			return newPasswordField.getText().toString();
		} else {
			return null;
		}
	}

	private String getReenteredPassword() {
		if (reenterPasswordField != null) {
			return reenterPasswordField.getText().toString();
		} else {
			return null;
		}
	}

	@Override
	protected <T> T getRequestParams(String linkText) {
		// linkText is not used, so every action receives both password values.
		AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
		accountUpdateParams.setNewPwd(getNewPassword());
		accountUpdateParams.setReNewPwd(getReenteredPassword());
		return (T) accountUpdateParams;
	}

	@Override
	public void onSuccess() {

	}

}
