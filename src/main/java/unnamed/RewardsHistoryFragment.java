/*
 * Shows a rewards history screen: a header with title and message, then a grid of reward cards,
 * all taken from a RewardsHistoryViewModel. loadFragmentArguments reads the model from the
 * arguments, injectFragment fills presenter and cardLogger, and initFragment binds the header and
 * builds the grid. A later RewardsHistoryViewModel passed to onLatestResponse replaces the model
 * and rebuilds both parts. The cards list and adapterArgs map are kept in fields so that a
 * configuration change can attach a fresh adapter over the same data.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.useRewards.RewardsHistoryViewModel;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class RewardsHistoryFragment extends BaseEntertainmentFragment {

    /**
     * The model goes into the arguments bundle under "rewardsHistory", the same key that
     * loadFragmentArguments reads back.
     */
    public static RewardsHistoryFragment newInstance(RewardsHistoryViewModel rewardsHistory) {
        Bundle args = new Bundle();
        args.putParcelable("rewardsHistory", rewardsHistory);
        RewardsHistoryFragment fragment = new RewardsHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView recyclerView;
    private RewardsHistoryViewModel rewardsHistory;

    /**
     * Rebuilt on every setupRecyclerView call and reused by onConfigurationChanged for the
     * replacement adapter.
     */
    private ArrayList<RewardCard> cards;
    private HashMap<String, Object> adapterArgs;

    /**
     * Package-private so the members injector can assign it and cardLogger.
     */
    UseRewardsPresenter presenter;

    RewardCardCallback cardLogger;

    @Override
    public void loadFragmentArguments() {
        // With no arguments, rewardsHistory stays null until onLatestResponse supplies a model.
        if (getArguments() != null) {
            rewardsHistory = getArguments().getParcelable("rewardsHistory");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.rewards_history_fragment;
    }

    @Override
    public String getPageType() {
        return rewardsHistory.getPageType();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        bindHeader(view);
        setupRecyclerView(view);

    }

    private void bindHeader(View view) {
        // getView() returns null when onLatestResponse runs before or after the view exists, so
        // both binders return early then.
        if (view == null) return;
        MFHeaderView headerView = (MFHeaderView) view.findViewById(AppResources10.Id.useRewardsHeaderReady);
        MFTextView title = headerView.getTitle();
        MFTextView message = headerView.getMessage();
        title.setText(rewardsHistory.getTitle());
        message.setText(rewardsHistory.getMessage());
    }

    protected void setupRecyclerView(View view) {
        if (view == null) return;
        // The copy means later changes to the model's list do not reach the adapter's list.
        cards = new ArrayList<RewardCard>(rewardsHistory.getRewardCards());
        adapterArgs = new HashMap<String, Object>();
        adapterArgs.put("rewardsReadyToUsePresenter", presenter);
        adapterArgs.put("rewardsReadyToUseFragment", true);

        adapterArgs.put("EventBus", getEventBus());
        adapterArgs.put("StickyEventBus", getStickyEventBus());
        adapterArgs.put("RewardCardLogger", cardLogger);

        recyclerView = (RecyclerView) view.findViewById(AppResources10.Id.recycler_view);
        // A tablet gets a 3-column grid and a phone gets 2 columns, both vertical.
        final int columns = CommonUtils.isTablet() ? 3 : 2;
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new RewardCardAdapter(cards, adapterArgs));
    }

    @Override
    public void onSetScreenHeading() {
        if (rewardsHistory.getScreenHeading() != null) {
            setHeaderName(rewardsHistory.getScreenHeading());
        }
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Responses of any other type are ignored.
        if (response instanceof RewardsHistoryViewModel) {
            rewardsHistory = (RewardsHistoryViewModel) response;
            bindHeader(getView());
            setupRecyclerView(getView());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new adapter wraps the same cards and args; false keeps the current views instead of
        // recycling them all first.
        recyclerView.swapAdapter(new RewardCardAdapter(cards, adapterArgs), false);
    }
}
