/*
 * Shows a four-digit PIN entry screen for changing an account PIN, built from a parcelable model
 * handed to newInstance. loadFragmentArguments unpacks that model first, and initFragment then
 * binds the header and digit views and fills them from the page model. The VerificationContainer
 * reports whether a full code was entered, which switches the confirm button's state. A click on
 * that button hands the code to the injected PrepaySettingPresenter. A server response of type
 * FieldErrors puts the message for the accountPIN field under the digits.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.VerificationCodeEditText;
import com.cybemex.android.component.ui.VerificationContainer;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeAccountPinModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeAccountPinPageModel;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingPresenter;

import java.util.Map;

public class PrepayChangeAccountPinFragment extends PrepayBaseFragment implements
    View.OnClickListener,
    VerificationContainer.OnCodeEnteredListener {

  //Data Members
  private MFTextView title;
  private MFTextView subTitle;
  private MFTextView confirmMessageView;
  private MFTextView errorMessageView;
  private RoundRectButton confirmButton;
  /**
   * Holds the texts, button map, page type and analytics data, taken from pinModel in
   * loadFragmentArguments; getPageType and getAnalyticsExtras both read it.
   */
  private PrepayChangeAccountPinPageModel pageModel;
  private VerificationContainer pinContainer;
  private VerificationCodeEditText firstDigitView;
  private VerificationCodeEditText secondDigitView;
  private VerificationCodeEditText thirdDigitView;
  private VerificationCodeEditText fourthDigitView;
  private String enteredCode;
  private PrepayChangeAccountPinModel pinModel;
  /**
   * Package-private because PrepayChangeAccountPinFragmentMembersInjector assigns it directly.
   */
  PrepaySettingPresenter presenter;

  /**
   * The same key is used to store the model in newInstance and to read it back in
   * loadFragmentArguments, so the two must stay equal.
   */
  private static String ARG_ACCOUNT_PIN_MODEL = "CHANGE_ACCOUNT_PIN";

  public static PrepayChangeAccountPinFragment newInstance(Parcelable pinModel) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_ACCOUNT_PIN_MODEL, pinModel);
    PrepayChangeAccountPinFragment fragment = new PrepayChangeAccountPinFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void loadFragmentArguments() {

    // Without arguments both models stay null, and initFragment reads pinModel directly, so the
    // fragment needs the arguments set by newInstance.
    if (getArguments() != null) {
      pinModel = getArguments().getParcelable(ARG_ACCOUNT_PIN_MODEL);
      pageModel = pinModel.getAccountPinPage();
    }
  }

  /**
   * Returns null rather than an empty map when no page model was loaded.
   */
  @Override protected Map<String, String> getAnalyticsExtras() {
    if (pageModel != null) {
      return pageModel.getAnalyticsData();
    } else {
      return null;
    }
  }

  @Override public void initFragment(View rootView) {
    // The base setup runs first; bindViews then reads headerView, which this class never assigns
    // itself.
    super.initFragment(rootView);
    setTitleText(pinModel.getAccountPinPage().getScreenHeading());
    bindViews(rootView);
    populateViews(rootView);
  }

  private void bindViews(View view) {
    //Binding header
    title = headerView.getTitle();
    subTitle = headerView.getMessage();
    errorMessageView = (MFTextView) view.findViewById(R.id.error_msg);
    confirmMessageView = (MFTextView) view.findViewById(R.id.confirm_msg);

    //Binding body

    confirmButton = (RoundRectButton) view.findViewById(R.id.btn_left);
    pinContainer = (VerificationContainer) view.findViewById(R.id.pin_custom_view);
    firstDigitView = (VerificationCodeEditText) view.findViewById(R.id.et_first);
    secondDigitView = (VerificationCodeEditText) view.findViewById(R.id.et_second);
    thirdDigitView = (VerificationCodeEditText) view.findViewById(R.id.et_third);
    fourthDigitView = (VerificationCodeEditText) view.findViewById(R.id.et_fourth);

    // Each of the four digit fields gets the same text size and horizontal centring.
    firstDigitView.setTextSize(30);
    secondDigitView.setTextSize(30);
    thirdDigitView.setTextSize(30);
    fourthDigitView.setTextSize(30);

    firstDigitView.setGravity(Gravity.CENTER_HORIZONTAL);
    secondDigitView.setGravity(Gravity.CENTER_HORIZONTAL);
    thirdDigitView.setGravity(Gravity.CENTER_HORIZONTAL);
    fourthDigitView.setGravity(Gravity.CENTER_HORIZONTAL);
    // When RemoteViewManager reports a connection, the base class's enableSecure is used;
    // otherwise each digit field is passed to ViewSecureUtils one by one.
    if (RemoteViewManager.isConnected()) {
      enableSecure();
    } else {
      ViewSecureUtils.setViewAsSecure(firstDigitView, getActivity());
      ViewSecureUtils.setViewAsSecure(secondDigitView, getActivity());
      ViewSecureUtils.setViewAsSecure(thirdDigitView, getActivity());
      ViewSecureUtils.setViewAsSecure(fourthDigitView, getActivity());
    }
  }

  @Override public void onResume() {
    // The same secure setup is repeated on every resume, before super.onResume, so it applies
    // again each time the screen returns to the front.
    if (RemoteViewManager.isConnected()) {
      enableSecure();
    } else {
      ViewSecureUtils.setViewAsSecure(firstDigitView, getActivity());
      ViewSecureUtils.setViewAsSecure(secondDigitView, getActivity());
      ViewSecureUtils.setViewAsSecure(thirdDigitView, getActivity());
      ViewSecureUtils.setViewAsSecure(fourthDigitView, getActivity());
    }
    super.onResume();
  }

  private void populateViews(View rootView) {

    title.setText(pageModel.getTitle());
    subTitle.setText(pageModel.getMessage());
    subTitle.setContentDescription(pageModel.getMessage());
    firstDigitView.requestFocus();
    // The button starts in state 3 and only moves to state 2 once onCodeEntered reports a
    // successful entry.
    confirmButton.setButtonState(3);
    confirmButton.setOnClickListener(this);
    pinContainer.setOnCodeEnteredListener(this);
    // Only these two page types set the button title from the PrimaryButton entry; for any other
    // page type the layout's own button text stays.
    if (pageModel.getPageType().equals("changeAccountPinPR")) {
      confirmButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
    }
    if (pageModel.getPageType().equals("confirmChangeAccountPINPR")) {
      confirmButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
      // The confirm message view is shown only when the model carries a message.
      if (pageModel.getConfirmMessage() != null) {
        confirmMessageView.setVisibility(View.VISIBLE);
        confirmMessageView.setText(pageModel.getConfirmMessage());
      }
    }
  }

  @Override public void onClick(View v) {
    if (v.getId() == R.id.btn_left) {

      // Sends the container's current code, read at click time, together with the PrimaryButton
      // action and that button's page type.
      presenter.submitPinRequest(pageModel.getButtonMap().get("PrimaryButton"),
          pinContainer.getVerificationCode(),
          pageModel.getButtonMap().get("PrimaryButton").getPageType());
    }
  }

  /**
   * Called by the container with true when the code is complete, switching the button to state 2;
   * false puts it back to state 3.
   */
  @Override public void onCodeEntered(boolean isSuccess) {
    if (isSuccess) {
      enteredCode = pinContainer.getVerificationCode();
      confirmButton.setButtonState(2);
    } else {
      confirmButton.setButtonState(3);
    }
  }

  @Override public void processServerResponse(BaseResponse baseResponse) {
    // The type is compared case-insensitively, so "fieldErrors" also matches; any other type is
    // ignored here.
    if (baseResponse.getBusinessError().getType() != null && baseResponse.getBusinessError()
        .getType()
        .equalsIgnoreCase("FieldErrors")) {
      if (baseResponse.getBusinessError().getFieldErrorsList() != null) {
        for (FieldErrors fieldErrorMap : baseResponse.getBusinessError().getFieldErrorsList()) {
          showFieldError(fieldErrorMap);
        }
      }
    }
  }

  private void showFieldError(FieldErrors fieldErrorMap) {
    // Errors for any field name other than accountPIN are skipped. When several accountPIN errors
    // arrive, each one overwrites the text, so the last one in the list stays shown.
    if (fieldErrorMap.getFieldName().equalsIgnoreCase("accountPIN")) {
      errorMessageView.setVisibility(View.VISIBLE);
      if (fieldErrorMap != null) {
        //set text here
        errorMessageView.setText(fieldErrorMap.getUserMessage());
        errorMessageView.setContentDescription(fieldErrorMap.getUserMessage());
        // announceForAccessibility exists from API 16 (Jelly Bean), so older devices only get the
        // content description.
        if (android.os.Build.VERSION.SDK_INT
            >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
          errorMessageView.announceForAccessibility(
              fieldErrorMap.getUserMessage());
        }
      }
    }

  }

  @Override public int getLayout() {
    return R.layout.prepay_change_account_pin;
  }

  @Override public String getPageType() {
    return pageModel.getPageType();
  }

  @Override public void injectFragment() {
    ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
  }
}
