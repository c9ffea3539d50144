/*
 * Shows a four-field verification-code screen and sends the entered code through the injected
 * PrepayConfirmNoPresenter. newInstance stores the model in the arguments under "extra", and
 * loadFragmentArguments reads it back. initFragment then binds the views and calls loadData, which
 * takes the button actions and texts from the model's page model. The container reports each
 * change to onCodeEntered, which keeps the last complete code and switches the primary button
 * between states 2 and 3. A primary click submits that code, and field errors from the server
 * response appear in the error view.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.VerificationCodeEditText;
import com.cybemex.android.component.ui.VerificationContainer;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayEnterASCModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import java.util.Map;

import org.apache.http.util.TextUtils;

public class PrepayAscFragment extends PrepayBaseFragment
  implements View.OnClickListener, VerificationContainer.OnCodeEnteredListener
{
  private static final String TAG = PrepayAscFragment.class.toString();

  /**
   * Set in loadData; until then getAnalyticsExtras returns null.
   */
  PrepayPageModel pageModel;

  private PrepayEnterASCModel ascModel;
  private VerificationContainer verificationView;
  private VerificationCodeEditText firstCodeField;
  private VerificationCodeEditText secondCodeField;
  private VerificationCodeEditText thirdCodeField;
  private VerificationCodeEditText fourthCodeField;
  /**
   * Holds the code from the last time the container reported a complete entry. It stays null until
   * the first complete entry and is not cleared when the entry becomes incomplete again.
   */
  private String verificationCode;
  private MFTextView reverifyTextView;
  private MFTextView confirmMessageView;
  private MFTextView errorMessageView;
  /**
   * Assigned directly by PrepayAscFragmentMembersInjector, which needs at least package access to
   * this field.
   */
  protected PrepayConfirmNoPresenter presenter;

  public static PrepayAscFragment newInstance(PrepayEnterASCModel model)
  {
    Bundle bundle = new Bundle();
    // The key "extra" must match the one that loadFragmentArguments reads.
    bundle.putParcelable("extra", model);
    PrepayAscFragment fragment = new PrepayAscFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void loadFragmentArguments()
  {
    // The arguments are expected to come from newInstance, because initFragment, loadData and
    // getPageType all dereference ascModel.
    if (getArguments() != null)
      this.ascModel = ((PrepayEnterASCModel)getArguments().getParcelable("extra"));
  }

  @Override
  public void initFragment(View view)
  {
    super.initFragment(view);
    DiagLog.logDebug(TAG, "Init PrepayAscFragment");
    // The container reports code changes to this fragment through onCodeEntered.
    this.verificationView = ((VerificationContainer)view.findViewById(AppResources10.Id.verificationView));
    this.verificationView.setOnCodeEnteredListener(this);
    this.errorMessageView = ((MFTextView)view.findViewById(AppResources10.Id.error_msg));
    this.firstCodeField = ((VerificationCodeEditText)view.findViewById(AppResources10.Id.et_first));
    this.secondCodeField = ((VerificationCodeEditText)view.findViewById(AppResources10.Id.et_second));
    this.thirdCodeField = ((VerificationCodeEditText)view.findViewById(AppResources10.Id.et_third));
    this.fourthCodeField = ((VerificationCodeEditText)view.findViewById(AppResources10.Id.et_fourth));
    this.firstCodeField.setTextSize(30.0F);
    this.secondCodeField.setTextSize(30.0F);
    this.thirdCodeField.setTextSize(30.0F);
    this.fourthCodeField.setTextSize(30.0F);
    // Gravity.CENTER_HORIZONTAL centres each digit in its field.
    this.firstCodeField.setGravity(Gravity.CENTER_HORIZONTAL);
    this.secondCodeField.setGravity(Gravity.CENTER_HORIZONTAL);
    this.thirdCodeField.setGravity(Gravity.CENTER_HORIZONTAL);
    this.fourthCodeField.setGravity(Gravity.CENTER_HORIZONTAL);
    this.reverifyTextView = ((MFTextView)view.findViewById(AppResources10.Id.tv_enter_asc_revarify));
    this.confirmMessageView = ((MFTextView)view.findViewById(AppResources10.Id.confirm_msg));
    // The reverify text keeps its layout default unless the model supplies a non-empty hint.
    if (!TextUtils.isEmpty(this.ascModel.getAscHint()))
      this.reverifyTextView.setText(this.ascModel.getAscHint());
    // The primary button starts in state 3, the same state onCodeEntered sets while the code is
    // incomplete.
    this.primaryButton.setButtonState(3);
    // loadData uses the views bound above, so it must run after them.
    loadData();
  }

  @Override
  protected Map<String, String> getAnalyticsExtras()
  {
    if (this.pageModel != null)
      return this.pageModel.getAnalyticsData();
    return null;
  }

  @Override
  public void injectFragment()
  {
    ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
  }

  private void loadData()
  {
    this.pageModel = this.ascModel.getPageModel();
    // Without a button map, both pending actions keep the values the base fragment gave them.
    if (this.pageModel.getButtonMap() != null)
    {
      this.pendingSecondaryAction = this.pageModel.getButtonMap().get("SecondaryButton");
      this.pendingPrimaryAction = this.pageModel.getButtonMap().get("PrimaryButton");
    }
    // An ASC error from the model is shown in the confirm view; otherwise that view keeps its
    // layout visibility.
    if (this.ascModel.getAscError() != null)
    {
      this.confirmMessageView.setVisibility(View.VISIBLE);
      this.confirmMessageView.setText(this.ascModel.getAscError());
    }
    setTitleText(this.pageModel.getTitle());
    setMessageText(this.pageModel.getMessage(), null);
    // Without a primary action, this method gives the button no text and no click listener.
    if (this.pendingPrimaryAction != null)
    {
      this.primaryButton.setText(this.pendingPrimaryAction.getTitle());
      this.primaryButton.setOnClickListener(this);
    }
    // Focus starts on the first of the four code fields.
    this.firstCodeField.requestFocus();
    if (this.pendingSecondaryAction != null)
    {
      this.secondaryButton.setText(this.pendingSecondaryAction.getTitle());
      this.secondaryButton.setOnClickListener(this);
      this.secondaryButton.setButtonState(1);
      // When there is a secondary action the button is wired and shown. Otherwise it is hidden
      // with View.GONE.
      return;
    }
    this.secondaryButton.setVisibility(View.GONE);
  }

  @Override
  public int getLayout()
  {
    return AppResources10.Layout2.prepay_fragment_enter_asc;
  }

  @Override
  public String getPageType()
  {
    return this.ascModel.getPageType();
  }

  @Override
  public void onClick(View view)
  {
    // A primary click sends the action with the last complete code that onCodeEntered stored,
    // together with the page type.
    if (view == this.primaryButton)
    {
      DiagLog.logDebug(TAG, "Sending Request: " + this.pendingPrimaryAction.getTitle());
      this.presenter.sendOneTimeSecretRequest(this.pendingPrimaryAction, this.verificationCode, this.ascModel.getPageType());
    }
    else if (view == this.secondaryButton)
    {
      this.presenter.executeAction(this.pendingSecondaryAction);
    }
  }

  @Override
  public void onCodeEntered(boolean complete)
  {
    // The code is read only when the container reports it complete, so partial input never reaches
    // verificationCode.
    if (complete)
    {
      this.verificationCode = this.verificationView.getVerificationCode();
      this.primaryButton.setButtonState(2);
      return;
    }
    this.primaryButton.setButtonState(3);
  }

  @Override
  public void processServerResponse(BaseResponse response)
  {
    // A response is shown only when its business error type equals "FieldErrors", ignoring case,
    // and it carries a list; any other response leaves the screen unchanged.
    if ((response.getBusinessError().getType() != null) && (response.getBusinessError().getType().equalsIgnoreCase("FieldErrors")) && (response.getBusinessError().getFieldErrorsList() != null))
    {
      // Every field error writes to the same error view, so with three errors only the third
      // message stays visible.
      for (FieldErrors fieldErrors : response.getBusinessError().getFieldErrorsList())
        showFieldError(fieldErrors);
    }
  }

  private void showFieldError(FieldErrors fieldErrors)
  {
    this.errorMessageView.setVisibility(View.VISIBLE);
    this.errorMessageView.setText(fieldErrors.getUserMessage());
  }
}
