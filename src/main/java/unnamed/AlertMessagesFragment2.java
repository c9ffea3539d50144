/*
 * Shows a tab's alert messages as a list under a header, built from a MessagesTabModel passed in
 * the fragment arguments and replaced by any newer MessagesTabModel that reaches onLatestResponse.
 * The messages list is shared with the adapter and follows the model's tab ids. Tapping an item
 * logs OpenURLAction taps through basePresenter and may add the device's last location to the
 * action. It then hands the action to presenter with a "READ" status. onRetry marks an item "READ"
 * in both the list and the model's map, and rebuilds the list when the fragment is visible.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.models.MessagesTabModel;
import com.cybemex.mobilefirst.ubiquitous.models.notificationcenter.AlertMessagesListItem;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * This fragment is responsible to show a list of Messages.
 */
public class AlertMessagesFragment2 extends BaseFragment implements AlertMessagesPresenter.RetryListener,
        AlertMessagesAdapter2.OnItemClickListener {

    /**
     * Assigned directly by AlertMessagesFragmentMembersInjector2, which needs both presenter
     * fields to be non-private; onItemClick does nothing while presenter is null.
     */
    AlertMessagesPresenter presenter;
    BasePresenter basePresenter;

    private MFHeaderView headerView;
    private MFRecyclerView recyclerView;
    private AlertMessagesAdapter2 adapter;
    private MessagesTabModel tabModel;
    /**
     * Indexes here match adapter positions; an entry is null when a tab id has no alert in the
     * map.
     */
    private List<AlertMessagesListItem> messages = new ArrayList<>();

    public static AlertMessagesFragment2 newInstance(Parcelable response) {
        Bundle bundle = new Bundle();
        // The key must match the one read in loadFragmentArguments, where the value is read back
        // as a MessagesTabModel.
        bundle.putParcelable("MessagesFragment", response);

        AlertMessagesFragment2 messagesFragment = new AlertMessagesFragment2();
        messagesFragment.setArguments(bundle);

        return messagesFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_alert_messages;
    }

    @Override
    public String getPageType() {
        // Empty string until a model has been loaded.
        return tabModel != null ? tabModel.getPageType() : "";
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Without arguments or a model, tabModel stays null and initFragment leaves the header
        // title and list unset.
        if (getArguments() != null) {
            tabModel = getArguments().getParcelable("MessagesFragment");
            if (tabModel != null) {
                addMessages(tabModel.getAlertsById());
            }
        }

    }

    /**
     * The list follows the order of getTabIds, and each id is looked up in alertMap. An id with no
     * entry in the map adds a null element, which onItemClick skips.
     */
    private void addMessages(Map<String, AlertMessagesListItem> alertMap) {
        // Example: tab ids [a, b] with a map holding only b give [null, itemB].
        for (String key : tabModel.getTabIds()) {
            messages.add(alertMap.get(key));
        }
    }

    @Override
    public void injectFragment() {
        // Fills presenter and basePresenter through the application's dependency graph.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        recyclerView = (MFRecyclerView) view.findViewById(R.id.rv_alert_messages);
        headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);

        if (tabModel != null) {
            headerView.setTitle(tabModel.getTitle());
            headerView.getMessage().setVisibility(View.GONE);
            populateList();
        }
    }

    /**
     * @description populates the messages
     */
    private void populateList() {
        // Each call builds a new adapter over the same messages list. messages itself is built
        // from the fragment arguments and rebuilt from each newer model.
        if (tabModel.getAlertsById() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new AlertMessagesAdapter2(this, messages);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);

        // Only MessagesTabModel responses replace the model, and the list is cleared first so
        // items are not appended twice. If the new model has no map, the list stays empty and
        // populateList does not rebuild the adapter.
        if (baseResponse != null && baseResponse instanceof MessagesTabModel) {
            tabModel = (MessagesTabModel) baseResponse;
            messages.clear();
            Map<String, AlertMessagesListItem> alertMap = tabModel.getAlertsById();
            if (alertMap != null) {
                addMessages(alertMap);
            }
            populateList();
        }
    }

    @Override
    public void onItemClick(final int position) {
        if (tabModel != null && tabModel.getAlertsById() != null && messages != null) {
            // position indexes messages directly, so it must be in range; a null entry, from a tab
            // id missing in the map, is ignored.
            AlertMessagesListItem item = messages.get(position);
            if (item != null && presenter != null) {
                handleItemClick(item, position);
            }
        }
    }

    private void handleItemClick(AlertMessagesListItem item, int position) {
        if (item.getAction() != null) {
            if (item.getAction() instanceof OpenURLAction && basePresenter != null) {
                basePresenter.logFeedClick(item.getAction());
            }
            // Only for the "visitUsRtl" page type are the device's coordinates written into the
            // map returned by the action's getExtraParams before the action runs.
            if ("visitUsRtl".equals(item.getAction().getPageType())) {
                Map<String, String> extraParams = item.getAction().getExtraParams();
                if (extraParams != null) {
                    addLocationParams(extraParams);
                }
            }
            // Runs the item's action and secondary action, passing this fragment, the list
            // position and the status "READ".
            presenter.executeWithStatus(this, item.getAction(),
                    item.getSecondaryAction(), position,
                    "READ");
        }
    }

    private void addLocationParams(Map<String, String> extraParams) {
        // With no known location the params are left unchanged; otherwise the coordinates are
        // stored as decimal strings, e.g. latitude 40.5 becomes "40.5".
        LatLng currLoc = LocationHelper2.getLastKnownLatLng(getContext());
        if (currLoc != null) {
            extraParams.put("latitude", String.valueOf(currLoc.latitude));
            extraParams.put("longitude", String.valueOf(currLoc.longitude));
        }
    }

    @Override
    public void onRetry(int position) {
        if (tabModel != null &&
                tabModel.getAlertsById() != null &&
                messages != null) {
            // position indexes messages directly, so it must be in range and the entry non-null.
            messages.get(position).setStatus("READ");
            markItemRead(messages.get(position));
        }

        // Only a visible fragment rebuilds its adapter to show the new status.
        if (isFragmentVisible()) {
            populateList();
        }
    }

    /**
     * @description Marks item read
     */
    private void markItemRead(AlertMessagesListItem item) {
        // The key is found by equality, so the first entry equal to the item, in the map's
        // iteration order, is the one updated.
        String key = findKeyOf(tabModel.getAlertsById(), item);
        AlertMessagesListItem alertsMessagesListItem = tabModel.getAlertsById().get(key);
        alertsMessagesListItem.setStatus("READ");
        tabModel.getAlertsById().put(key, alertsMessagesListItem);
    }

    /*
     * To get the Alert Key for selected Item.
     */
    public String findKeyOf(Map<String, AlertMessagesListItem> alertsMap, AlertMessagesListItem toFind) {
        // Linear scan over every entry; returns null when no value equals toFind.
        for (Map.Entry<String, AlertMessagesListItem> entry : alertsMap.entrySet()) {
            if (Objects.equals(toFind, entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
