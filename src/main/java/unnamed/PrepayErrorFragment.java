/*
 * Shows an error screen from a PrepayErrorModel passed in the fragment arguments. newInstance
 * stores the model, loadFragmentArguments reads it back, and initFragment binds the views, fills
 * them through populatePage and then reports the business error. populatePage also sets the
 * pending primary and secondary actions, which onClick routes through handleButtonAction.
 * Depending on the action, that method navigates back, disposes application resources or hands the
 * action to the injected ErrorDialogPresenter. Both analytics methods build a map from the error
 * page title, the business error code and the page's own analytics data.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleOpenUrlModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayErrorModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayErrorPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class PrepayErrorFragment
  extends PrepayBaseFragment
  implements View.OnClickListener
{
  /**
   * Set by loadFragmentArguments. initFragment, getPageType and both analytics methods dereference
   * it, so the arguments must be loaded before any of them runs.
   */
  PrepayErrorModel errorModel;
  MFTextView errorHeaderView;
  MFTextView messageView7;
  MFTextView reportErrorView;
  /**
   * Assigned by PrepayErrorFragment_MembersInjector when injectFragment runs; the restart branch
   * of handleButtonAction uses it.
   */
  Disposable applicationResourceDisposer;
  ErrorDialogPresenter errorDialogPresenter;
  /**
   * Cached by populatePage so the analytics methods can merge its analytics data; it stays null
   * until populatePage runs.
   */
  PrepayErrorPageModel errorPageModel;
  /**
   * The tag is the simple name of ErrorDialogFactory, not of this class, so log lines from this
   * fragment appear under that name.
   */
  private static final String TAG = ErrorDialogFactory.class
    .getSimpleName();
  
  public PrepayErrorFragment() {}
  
  @Override
  public Map getAdditionalInfoForAnalytics()
  {
    return buildAnalyticsMap();
  }
  
  /**
   * The key must match the one loadFragmentArguments reads. The model is cast to PrepayErrorModel
   * there, so any other Parcelable type fails with a ClassCastException.
   */
  public static PrepayErrorFragment newInstance(Parcelable model)
  {
    Bundle bundle = new Bundle();
    bundle.putParcelable("PrepayErrorFragment", model);
    PrepayErrorFragment fragment = new PrepayErrorFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public void loadFragmentArguments()
  {
    // With no arguments, errorModel stays null.
    if (getArguments() != null) {
      errorModel = ((PrepayErrorModel)getArguments().getParcelable("PrepayErrorFragment"));
    }
  }
  
  @Override
  public void initFragment(View parentView)
  {
    super.initFragment(parentView);
    

    // Each id must exist in the layout returned by getLayout; otherwise findViewById returns null
    // and later calls on that view fail.
    errorHeaderView = parentView.findViewById(AppResources10.Id.error_header_view);
    secondaryButton = parentView.findViewById(AppResources10.Id.btn_left);
    primaryButton = parentView.findViewById(AppResources10.Id.btn_right);
    messageView7 = parentView.findViewById(AppResources10.Id.text_message);
    reportErrorView = parentView.findViewById(AppResources10.Id.reportError);
    
    // The report-error view is hidden only for these three page types, compared ignoring case. The
    // model's page type must be non-null here.
    if ((errorModel.getPageType().equalsIgnoreCase("requestForVerificationCodePR")) || (errorModel.getPageType()
      .equalsIgnoreCase("smartPinSendFailedIn24Hours")) || (errorModel
      .getPageType().equalsIgnoreCase("smartPinLockedError"))) {
      reportErrorView.setVisibility(View.GONE);
    }
    populatePage();
    
    logErrorToAnalytics();
  }
  
  /**
   * Checks run in this order. Page type "backButtonPR" only goes back. "cancel_dialog" goes back
   * and may finish the activity. Action type "restart" disposes resources and returns. Page type
   * "previousSubmit" retries, and anything else goes to handleAction. Only the last two cases
   * reach the trailing back step. The action type must be non-null once the first two page-type
   * checks fail.
   */
  private void handleButtonAction(Action action)
  {
    if ((action.getPageType() != null) && 
      (action.getPageType().equalsIgnoreCase("backButtonPR")))
    {
      onBackPressed();
      return;
    }
    if ((action.getPageType() != null) && 
      (action.getPageType().equalsIgnoreCase("cancel_dialog")))
    {
      onBackPressed();
      // Read after onBackPressed. A count of zero means no back stack entries remain, so the host
      // activity is finished.
      if (getFragmentManager().getBackStackEntryCount() == 0) {
        getActivity().finish();
      }
      return;
    }
    else if (action.getActionType().equalsIgnoreCase("restart"))
    {
      // Returns before the trailing back navigation, so a restart never also pops this screen.
      applicationResourceDisposer.dispose();
      return;
    }
    else if ("previousSubmit".equalsIgnoreCase(action.getPageType()))
    {
      errorDialogPresenter.handleRetryClicked(action);
    }
    else
    {
      errorDialogPresenter.handleAction(action);
    }
    // Reached only after a retry or handleAction. For example, an action of type "openURL" with
    // page type "x" goes to handleAction and leaves this screen showing. Page type
    // "changeDevicePR" also keeps the screen.
    if ((!action.getActionType().equalsIgnoreCase("openURL")) && 
      (!"changeDevicePR".equalsIgnoreCase(action.getPageType()))) {
      onBackPressed();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // Compares by identity against the buttons bound in initFragment. populatePage attaches this
    // listener only to a button whose pending action was non-null.
    if (view == primaryButton) {
      handleButtonAction(pendingPrimaryAction);
    } else if (view == secondaryButton) {
      handleButtonAction(pendingSecondaryAction);
    }
  }
  
  /**
   * If the model has no error page, nothing is filled in and both buttons keep their layout
   * defaults.
   */
  private void populatePage()
  {
    errorPageModel = errorModel.getErrorPage();
    if (errorPageModel != null)
    {
      setHeaderTitle(errorPageModel.getScreenHeading());
      
      errorHeaderView.setText(errorPageModel.getTitle());
      // A null message leaves the message view as it is; an empty message hides it.
      if (errorPageModel.getMessage() != null) {
        if (!TextUtils.isEmpty(errorPageModel.getMessage())) {
          messageView7.setText(errorPageModel.getMessage());
        } else {
          messageView7.setVisibility(View.GONE);
        }
      }
      // The button map may be null at this point.
      final Action viewDetailsAction = errorPageModel.getButtonMap() != null ? errorPageModel.getButtonMap().get("ViewDetailsLink") : null;
      // When the button map has a "ViewDetailsLink" action, its title is appended to the message
      // as black clickable text. Otherwise the message goes through setMessageText instead.
      if (viewDetailsAction != null)
      {
        LinkTextHelper.appendClickable(messageView7, viewDetailsAction
          .getTitle(), ResourceUtils2.getColor(getContext(), AppResources10.Color2.black), new LinkTextHelper.ClickListener()
        {
          @Override
          public void onClick()
          {
            handleViewDetailsAction(viewDetailsAction);
          }
        });
      }
      else
      {
        setMessageText(errorPageModel.getMessage(), null);
      }
      // When the button map is null, the pending actions keep whatever values they already held.
      if (errorPageModel.getButtonMap() != null)
      {
        pendingPrimaryAction = errorPageModel
          .getButtonMap().get("PrimaryButton");
        pendingSecondaryAction = errorPageModel
          .getButtonMap().get("SecondaryButton");
      }
      if (pendingPrimaryAction != null)
      {
        primaryButton.setText(pendingPrimaryAction.getTitle());
        primaryButton.setOnClickListener(this);
        primaryButton.setButtonState(2);
      }
      else
      {
        // A missing action hides the button, so no listener is attached and onClick cannot route
        // to it.
        primaryButton.setVisibility(View.GONE);
      }
      if (pendingSecondaryAction != null)
      {
        secondaryButton.setText(pendingSecondaryAction.getTitle());
        secondaryButton.setOnClickListener(this);
      }
      else
      {
        secondaryButton.setVisibility(View.GONE);
      }
    }
  }
  
  /**
   * If the model carries an error page map, its page builds a detail-module model and a page model
   * with the same page type and heading. The page model also gets the page's title and buttons.
   * One open-URL entry is added, using the page's error title and error message. The base
   * presenter logs the action and then publishes the model. Without an error page map, the error
   * dialog presenter logs and executes the action instead.
   */
  private void handleViewDetailsAction(Action action)
  {
    if (errorModel.getErrorPageMap() != null)
    {
      PrepayAddNewILDPlanDetailModuleModel prepayAddNewILDPlanDetailModuleModel = new PrepayAddNewILDPlanDetailModuleModel(errorModel
        .getErrorPageMap().getPage().getPageType(), errorModel.getErrorPageMap().getPage().getScreenHeading());
      

      PrepayPageModel pageModel = new PrepayPageModel(errorModel
        .getErrorPageMap().getPage().getPageType(), errorModel.getErrorPageMap().getPage().getScreenHeading());
      
      pageModel.setTitle(errorModel.getErrorPageMap().getPage().getTitle());
      pageModel.setButtonMap(errorModel.getErrorPageMap().getPage().getButtonMap());
      prepayAddNewILDPlanDetailModuleModel.setPageModel(pageModel);
      
      PrepayAddNewILDPlanDetailModuleOpenUrlModel prepayAddNewILDPlanDetailModuleOpenUrlModel = new PrepayAddNewILDPlanDetailModuleOpenUrlModel();
      prepayAddNewILDPlanDetailModuleOpenUrlModel.setTitle(errorModel
        .getErrorPageMap().getPage().getErrorTitle());
      prepayAddNewILDPlanDetailModuleOpenUrlModel.setDescription(errorModel
        .getErrorPageMap().getPage().getErrorMessage());
      
      List<PrepayAddNewILDPlanDetailModuleOpenUrlModel> urlList = new ArrayList<>();
      urlList.add(prepayAddNewILDPlanDetailModuleOpenUrlModel);
      prepayAddNewILDPlanDetailModuleModel.setOpenUrlModels(urlList);
      getBasePresenter().logAction(action);
      getBasePresenter().publishResponseEvent(prepayAddNewILDPlanDetailModuleModel);
    }
    else
    {
      errorDialogPresenter.logAction(action);
      errorDialogPresenter.executeAction(action);
    }
  }
  
  private void logErrorToAnalytics()
  {
    // Without a business error, nothing is reported.
    BusinessError businessError = this.errorModel.getBusinessError();
    if (businessError == null) {
      return;
    }
    // For example, code "E1" with message "Bad" gives "error code = E1, error message = Bad".
    String errorMessage = new String("error code = " + businessError
      .getErrorCode() + ", error message = " + businessError
      .getErrorMessage());
    try
    {
      // A NameNotFoundException raised while building or sending the report is caught and logged
      // under TAG, so initFragment still completes.
      MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
        .getErrorReporter().reportErrorWithCallback(ErrorReportFactory.createReportWithReason(MobileFirstApplication.getAppContext(), errorMessage), false, null, "logErrors");
    }
    catch (PackageManager.NameNotFoundException exception)
    {
      MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!", exception);
    }
  }
  
  /**
   * Returns an empty map when there is no business error. Otherwise the title goes under the
   * message key and the code under the code key, and then putAll merges the page analytics data.
   * putAll overwrites equal keys, so analytics data containing "vzdl.error.code" replaces the code
   * put here.
   */
  protected HashMap<String, Object> buildAnalyticsMap()
  {
    HashMap<String, Object> analyticsDataList = new HashMap<>();
    BusinessError businessError = this.errorModel.getBusinessError();
    if (businessError == null) {
      return analyticsDataList;
    }
    if ((this.errorModel != null) && 
      (this.errorModel.getErrorPage() != null)) {
      analyticsDataList.put("vzdl.error.message", this.errorModel.getErrorPage().getTitle());
    }
    analyticsDataList.put("vzdl.error.code", businessError.getErrorCode());
    if ((this.errorPageModel != null) && 
      (this.errorPageModel.getAnalyticsData() != null)) {
      analyticsDataList.putAll(this.errorPageModel.getAnalyticsData());
    }
    return analyticsDataList;
  }
  
  @Override
  protected Map<String, String> getAnalyticsExtras()
  {
    // Unlike buildAnalyticsMap, the title is added even without a business error, and the code
    // only when one exists. Page analytics data is merged last and wins on equal keys.
    HashMap<String, String> analyticsDataList = new HashMap<>();
    if ((errorModel != null) && 
      (errorModel.getErrorPage() != null)) {
      analyticsDataList.put("vzdl.error.message", errorModel.getErrorPage().getTitle());
    }
    BusinessError businessError = errorModel.getBusinessError();
    if (businessError != null) {
      analyticsDataList.put("vzdl.error.code", businessError
        .getErrorCode());
    }
    if ((errorPageModel != null) && 
      (errorPageModel.getAnalyticsData() != null)) {
      analyticsDataList.putAll(errorPageModel.getAnalyticsData());
    }
    return analyticsDataList;
  }
  
  @Override
  public int getLayout()
  {
    return AppResources10.Layout2.prepay_error_fragment;
  }
  
  @Override
  public String getPageType()
  {
    return errorModel.getPageType();
  }
  
  @Override
  public void injectFragment()
  {
    // The component's inject fills the injected fields, as PrepayErrorFragment_MembersInjector
    // shows for this class.
    ComponentLocator3.componentOf(
      getContext().getApplicationContext()).inject(this);
  }
}
