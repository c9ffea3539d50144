/*
 * Shows an international usage plan from a parcelled model. newInstance stores the model under
 * ARGS_KEY and loadFragmentArguments reads it back. initFragment binds the header title and
 * message, fills the recycler through populateDetailList and wires the footer buttons through
 * setupButtons. Every row or button tap goes through executeAction, which logs the action with the
 * base presenter and then runs it. injectFragment takes this fragment's dependencies from the
 * application's component.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataInternationPlanModel;

import java.util.List;
import java.util.Map;

/**
 * The data hub's international tab when the plan has activity: a header from the page model, one
 * row per usage entry of the plan module, and up to two buttons from the page's button map.
 */
public class PrepayDataInternationPlanFragment extends PrepayBaseFragment {

    private static final String ARGS_KEY = "PREPAY_DATAHUB_INTL_PLAN_ARGS";

    private MFRecyclerView recyclerView;
    private PrepayDataInternationPlanModel planModel;

    public static PrepayDataInternationPlanFragment newInstance(Parcelable model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_KEY, model);
        PrepayDataInternationPlanFragment fragment = new PrepayDataInternationPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // requireActivity throws if the fragment is not attached, so injection has to happen while
        // it is attached.
        ComponentLocator3.componentOf(requireActivity().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_datahub_detail_fragment;
    }

    @Override
    public String getPageType() {
        return planModel != null ? planModel.getPageType() : null;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return planModel != null && planModel.getPageModel() != null
                ? planModel.getPageModel().getAnalyticsData() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            planModel = getArguments().getParcelable(ARGS_KEY);
        }
    }

    @Override
    public void initFragment(View baseView) {
        super.initFragment(baseView);
        // After the base setup, headerView is set again from this layout's header container, so
        // the title and message below go into that container.
        recyclerView = baseView.findViewById(AppResources10.Id.recycler_view);
        headerView = baseView.findViewById(AppResources10.Id.headerViewContainer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off, so the list moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Without a page model, the recycler has a layout manager but no adapter, and both buttons
        // keep their layout state.
        if (planModel != null && planModel.getPageModel() != null) {
            headerView.getTitle().setTextWithVisibility(planModel.getPageModel().getTitle());
            headerView.getMessage().setTextWithVisibility(planModel.getPageModel().getMessage());
            populateDetailList();
            if (planModel.getPageModel().getButtonMap() != null) {
                setupButtons(planModel.getPageModel().getButtonMap());
            } else {
                // A null button map hides both footer buttons. A map that exists but lacks a key
                // is handled per button in setupButtons.
                secondaryButton.setVisibility(View.GONE);
                primaryButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rows of type "header" get the header style; the others show title, description and the
     * right message (or the amount), and open their PrimaryButton action when tapped.
     */
    private void populateDetailList() {
        PrepayRecyclerAdapter adapter = new PrepayRecyclerAdapter(
                PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON);
        // A missing plan module or detail list still sets an adapter, just one with no rows.
        List<PrepayDataHubDetailsListModel> rows = planModel.getPlanModule() != null
                ? planModel.getPlanModule().getDetailList() : null;
        if (rows != null) {
            for (PrepayDataHubDetailsListModel row : rows) {
                // The type is compared ignoring case, so "HEADER" also counts. Header rows carry
                // only a title and no click listener.
                if ("header".equalsIgnoreCase(row.getType())) {
                    adapter.createRow().setRowStyle(PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_HEADER)
                            .putText(PrepayRecyclerAdapter.RowField.TITLE, row.getTitle())
                            .finish();
                } else {
                    final Action action = row.getButtonMap() != null ? row.getButtonMap().get("PrimaryButton") : null;
                    // The right message wins whenever it is non-null, even when empty. For
                    // example, rightMessage "" with amount "2 GB" shows "".
                    String value = row.getRightMessage() != null ? row.getRightMessage() : row.getAmount();
                    adapter.createRow()
                            .putText(PrepayRecyclerAdapter.RowField.TITLE, row.getTitle())
                            .putText(PrepayRecyclerAdapter.RowField.MESSAGE, row.getDescription())
                            .putText(PrepayRecyclerAdapter.RowField.RIGHT_MESSAGE, value)
                            .setClickListener(action == null ? null : (view) -> executeAction(action))
                            .finish();
                }
            }
        }
        recyclerView.setAdapter(adapter);
    }

    private void setupButtons(Map<String, Action> buttonMap) {
        // The actions are stored in the pending fields, and the lambdas read those fields at tap
        // time. Changing a field later changes what the button runs.
        pendingSecondaryAction = buttonMap.get("SecondaryButton");
        pendingPrimaryAction = buttonMap.get("PrimaryButton");
        // A button is shown only for an action with a non-empty title. A "SecondaryButton" whose
        // title is "" is hidden like a missing one.
        if (pendingSecondaryAction != null && !TextUtils.isEmpty(pendingSecondaryAction.getTitle())) {
            secondaryButton.setText(pendingSecondaryAction.getTitle());
            secondaryButton.setOnClickListener(view -> executeAction(pendingSecondaryAction));
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        if (pendingPrimaryAction != null && !TextUtils.isEmpty(pendingPrimaryAction.getTitle())) {
            primaryButton.setText(pendingPrimaryAction.getTitle());
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(view -> executeAction(pendingPrimaryAction));
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Used by both rows and buttons: the action is logged first, then executed, through the same
     * base presenter.
     */
    public void executeAction(Action action) {
        getBasePresenter().logAction(action);
        getBasePresenter().executeAction(action);
    }
}
