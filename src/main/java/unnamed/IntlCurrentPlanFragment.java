/*
 * The model reaches the screen in one of two ways: from the arguments that newInstance stores, or
 * from a later onLatestResponse. Both paths end in loadData, which rebuilds the header text, a
 * list with at most one plan row, and both buttons. loadData needs headerView, which initFragment
 * sets, so a response that arrives before the views exist is only stored, and initFragment's own
 * loadData call then shows it. Button taps go through runAction, which logs each action before it
 * runs.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlCurrentPlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlCurrentPlanModuleModel;

import java.util.Map;

/**
 * The plan landing's international tab when an international plan is active: the page header, a
 * row with the plan's name and price, and up to two buttons from the page's button map.
 */
public class IntlCurrentPlanFragment extends PrepayBaseFragment {

    /**
     * newInstance writes the model under this key and loadFragmentArguments reads it back.
     */
    private static final String ARGS_KEY = "IntlCurrentPlanFragment";

    private PrepayIntlCurrentPlanModel currentPlanModel;
    private MFRecyclerView recyclerView;

    public static IntlCurrentPlanFragment newInstance(Parcelable model) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_KEY, model);
        IntlCurrentPlanFragment fragment = new IntlCurrentPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(requireActivity().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_datahub_detail_fragment;
    }

    @Override
    public String getPageType() {
        // Null until a model has been loaded from the arguments or a response.
        return currentPlanModel != null ? currentPlanModel.getPageType() : null;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Analytics extras come from the page. They are null when there is no model or no page.
        return currentPlanModel != null && currentPlanModel.getPage() != null
                ? currentPlanModel.getPage().getAnalyticsData() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            currentPlanModel = getArguments().getParcelable(ARGS_KEY);
        }
    }

    /**
     * Only a current-plan model replaces the one shown.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        if (response instanceof PrepayIntlCurrentPlanModel) {
            currentPlanModel = (PrepayIntlCurrentPlanModel) response;
            loadData();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = view.findViewById(AppResources10.Id.headerViewContainer);
        recyclerView = view.findViewById(AppResources10.Id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list scrolls with the screen's outer container,
        // not on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // the buttons show once the tab's page gives them their actions
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        loadData();
    }

    private void loadData() {
        // Returns without drawing until both the model and the views are ready. The call at the
        // end of initFragment covers a model that arrived earlier.
        if (currentPlanModel == null || headerView == null) {
            return;
        }
        PrepayPageModel page = currentPlanModel.getPage();
        if (page != null) {
            headerView.getTitle().setTextWithVisibility(page.getTitle());
            headerView.getMessage().setTextWithVisibility(page.getMessage());
        }
        // A fresh adapter on every load replaces the old rows, so repeated responses never stack
        // plan rows.
        PrepayRecyclerAdapter adapter = new PrepayRecyclerAdapter(
                PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON);
        PrepayIntlCurrentPlanModuleModel plan = currentPlanModel.getModuleMap() != null
                ? currentPlanModel.getModuleMap().getModule() : null;
        // With no module map or no module the list stays empty, but the header and buttons are
        // still filled in.
        if (plan != null) {
            adapter.createRow()
                    .putText(PrepayRecyclerAdapter.RowField.TITLE, plan.getPlanName())
                    .putText(PrepayRecyclerAdapter.RowField.RIGHT_MESSAGE, plan.getAmount())
                    .finish();
        }
        recyclerView.setAdapter(adapter);
        Map<String, Action> buttonMap = page != null ? page.getButtonMap() : null;
        // Buttons are looked up under the keys "PrimaryButton" and "SecondaryButton". A missing
        // key leaves that button hidden.
        pendingPrimaryAction = buttonMap != null ? buttonMap.get("PrimaryButton") : null;
        pendingSecondaryAction = buttonMap != null ? buttonMap.get("SecondaryButton") : null;
        // A button shows only when its action has a non-empty title. Otherwise it is hidden, which
        // also hides a button that an earlier model showed.
        if (pendingPrimaryAction != null && !TextUtils.isEmpty(pendingPrimaryAction.getTitle())) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(pendingPrimaryAction.getTitle());
            // The tap reads the pending action field when it happens, so it runs the action from
            // the latest load.
            primaryButton.setOnClickListener(v -> runAction(pendingPrimaryAction));
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        if (pendingSecondaryAction != null && !TextUtils.isEmpty(pendingSecondaryAction.getTitle())) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(pendingSecondaryAction.getTitle());
            secondaryButton.setOnClickListener(v -> runAction(pendingSecondaryAction));
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    private void runAction(Action action) {
        // The action is logged first and then run, through the same base presenter.
        getBasePresenter().logAction(action);
        getBasePresenter().executeAction(action);
    }
}
