/*
 * Form screen for owner details that binds a parcelled ServiceTransferOwnerInfoModel to four text
 * fields and two footer buttons, validates the input and hands it to the injected presenter. The
 * model comes from the fragment arguments or later from onLatestResponse, and each time
 * initScreenData rebinds buttons, hints and field values from it. Text changes in the first name,
 * last name and email fields switch the right button between states 2 and 3. A right-button click
 * re-checks the fields and only then passes the four values with the button's tagged action to the
 * presenter; server responses pop the back stack on success.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.setup.models.servicetransfer.ServiceTransferOwnerInfoModel;

import java.util.HashMap;

import org.apache.http.util.TextUtils;

public class TosInfoDetailsFragment extends ProgressFragment
    implements TextWatcher, View.OnClickListener {

  private MFHeaderView headerView;
  private FloatingEditText firstNameField;
  private FloatingEditText lastNameField;
  private FloatingEditText businessNameField;
  private FloatingEditText emailField;
  private RoundRectButton leftButton, rightButton;
  /**
   * Package-private so the generated members injector can assign it during injectFragment.
   */
  ActionExecutor3 presenter;
  private ServiceTransferOwnerInfoModel ownerInfoModel;

  @Override
  public String getPageType() {
    return ownerInfoModel.getPageType();
  }

  public static TosInfoDetailsFragment newInstance(ServiceTransferOwnerInfoModel setupPageModel) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("BUNDLE_SCREEN_INFO", setupPageModel);
    TosInfoDetailsFragment fragment = new TosInfoDetailsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void injectFragment() {
    MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
  }

  @Override
  public void initFragment(View rootView) {
    View layout = getLayout(AppResources10.Layout2.fragment_tos_info_details, (ViewGroup) rootView);
    headerView = (MFHeaderView) layout.findViewById(AppResources10.Id.headerContainer);
    firstNameField = (FloatingEditText) layout.findViewById(AppResources10.Id.tos_Info_firstName);
    lastNameField = (FloatingEditText) layout.findViewById(AppResources10.Id.tos_Info_LastName);
    businessNameField = (FloatingEditText) layout.findViewById(AppResources10.Id.tos_Info_bussinessName);
    emailField = (FloatingEditText) layout.findViewById(AppResources10.Id.tos_Info_emailId);
    rightButton = (RoundRectButton)layout.findViewById(AppResources10.Id.btn_right);
    leftButton = (RoundRectButton) layout.findViewById(AppResources10.Id.btn_left);
    // The right button starts in state 3 and moves to 2 only once afterTextChanged sees the three
    // watched fields filled.
    rightButton.setButtonState(3);
    rightButton.setVisibility(View.VISIBLE);
    leftButton.setOnClickListener(this);
    rightButton.setOnClickListener(this);
    // Screen data is bound before the text watchers are attached, so this first filling of the
    // fields does not trigger afterTextChanged.
    initScreenData();

    firstNameField.addTextChangedListener(this);
    lastNameField.addTextChangedListener(this);
    emailField.addTextChangedListener(this);

    super.initFragment(rootView);
  }

  private void initScreenData() {
    if (ownerInfoModel != null) {
      bindButtons(ownerInfoModel);
      setTitle(ownerInfoModel.getHeader());
      loadData();
      populateFields();
    }
  }

  @Override
  public void onLatestResponse(BaseResponse baseResponse) {
    // The cast requires every latest response for this screen to be an owner-info model. When this
    // runs after initFragment, the watchers are already attached, so refilling the fields updates
    // the right button's state.
    ownerInfoModel = (ServiceTransferOwnerInfoModel) baseResponse;
    initScreenData();
    super.onLatestResponse(baseResponse);
  }

  private void populateFields() {
    // Each field is filled from a model value only when that value is non-null, so a missing value
    // keeps what the field already holds.
    if (ownerInfoModel.getOwnerPhoneLabel() != null) {
      firstNameField.setText(ownerInfoModel.getOwnerPhoneLabel());
    }
    if (ownerInfoModel.getOwnerPhoneValue() != null) {
      lastNameField.setText(ownerInfoModel.getOwnerPhoneValue());
    }
    if (ownerInfoModel.getOwnerEmailLabel() != null) {
      emailField.setText(ownerInfoModel.getOwnerEmailLabel());
    }
    if (ownerInfoModel.getOwnerEmailValue() != null) {
      businessNameField.setText(ownerInfoModel.getOwnerEmailValue());
    }
  }

  private void loadData() {
    headerView.setTitle(ownerInfoModel.getTitle());
    firstNameField.setHint(ownerInfoModel.getEmailHint());
    firstNameField.setFloatingLabelText(ownerInfoModel.getEmailHint());
    lastNameField.setHint(ownerInfoModel.getEmailPlaceholder());
    lastNameField.setFloatingLabelText(ownerInfoModel.getEmailPlaceholder());
    emailField.setHint(ownerInfoModel.getEmailLbl());
    emailField.setFloatingLabelText(ownerInfoModel.getEmailLbl());
    // The business name field is shown only when the model has an owner info key, which also
    // serves as its hint and label.
    if(ownerInfoModel.getOwnerInfoKey() != null) {
      businessNameField.setVisibility(View.VISIBLE);
      businessNameField.setHint(ownerInfoModel.getOwnerInfoKey());
      businessNameField.setFloatingLabelText(ownerInfoModel.getOwnerInfoKey());
    } else {
      businessNameField.setVisibility(View.GONE);
    }
  }

  private void bindButtons(ServiceTransferOwnerInfoModel pageModel) {
    // Each action is stored as its button's tag so onClick can read it back, and a missing action
    // hides its button.
    if (pageModel.getPrimaryAction() != null) {
      rightButton.setText(pageModel.getPrimaryAction().getTitle());
      rightButton.setTag(pageModel.getPrimaryAction());
    } else {
      rightButton.setVisibility(View.GONE);
    }

    if (pageModel.getSecondaryAction() != null) {
      leftButton.setText(pageModel.getSecondaryAction().getTitle());
      leftButton.setTag(pageModel.getSecondaryAction());
    } else {
      leftButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void loadFragmentArguments() {
    if (getArguments() != null) {
      ownerInfoModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
    }
  }

  @Override
  protected int getProgressPercentage() {
    if (ownerInfoModel != null) {
      // Concatenating with an empty string turns the value into text; if the value is null that
      // text is "null", which fails to parse and gives 0.
      return parseProgressPercentage("" + ownerInfoModel.getProgressPercent());
    }
    return super.getProgressPercentage();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  private boolean hasInvalidFields() {
    // True when any check fails; short-circuiting stops at the first failing field, so only that
    // field gets its error set.
    return (validateNotEmpty(firstNameField, ownerInfoModel.getOwnerNameLabel())
            || validateNotEmpty(lastNameField, ownerInfoModel.getOwnerNameValue())
            || validateEmail(emailField, ownerInfoModel.getOwnerAddress()));
  }

  private boolean allFieldsEmpty() {
    // True only when all three checks fail, and each failing field gets its error message along
    // the way; when this returns false, hasInvalidFields runs the checks again.
    return (validateNotEmpty(firstNameField, ownerInfoModel.getOwnerNameLabel())
          && validateNotEmpty(lastNameField, ownerInfoModel.getOwnerNameValue())
          && validateEmail(emailField, ownerInfoModel.getOwnerAddress()));

  }

  private boolean validateNotEmpty(FloatingEditText view, String errorMessage) {
    // Hidden fields always pass, and text made only of whitespace counts as empty.
    if (view.getVisibility() == View.VISIBLE) {
      if (TextUtils.isEmpty(view.getText().toString().trim())) {
        view.setError(errorMessage);
        return true;
      }
    }
    return false;
  }

  private boolean validateEmail(FloatingEditText view, String errorMessage) {
    // Unlike validateNotEmpty, this ignores visibility: an empty or malformed email always fails
    // and sets the error.
    if (!TextUtils.isEmpty(view.getText())
        && ValidationUtils.isValidEmail(view.getText().toString())) {
      ;
    } else {
      view.setError(errorMessage);
      return true;
    }
    return false;
  }


  @Override
  public void onClick(View view) {
    final int id = view.getId();
    if (id == AppResources10.Id.btn_left) {
        OpenPageAction action = (OpenPageAction) view.getTag();
        handleAction(action);

    }
    else if (id == AppResources10.Id.btn_right) {
        // A click with invalid input returns early and leaves visible the error messages set by
        // the checks.
        if (allFieldsEmpty() || hasInvalidFields()) {
          return;
        }
        OpenPageAction action = (OpenPageAction) view.getTag();
        // Sends the tagged action with the four field values in the order first name, last name,
        // business name, email.
        presenter.b(action, firstNameField.getText().toString(), lastNameField.getText().toString(), businessNameField.getText().toString(), emailField.getText().toString());
    }
  }

  public void handleAction(OpenPageAction action) {
    if (action.getPageType().equalsIgnoreCase("backButton")) {
      onBackPressed();
      analyticsActionCall(action);
    } else {
      // If a basicProfile entry is on the back stack, the pop itself navigates and only analytics
      // are reported; otherwise the presenter runs the action.
      if (getActivity().getSupportFragmentManager()
              .popBackStackImmediate("basicProfile", 0)) {
        analyticsActionCall(action);
      } else {
        presenter.executeAction(action);
      }
    }
  }

  @Override
  public void addextraAnalytics(HashMap<String, String> linkedHashMap) {
    // Adds a flow-initiated flag with the value "1" to the analytics map before the base class
    // adds its own entries.
    linkedHashMap.put("vzdl.events.flowinitiated", Integer.toString(1));

    super.addextraAnalytics(linkedHashMap);
  }

  @Override
  public void processServerResponse(BaseResponse response) {
    // A null error type leaves the response unhandled; any type other than "Success", compared
    // without case, goes to showErrorMessage instead of closing the screen.
    if (response.getBusinessError().getType() != null) {
      if (!response.getBusinessError().getType().equalsIgnoreCase("Success")) {
        showErrorMessage(response.getBusinessError().getUserMessage());
      } else {
        getActivity().getSupportFragmentManager().popBackStack();
      }
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // The business name field is neither watched nor required here, so it does not affect the
    // button state.
    if (!TextUtils.isEmpty(firstNameField.getText().toString())
            && !TextUtils.isEmpty(lastNameField.getText().toString())
            && !TextUtils.isEmpty(emailField.getText().toString())) {
      rightButton.setButtonState(2);
    } else {
      rightButton.setButtonState(3);
    }
  }

  private void showErrorMessage(String userMessage) {

  }

}
