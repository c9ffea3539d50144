/*
 * Shows one tab of alert messages from an AlertTabModel. The messages sit in a map keyed by tab
 * name, and alertMessages is a flat list built by looking up each tab name in order; the adapter,
 * clicks and retries all index that list. Clicks pass the item's actions with "READ" to the
 * presenter, and URL-opening actions are first reported through basePresenter.logFeedClick.
 * onRetry marks the item as READ both in the list and in the map, then rebuilds the list if the
 * fragment is visible.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.models.AlertTabModel;
import com.cybemex.mobilefirst.ubiquitous.models.notificationcenter.AlertMessagesListItem;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AlertMessagesTabFragment extends BaseFragment implements AlertMessagesPresenter.RetryListener,
  AlertMessagesAdapter.AlertClickListener {

  AlertMessagesPresenter presenter;

  BasePresenter basePresenter;

  private MFRecyclerView recyclerView;
  private AlertTabModel alertTabModel;
  private AlertMessagesAdapter adapter;
  private MFHeaderView headerView;

  /**
   * Created up front so that loadFragmentArguments can fill it before the view exists. A tab name
   * with no entry in the map adds a null, which onItemClick then skips.
   */
  private List<AlertMessagesListItem> alertMessages = new ArrayList<>();

  public static AlertMessagesTabFragment newInstance(Parcelable param) {
    Bundle args = new Bundle();
    args.putParcelable("MessagesFragment", param);
    AlertMessagesTabFragment fragment = new AlertMessagesTabFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_alert_messages;
  }

  @Override
  public String getPageType() {
    if(alertTabModel!=null){
      return alertTabModel.getPageType();
    }
    return "";
  }


  @Override
  public void loadFragmentArguments() {
    super.loadFragmentArguments();
    if (getArguments() != null) {
      // The key "MessagesFragment" must match the one used in newInstance.
      alertTabModel = getArguments().getParcelable("MessagesFragment");
      if(alertTabModel!=null){
        addAlertMessages(alertTabModel.getMessagesMap());
      }

    }

  }

  /**
   * Walks the tab names of the alertTabModel field, so that field must be set first. The method
   * only appends; onLatestResponse clears the list before reloading. For example, tab names [a, b]
   * with the map {b: x} append [null, x].
   */
  private void addAlertMessages(Map<String, AlertMessagesListItem> messagesMap) {
    for (String key : alertTabModel.getTabNames()) {
      alertMessages.add(messagesMap.get(key));
    }
  }

  @Override
  public void injectFragment() {
    MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
  }

  @Override
  public void initFragment(View rootView) {
    super.initFragment(rootView);
    recyclerView = rootView.findViewById(R.id.rv_alert_messages);
    headerView = rootView.findViewById(R.id.headerContainer);
    if (alertTabModel != null) {
      headerView.setTitle(alertTabModel.getTitle());
      // Only the title is shown; the header's message line is hidden.
      headerView.getMessage().setVisibility(View.GONE);
      setupRecyclerView();
    }
  }

  /**
   * The new adapter wraps the same alertMessages list object that onLatestResponse clears and
   * refills. A new adapter is still set on every call.
   */
  private void setupRecyclerView() {
    if (alertTabModel.getMessagesMap() != null) {
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      recyclerView.setLayoutManager(layoutManager);
      adapter = new AlertMessagesAdapter(this, alertMessages);
      recyclerView.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onLatestResponse(BaseResponse response) {
    super.onLatestResponse(response);
    // The model is replaced and alertMessages is rebuilt from it in tab-name order.
    if (response != null && response instanceof AlertTabModel) {
      alertTabModel = (AlertTabModel) response;
      alertMessages.clear();
      Map<String, AlertMessagesListItem> messagesMap = alertTabModel.getMessagesMap();
      if (messagesMap != null) {
        addAlertMessages(messagesMap);
      }
      setupRecyclerView();
    }
  }

  /**
   * This is called when an item on the list is clicked
   * @param position of item
   */
  @Override public void onItemClick(int position) {
    // alertMessages is never null here because the field is initialised at declaration; position
    // indexes that list.
    if (alertTabModel != null && alertTabModel.getMessagesMap() != null && alertMessages != null) {
      AlertMessagesListItem message = alertMessages.get(position);
     if (message != null && presenter != null) {
       handleItemAction(message, position);
      }
    }
  }

  private void handleItemAction(AlertMessagesListItem message, int position) {
    if(message.getAction()!=null){
      // Actions of type OpenURLAction are also reported as feed clicks, but only if a base
      // presenter was injected; every action type is then executed.
      if(message.getAction() instanceof OpenURLAction){
        if(basePresenter!=null){
          basePresenter.logFeedClick(message.getAction());
        }
      }
      presenter.executeWithStatus(this, message.getAction(), message.getSecondaryAction(),
        position, "READ");
    }
  }

  /**
   * Marks the item at the given position as read, also in the messages map, and refreshes the list
   * @param position of item
   */
  @Override
  public void onRetry(int position) {
    if (alertTabModel != null &&
            alertTabModel.getMessagesMap() != null && alertMessages != null) {
      // The list holds the map's own item objects, so markItemRead can find this item among the
      // map values by equality.
      alertMessages.get(position).setStatus("READ");
      markItemRead(alertMessages.get(position));
    }

    if (isFragmentVisible()) {
      setupRecyclerView();
    }
  }

  private void markItemRead(AlertMessagesListItem alertMessagesListItem) {
    // The status is set again on the map's value and put back under the same key, so the map's
    // size does not change.
    String key = findKey(alertTabModel.getMessagesMap(), alertMessagesListItem);
    AlertMessagesListItem alertMessagesListItem1 = alertTabModel.getMessagesMap().get(key);
    alertMessagesListItem1.setStatus("READ");
    alertTabModel.getMessagesMap().put(key, alertMessagesListItem1);
  }

  /**
   * Performs a linear scan that returns the first key whose value equals the item, or null when
   * none does. If several values are equal, the winner depends on the map's iteration order.
   */
  public String findKey(Map<String, AlertMessagesListItem> map, AlertMessagesListItem value) {
    for (Map.Entry<String, AlertMessagesListItem> entry : map.entrySet()) {
      if (Objects.equals(value, entry.getValue())) {
        return entry.getKey();
      }
    }
    return null;
  }
}
