/*
 * Shows a single reward card chosen through up to three dropdowns, using a
 * RewardsReadyToUseViewModel read from the fragment arguments. initFragment binds the header,
 * labels and an optional child fragment, then wires a sort spinner and two filter spinners that
 * all report to this fragment as their item-selected listener, told apart by the tags 0, 1 and 2.
 * A sort pick uses the chosen option's ids directly, while a filter pick intersects the ids of the
 * current reward and time options. Either way the ids are matched against card positions and only
 * the first match is drawn into the card holder. Selections are written back into the view model's
 * counts so later setup restores them.
 */
package unnamed;

import android.content.Context;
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
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFSpinner;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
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

import javax.inject.Inject;

public class OneRewardUseFragment extends BaseEntertainmentFragment implements AdapterView.OnItemSelectedListener, RewardCardBinder {

    /**
     * Injected by OneRewardUseFragment_MembersInjector when injectFragment visits the dependency
     * graph; used to request card details and to send analytics actions.
     */
    @Inject
    UseRewardsPresenter presenter;

    /**
     * Receives the card-action analytics call made from bind.
     */
    @Inject
    RewardCardCallback analyticsHelper;

    /**
     * Source of titles, options, counts and cards; set only in loadFragmentArguments, so every
     * later method needs that argument to have been present.
     */
    private  RewardsReadyToUseViewModel viewModel;
    private MFHeaderView headerView;
    private MFSpinner sortSpinner;
    private LinearLayout spinnerLayout, rewardSpinnerLayout, timeSpinnerLayout;
    private ArrayAdapter<String> timeAdapter;
    private ArrayAdapter<String> rewardAdapter;
    private MFSpinner timeSpinner, rewardSpinner;
    private MFTextView timeEyebrowText, rewardEyebrowText;
    private MFTextView noRewardsText;
    private RelativeLayout cardHolder;
    /**
     * Prefixed to the sort option's label to form the analytics link name, e.g. a label "Newest"
     * gives "sort:Newest".
     */
    private final String sortLinkPrefix = "sort:";
    /**
     * Index into timeOptions last chosen on the time spinner; stays 0 until that spinner reports a
     * selection.
     */
    private int selectedTimePosition;
    /**
     * Index into rewardOptions last chosen on the reward spinner; stays 0 until that spinner
     * reports a selection.
     */
    private int selectedRewardPosition;

    /**
     * Cards matched by collectSelectedCards; recreated in onItemSelected before each redraw
     * because collectSelectedCards only appends.
     */
    private ArrayList<RewardCard> rewardCards = new ArrayList<>();
    /**
     * Ids for the current selection, compared against card positions in collectSelectedCards.
     */
    private List<Integer> values =  new ArrayList<>();

    private List<UseRewardSortOptionModel> timeOptions;
    private List<UseRewardSortOptionModel> rewardOptions;


    @Override
    public void loadFragmentArguments() {
        // Without this argument viewModel stays null, and getPageType and bindViews dereference
        // it.
        if (getArguments() != null) {
            viewModel = getArguments().getParcelable("rewardsReadyToUseWithOneReward");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext()
                    .getApplicationContext())
                    .visit(this);
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.loyalty_use_rewards_one_reward_to_use;
    }

    /**
     * Delegates to the view model, so it can only be called after loadFragmentArguments has set
     * it.
     */
    @Override
    public  String getPageType() {
        return viewModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // bindViews must run first because both spinner setup methods use the views it looks up.
        bindViews(view);
        setupSortSpinner();
    }

    @Override
    public void bind(RewardCard card, Map<String, View> holder) {
        presenter.requestRewardDetails(card, false, getContext());
        analyticsHelper.onCardAction(card, "/mf/loyalty/use details");
    }

    private void bindViews(View view) {
        headerView = (MFHeaderView) view.findViewById(AppResources.Id.useRewardsHeaderReady);
        MFTextView title = headerView.getTitle();
        MFTextView message = headerView.getMessage();
        title.setText(viewModel.getTitle());
        message.setText(viewModel.getMessage());
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to keep it from being
        // scaled a second time.
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(AppResources.Dimen.font_size_thirteen_sp));
        sortSpinner = (MFSpinner) view.findViewById(AppResources.Id.rewardSortSpinner);
        spinnerLayout = (LinearLayout)view.findViewById(AppResources.Id.vzUpTwoSpinnerLayout);
        rewardSpinnerLayout = (LinearLayout) view.findViewById(AppResources.Id.rewardSpinner);
        timeSpinnerLayout = (LinearLayout) view.findViewById(AppResources.Id.timeSpinner);
        // The time and reward sections reuse the same child ids, so the spinner and eyebrow are
        // looked up inside each section's own container rather than the root.
        timeSpinner = (MFSpinner) timeSpinnerLayout.findViewById(AppResources.Id.spinner);
        rewardSpinner = (MFSpinner) rewardSpinnerLayout.findViewById(AppResources.Id.spinner);
        timeEyebrowText = (MFTextView)timeSpinnerLayout.findViewById(AppResources.Id.eyeBrowText);
        rewardEyebrowText = (MFTextView) rewardSpinnerLayout.findViewById(AppResources.Id.eyeBrowText);
        noRewardsText = (MFTextView)view.findViewById(AppResources.Id.noRewardsTextView);
        MFTextView sortLabel = (MFTextView)view.findViewById(AppResources.Id.rewardSortLbl);
        cardHolder = (RelativeLayout)view.findViewById(AppResources.Id.rl_single_card_holder);
        String text = viewModel.getLinkText();
        // The sort label keeps its layout visibility unless link text is present.
        if(!TextUtils.isEmpty(text)) {
            sortLabel.setText(text);
            sortLabel.setVisibility(View.VISIBLE);
        }
        bindTravelPassSection(view);
        bindEyebrows();

    }

    /**
     * The heading labels the reward dropdown and the caption labels the time dropdown; each label
     * keeps its layout visibility when its text is empty.
     */
    private void bindEyebrows() {
        String heading = viewModel.getHeading();

        if(!TextUtils.isEmpty(heading)) {
            rewardEyebrowText.setVisibility(View.VISIBLE);
            rewardEyebrowText.setText(heading);
        }
        String caption = viewModel.getCaption();
        if(!TextUtils.isEmpty(caption)) {
            timeEyebrowText.setVisibility(View.VISIBLE);
            timeEyebrowText.setText(caption);
        }
    }

    /**
     * The child fragment is added into the travel pass container only when a next response exists.
     */
    private void bindTravelPassSection(View view) {
        FrameLayout layout = (FrameLayout)view.findViewById(AppResources.Id.travelPassSection);
        if(viewModel.getNextResponse() != null) {
            layout.setVisibility(View.VISIBLE);
            loadFragment(AppResources.Id.travelPassSection, viewModel.getNextResponse(), false);
        }
    }

    /**
     * Builds a fragment from the response and puts it in the given child container, replacing what
     * is there when isRemove is true and adding alongside it otherwise; commit schedules the
     * transaction rather than running it at once.
     */
    private Fragment loadFragment(final int layoutID, BaseResponse response, boolean isRemove) {
        final Fragment fragmentToBeLoaded = response.buildResponseHandlingEven().getFragment();
        if(isRemove)
            getChildFragmentManager().beginTransaction().replace(layoutID, fragmentToBeLoaded).commit();
        else
            getChildFragmentManager().beginTransaction().add(layoutID, fragmentToBeLoaded).commit();
        return  fragmentToBeLoaded;
    }

    private void setupSortSpinner() {
        // Without sort options the sort spinner gets no adapter or listener, but the filter
        // spinners are still set up.
        if(viewModel.getSortOptions()!=null) {
            SortOptionAdapter sortAdapter = new SortOptionAdapter(getContext(), AppResources.Layout.setup_plan_mix_match_compare_spinner_item, viewModel.getSortOptions(), getPageType());
            sortSpinner.setVisibility(View.VISIBLE);
            sortSpinner.setAdapter(sortAdapter);
            sortSpinner.setOnItemSelectedListener(this);
            // Restores the sort index saved in primaryCount by earlier selections.
            sortSpinner.setSelection(viewModel.getPrimaryCount());
            // Tag 0 routes this spinner's events to the sort branch of onItemSelected.
            sortSpinner.setTag(0);
        }
        setupSpinners();
    }

    private void setupSpinners() {
        // Visibility of this text is decided later by updateNoRewardsVisibility.
        noRewardsText.setText(viewModel.getLinkUrl());
        boolean hideRewardDropdown = false;
        boolean hideTimeDropdown = false;

        rewardOptions = viewModel.getFilterOptions();
        // Labels are added in option order, so a spinner position is also the index into the
        // matching options list.
        if(rewardOptions != null && rewardOptions.size() >0) {
            List<String> rewardOptionLabels = new ArrayList<>();
            for(int i=0; i< rewardOptions.size();i++) {
                rewardOptionLabels.add(rewardOptions.get(i).getLabel());
            }
            rewardAdapter = new ArrayAdapter<String>(getContext(), AppResources.Layout.reward_activity_details_spinner_item, rewardOptionLabels);
            rewardSpinner.setAdapter(rewardAdapter);
            // Tag 1 routes this spinner's events to the reward branch; secondaryCount restores its
            // earlier index.
            rewardSpinner.setTag(1);
            rewardSpinner.setOnItemSelectedListener(this);
            rewardSpinner.setSelection(viewModel.getSecondaryCount());
        } else {
            rewardSpinnerLayout.setVisibility(View.GONE);
            hideRewardDropdown = true;
        }

        timeOptions = viewModel.getDisplayOptions();
        if(timeOptions != null && timeOptions.size() >0) {
            List<String> timeOptionLabels = new ArrayList<>();
            for(int j=0; j< timeOptions.size();j++) {
                timeOptionLabels.add(timeOptions.get(j).getLabel());
            }
            timeAdapter = new ArrayAdapter<String>(getContext(), AppResources.Layout.reward_activity_details_spinner_item, timeOptionLabels);
            timeSpinner.setAdapter(timeAdapter);
            // Tag 2 routes this spinner's events to the time branch; tertiaryCount restores its
            // earlier index.
            timeSpinner.setTag(2);
            timeSpinner.setOnItemSelectedListener(this);
            timeSpinner.setSelection(viewModel.getTertiaryCount());
        } else {
            timeSpinnerLayout.setVisibility(View.GONE);
            hideTimeDropdown = true;
        }

        // The dropdown row goes away only when both dropdowns are empty
        if(hideRewardDropdown && hideTimeDropdown) {
            spinnerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends an analytics action for a sort pick: an OpenPageAction for this page whose log map
     * holds a single link-name entry.
     */
    private void trackSortSelection(String label) {
        OpenPageAction action = new OpenPageAction("",viewModel.getPageType(), "", "", "");
        HashMap<String,String> analyticsMap = new HashMap<String, String>();
        analyticsMap.put("vzdl.page.linkName", sortLinkPrefix + label);
        action.setLogMap(analyticsMap);
        presenter.trackAction(action);
    }

    /**
     * Shared listener for all three spinners, branching on the string form of the tag. Tag 0
     * stores the sort index, redraws and tracks at once; tags 1 and 2 only store their index. Both
     * result lists are reset first so each redraw starts empty.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String tag = adapterView.getTag().toString();
        rewardCards = new ArrayList<>();
        values = new ArrayList<>();
        switch(tag){
            case "0":
                List<UseRewardSortOptionModel> data = viewModel.getSortOptions();
                viewModel.setPrimaryCount(position);
                updateCards(data, position, false);
                trackSortSelection(data.get(position).getLabel());
            break;
            case "1":
                viewModel.setSecondaryCount(position);
                selectedRewardPosition = position;
            break;
            case "2":
                viewModel.setTertiaryCount(position);
                selectedTimePosition = position;
            break;
        }
        // Either filter spinner redraws with the stored pair of indices, so changing one keeps the
        // other's current choice.
        if("1".equals(tag) || "2".equals(tag)) {
            updateCards(null, selectedRewardPosition, true);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Spinner adapter for sort options; the collapsed view and the dropdown rows are both built by
     * getItemView from the given layout.
     */
    public class SortOptionAdapter extends ArrayAdapter<UseRewardSortOptionModel> {
        private final int layoutResId;
        LayoutInflater inflater;
        private String pageType;
        public SortOptionAdapter(Context context, int layoutResId, List<UseRewardSortOptionModel> items, String pageType) {
            super(context, layoutResId, 0, items);
            this.inflater = LayoutInflater.from(context);
            this.layoutResId = layoutResId;
            this.pageType = pageType;
        }
        @Override
        public View getView(int position, View listItem, ViewGroup parent) {
            return getItemView(listItem, position, parent);
        }

        @Override
        public View getDropDownView(int position, View listItem, ViewGroup parent) {
            return getItemView(listItem, position, parent);
        }
        /**
         * A new row is inflated and its ViewHolder stored in the tag once, so recycled rows skip
         * the lookups. A row whose label is null is returned without changes.
         */
        private View getItemView(View listItem, int position, ViewGroup parent) {
            UseRewardSortOptionModel item = getItem(position);
            ViewHolder viewHolder;
            if (listItem == null) {
                viewHolder = new ViewHolder();
                listItem = this.inflater.inflate(layoutResId,parent,false);
                viewHolder.planNameText = (MFTextView) listItem.findViewById(AppResources.Id.planNameText);
                viewHolder.imageView = (ImageView) listItem.findViewById(AppResources.Id.planIcon);
                listItem.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) listItem.getTag();
            }
            if(item.getLabel() != null) {
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.planNameText.setVisibility(View.VISIBLE);
                viewHolder.planNameText.setText(item.getLabel());
                viewHolder.planNameText.setMFTypefaceDyamically(getContext().getResources().getString(AppResources.Font.fonts_NHaasGroteskDSStd_55Rg));
            }
            return listItem;
        }
        class ViewHolder {
            MFTextView planNameText;
            ImageView imageView;

            private ViewHolder() {
            }
        }
    }

    /**
     * Sets values and draws the first matching card. With isUpdate false the ids are the chosen
     * sort option's selected ids. With isUpdate true and both option lists set, they are the
     * reward ids also found in the time ids: reward [3, 5, 7] and time [5, 9, 3] give [3, 5]. Null
     * or empty reward ids show the no-rewards text and stop early. If either list is null, values
     * keeps the empty list set in onItemSelected and no card is shown.
     */
    private void updateCards(List<UseRewardSortOptionModel> data, int position, boolean isUpdate) {
        if(!isUpdate) {
            values = data.get(position).getSelectedIds();
        } else {
            if(rewardOptions != null && timeOptions != null ) {
                List<Integer> rewardIds = rewardOptions.get(selectedRewardPosition).getSelectedIds();
                List<Integer> timeIds = timeOptions.get(selectedTimePosition).getSelectedIds();
                // A fresh list is needed because intersectSelectedIds appends into values.
                values = new ArrayList<>();
                if(rewardIds != null && rewardIds.size() > 0) {
                    intersectSelectedIds(rewardIds, timeIds);
                } else {
                    updateNoRewardsVisibility(true, true);
                    cardHolder.setVisibility(View.GONE);
                    return;
                }
            }
        }
        List<RewardCard> cards = new ArrayList<>();
        if(values != null && values.size() > 0) {
            collectSelectedCards();
            cards.addAll(rewardCards);
        }
        // Only the first matched card, in the order of values, is drawn.
        if(!cards.isEmpty()) {
            RewardCard mCard = cards.get(0);
            RewardCardFactory rewardCardFactory = new RewardCardFactory();
            // The factory builds the card into cardHolder with this fragment as binder, which
            // routes card actions to bind.
            mCard.accept(rewardCardFactory, this, cardHolder);
            cardHolder.setVisibility(View.VISIBLE);
            showCard(mCard, cardHolder);
            updateNoRewardsVisibility(false, isUpdate);
        } else {
            cardHolder.setVisibility(View.GONE);
            updateNoRewardsVisibility(true, isUpdate);
        }
    }

    /**
     * For each id in values, in order, appends the first view model card whose position equals it;
     * ids with no matching card add nothing, and a repeated id adds the same card again.
     */
    private void collectSelectedCards() {
        List<RewardCard> items = viewModel.getRewardCards();
        for(int count= 0; count < values.size(); count++) {
            Integer val = values.get(count);
            for (int i = 0; i < items.size(); i++) {
                RewardCard card = items.get(i);
                if (val == card.getPosition()) {
                    rewardCards.add(card);
                    break;
                }
            }
        }
    }

    /**
     * Keeps each reward id also present in timeIds, in reward-id order; a null or empty timeIds
     * yields no ids.
     */
    private void intersectSelectedIds(List<Integer> rewardIds, List<Integer> timeIds) {
        for (Integer id: rewardIds) {
            if(timeIds != null && timeIds.size() >0 && timeIds.contains(id))
                values.add(id);
        }
    }

    /**
     * The no-rewards text shows only when the result is empty and came from a filter change; a
     * sort pick always hides it.
     */
    private void updateNoRewardsVisibility(boolean isEmpty, boolean isUpdate) {
        if(isEmpty && isUpdate) {
            noRewardsText.setVisibility(View.VISIBLE);
        } else {
            noRewardsText.setVisibility(View.GONE);
        }
    }
    /**
     * Favorite cards get a shake effect on the holder after it has been made visible.
     */
    private void showCard(final RewardCard card, RelativeLayout layout) {
        if (card.isFavorite()) {
            new ShakeViewEffect(card).apply(getContext(), layout);
        }
    }
}
