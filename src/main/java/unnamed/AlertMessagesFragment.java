/*
 * Shows a list of alert messages from an AlertMessagesResponseModel, which comes from the fragment
 * arguments or later through onLatestResponse. loadFragmentArguments must run before initFragment,
 * because initFragment only sets the title and builds the list when the model is already present.
 * A row click sends the item's action, its secondary action, the position and "READ" to the
 * injected presenter, with this fragment as the retry listener, and then logs the action to
 * analytics. onRetry marks the item at that position as READ and rebuilds the list if the fragment
 * is visible.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.notificationcenter.AlertMessagesListItem;
import com.cybemex.mobilefirst.ubiquitous.models.notificationcenter.AlertMessagesResponseModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;

import java.util.HashMap;
import java.util.Map;

public class AlertMessagesFragment extends BaseFragment implements AlertMessagesPresenter.RetryListener,
  MixedAlertMessagesAdapter.MixedAlertClickListener {

  AlertMessagesPresenter presenter;
  private MFRecyclerView recyclerView;
  private AlertMessagesResponseModel responseModel;
  private MixedAlertMessagesAdapter adapter;


  /**
   * The key "AlertMessagesFragment" must match the one read in loadFragmentArguments.
   */
  public static AlertMessagesFragment newInstance(AlertMessagesResponseModel param) {
    Bundle args = new Bundle();
    args.putParcelable("AlertMessagesFragment", param);
    AlertMessagesFragment fragment = new AlertMessagesFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_alert_messages;
  }

  @Override
  public String getPageType() {
    // Returns an empty page type until a model is loaded, and tagPageView passes that value on to
    // analytics as it is.
    if(responseModel!=null){
      return responseModel.getPageType();
    }
    return "";
  }


  @Override
  public void loadFragmentArguments() {
    super.loadFragmentArguments();
    if (getArguments() != null) {
      responseModel = getArguments().getParcelable("AlertMessagesFragment");
    }
  }

  @Override
  public void injectFragment() {
    MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
  }

  @Override
  public void initFragment(View rootView) {
    super.initFragment(rootView);
    recyclerView = (MFRecyclerView) rootView.findViewById(R.id.rv_alert_messages);
    if(responseModel!=null){
      setTitle(responseModel.getHeader());
      setupRecyclerView();
    }
  }
  /**
   * Expects responseModel to be set. Each call creates a new adapter over the model's current item
   * list instead of updating the old one. If the item list is null, the previous adapter, if there
   * is one, stays in place.
   */
  private void setupRecyclerView() {
    if (responseModel.getItems() != null) {
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      recyclerView.setLayoutManager(layoutManager);
      adapter = new MixedAlertMessagesAdapter(this, responseModel.getItems());
      recyclerView.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override
  public void onLatestResponse(BaseResponse response) {
    super.onLatestResponse(response);
    // A newer response replaces the model, and the list is rebuilt from its items.
    if(response!=null && response instanceof AlertMessagesResponseModel){
      responseModel =(AlertMessagesResponseModel) response;
      setupRecyclerView();
    }
  }

  /**
   * This is called when an item on the list is clicked
   * @param position of item
   */
  @Override public void onItemClick(int position) {
    // The position indexes the model's item list, which is the same list the adapter was built
    // from, so adapter positions and model positions line up.
    if (responseModel != null && responseModel.getItems() != null) {
      AlertMessagesListItem message = responseModel.getItems().get(position);
     if (message != null && presenter != null) {
       handleItemAction(message, position);
      }
    }
  }

  private void handleItemAction(AlertMessagesListItem message, int position) {
    // Items without a primary action are ignored: nothing is executed and nothing is logged.
    if(message.getAction()!=null){
      presenter.executeWithStatus(this, message.getAction(), message.getSecondaryAction(),
        position, "READ");
      logAction(message.getAction());
    }
  }

  @Override
  public void tagPageView() {
    Map<String, Object> stringObjectMap = new HashMap<>();
    if (responseModel != null) {
      // The model's analytics data is copied into a new map, so the model's own map is never
      // passed to the tracker.
      stringObjectMap.putAll(responseModel.getAnalyticsData());
    }
    getAnalyticsUtil().trackPageView(getPageType(), stringObjectMap);
  }

  private void logAction(Action action) {
    Map<String,Object> parameters = new HashMap<>();
    parameters.putAll(action.getAnalyticsData());
    getAnalyticsUtil().trackAction(action.getPageType(),parameters);
  }

  /**
   * Marks the item at the given position as read and refreshes the list
   * @param position of item
   */
  @Override
  public void onRetry(int position) {
    // The status is set on the item object held in the model, so the next adapter built by
    // setupRecyclerView shows the item as read.
    if (responseModel != null &&
      responseModel.getItems() != null && responseModel.getItems().get(position) != null) {
      responseModel.getItems().get(position).setStatus("READ");
    }

    // When the fragment is not visible, only the model changes; the list shows the change the next
    // time setupRecyclerView runs.
    if (isFragmentVisible()) {
      setupRecyclerView();
    }
  }
}
