/*
 * Collects a new voicemail password twice and submits it through the injected
 * PrepaySettingPresenter. loadFragmentArguments unpacks the model stored under argsKey, and
 * initFragment binds the views and fills the labels. Both password fields feed onTextChanged,
 * which keeps the submit button in state 3 until both are at least four characters long and equal.
 * On submit validateInput checks them again before the request is sent. processServerResponse
 * shows field errors or pops the back stack on success.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayVoiceMailPasswordModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayVoiceMailPasswordPageModel;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingPresenter;

import java.util.Map;

public class PrepayVoiceMailPasswordFragment extends PrepayBaseFragment implements TextWatcher, View.OnClickListener {

	private RoundRectButton submitButton ;

	private FloatingEditText newPasswordField ;
	private FloatingEditText reenterPasswordField ;

	PrepaySettingPresenter settingPresenter;

	/**
	 * Bundle key shared by newInstance and loadFragmentArguments.
	 */
	private static String argsKey = "CHANGE_VOICE_MAIL_PASSWORD_DATA";

	/**
	 * Filled together by loadFragmentArguments; pageModel is the voicemail page taken from
	 * passwordModel and backs most labels and the button action.
	 */
	private  PrepayVoiceMailPasswordModel passwordModel;
	private  PrepayVoiceMailPasswordPageModel pageModel;

	public static PrepayVoiceMailPasswordFragment newInstance(Parcelable modal) {

		Bundle args = new Bundle();
		args.putParcelable(argsKey, modal);

		PrepayVoiceMailPasswordFragment fragment = new PrepayVoiceMailPasswordFragment();
		fragment.setArguments(args);
		return fragment;
	}



	@Override
	public void loadFragmentArguments() {

		if (getArguments() != null) {
			passwordModel = getArguments().getParcelable(argsKey);
			pageModel = passwordModel.getVoiceMailPageModel();

		}

	}


	@Override
	public void initFragment(View view) {
		super.initFragment(view);

		// Order matters: bindViews assigns the button and fields that setupViews then writes to.
		bindViews(view);
		setupViews(view);

	}

	@Override
	protected Map<String, String> getAnalyticsExtras () {
		if(pageModel!= null){
			return pageModel.getAnalyticsData();
		}
		return null;
	}


	private void setupViews(View view) {

		setTitleText(passwordModel.getVoiceMailPageModel().getScreenHeading());
		setMessageText(passwordModel.getVoiceMailPageModel().getMessage(), null);

		setupFields();
		setupSubmitButton();
	}


	private void setupSubmitButton() {

		// With no button map the button keeps its layout text and state. The click handler still
		// reads the map.
		if(pageModel.getButtonMap() != null) {
			submitButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
			submitButton.setButtonState(3);
		}
	}


	private void setupFields() {
		newPasswordField.setHint(pageModel.getNewPassword());
		newPasswordField.setFloatingLabelText(pageModel.getNewPassword());
		newPasswordField.addTextChangedListener(this);
		reenterPasswordField.setHint(pageModel.getConfirmPassword());
		reenterPasswordField.setFloatingLabelText(pageModel.getConfirmPassword());
		reenterPasswordField.addTextChangedListener(this);
	}

	/**
	 * Runs for edits in either field and looks at both. New "1234" with reenter "123" gives state
	 * 3 because reenter is too short. "1234" with "1235" first gives state 2, then the mismatch
	 * sets 3. "1234" with "1234" stays at 2. This comparison is case-sensitive.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		if (isFieldTooShort(newPasswordField) || isFieldTooShort(reenterPasswordField)) {
			submitButton.setButtonState(3);
		}else {
			submitButton.setButtonState(2);
		}

		String text1 = newPasswordField.getText().toString();
		String text2 = reenterPasswordField.getText().toString();

		if(!text1.equals(text2)) {
			submitButton.setButtonState(3);
		}
	}

	/**
	 * True for fewer than four characters, which includes an empty field.
	 */
	private boolean isFieldTooShort(FloatingEditText editText) {
		if (editText.getText().toString().length() < 4  || editText.getText().toString()
				.length() == 0) {
			return true;
		}
		return false;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * Submit clicks go to onClick. When RemoteViewManager reports a connection, enableSecure is
	 * called instead of ViewSecureUtils on the two fields.
	 */
	private void bindViews(View view) {

		submitButton 			= (RoundRectButton)	 view.findViewById(R.id.btn_left) ;

		newPasswordField 		= (FloatingEditText) view.findViewById(R.id.edittext_newpassword);
		reenterPasswordField 	= (FloatingEditText) view.findViewById(R.id.edittext_reenterpassword);


		submitButton.setOnClickListener(this);

		//secure field check
		if (RemoteViewManager.isConnected()) {
			enableSecure();
		}else {
			ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
			ViewSecureUtils.setViewAsSecure(reenterPasswordField, getActivity());
		}

	}


	/**
	 * Reapplies the same secure-field choice as bindViews on each resume, before calling
	 * super.onResume.
	 */
	@Override
	public void onResume() {

		//secure field check
		if (RemoteViewManager.isConnected()) {
			enableSecure();
		}else {
			ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
			ViewSecureUtils.setViewAsSecure(reenterPasswordField, getActivity());
		}
		super.onResume();
	}



	/**
	 * The match check here ignores case. On a mismatch both fields show the page's
	 * current-password text as the error. Next, both values must pass
	 * ValidationUtils.isValidVoiceMail, or both show the page hint and false is returned.
	 */
	private boolean validateInput(){
		if(!newPasswordField.getText().toString().equalsIgnoreCase(reenterPasswordField.getText().toString())){
			newPasswordField.setError(pageModel.getCurrentPassword());
			reenterPasswordField.setError(pageModel.getCurrentPassword());
			return false;
		}
		if(ValidationUtils.isValidVoiceMail(newPasswordField.getText().toString()) && ValidationUtils.isValidVoiceMail(reenterPasswordField.getText().toString())) {
			return  true;
		}else
		{
			newPasswordField.setError(pageModel.getHint());
			reenterPasswordField.setError(pageModel.getHint());
		}
		return false;
	}


	/**
	 * Only a response with a business error type is handled. "FieldErrors" shows each error and
	 * "Success" pops the back stack, both compared ignoring case. Any other type, or a null
	 * response, is left unhandled.
	 */
	@Override
	public void processServerResponse(BaseResponse baseResponse) {

		if (baseResponse != null && baseResponse.getBusinessError() != null && baseResponse.getBusinessError().getType() != null) {
			if (baseResponse.getBusinessError().getType().equalsIgnoreCase("FieldErrors")) {

				for (FieldErrors error : baseResponse.getBusinessError().getFieldErrorsList()) {
					showFieldError(error);
				}
			}else if (baseResponse.getBusinessError().getType().equalsIgnoreCase("Success")){

				getActivity().getSupportFragmentManager().popBackStack();
			}

		}

	}

	/**
	 * Sets the same message on both fields, so with several errors only the last one stays
	 * visible.
	 */
	private void showFieldError(FieldErrors error) {
		newPasswordField.setError(error.getUserMessage());
		reenterPasswordField.setError(error.getUserMessage());
	}


	/**
	 * Sends the primary button action, the new password text and that action's page type to
	 * submitPinRequest, and only after validateInput passes.
	 */
	@Override
	public void onClick(View v) {

		if(v == submitButton && validateInput()){
			settingPresenter.submitPinRequest(pageModel.getButtonMap().get("PrimaryButton"),newPasswordField.getText().toString(),pageModel.getButtonMap().get("PrimaryButton").getPageType());
		}
	}







	@Override
	public int getLayout() {
		return R.layout.prepay_voice_password;
	}

	/**
	 * Reads pageModel directly, so it is valid only after loadFragmentArguments has run with
	 * arguments.
	 */
	@Override
	public String getPageType() {
		return pageModel.getPageType();
	}

	@Override
	public void injectFragment() {
		ComponentLocator
				.componentOf(getContext().getApplicationContext())
				.inject(this);
	}

}
