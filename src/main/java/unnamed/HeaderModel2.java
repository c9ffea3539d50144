/*
 * Shows a countdown offer page from a CountdownOfferResponse carried in the fragment's arguments.
 * newInstance stores the response and loadFragmentArguments reads it back. injectFragment has the
 * application's dependency graph fill the presenter and card logger fields. initFragment then
 * binds the header, coin subtitle and footer texts and builds the card list. getPageType and
 * initFragment read the response and its view model with no null check, so the fragment has to be
 * created through newInstance with a non-null response.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownOfferResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownOfferViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Countdown offer module: the header title and message, the coin subtitle, every reward card of
 * the offer (each pair first then second) in a ChooseRewardCardAdapter list, and the bottom
 * description. A tapped card is logged and opened through the choose-rewards presenter.
 */
public class HeaderModel2 extends RewardSimplePageFragment {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments.
     */
    private static final String KEY_RESPONSE = "countdownOffer";
    private CountdownOfferResponse response;
    /**
     * These fields are package-visible so HeaderModel2MembersInjector can assign them. Both end up
     * in the map handed to the card adapter.
     */
    ChooseRewardsPresenter chooseRewardsPresenter;
    RewardCardCallback rewardCardLogger;

    public static HeaderModel2 newInstance(CountdownOfferResponse response) {
        HeaderModel2 fragment = new HeaderModel2();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public void injectFragment() {
        // Injection goes through the graph of the application context, not the fragment's own
        // context.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        CountdownOfferViewModel viewModel = response.getViewModel();
        Header header = viewModel.getHeader();
        if (header != null) {
            bindText(root, R.id.rewardPageTitle, header.getTitle());
            bindText(root, R.id.rewardPageMessage, header.getMessage());
        }
        // With no coin, null is passed to bindText for the description.
        bindText(root, R.id.rewardPageDescription, viewModel.getCoin() != null ? viewModel.getCoin().getSubtitle() : null);
        addRewardPairs(root, viewModel.getRewardPairs());
        bindText(root, R.id.rewardPageFooter, viewModel.getBottomDescription());
    }

    /**
     * Lists each card of each pair, first then second, in one list under the message.
     */
    private void addRewardPairs(View root, List<Pair<RewardCard, RewardCard>> pairs) {
        // A null pair list adds no list view at all, so the row container stays as the layout left
        // it.
        if (pairs == null) {
            return;
        }
        List<RewardCard> cards = new ArrayList<>();
        // Flattens the pairs in order. For example, pairs (A,B),(C,null) give cards [A,B,C]; a
        // null half is skipped, not kept as an empty slot.
        for (Pair<RewardCard, RewardCard> pair : pairs) {
            if (pair.first != null) {
                cards.add(pair.first);
            }
            if (pair.second != null) {
                cards.add(pair.second);
            }
        }
        // The adapter gets its collaborators under these string keys in one map, not as separate
        // arguments.
        Map<String, Object> dependenciesMap = new HashMap<>();
        dependenciesMap.put("StickyEventBus", getStickyEventBus());
        dependenciesMap.put("ChooseRewardPresenter", chooseRewardsPresenter);
        dependenciesMap.put("RewardCardLogger", rewardCardLogger);
        // Each run of initFragment creates a new vertical RecyclerView and adds it to the row
        // container at full width and the height of its content.
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ChooseRewardCardAdapter(cards, dependenciesMap));
        getRowContainer(root).addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
