/*
 * Shows a profile set-up form with up to three text fields and a terms checkbox, and submits it
 * through the injected PrepaySignupPresenter. The model arrives through newInstance's arguments.
 * initFragment binds the views and wires both buttons, then loadData shows only the fields whose
 * labels the page model supplies, sets up the terms and guideline links, and reads the primary and
 * secondary actions. loadData ends by installing pass-through validators whose only effect is to
 * call updateContinueButton. The secondary button logs its action and goes back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayCreateProfileModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayCreateProfilePageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.signup.PrepaySignupPresenter;

import java.util.Map;

import org.apache.http.util.TextUtils;

public class PrepayCreateProfileFragment extends PrepayBaseFragment
  implements View.OnClickListener
{
  FloatingEditText userIdField;
  FloatingEditText greetingNameField;
  FloatingEditText emailField;
  CircleCheckBox termsCheckBox;
  MFTextView termsLabel;
  /**
   * Read from the page's button map in loadData; onClick passes it to the presenter on submit.
   */
  Action primaryAction = null;
  Action secondaryAction = null;

  protected PrepaySignupPresenter presenter;
  private PrepayCreateProfileModel profileModel;
  private MFTextView errorMessageView;

  @Override
  public void onClick(View view)
  {
    if (view == this.primaryButton)
    {
      // Sends the text of all three fields, hidden or not, with the primary action and the page
      // type.
      this.presenter.submitSignupDetails(this.primaryAction, this.userIdField.getText().toString(), this.greetingNameField.getText().toString(), this.emailField.getText().toString(), this.profileModel.getPageType());
    }
    else if (view == this.secondaryButton)
    {
      // the secondary button carries its action as tag (set in loadData)
      this.presenter.logAction((OpenPageAction)view.getTag());
      // The action is logged before onBackPressed, so it is recorded before the screen is left.
      onBackPressed();
    }
  }

  public static PrepayCreateProfileFragment newInstance(PrepayCreateProfileModel model)
  {
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra", model);
    PrepayCreateProfileFragment fragment = new PrepayCreateProfileFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void loadFragmentArguments()
  {
    // The arguments are expected to come from newInstance, because loadData and getPageType
    // dereference profileModel.
    if (getArguments() != null)
      this.profileModel = ((PrepayCreateProfileModel)getArguments().getParcelable("extra"));
  }

  @Override
  public void initFragment(View view)
  {
    super.initFragment(view);
    this.errorMessageView = ((MFTextView)view.findViewById(AppResources10.Id.error_msg));
    // The primary button starts in state 3, and setupValidators recomputes it later from the
    // fields.
    this.primaryButton.setButtonState(3);
    this.userIdField = ((FloatingEditText)view.findViewById(AppResources10.Id.userId));
    this.greetingNameField = ((FloatingEditText)view.findViewById(AppResources10.Id.greetingName));
    this.emailField = ((FloatingEditText)view.findViewById(AppResources10.Id.email));
    this.termsCheckBox = ((CircleCheckBox)view.findViewById(AppResources10.Id.check_mark_terms));
    this.termsLabel = ((MFTextView)view.findViewById(AppResources10.Id.termsLabel));
    // Both buttons get their listeners before loadData; onClick tells them apart by reference.
    this.secondaryButton.setOnClickListener(this);
    this.primaryButton.setOnClickListener(this);
    loadData();
  }

  @Override
  protected Map<String, String> getAnalyticsExtras()
  {
    // Returns null when either the model or its profile page is missing.
    if ((this.profileModel == null) || (this.profileModel.getProfilePage() == null))
      return null;
    return this.profileModel.getProfilePage().getAnalyticsData();
  }

  public void loadData()
  {
    PrepayCreateProfilePageModel pageModel = this.profileModel.getProfilePage();

    if (pageModel != null)
    {
      // A field is shown only when the page supplies a non-empty label, which becomes both its
      // hint and its floating label. Hidden fields are skipped by isFieldEmpty, so they never hold
      // back the continue button.
      if (!TextUtils.isEmpty(pageModel.getUserId()))
      {
        this.userIdField.setHint(pageModel.getUserId());
        this.userIdField.setFloatingLabelText(pageModel.getUserId());
        this.userIdField.setVisibility(View.VISIBLE);
      }
      else
      {
        this.userIdField.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(pageModel.getAlternateContact()))
      {
        this.greetingNameField.setHint(pageModel.getAlternateContact());
        this.greetingNameField.setFloatingLabelText(pageModel.getAlternateContact());
        this.greetingNameField.setVisibility(View.VISIBLE);
      }
      else
      {
        this.greetingNameField.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(pageModel.getEmail()))
      {
        this.emailField.setHint(pageModel.getEmail());
        this.emailField.setFloatingLabelText(pageModel.getEmail());
        this.emailField.setVisibility(View.VISIBLE);
      }
      else
      {
        this.emailField.setVisibility(View.GONE);
      }
      // The label is reset to this fixed text before any terms link is added to it.
      this.termsLabel.setText("I accept");
      setTitleText(pageModel.getTitle());
      // A null lookup skips the link and leaves only the fixed text. The final modifier lets the
      // click listener below capture the action.
      final Action termsAction = pageModel.getButtonMap().get("TermsAndConditions");

      if (termsAction != null)
      {
        LinkTextHelper.appendClickable(this.termsLabel, termsAction.getTitle(), ResourceUtils2.getColor(getContext(), AppResources10.Color2.link_text_color), new LinkTextHelper.ClickListener()
        {
          @Override
          public void onClick()
          {
            // Tapping the link logs the terms action and publishes the model's terms response as
            // an event.
            PrepayCreateProfileFragment.this.presenter.logAction(termsAction);
            PrepayCreateProfileFragment.this.presenter.publishResponseEvent(PrepayCreateProfileFragment.this.profileModel.getProfileTnC());
          }
        });
      }
      // The page message is rendered with a link in the web view only when a "Link1" action is
      // present.
      Action guidelineAction = pageModel.getButtonMap().get("Link1");

      if (guidelineAction != null)
      {
        this.webView.linkText(pageModel.getMessage(), guidelineAction);
        this.webView.setOnLinkClickListener(new MFWebView.MfWebViewCallback()
        {
          @Override
          public void onClicked(Action action)
          {
            PrepayCreateProfileFragment.this.presenter.logAction(action);
            PrepayCreateProfileFragment.this.presenter.publishResponseEvent(PrepayCreateProfileFragment.this.profileModel.getGuideLine());
          }
        });
      }
    }
    // The page model and its "PrimaryButton" and "SecondaryButton" actions are required here, and
    // their titles become the button texts.
    this.primaryAction = pageModel.getButtonMap().get("PrimaryButton");
    this.secondaryAction = pageModel.getButtonMap().get("SecondaryButton");
    this.primaryButton.setText(this.primaryAction.getTitle());
    this.secondaryButton.setText(this.secondaryAction.getTitle());
    // onClick casts this tag to OpenPageAction, so the secondary action must be of that type.
    this.secondaryButton.setTag(this.secondaryAction);
    setupValidators();
  }

  // the validators never reject input; they only refresh the continue button state
  private void setupValidators()
  {
    this.userIdField.setAutoValidate(true);
    this.userIdField.addValidator(new Validator("")
    {
      @Override
      public boolean isValid(CharSequence text, boolean isEmpty)
      {
        PrepayCreateProfileFragment.this.updateContinueButton();
        return true;
      }
    });
    this.greetingNameField.setAutoValidate(true);
    this.greetingNameField.addValidator(new Validator("")
    {
      @Override
      public boolean isValid(CharSequence text, boolean isEmpty)
      {
        PrepayCreateProfileFragment.this.updateContinueButton();
        return true;
      }
    });
    this.emailField.setAutoValidate(true);
    this.emailField.addValidator(new Validator("")
    {
      @Override
      public boolean isValid(CharSequence text, boolean isEmpty)
      {
        PrepayCreateProfileFragment.this.updateContinueButton();
        return true;
      }
    });
    this.termsCheckBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener()
    {
      @Override
      public void onCheckedChanged(CircleCheckBox checkBox, boolean checked)
      {
        PrepayCreateProfileFragment.this.updateContinueButton();
      }
    });
    // One call here sets the button state from the fields before any input arrives.
    updateContinueButton();
  }

  private boolean hasEmptyRequiredField()
  {
    // True when any visible field is empty. For example, with email hidden and the user ID and
    // greeting name filled in, it returns false.
    return (isFieldEmpty(this.userIdField)) || (isFieldEmpty(this.greetingNameField)) || (isFieldEmpty(this.emailField));
  }

  private boolean isFieldEmpty(FloatingEditText field)
  {
    // Only zero-length text counts as empty, so spaces alone satisfy a field.
    return (field.getVisibility() == View.VISIBLE) && (TextUtils.isEmpty(field.getText().toString()));
  }

  private void updateContinueButton()
  {
    // Does nothing while the primary button is unset.
    if (this.primaryButton == null)
      return;
    // The button stays in state 3 unless every visible field has text and the terms box is
    // checked. For example, all fields filled in but the box unchecked still gives state 3.
    if ((hasEmptyRequiredField()) || (!this.termsCheckBox.isChecked()))
    {
      this.primaryButton.setButtonState(3);
      return;
    }
    this.primaryButton.setButtonState(2);
  }

  @Override
  public void injectFragment()
  {
    ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
  }

  @Override
  public int getLayout()
  {
    return AppResources10.Layout2.prepay_setup_create_profile_fragment;
  }

  @Override
  public String getPageType()
  {
    return this.profileModel.getPageType();
  }
}
