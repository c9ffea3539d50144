/*
 * Shows a change-password form with three fields, current, new and re-entered, filled from a
 * parcelable model handed to newInstance. loadFragmentArguments unpacks the page model and the
 * page map, and initFragment binds and populates the views. One shared TextWatcher enables the
 * primary button only while all three fields hold text. A click checks locally that the new
 * entries match and pass ValidationUtils before the presenter sends them. The header message
 * carries a clickable guidelines link that publishes a guideline model through the presenter. A
 * Success response pops the back stack, and a FieldErrors response puts messages on the fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangePasswordGuidelineModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangePasswordModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangePasswordPageMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangePasswordPageModel;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingPresenter;

import java.util.Map;

public class PrepayChangePasswordFragment extends PrepayBaseFragment
    implements TextWatcher, View.OnClickListener {

  //Data Members
  private MFTextView title;
  /**
   * Header message view that ends with the clickable guidelines link.
   */
  private MFTextView messageView5;
  private FloatingEditText currentPasswordField;
  private FloatingEditText newPasswordField;
  private FloatingEditText reenterPasswordField;
  private RoundRectButton primaryButton;
  private PrepayChangePasswordPageModel pageModel;
  private PrepayChangePasswordModel passwordModel;
  /**
   * Holds the password-guideline page that the link opens.
   */
  private PrepayChangePasswordPageMapModel pageMapModel;

  /**
   * Package-private because PrepayChangePasswordFragmentMembersInjector assigns it directly.
   */
  PrepaySettingPresenter presenter;

  /**
   * The same key is used in newInstance and loadFragmentArguments.
   */
  private static String ARG_PASSWORD_DATA = "CHANGE_PASSWORD_DATA";

  public static PrepayChangePasswordFragment newInstance(Parcelable passwordModel) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_PASSWORD_DATA, passwordModel);
    PrepayChangePasswordFragment fragment = new PrepayChangePasswordFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void loadFragmentArguments() {

    if (getArguments() != null) {
      passwordModel = getArguments().getParcelable(ARG_PASSWORD_DATA);
      pageModel = passwordModel.getPasswordPage();
      pageMapModel = passwordModel.getPasswordPageMap();
    }
  }

  @Override public void initFragment(View rootView) {
    super.initFragment(rootView);
    setTitleText(passwordModel.getPasswordPage().getScreenHeading());
    bindViews(rootView);
    populateViews(rootView);
  }

  @Override protected Map<String, String> getAnalyticsExtras() {
    if (pageModel != null) {
      return pageModel.getAnalyticsData();
    } else {
      return null;
    }
  }

  private void populateViews(View rootView) {
    title.setText(pageModel.getTitle());
    // The link title is removed from the message text and then appended as a clickable span. For
    // example, "See Password guidelines" with link title "Password guidelines" becomes "See ", and
    // appendClickable adds the title back as a link at the end.
    messageView5.setText(pageModel.getMessage().replace(
        pageModel.getButtonMap().get("guidelinesLink").getTitle(), ""));
    LinkTextHelper.appendClickable(messageView5,
        pageModel.getButtonMap().get("guidelinesLink").getTitle(),
        getContext().getResources().getColor(R.color.mf_styleguide_black),
        new LinkTextHelper.ClickListener() {
          @Override public void onClick() {
            // Builds a new guideline model from the page map's guideline page type and heading,
            // and attaches the full guideline page. The click is logged before the model is
            // published.
            PrepayChangePasswordGuidelineModel model =
                new PrepayChangePasswordGuidelineModel(
                    pageMapModel.getPasswordGuideline().getPageType(),
                    pageMapModel.getPasswordGuideline().getScreenHeading());
            model.setPasswordGuideline(pageMapModel.getPasswordGuideline());
            presenter.logAction(pageModel.getButtonMap().get("guidelinesLink"));
            presenter.publishResponseEvent(model);
          }
        });
    setupInputFields();
    setupPrimaryButton();
  }

  private void setupPrimaryButton() {
    primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
    // The button starts in state 3 until onTextChanged finds all three fields filled.
    primaryButton.setButtonState(3);
  }

  private void setupInputFields() {
    // Each field's hint and floating label come from a different model text: the page description,
    // the page subtitle and the page title. Each field registers this fragment as its watcher.
    currentPasswordField.setHint(pageModel.getPageDescription());
    currentPasswordField.setFloatingLabelText(pageModel.getPageDescription());
    currentPasswordField.addTextChangedListener(this);
    newPasswordField.setHint(pageModel.getPageSubtitle());
    newPasswordField.setFloatingLabelText(pageModel.getPageSubtitle());
    newPasswordField.addTextChangedListener(this);
    reenterPasswordField.setHint(pageModel.getPageTitle());
    reenterPasswordField.setFloatingLabelText(pageModel.getPageTitle());
    reenterPasswordField.addTextChangedListener(this);
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    if (!isFieldEmpty(currentPasswordField)
        && !isFieldEmpty(newPasswordField)
        && !isFieldEmpty(reenterPasswordField)) {
      primaryButton.setButtonState(2);
    } else {
      primaryButton.setButtonState(3);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  private boolean isFieldEmpty(FloatingEditText editText) {
    // A field counts as empty only at length zero, so a field holding just spaces counts as
    // filled.
    return (editText.getText().toString().length()) == 0;
  }

  private void bindViews(View view) {

    //Binding header
    title = headerView.getTitle();
    messageView5 = headerView.getMessage();

    //Binding body

    primaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
    currentPasswordField = (FloatingEditText) view.findViewById(R.id.edittext_currentpassword);
    newPasswordField = (FloatingEditText) view.findViewById(R.id.edittext_newpassword);
    reenterPasswordField = (FloatingEditText) view.findViewById(R.id.edittext_reenterpassword);
    // When RemoteViewManager reports a connection, enableSecure is used; otherwise each password
    // field is passed to ViewSecureUtils.
    if (RemoteViewManager.isConnected()) {
      enableSecure();
    } else {
      ViewSecureUtils.setViewAsSecure(currentPasswordField, getActivity());
      ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
      ViewSecureUtils.setViewAsSecure(reenterPasswordField, getActivity());
    }
    primaryButton.setOnClickListener(this);
  }

  /**
   * The match check comes first: mismatched entries show the getNewPassword message, and only
   * matching entries are then checked with ValidationUtils.isValidPassword, failing with the
   * getConfirmPassword message. The current password is not checked here.
   */
  private boolean validateInputs() {
    if (!newPasswordField.getText().toString().equals(reenterPasswordField.getText().toString())) {
      showErrorOnAllFields(pageModel.getNewPassword());
      return false;
    } else if (!ValidationUtils.isValidPassword(newPasswordField.getText().toString())) {
      showErrorOnAllFields(pageModel.getConfirmPassword());
      return false;
    }
    return true;
  }

  @Override public void onResume() {
    // The secure setup is repeated on every resume, before super.onResume.
    if (RemoteViewManager.isConnected()) {
      enableSecure();
    } else {
      ViewSecureUtils.setViewAsSecure(currentPasswordField, getActivity());
      ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
      ViewSecureUtils.setViewAsSecure(reenterPasswordField, getActivity());
    }
    super.onResume();
  }

  @Override public void processServerResponse(BaseResponse baseResponse) {
    // A null response or a null business error is ignored. Types are compared case-insensitively.
    if (baseResponse != null && baseResponse.getBusinessError() != null) {
      if (baseResponse.getBusinessError().getType() != null && baseResponse.getBusinessError()
          .getType()
          .equalsIgnoreCase("Success")) {
        // On success the fragment leaves by popping the activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
      } else if (baseResponse.getBusinessError().getType() != null && baseResponse.getBusinessError()
          .getType()
          .equalsIgnoreCase("FieldErrors")) {
        for (FieldErrors fieldErrorMap : baseResponse.getBusinessError().getFieldErrorsList()) {
          showFieldErrors(fieldErrorMap);
        }
      }
    }
  }

  /**
   * Every field error is shown on all three fields, whatever its field name, so with several
   * errors the last one in the list is what remains.
   */
  private void showFieldErrors(FieldErrors fieldErrorMap) {
    currentPasswordField.setError(fieldErrorMap.getUserMessage());
    newPasswordField.setError(fieldErrorMap.getUserMessage());
    reenterPasswordField.setError(fieldErrorMap.getUserMessage());
  }

  private void showErrorOnAllFields(String message) {
    currentPasswordField.setError(message);
    newPasswordField.setError(message);
    reenterPasswordField.setError(message);
  }

  @Override public void onClick(View v) {
    // The click is matched by view identity rather than by id.
    if (v == primaryButton) {
      if (validateInputs()) {
        // The request goes through the presenter's submitSecurityAnswers with all three entries,
        // the PrimaryButton action and its page type.
        presenter.submitSecurityAnswers(pageModel.getButtonMap().get("PrimaryButton"),
            currentPasswordField.getText().toString(), newPasswordField.getText().toString(),
            reenterPasswordField.getText().toString(),
            pageModel.getButtonMap().get("PrimaryButton").getPageType());
        // After the request is handed to the presenter, an empty message is set on all three
        // fields, replacing any earlier validation message.
        showErrorOnAllFields("");
      }
    }
  }

  @Override public int getLayout() {
    return R.layout.prepay_change_password;
  }

  @Override public String getPageType() {
    return pageModel.getPageType();
  }

  @Override public void injectFragment() {
    ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
  }
}
