/*
 * Shows a confirmation screen from a FeatureConfirmationResponse read from the arguments: a header
 * title, one message text and up to two action buttons. Each button click sends an analytics call
 * and then asks the injected presenter to perform its action with the view model's tracking id.
 * Back press looks for an action whose page type is categoryList, checking the primary action
 * first, and performs it in place of the default back behavior. Analytics data comes from the view
 * model when it has any, and every flow map gets a flow-completed value of 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.addons.FeatureConfirmationResponse;
import com.cybemex.mobilefirst.setup.models.addons.FeatureConfirmationViewModel;

import java.util.HashMap;
import java.util.Map;

public class FeatureConfirmationFragment extends BaseFragment {

    private FeatureConfirmationResponse response;

    /**
     * Filled by the members injector; performs every action started from this screen.
     */
    FeaturePresenter presenter;

    NetworkRequestor2 actionTracker;

    /**
     * Set in initFragment; until then analytics falls back to the base class.
     */
    FeatureConfirmationViewModel viewModel;
    MFHeaderView headerView;
    Action primaryAction;
    Action secondaryAction;

    public static FeatureConfirmationFragment newInstance(FeatureConfirmationResponse featureConfirmationResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("featureConfirmationResponse", featureConfirmationResponse);
        FeatureConfirmationFragment fragment = new FeatureConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.feature_confirmation_fragment;
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        if (viewModel != null && viewModel.getAnalyticsData() != null) {
            Map<String, Object> analytics = new HashMap<>();
            // Copying into a new map lets callers change the result without touching the view
            // model's own map.
            analytics.putAll(viewModel.getAnalyticsData());
            return analytics;
        }
        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable("featureConfirmationResponse");
        }
    }

    @Override
    public void initFragment(View view) {
        // response must already be loaded from the arguments.
        setTitle(response.getHeader());

        viewModel = response.getViewModel();
        headerView = view.findViewById(R.id.headerViewContainer);
        headerView.setTitle(viewModel.getTitle());

        final MFTextView confimationDetailsTextView = view.findViewById(R.id.confirmationMessage1);
        if (viewModel.getDescription() != null) {
            confimationDetailsTextView.setVisibility(View.VISIBLE);
            confimationDetailsTextView.setText(viewModel.getDescription());
        }

        // When both a description and a message exist, the message is set second and replaces the
        // description text.
        if (viewModel.getMessage() != null) {
            confimationDetailsTextView.setVisibility(View.VISIBLE);
            confimationDetailsTextView.setText(viewModel.getMessage());
        }

        RoundRectButton primaryActionButton = view.findViewById(R.id.btn_right);
        RoundRectButton secondaryActionButton = view.findViewById(R.id.btn_left);

        // Hidden by default and shown only when the view model has a secondary action.
        secondaryActionButton.setVisibility(View.GONE);
        if (viewModel.hasPrimaryAction()) {
            // Stored in fields so onBackPressed can check it; stays null when the view model has
            // no primary action.
            primaryAction = viewModel.getPrimaryAction();
            primaryActionButton.setButtonState(2);
            primaryActionButton.setText(primaryAction.getTitle());
            primaryActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analyticsActionCall(primaryAction);
                    // The tracking id is read from the view model when the click happens.
                    presenter.performAction(primaryAction, viewModel.getTrackingId());
                }
            });
        }

        if (viewModel.hasSecondaryAction()) {
            secondaryActionButton.setVisibility(View.VISIBLE);
            secondaryAction = viewModel.getSecondaryAction();
            secondaryActionButton.setText(secondaryAction.getTitle());
            secondaryActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analyticsActionCall(secondaryAction);
                    presenter.performAction(secondaryAction, viewModel.getTrackingId());
                }
            });
        }
    }

    // Back goes to the category list when one of the actions leads there
    @Override
    public void onBackPressed() {
        // For example, a primary page type of "home" and a secondary of "CATEGORYLIST" select the
        // secondary action, because the match ignores case.
        Action categoryListAction = findCategoryListAction();
        if(categoryListAction != null) {
            analyticsActionCall(categoryListAction);
            presenter.performAction(categoryListAction, viewModel.getTrackingId());
        } else {
            super.onBackPressed();
        }
    }

    private Action findCategoryListAction(){
        // A non-null action must have a non-null page type, or equalsIgnoreCase throws
        // NullPointerException.
        if(primaryAction != null && primaryAction.getPageType().equalsIgnoreCase("categoryList")) {
            return primaryAction;
        } else if(secondaryAction != null && secondaryAction.getPageType().equalsIgnoreCase("categoryList")) {
            return secondaryAction;
        } else {
            return null;
        }
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> flowMap) {
        super.addextraAnalytics(flowMap);
        // Put after the base entries, so it replaces any value the base added under the same key.
        flowMap.put("vzdl.events.flowcompleted", Integer.toString(1));
    }
}
