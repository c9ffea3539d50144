/*
 * Lists the user's reward cards in a grid, chosen either by a sort spinner or by crossing a
 * reward-type spinner with a time-frame spinner. Each spinner is tagged 0, 1 or 2, and
 * onItemSelected dispatches on that tag, storing each choice back on the view model so a rebuild
 * restores it. An option's selected ids are matched against card positions to pick the cards
 * shown. The header and up to two embedded child fragments also come from the view model, and
 * onLatestResponse swaps in a new view model and rebuilds the UI. presenter and rewardCardLogger
 * are package-private so RewardsReadyToUseFragmentInjector can set them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFSpinner;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.useRewards.RewardsReadyToUseViewModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.UseRewardSortOptionModel;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardsReadyToUseFragment extends BaseEntertainmentFragment implements AdapterView.OnItemSelectedListener {

    /**
     * Supplied by injection; read when the grid adapter is built and when a sort choice is
     * tracked.
     */
    UseRewardsPresenter presenter;
    RewardCardCallback rewardCardLogger;
    private LinearLayout spinnerContainer;
    private LinearLayout rewardSpinnerLayout;
    private LinearLayout timeSpinnerLayout;
    private MFSpinner rewardSpinner;
    private MFSpinner timeSpinner;
    private MFSpinner sortSpinner;
    private MFTextView timeEyebrowText;
    private MFTextView rewardEyebrowText;
    private FrameLayout travelPassSection;
    private MFTextView messageTextView;
    private MFTextView title;
    private MFTextView sortLabel;
    private SortOptionAdapter sortAdapter;
    private RecyclerView recyclerView;
    private FrameLayout newTravelPassSection;
    /**
     * Rebuilt on each grid setup and reused by onConfigurationChanged to recreate the adapter.
     */
    private HashMap<String, Object> adapterExtras;
    private ArrayList<RewardCard> rewardCards;
    private List<UseRewardSortOptionModel> rewardOptions;
    private List<UseRewardSortOptionModel> timeOptions;
    private RewardsReadyToUseViewModel viewModel;
    /**
     * Only ever appended to by filterRewardCards; onItemSelected swaps in a fresh list first, so
     * results of earlier selections do not pile up.
     */
    private ArrayList<RewardCard> filteredCards = new ArrayList<>();
    /**
     * Indices into rewardOptions and timeOptions; both start at 0 and are always combined, because
     * the spinner filter needs one option from each list.
     */
    private int selectedRewardIndex;
    private int selectedTimeIndex;
    private MFTextView noRewardsText;
    /**
     * Card ids for the current selection; onItemSelected resets it to an empty list before each
     * rebuild.
     */
    private List<Integer> values = new ArrayList<>();

    public static RewardsReadyToUseFragment newInstance(RewardsReadyToUseViewModel viewModel) {
        Bundle bundle = new Bundle();
        // Key must match the one read in loadFragmentArguments.
        bundle.putParcelable("rewardsReadyToUse", viewModel);
        RewardsReadyToUseFragment fragment = new RewardsReadyToUseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments viewModel stays null, and initFragment and getPageType then throw
        // NullPointerException.
        if (getArguments() != null) {
            viewModel = getArguments()
                    .getParcelable("rewardsReadyToUse");
        }

    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.use_rewards_ready_to_use;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public String getPageType() {
        return viewModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        // Views must be bound first, because initUI writes straight into the bound fields.
        bindViews(view);
        initUI();
    }

    private void bindViews(View view) {
        MFHeaderView mfHeaderView = view.findViewById(AppResources10.Id.useRewardsHeaderReady);
        title = mfHeaderView.getTitle();
        messageTextView = mfHeaderView.getMessage();
        sortSpinner = view.findViewById(AppResources10.Id.rewardSortSpinner);
        sortLabel = view.findViewById(AppResources10.Id.rewardSortLbl);
        recyclerView = view.findViewById(AppResources10.Id.recycler_view);
        travelPassSection = view.findViewById(AppResources10.Id.travelPassSection);
        spinnerContainer = view.findViewById(AppResources10.Id.vzUpTwoSpinnerLayout);
        rewardSpinnerLayout = view.findViewById(AppResources10.Id.rewardSpinner);
        timeSpinnerLayout = view.findViewById(AppResources10.Id.timeSpinner);
        // Both spinner layouts contain children with the same ids, so each lookup is scoped to its
        // own layout to get two distinct views.
        timeSpinner = timeSpinnerLayout.findViewById(AppResources10.Id.spinner);
        rewardSpinner = rewardSpinnerLayout.findViewById(AppResources10.Id.spinner);
        timeEyebrowText = timeSpinnerLayout.findViewById(AppResources10.Id.eyeBrowText);
        rewardEyebrowText = rewardSpinnerLayout.findViewById(AppResources10.Id.eyeBrowText);
        noRewardsText = view.findViewById(AppResources10.Id.noRewardsTextView);
        newTravelPassSection = view.findViewById(AppResources10.Id.newTravelPassSection);
    }

    private void initUI() {
        bindHeader();

        //Sort Spinner
        List<RewardCard> rewardCards = viewModel.getRewardCards();
        // With no cards the whole spinner area is hidden and no spinner is wired, so the grid is
        // never filled.
        if (rewardCards != null && rewardCards.size() > 0) {
            setupSortSpinner();
        } else {
            spinnerContainer.setVisibility(View.GONE);
        }

    }

    private void bindHeader() {
        title.setText(viewModel.getTitle());
        messageTextView.setText(viewModel.getMessage());
        // getDimension returns pixels, so the size is applied as pixels to avoid scaling it a
        // second time as sp.
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(AppResources10.Dimen.font_size_thirteen_sp));
        //Sort header
        if (viewModel.getLinkText() != null) {
            // The sort label is only made visible when link text exists; otherwise it keeps the
            // layout's own visibility.
            sortLabel.setText(viewModel.getLinkText());
            sortLabel.setVisibility(View.VISIBLE);
        }

        setupTravelPasses();

        bindEyebrowTexts();
    }

    private void bindEyebrowTexts() {
        String heading = viewModel.getHeading();
        // The reward eyebrow uses the heading and the time eyebrow uses the caption; each is shown
        // only when its text is non-empty.
        if (!TextUtils.isEmpty(heading)) {
            rewardEyebrowText.setVisibility(View.VISIBLE);
            rewardEyebrowText.setText(heading);
        }

        String caption = viewModel.getCaption();
        if (!TextUtils.isEmpty(caption)) {
            timeEyebrowText.setVisibility(View.VISIBLE);
            timeEyebrowText.setText(caption);
        }

    }

    private void setupSortSpinner() {
        List<UseRewardSortOptionModel> sortOptions = viewModel.getSortOptions();
        if (sortOptions != null && sortOptions.size() > 0) {
            sortAdapter = new SortOptionAdapter(getContext(), AppResources10.Layout2.setup_plan_mix_match_compare_spinner_item, sortOptions,
                    getPageType());
            sortSpinner.setVisibility(View.VISIBLE);
            sortSpinner.setAdapter(sortAdapter);
            sortSpinner.setOnItemSelectedListener(this);
            // Tag 0 marks the sort spinner; onItemSelected reads tags through toString, so Integer
            // 0 arrives as "0".
            Integer primaryCount = 0;
            sortSpinner.setTag(primaryCount);
            // Restores the stored sort index; once the spinner reports that selection to
            // onItemSelected, the grid is filled from the sort option.
            sortSpinner.setSelection(viewModel.getPrimaryCount());
        }

        // Runs even without sort options, so the reward and time spinners depend only on cards
        // being present.
        setupSpinners();
    }

    private void setupSpinners() {
        boolean hideRewardSpinner = false;
        boolean hideTimeSpinner = false;

        //Footer text
        noRewardsText.setText(viewModel.getFooterText());

        //Setup reward spinner
        rewardOptions = viewModel.getFilterOptions();
        if (rewardOptions != null && rewardOptions.size() > 0) {
            // This local list holds labels and hides the field of the same name, which holds card
            // ids.
            List<String> values = new ArrayList<>();
            for (int i = 0; i < rewardOptions.size(); i++) {
                values.add(rewardOptions.get(i).getLabel());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                    AppResources10.Layout2.reward_activity_details_spinner_item, values);
            rewardSpinner.setAdapter(adapter);
            // Tags 1 and 2 send reward and time selections through the combined filter in
            // onItemSelected.
            rewardSpinner.setTag(1);
            rewardSpinner.setOnItemSelectedListener(this);
            // Restores the stored reward index from the view model.
            rewardSpinner.setSelection(viewModel.getSecondaryCount());
        } else {
            rewardSpinnerLayout.setVisibility(View.GONE);
            hideRewardSpinner = true;
        }

        //Setup time spinner
        timeOptions = viewModel.getDisplayOptions();
        if (timeOptions != null && timeOptions.size() > 0) {
            List<String> values = new ArrayList<>();
            for (int i = 0; i < timeOptions.size(); i++) {
                values.add(timeOptions.get(i).getLabel());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                    AppResources10.Layout2.reward_activity_details_spinner_item, values);
            timeSpinner.setAdapter(adapter);
            timeSpinner.setTag(2);
            timeSpinner.setOnItemSelectedListener(this);
            // Restores the stored time index from the view model.
            timeSpinner.setSelection(viewModel.getTertiaryCount());
        } else {
            timeSpinnerLayout.setVisibility(View.GONE);
            hideTimeSpinner = true;
        }

        // The shared container is hidden only when both spinners are missing; one missing spinner
        // hides just its own layout.
        if (hideRewardSpinner && hideTimeSpinner) {
            spinnerContainer.setVisibility(View.GONE);
        }
    }

    private void setupTravelPasses() {
        if (viewModel.getNextResponse() != null) {
            travelPassSection.setVisibility(View.VISIBLE);
            // Passing true selects replace rather than add, so rerunning initUI after
            // onLatestResponse swaps the child fragment instead of stacking a second one; no
            // transaction here goes on the back stack.
            addFragment(AppResources10.Id.travelPassSection, viewModel.getNextResponse(), true);
        }

        if (viewModel.getDetailResponse() != null) {
            newTravelPassSection.setVisibility(View.VISIBLE);
            addFragment(AppResources10.Id.newTravelPassSection, viewModel.getDetailResponse(), true);
        }
    }

    private Fragment addFragment(int containerId, BaseResponse baseResponse, boolean addToBackStack) {
        // The child fragment comes from the response's built handler; the boolean only picks
        // replace over add.
        Fragment fragment = baseResponse.buildResponseHandlingEven().getFragment();
        if (addToBackStack) {
            getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();
        } else {
            getChildFragmentManager().beginTransaction().add(containerId, fragment).commit();
        }

        return fragment;
    }

    private void setUpRecyclerView(List<UseRewardSortOptionModel> useRewardSortOptionModels, int selectedIndex, boolean isSpinnerSelection) {

        // Extras are passed to RewardCardAdapter by key and rebuilt on every call, so they always
        // hold the current presenter and event buses.
        adapterExtras = new HashMap<>();
        adapterExtras.put("rewardsReadyToUsePresenter", presenter);
        adapterExtras.put("rewardsReadyToUseFragment", true);
        adapterExtras.put("EventBus", getEventBus());
        adapterExtras.put("StickyEventBus", getStickyEventBus());
        adapterExtras.put("RewardCardLogger", rewardCardLogger);

        // Three columns on tablets and two otherwise.
        int smallCardSpanCount = CommonUtils.isTablet() ? 3 : 2;


        if (!isSpinnerSelection) {
            // Sort path: the ids come straight from the chosen sort option. The list is only
            // non-null on this path; spinner calls pass null.
            values = useRewardSortOptionModels.get(selectedIndex).getSelectedIds();
        } else {
            // If either option list is missing or empty, values stays the empty list set by
            // onItemSelected, and the no-rewards state is shown below.
            if (rewardOptions != null && timeOptions != null && !rewardOptions.isEmpty() && !timeOptions.isEmpty()) {
                // Spinner path keeps only ids present in both options, in reward order; for
                // example reward ids [3, 5, 7] and time ids [5, 7, 9] give values [5, 7]. An empty
                // or null time list leaves values empty, which leads to the no-rewards state
                // below.
                List<Integer> rewardsVals = rewardOptions.get(selectedRewardIndex).getSelectedIds();
                List<Integer> timeVals = timeOptions.get(selectedTimeIndex).getSelectedIds();
                values = new ArrayList<>();
                //If rewardsVals are empty we can return
                if (rewardsVals != null && rewardsVals.size() > 0) {
                    for (int i : rewardsVals) {
                        //Keep only the reward ids that are also in the time frame ids
                        if (timeVals != null && timeVals.size() > 0) {
                            if (timeVals.contains(i)) {
                                values.add(i);
                            }
                        }
                    }
                } else {
                    //No reward ids, so nothing to show
                    noRewardsText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }

            }
        }

        // A fresh list each time, so the adapter never sees cards left over from an earlier
        // selection.
        rewardCards = new ArrayList<>();

        if (values != null && values.size() > 0) {
            // Fills filteredCards, which onItemSelected has just emptied, from the ids in values.
            filterRewardCards();

            rewardCards.addAll(filteredCards);
            if (rewardCards.size() > 0) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), smallCardSpanCount, GridLayoutManager.VERTICAL, false));
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(new RewardCardAdapter(rewardCards, adapterExtras));
                // Cards were found, so the no-rewards text is hidden on either path.
                setNoRewardsVisibility(false, isSpinnerSelection);
            } else {
                showNoRewards(isSpinnerSelection);
            }
        } else {
            // On the sort path an empty result only hides the grid; setNoRewardsVisibility shows
            // the text only for spinner selections.
            showNoRewards(isSpinnerSelection);
        }
    }

    private void showNoRewards(boolean isSpinnerSelection) {
        recyclerView.setVisibility(View.GONE);
        setNoRewardsVisibility(true, isSpinnerSelection);
    }

    /**
     * For each id in values, in order, adds the first card whose position equals that id; ids with
     * no card are skipped and a repeated id adds its card again. For example values [4, 2] over
     * cards at positions 2 and 4 give [card 4, card 2]. Assumes the card list is non-null, which
     * initUI checks before any spinner is wired.
     */
    private void filterRewardCards() {
        List<RewardCard> cards = viewModel.getRewardCards();

        for (int i = 0; i < values.size(); i++) {
            Integer id = values.get(i);
            for (int j = 0; j < cards.size(); j++) {
                RewardCard card = cards.get(j);
                if (id.intValue() == card.getPosition()) {
                    filteredCards.add(card);
                    break;
                }
            }
        }
    }

    private void setNoRewardsVisibility(boolean showNoRewards, boolean isSpinnerSelection) {
        // The message is shown only for an empty result from the reward and time spinners, never
        // for the sort spinner.
        if (showNoRewards && isSpinnerSelection) {
            noRewardsText.setVisibility(View.VISIBLE);
        } else {
            noRewardsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each spinner's tag is its Integer role set during setup, so toString gives "0", "1" or
        // "2".
        String tag = parent.getTag().toString();
        // Both lists are reset before the switch, so every rebuild starts from no ids and no
        // cards.
        filteredCards = new ArrayList<>();
        values = new ArrayList<>();


        switch (tag) {
            case "0": { //sort spinner
                // Stored on the view model so setupSortSpinner restores this choice when the UI is
                // rebuilt.
                viewModel.setPrimaryCount(position);
                List<UseRewardSortOptionModel> useRewardSortOptionModels = viewModel.getSortOptions();
                setUpRecyclerView(useRewardSortOptionModels, position, false);

                String linkName = useRewardSortOptionModels.get(position).getLabel();

                // Reports the chosen sort label through the presenter.
                trackSortSelection(linkName);

                break;
            }
            case "1": { //reward spinner selection
                viewModel.setSecondaryCount(position);
                // Only records the index; the grid is rebuilt after the switch together with the
                // time selection.
                selectedRewardIndex = position;
                break;
            }
            case "2": { //time spinner selection
                selectedTimeIndex = position;
                viewModel.setTertiaryCount(position);
                break;
            }
        }

        // Either spinner rebuilds the grid from both stored indices; the index passed here is not
        // read on the spinner path because the option list is null.
        if ("1".equals(tag) || "2".equals(tag)) {
            setUpRecyclerView(null, selectedRewardIndex, true);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Gives the grid a new adapter over the current cards and extras; false keeps the existing
        // item views instead of recycling them all.
        recyclerView.swapAdapter(new RewardCardAdapter(rewardCards, adapterExtras), false);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Other response types are ignored; a matching one replaces the view model and reruns
        // initUI, which restores the stored spinner selections.
        if (baseResponse instanceof RewardsReadyToUseViewModel) {
            viewModel = (RewardsReadyToUseViewModel) baseResponse;
            initUI();
        }
    }

    /**
     * Spinner adapter for sort options; the closed view and the dropdown rows share one binder and
     * reuse a holder kept in each view's tag.
     */
    public class SortOptionAdapter extends ArrayAdapter<UseRewardSortOptionModel> {
        LayoutInflater inflater;
        private final int layoutResId;
        private String pageType;

        public SortOptionAdapter(Context context, int layoutViewResourceId, List<UseRewardSortOptionModel> objects, String pageType) {
            // Text view id 0 is passed to the base adapter, but both view methods are overridden,
            // so its own text binding is not used.
            super(context, layoutViewResourceId, 0, objects);
            inflater = LayoutInflater.from(context);
            this.layoutResId = layoutViewResourceId;
            this.pageType = pageType;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return bindItemView(convertView, position, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return bindItemView(convertView, position, parent);
        }

        private View bindItemView(View convertView, int position, ViewGroup viewGroup) {
            UseRewardSortOptionModel useRewardSortOptionModel = getItem(position);
            ItemViewHolder holder;
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = inflater.inflate(layoutResId, viewGroup,false);
                holder.nameText = convertView.findViewById(AppResources10.Id.planNameText);
                holder.imageView = convertView.findViewById(AppResources10.Id.planIcon);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            // When the label is null nothing is set, so a reused row keeps what it last showed.
            if (useRewardSortOptionModel.getLabel() != null) {
                holder.imageView.setVisibility(View.GONE);
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(useRewardSortOptionModel.getLabel());
                holder.nameText.setMFTypefaceDyamically(getContext().getResources().getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_55Rg));
            }
            return convertView;
        }

        class ItemViewHolder {
            MFTextView nameText;
            ImageView imageView;

            private ItemViewHolder() {
            }
        }

    }

    //Tracking Sort Select
    private void trackSortSelection(String sortName) {
        // Logs the link name as "sort:" followed by the label, for example "sort:Newest", under
        // the page type.
        OpenPageAction action = new OpenPageAction("", viewModel.getPageType(), "", "", "");
        Map<String, String> logMap = new HashMap<>();
        logMap.put("vzdl.page.linkName", "sort" + ":" + sortName);
        action.setLogMap(logMap);
        presenter.trackAction(action);
    }


}
