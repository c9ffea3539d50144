/*
 * Shows the page carried by a PrepayIntlPlanNotAvailableModel: its title and message go to the
 * header view, and its "PrimaryButton" and "SecondaryButton" actions go to the two footer buttons.
 * The model comes first from the arguments bundle and can later be replaced by a newer response.
 * Both initFragment and onLatestResponse funnel into loadData, which binds nothing until both the
 * page and the header view exist. Order therefore does not matter: whichever of the two arrives
 * last does the binding.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlPlanNotAvailableModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlPlanNotAvailablePageModel;

import java.util.Map;

/**
 * The plan landing's international tab when no international plan can be added: the page's title
 * and message, and up to two buttons from its button map.
 */
public class PrepayNoIntlPlanAvailableFragment extends PrepayBaseFragment {

    /**
     * Both newInstance and loadFragmentArguments use this one key, so the model written into the
     * bundle is the one read back.
     */
    private static final String ARGS_KEY = "PrepayNoIntlPlanAvailableFragment";

    /**
     * Null until the arguments are read or a matching response arrives; while it is null,
     * getPageType, getPage and the analytics extras all yield null.
     */
    private PrepayIntlPlanNotAvailableModel notAvailableModel;

    public static PrepayNoIntlPlanAvailableFragment newInstance(Parcelable model) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_KEY, model);
        PrepayNoIntlPlanAvailableFragment fragment = new PrepayNoIntlPlanAvailableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // requireActivity throws if the fragment is not attached, so injection is only valid once
        // it is.
        ComponentLocator3.componentOf(requireActivity().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        // Reuses the datahub detail layout; initFragment hides its recycler list, so only the
        // header and the buttons remain.
        return AppResources10.Layout2.prepay_datahub_detail_fragment;
    }

    @Override
    public String getPageType() {
        return notAvailableModel != null ? notAvailableModel.getPageType() : null;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        PrepayIntlPlanNotAvailablePageModel page = getPage();
        return page != null ? page.getAnalyticsData() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            notAvailableModel = getArguments().getParcelable(ARGS_KEY);
        }
    }

    /**
     * Only a not-available model replaces the one shown.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        // Responses of any other type are ignored and leave the current page on screen. If the
        // view is not built yet, loadData returns early and initFragment binds the new model
        // later.
        if (response instanceof PrepayIntlPlanNotAvailableModel) {
            notAvailableModel = (PrepayIntlPlanNotAvailableModel) response;
            loadData();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Must be assigned before loadData runs, because loadData does nothing while headerView is
        // null.
        headerView = view.findViewById(AppResources10.Id.headerViewContainer);
        // The list is hidden because this page has no rows, only a header and buttons.
        view.findViewById(AppResources10.Id.recycler_view).setVisibility(View.GONE);
        // the buttons show once the tab's page gives them their actions
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        // Binds whatever model loadFragmentArguments already read.
        loadData();
    }

    private PrepayIntlPlanNotAvailablePageModel getPage() {
        return notAvailableModel != null ? notAvailableModel.getNotAvailablePage() : null;
    }

    private void loadData() {
        PrepayIntlPlanNotAvailablePageModel page = getPage();
        // Guards both ways of arriving here: a response that comes before the view exists, and a
        // view that exists before any model.
        if (page == null || headerView == null) {
            return;
        }
        headerView.getTitle().setTextWithVisibility(page.getTitle());
        headerView.getMessage().setTextWithVisibility(page.getMessage());
        Map<String, Action> buttonMap = page.getButtonMap();
        // Lookups are by exact key. With no button map, both actions become null and both buttons
        // are hidden below.
        pendingPrimaryAction = buttonMap != null ? buttonMap.get("PrimaryButton") : null;
        pendingSecondaryAction = buttonMap != null ? buttonMap.get("SecondaryButton") : null;
        // A button is shown only when its action has a non-empty title; for example, a
        // "PrimaryButton" whose title is "" stays hidden.
        if (pendingPrimaryAction != null && !TextUtils.isEmpty(pendingPrimaryAction.getTitle())) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(pendingPrimaryAction.getTitle());
            // The lambda reads the field when tapped, not when bound, so a tap always runs the
            // action from the latest loadData.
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

    /**
     * Logs the action before running it, so the log comes first even if execution moves to another
     * page.
     */
    private void runAction(Action action) {
        getBasePresenter().logAction(action);
        getBasePresenter().executeAction(action);
    }
}
