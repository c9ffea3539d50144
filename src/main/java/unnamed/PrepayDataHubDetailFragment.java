/*
 * Shows a data hub history details page with a header of title, date range and nickname, a
 * vertical list built from the module's lists, and up to two footer buttons. newInstance parcels
 * the details model into the arguments, loadFragmentArguments reads it back, and initFragment
 * binds the header, list and buttons only when that model is present. Header-type entries become
 * header rows, and every other entry becomes a normal row, each with its own divider flag. Rows
 * and buttons run their actions through the base presenter, and back presses from one page type
 * first update the landing screen's pending tab.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.R;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryDetailsModel;

import java.util.List;
import java.util.Map;

public class PrepayDataHubDetailFragment extends PrepayBaseFragment {

    public static PrepayDataHubDetailFragment newInstance(Parcelable models) {
        logHandler.i(TAG, "Creating PrepayDataOverviewFragment");
        Bundle bundle = new Bundle();
        bundle.putParcelable("PREPAY_DATAHUB_HISTORY_DETAILS_ARGS", models);
        PrepayDataHubDetailFragment fragment = new PrepayDataHubDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // injection must happen while it is attached.
        ComponentLocator3.componentOf(requireActivity().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_datahub_detail_fragment;
    }

    @Override
    public String getPageType() {
        // Dereferences detailsModel directly, so the arguments must have supplied it before the
        // page type is asked for.
        return detailsModel.getPageType();
    }

    private MFRecyclerView recyclerView;
    private MFHeaderView headerView;
    private PrepayDataHubHistoryDetailsModel detailsModel;

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // A missing detailsModel gives null extras; otherwise the page's analytics data is
        // returned.
        return detailsModel != null ? detailsModel.getPage().getAnalyticsData() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if(getArguments() != null) {
            detailsModel = getArguments().getParcelable("PREPAY_DATAHUB_HISTORY_DETAILS_ARGS");
        }
    }

    @Override
    public void initFragment(View baseView) {
        super.initFragment(baseView);
        logHandler.i(TAG, "initFragment PrepayDataHubDetailFragment");
        recyclerView = baseView.findViewById(AppResources10.Id.recycler_view);
        headerView = baseView.findViewById(AppResources10.Id.headerViewContainer);
        // The list is vertical and not reversed, and nested scrolling is turned off so it does not
        // take part in nested scrolling with its parent.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);

        if (detailsModel != null) {
            headerView.getTitle().setTextWithVisibility(detailsModel.getPage().getTitle());
            // The date range line gets the bold font and the nickname line is forced to black,
            // overriding the header view's own styling.
            headerView.getMessage().setMFTypeface(AppResources10.Font2.fonts_NHaasGroteskDSStd_75Bd);
            headerView.getMessage().setTextWithVisibility(detailsModel.getPage().getDateRange());
            headerView.getSub_sub_Message().setTextWithVisibility(detailsModel.getPage().getNickname());
            headerView.getSub_sub_Message()
                    .setTextColor(getResources().getColor(AppResources10.Color2.black));
            // The list is populated before the buttons are set up. Neither step runs when
            // detailsModel is missing, which leaves the layout's defaults in place.
            populateDetailList();
            // Buttons are wired only when the page supplies a button map. Otherwise both are
            // hidden.
            if (detailsModel.getPage().getButtonMap() != null) {
                setupButtons();
            } else {
                secondaryButton.setVisibility(View.GONE);
                primaryButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one adapter row per list entry and an array of divider flags that lines up with those
     * entries.
     */
    private void populateDetailList() {
        PrepayRecyclerAdapter commonAdapter = new PrepayRecyclerAdapter(
                PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON);
        int[] dividerDrawables = {AppResources10.DrawableIds.mf_prepay_dark_divider,
                R.drawable.mf_recycler_view_divider};
        List<PrepayDataHubDetailsListModel> listModels = detailsModel.getModule().getLists();
        if (listModels != null) {
            // dividerFlags is indexed like listModels: e.g. entries [header, usage, usage] give
            // flags [0, 1, 1], which go to the decoration together with the two divider drawables.
            int[] dividerFlags = new int[listModels.size()];
            for (PrepayDataHubDetailsListModel model : listModels) {
                // The type test ignores case, and a null type falls through to the normal row
                // branch.
                if (model.getType() != null && model.getType().equalsIgnoreCase("header")) {
                    commonAdapter.createRow().setRowStyle(PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_HEADER)
                            .putText(PrepayRecyclerAdapter.RowField.TITLE, model.getTitle())
                            .finish();
                    dividerFlags[listModels.indexOf(model)] = 0;
                } else {
                    // Only the PrimaryButton entry of the row's button map makes the row
                    // clickable; rows without it get a null listener.
                    final Action action = model.getButtonMap().get("PrimaryButton");
                        // The right-hand text prefers rightMessage and falls back to amount only
                        // when rightMessage is null, so an empty rightMessage still wins.
                        String value =
                                (model.getRightMessage() != null) ? model.getRightMessage() : model.getAmount();

                        commonAdapter.createRow()
                                .putText(PrepayRecyclerAdapter.RowField.TITLE, model.getTitle())
                                .putText(PrepayRecyclerAdapter.RowField.MESSAGE, model.getDescription())
                                .putText(PrepayRecyclerAdapter.RowField.RIGHT_MESSAGE, value)
                                .setClickListener(action == null ? null : (view) -> onActionClicked(action,
                                        view))
                                .finish();
                        dividerFlags[listModels.indexOf(model)] = 1;
                }
            }
            // The decoration is only installed when the list exists. With no lists the adapter is
            // still set, just empty.
            DrawableDividerDecoration dividerDecoration = new DrawableDividerDecoration(getContext(),
                    dividerDrawables, dividerFlags);
            dividerDecoration.setMargin(getResources().getDimensionPixelSize(
                    AppResources10.Dimen.dimen_brand_refresh_margin_left));
            recyclerView.setItemDecorator(dividerDecoration);

        }

        recyclerView.setAdapter(commonAdapter);
    }

    private void onActionClicked(Action action, View view) {
        // The action is logged before it is executed.
        getBasePresenter().logAction(action);
        getBasePresenter().executeAction(action);
    }

    /**
     * Each footer button is shown only if its action exists and has a non-empty title; otherwise
     * that button is hidden.
     */
    private void setupButtons() {
        pendingSecondaryAction = detailsModel.getPage().getButtonMap().get("SecondaryButton");
        pendingPrimaryAction = detailsModel.getPage().getButtonMap().get("PrimaryButton");

        if (pendingSecondaryAction != null && !TextUtils.isEmpty(pendingSecondaryAction.getTitle())) {
            secondaryButton.setText(pendingSecondaryAction.getTitle());
            secondaryButton.setOnClickListener(view -> this.onSecondaryClick(view));
        } else {
            secondaryButton.setVisibility(View.GONE);
        }

        if (pendingPrimaryAction != null && !TextUtils.isEmpty(pendingPrimaryAction.getTitle())) {
            primaryButton.setText(pendingPrimaryAction.getTitle());
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(view -> this.onPrimaryClick(view));
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    private void onSecondaryClick(View view) {
        getBasePresenter().executeAction(pendingSecondaryAction);
    }

    private void onPrimaryClick(View view) {
        getBasePresenter().executeAction(pendingPrimaryAction);
    }

    @Override
    public void onBackPressed() {

        // On the myDataHistoryDetailsPR page, the landing screen's currently selected tab index is
        // saved as its pending tab before the default back handling runs.
        if (detailsModel.getPageType().equals("myDataHistoryDetailsPR")) {
            DataHubLandingFragment.Companion.setPendingTab(DataHubLandingFragment.Companion.getSelectedTabIndex());
        }

        super.onBackPressed();
    }
}
