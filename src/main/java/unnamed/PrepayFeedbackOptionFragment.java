/*
 * Lists feedback options from a PrepayFeedbackOptionModel in a recycler view and lets the user
 * pick one. The primary button then executes the chosen module's "PrimaryButton" action through
 * the injected BasePresenter. selectedIndex is the state shared by the selection callback,
 * setupRecyclerView and onClick. The primary button starts in state 3, moves to state 2 once a
 * non-negative option is chosen, and returns to 3 for a negative one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayFeedbackOptionModel;

import java.util.List;
import java.util.Map;

public class PrepayFeedbackOptionFragment
  extends PrepayBaseFragment
  implements View.OnClickListener, PlanActionListener
{
  PrepayPageModel pageModel;
  PrepayFeedbackOptionModel feedbackOptionModel;
  private String mPageType;
  private List<ModuleListModel> moduleList;
  private ModuleListAdapter optionsAdapter;
  /**
   * -1 means nothing is selected. minOptionCount is the lower bound used both for the list size
   * check and for preselection.
   */
  private int selectedIndex = -1;
  private int minOptionCount = 0;
  
  BasePresenter basePresenter;
  MFRecyclerView optionsRecyclerView;
  private static final String TAG = "mlb";
  
  public PrepayFeedbackOptionFragment() {}
  
  public static PrepayFeedbackOptionFragment newInstance(PrepayFeedbackOptionModel model)
  {
    Bundle bundle = new Bundle();
    bundle.putParcelable("OPTION_PAGE", model);
    PrepayFeedbackOptionFragment fragment = new PrepayFeedbackOptionFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public void loadFragmentArguments()
  {
    if (getArguments() != null)
    {
      MobileFirstApplication.getLogHandler().d(TAG, "LoadfragmentArguments is called>>>");
      // The key matches the one newInstance writes.
      feedbackOptionModel = ((PrepayFeedbackOptionModel)getArguments().getParcelable("OPTION_PAGE"));
    }
  }
  
  @Override
  public void injectFragment()
  {
    ComponentLocator3.componentOf(
      getContext().getApplicationContext()).inject(this);
  }
  
  @Override
  public int getLayout()
  {
    return AppResources10.Layout2.prepay_get_more_data_option_fragment;
  }
  
  @Override
  public void initFragment(View parentView)
  {
    super.initFragment(parentView);
    // Requires the model and its page to be non-null, so loadFragmentArguments must have run with
    // arguments present.
    pageModel = feedbackOptionModel.getPage();
    moduleList = feedbackOptionModel.getModuleList();
    setHeaderTitle(pageModel.getHeader());
    setMessageText(pageModel.getMessage(), null);
    setTitleText(pageModel.getTitle());
    mPageType = pageModel.getPageType();
    primaryButton.setButtonState(3);
    primaryButton.setOnClickListener(this);
    secondaryButton.setVisibility(View.GONE);
    optionsRecyclerView = parentView.findViewById(AppResources10.Id.rv_payment_option);
    optionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    setupRecyclerView();
    // When the first module's footnote equals "true", ignoring case, index 0 counts as selected
    // and the button moves to state 2.
    if ((moduleList != null) && (moduleList.size() > 0) && (moduleList
      .get(0).getFootnote() != null) && (moduleList
      .get(0).getFootnote().equalsIgnoreCase("true")))
    {
      primaryButton.setButtonState(2);
      selectedIndex = 0;
    }
  }
  
  @Override
  protected Map<String, String> getAnalyticsExtras()
  {
    // Returns null when no page model has been set.
    if (pageModel != null) {
      return pageModel.getAnalyticsData();
    }
    return null;
  }
  
  private void setupRecyclerView()
  {
    // The adapter is built only when the list has more than minOptionCount entries; with 0 that
    // means at least one.
    if ((moduleList != null) && (moduleList.size() > minOptionCount))
    {
      optionsAdapter = new ModuleListAdapter(getContext(), moduleList, this);
      optionsRecyclerView.setAdapter(optionsAdapter);
      int preSelectedIndex = selectedIndex;
      // A stored index of -1 is below minOptionCount, so no option is preselected in the adapter.
      if ((preSelectedIndex >= minOptionCount) && (optionsAdapter != null)) {
        optionsAdapter.selectOption(preSelectedIndex);
      }
    }
  }
  
  @Override
  public String getPageType()
  {
    return mPageType;
  }
  
  @Override
  public void onCancel() {}
  
  @Override
  public void onItemSelected(int position, String title)
  {
    // Either way the adapter is told the position, and the position is stored even when negative.
    if (position < 0)
    {
      primaryButton.setButtonState(3);
      optionsAdapter.selectOption(position);
    }
    else
    {
      primaryButton.setButtonState(2);
      optionsAdapter.selectOption(position);
    }
    selectedIndex = position;
  }
  
  @Override
  public void onClick(View v)
  {
    if (v == primaryButton) {
      // Looks up the module at selectedIndex and executes the action stored under its
      // "PrimaryButton" key.
      basePresenter.executeAction(moduleList
        .get(selectedIndex).getButtonMap().get("PrimaryButton"));
    }
  }
}
