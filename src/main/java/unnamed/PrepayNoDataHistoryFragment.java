/*
 * Shows an error-style screen for a PrepayNoDataHistoryModel received as a fragment argument,
 * wiring up to two buttons from the page's button map and routing their actions.
 * loadFragmentArguments reads the model, and it must be set before initFragment runs. initFragment
 * finds the views, hides the error report view for three page types and then fills in the text and
 * the buttons. Button clicks go through handleButtonAction, which goes back, finishes the
 * activity, disposes resources or hands the action to the error presenter. Two analytics methods
 * build maps from the model's business error, the history page title and the page's analytics
 * data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayNoDataHistoryModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayNoDataHistoryPageModel;

import java.util.HashMap;
import java.util.Map;

public class PrepayNoDataHistoryFragment extends PrepayBaseFragment implements View.OnClickListener
{
  private static final String TAG = "lpl";

  /**
   * Hidden for the requestForVerificationCodePR, smartPinSendFailedIn24Hours and
   * smartPinLockedError page types.
   */
  MFTextView errorReportView;

  PrepayNoDataHistoryModel noDataHistoryModel;

  /**
   * Set in populateViews and read again by both analytics methods; it stays null until the views
   * are populated or when the model has no history page.
   */
  PrepayNoDataHistoryPageModel noDataPageModel;

  /**
   * Receives retry and other actions from handleButtonAction when flight mode is off.
   */
  ErrorDialogPresenter errorPresenter;

  /**
   * Its dispose is called when a button's action type is restart.
   */
  Disposable applicationResourceDisposer;

  @Override
  public Map getAdditionalInfoForAnalytics()
  {
    return buildErrorAnalytics();
  }

  public static PrepayNoDataHistoryFragment newInstance(Parcelable param)
  {
    Bundle args = new Bundle();
    // The model goes under the key PrepayNoDataHistoryFragment, the same key loadFragmentArguments
    // reads it from.
    args.putParcelable("PrepayNoDataHistoryFragment", param);
    PrepayNoDataHistoryFragment fragment = new PrepayNoDataHistoryFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void loadFragmentArguments()
  {
    // newInstance always sets the arguments. Without them the model stays null, yet initFragment,
    // getPageType and the analytics methods dereference it.
    if (getArguments() != null)
    {
      noDataHistoryModel = (PrepayNoDataHistoryModel) getArguments().getParcelable("PrepayNoDataHistoryFragment");
    }
  }

  @Override
  public void initFragment(View parent)
  {
    super.initFragment(parent);
    secondaryButton = (RoundRectButton) parent.findViewById(R.id.btn_left);
    primaryButton = (RoundRectButton) parent.findViewById(R.id.btn_right);
    errorReportView = (MFTextView) parent.findViewById(R.id.reportError);

    // The page types are compared ignoring case; any other page type leaves the report view
    // visible.
    if (noDataHistoryModel.getPageType().equalsIgnoreCase("requestForVerificationCodePR")
            || noDataHistoryModel.getPageType().equalsIgnoreCase("smartPinSendFailedIn24Hours")
            || noDataHistoryModel.getPageType().equalsIgnoreCase("smartPinLockedError"))
    {
      errorReportView.setVisibility(View.GONE);
    }
    populateViews(parent);
  }

  /**
   * The checks run in order and the first match returns: a backButtonPR page type, then
   * cancel_dialog, then a restart action type. Anything else reaches the error presenter only when
   * flight mode is off, with previousSubmit treated as a retry, and the screen is then popped. In
   * flight mode the click has no effect.
   */
  private void handleButtonAction(Action action)
  {
    if (action.getPageType() != null && action.getPageType().equalsIgnoreCase("backButtonPR"))
    {
      // Treat a pageType of "backButtonPR" as the user hitting the back button.
      onBackPressed();
      return;
    }
    if (action.getPageType() != null && action.getPageType().equalsIgnoreCase("cancel_dialog"))
    {
      // Go back, and close the activity when nothing is left on the back stack.
      onBackPressed();
      if (getFragmentManager().getBackStackEntryCount() == 0)
        getActivity().finish();
      return;
    }
    // This check compares actionType, not pageType, and it needs a non-null actionType.
    if (action.getActionType().equalsIgnoreCase("restart"))
    {
      applicationResourceDisposer.dispose();
      return;
    }
    if (!NetworkUtils.isFlighTModeOn(getContext()))
    {
      // The literal comes first, so a null pageType just fails to match instead of throwing.
      if ("previousSubmit".equalsIgnoreCase(action.getPageType()))
      {
        errorPresenter.handleRetryClicked(action);
      } else
      {
        errorPresenter.handleAction(action);
      }
      // The screen is popped only after the presenter has handled the action.
      onBackPressed();
    }
  }

  @Override
  public void onClick(View v)
  {
    // Buttons are matched by identity against the views found in initFragment.
    if (v == primaryButton)
    {
      handleButtonAction(pendingPrimaryAction);
    } else if (v == secondaryButton)
    {
      handleButtonAction(pendingSecondaryAction);
    }
  }

  private void populateViews(View rootView)
  {
    noDataPageModel = noDataHistoryModel.getHistoryPage();

    // When the history page is null, no text is set and both buttons keep their default visibility
    // with no click listener.
    if (noDataPageModel != null)
    {
      setHeaderTitle(noDataPageModel.getScreenHeading());
      ((MFTextView) rootView.findViewById(R.id.error_header_view)).setText(noDataPageModel.getTitle());
      ((MFTextView) rootView.findViewById(R.id.text_message)).setText(noDataPageModel.getMessage());
      // Actions come from the keys PrimaryButton and SecondaryButton. A missing key leaves that
      // action null, and its button is hidden below.
      if (noDataPageModel.getButtonMap() != null)
      {
        pendingPrimaryAction = noDataPageModel.getButtonMap().get("PrimaryButton");
        pendingSecondaryAction = noDataPageModel.getButtonMap().get("SecondaryButton");
      }

      if (pendingPrimaryAction != null)
      {
        primaryButton.setText(pendingPrimaryAction.getTitle());
        primaryButton.setOnClickListener(this);
        primaryButton.setButtonState(2);

      } else
      {
        primaryButton.setVisibility(View.GONE);
      }
      if (pendingSecondaryAction != null)
      {
        secondaryButton.setText(pendingSecondaryAction.getTitle());
        secondaryButton.setOnClickListener(this);
      } else
      {
        secondaryButton.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Returns an empty map when the model has no business error. Otherwise it adds the page title as
   * the error message and the error code, then the page's analytics data; because that data is
   * added last, its entries replace either key if they share a name.
   */
  protected HashMap<String, Object> buildErrorAnalytics()
  {
    HashMap<String, Object> errorAnalytics = new HashMap<>();
    BusinessError error = noDataHistoryModel.getBusinessError();
    if (error == null)
    {
      return errorAnalytics;
    }
    if ((noDataHistoryModel != null) && (noDataHistoryModel.getHistoryPage() != null))
    {
      errorAnalytics.put("vzdl.error.message", noDataHistoryModel.getHistoryPage().getTitle());
    }
    errorAnalytics.put("vzdl.error.code", error.getErrorCode());

    if ((noDataPageModel != null) && (noDataPageModel.getAnalyticsData() != null))
    {
      errorAnalytics.putAll(noDataPageModel.getAnalyticsData());
    }
    return errorAnalytics;
  }

  /**
   * Unlike buildErrorAnalytics, this adds the title even when there is no business error, and adds
   * the error code only when an error exists. The page's analytics data is again added last and
   * wins on shared keys.
   */
  @Override
  protected Map<String, String> getAnalyticsExtras()
  {
    Map<String, String> errorAnalytics = new HashMap();
    if ((noDataHistoryModel != null) && (noDataHistoryModel.getHistoryPage() != null))
    {
      errorAnalytics.put("vzdl.error.message", noDataHistoryModel.getHistoryPage().getTitle());
    }
    BusinessError error = noDataHistoryModel.getBusinessError();
    if (error != null)
    {
      errorAnalytics.put("vzdl.error.code", error.getErrorCode());
    }

    if ((noDataPageModel != null) && (noDataPageModel.getAnalyticsData() != null))
    {
      errorAnalytics.putAll(noDataPageModel.getAnalyticsData());
    }
    return errorAnalytics;
  }


  @Override
  public int getLayout()
  {
    return R.layout.prepay_error_fragment;
  }

  /**
   * Reports the model's page type, so loadFragmentArguments must already have set the model.
   */
  @Override
  public String getPageType()
  {
    return noDataHistoryModel.getPageType();
  }

  @Override
  public void injectFragment()
  {
    // Injects this fragment through the component obtained from the application context.
    ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
  }
}
