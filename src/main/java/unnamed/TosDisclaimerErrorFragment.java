/*
 * Error screen built from a parcelled TOSErrorModel that shows a header, a message and a
 * disclaimer checkbox, and gates the primary button on that checkbox. loadFragmentArguments must
 * store the model before initFragment runs, because initFragment binds the header from it without
 * a null check. Footer actions are looked up by key in the model's button map, bound to the two
 * buttons and wired to click listeners. Checking the box moves the primary button to state 2, and
 * unchecking returns it to state 3. The secondary button reports analytics and goes back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TOSErrorModel;

import org.apache.http.util.TextUtils;

public class TosDisclaimerErrorFragment extends ProgressFragment implements RoundRectCheckBox.OnCheckedChangeListener {


  protected RoundRectButton secondaryButton;
  protected RoundRectButton primaryButton;

  private Action primaryAction;
  private Action secondaryAction;
  protected RoundRectCheckBox disclaimerCheckBox;
  protected MFTextView disclaimerTextView;
  protected LinearLayout checkBoxLayout;
  private MFTextView message;
  private MFHeaderView headerView;
  private TOSErrorModel errorModel;


  public static TosDisclaimerErrorFragment newInstance(BaseResponse baseResponse) {
    TosDisclaimerErrorFragment fragment = new TosDisclaimerErrorFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  public void initFragment(View rootView) {
    // Inflating through getLayout stores the content view that super.initFragment later adds to
    // the progress container, so this call must come first.
    View layout = getLayout(AppResources10.Layout2.tos_disclaimer_error_layout, (ViewGroup) rootView);
    secondaryButton = (RoundRectButton) layout.findViewById(AppResources10.Id.btn_left);
    headerView = (MFHeaderView) layout.findViewById(AppResources10.Id.headerContainer);
    message = (MFTextView) layout.findViewById(AppResources10.Id.text_message);
    primaryButton = (RoundRectButton) layout.findViewById(AppResources10.Id.btn_right);
    disclaimerCheckBox = (RoundRectCheckBox) layout.findViewById(AppResources10.Id.tos_disclaimer_chk);
    disclaimerTextView = (MFTextView) layout.findViewById(AppResources10.Id.tos_disclaimer_chkTextView);
    checkBoxLayout = (LinearLayout) layout.findViewById(AppResources10.Id.tos_dis_checkboxRL);
    disclaimerCheckBox.setOnCheckedChangeListener(this);
    setupActions();
    bindHeader(errorModel.getHeader2());
    // Overrides the state bindPrimaryButton chose from the action's active flag, so the primary
    // button starts in state 3 until the checkbox is checked.
    setButtonState(primaryButton, 3);
    super.initFragment(rootView);
  }

  protected void setupActions() {
    primaryAction = getButtonAction("PrimaryButton");
    secondaryAction = getButtonAction("SecondaryButton");
    bindPrimaryButton(primaryAction);
    bindSecondaryButton(secondaryAction);
    setupClickListeners();
  }

  protected void setupClickListeners() {
    if (disclaimerTextView != null) {
      disclaimerTextView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Lets the disclaimer text act as part of the checkbox by flipping its state on each
          // tap.
          if (disclaimerCheckBox.isChecked()) {
            disclaimerCheckBox.setChecked(false);
          } else {
            disclaimerCheckBox.setChecked(true);
          }
        }
      });
    }

    if (primaryButton != null) {
      primaryButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Runs the primary action looked up in setupActions, which is null when the footer map
          // has no PrimaryButton entry.
          executeAction(primaryAction);

        }
      });
    }

    if (secondaryButton != null) {
      secondaryButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (secondaryAction != null) {
            analyticsActionCall(secondaryAction);
          }
          onBackPressed();
        }
      });
    }
  }

  protected void bindHeader(SetupHeaderModel setupPageHeaderModel) {
    // The message text is filled only when the header view exists, and an empty title or message
    // leaves the layout's text in place.
    if (headerView != null) {
      if (!TextUtils.isEmpty(setupPageHeaderModel.getTitle())) {
        headerView.setTitle(setupPageHeaderModel.getTitle());
      }
      if (!TextUtils.isEmpty(setupPageHeaderModel.getMessage())) {
        message.setText(setupPageHeaderModel.getMessage());
      }
    }
    if (disclaimerTextView != null) {
      if (!TextUtils.isEmpty(errorModel.getErrorMessage())) {
        disclaimerTextView.setText(errorModel.getErrorMessage());
      } else {
        // Without an error message the disclaimer text is hidden, while the checkbox itself stays.
        disclaimerTextView.setVisibility(View.GONE);
      }
    }
    // Builds an accessibility description for the whole checkbox row from the checkbox's enabled
    // and checked state plus the disclaimer text; onCheckedChanged rebuilds the same description
    // after each toggle.
    checkBoxLayout.setContentDescription(
        String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBoxView(disclaimerCheckBox.isEnabled(),
            disclaimerCheckBox.isChecked(),
            disclaimerTextView.getText().toString())));
    if (!TextUtils.isEmpty(setupPageHeaderModel.getScreenHeading())) {
      setHeaderName(setupPageHeaderModel.getScreenHeading());
    }
  }

  protected void bindPrimaryButton(Action action) {
    if (primaryButton != null) {
      // A missing action or an empty title hides the button, but its state is still set below.
      if (action != null && !TextUtils.isEmpty(action.getTitle())) {
        primaryButton.setText(action.getTitle());
      } else {
        primaryButton.setVisibility(View.GONE);
      }
      updateButtonState(primaryButton, action);
    }
  }

  protected void updateButtonState(RoundRectButton button, Action action) {
    // Active actions get state 2, and inactive or missing ones get state 3, the same pair the
    // checkbox toggles between.
    if (action != null && action.isActive()) {
      setButtonState(button, 2);
    } else {
      setButtonState(button, 3);
    }
  }

  protected void bindSecondaryButton(Action action) {
    if (secondaryButton != null) {
      if (action != null && !TextUtils.isEmpty(action.getTitle())) {
        secondaryButton.setText(action.getTitle());
      } else {
        secondaryButton.setVisibility(View.GONE);
      }
      // The secondary button always gets state 1, whatever its action.
      setButtonState(secondaryButton, 1);
    }
  }

  protected void setButtonState(RoundRectButton button, int secondaryStyle) {
    button.setButtonState(secondaryStyle);
  }

  public Action getButtonAction(String action) {
    // Returns null when the model, its footer or the footer's action map is missing, or when the
    // map has no entry for the key.
    if (errorModel != null && errorModel.getFooter() != null && errorModel.getFooter()
        .getButtonActionMap() != null) {
      return errorModel.getFooter().getButtonActionMap().get(action);
    }

    return null;
  }

  @Override
  public void loadFragmentArguments() {
    if (getArguments() != null) {
      errorModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
    }
  }

  @Override public String getPageType() {
    return errorModel.getPageType();
  }

  @Override
  protected int getProgressPercentage() {
    if (errorModel != null) {
      // The percentage arrives as text from the model, and a missing or non-numeric value yields
      // 0, which hides the bar.
      return parseProgressPercentage(errorModel.getProgressPercent());
    }
    return super.getProgressPercentage();
  }

  @Override public void onCheckedChanged(RoundRectCheckBox roundRectCheckBox, boolean isChecked) {
    checkBoxLayout.setContentDescription(
        String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBoxView(roundRectCheckBox.isEnabled(),
            roundRectCheckBox.isChecked(),
            disclaimerTextView.getText().toString())));
    if (isChecked) {
      setButtonState(primaryButton, 2);
    } else {
      setButtonState(primaryButton, 3);
    }
  }
}
