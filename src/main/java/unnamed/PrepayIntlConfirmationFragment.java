/*
 * Shows a confirmation screen for an international plan from a parcelled model. It sets the header
 * and title, the plan icon and size from the review plan, and a description. It shows the primary
 * and secondary buttons only when the page's button map has matching actions. A click on either
 * button passes that button's action to the base presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.views.component.MFPlanView;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlConfirmationModel;

import java.util.Map;

public class PrepayIntlConfirmationFragment extends PrepayBaseFragment implements View.OnClickListener {

    private PrepayIntlConfirmationModel intlConfirmationModel;
    private MFTextView planDescription;
    private MFPlanView planView;

    public static PrepayIntlConfirmationFragment newInstance(PrepayIntlConfirmationModel intlConfirmationModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INTL_CONFIRMATION_PAGE", intlConfirmationModel);
        PrepayIntlConfirmationFragment prepayIntlConfirmationFragment = new PrepayIntlConfirmationFragment();
        prepayIntlConfirmationFragment.setArguments(bundle);
        return prepayIntlConfirmationFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_intl_confirmation_fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments the model stays null, and getPageType and initFragment would then
        // throw.
        if (getArguments() != null)
            intlConfirmationModel = getArguments().getParcelable("INTL_CONFIRMATION_PAGE");
    }

    @Override
    public String getPageType() {
        return intlConfirmationModel.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        setHeaderTitle(intlConfirmationModel.getHeader());
        setTitleText(intlConfirmationModel.getPage().getTitle());
        // Passes nulls to clear the message area, as this screen shows no message.
        setMessageText(null, null);
        planDescription = (MFTextView) rootView.findViewById(R.id.plan_description);
        planView = (MFPlanView) rootView.findViewById(R.id.plan_view);

        // The icon comes from the first part of the split plan name, whether it split into one
        // part or two. Any other number of parts leaves the icon unset.
        String[] planSize = PrepayTextUtils.splitNameParts(intlConfirmationModel.getModuleMap().getReviewPlan().getPlanName());

        if (planSize.length == 2) {
            planView.setPlanIcon(planSize[0]);
        } else if (planSize.length == 1) {
            planView.setPlanIcon(planSize[0]);
        }

        planView.setPlanSize(PrepayTextUtils.toSpannable(intlConfirmationModel.getModuleMap().getReviewPlan().getPlanDesc()));
        planDescription.setText(intlConfirmationModel.getModuleMap().getReviewPlan().getDescription());
        Map<String, Action> actionMap = intlConfirmationModel.getPage().getButtonMap();

        // A missing button map hides both buttons. Otherwise each button is shown, given its title
        // and wired to onClick only if its action exists.
        if (actionMap != null) {
            Action primaryAction = actionMap.get("PrimaryButton");
            Action secondaryAction = actionMap.get("SecondaryButton");
            if (primaryAction != null) {
                // Only the primary button gets a state (2); the secondary one keeps its default.
                primaryButton.setButtonState(2);
                primaryButton.setText(primaryAction.getTitle());
                primaryButton.setOnClickListener(this);
                primaryButton.setVisibility(View.VISIBLE);
            } else {
                primaryButton.setVisibility(View.GONE);
            }
            if (secondaryAction != null) {
                secondaryButton.setText(secondaryAction.getTitle());
                secondaryButton.setOnClickListener(this);
                secondaryButton.setVisibility(View.VISIBLE);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        } else {
            primaryButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null when the model has no page, so this screen then sends no extra analytics
        // data.
        if (intlConfirmationModel.getPage() != null) {
            return intlConfirmationModel.getPage().getAnalyticsData();
        } else {
            return null;
        }
    }


    @Override
    public void onClick(View v) {
        // Reads the action from the button map again at click time. This works because each button
        // is only wired up when its action was present in initFragment.
        if (v == primaryButton) {
            getBasePresenter().executeAction(intlConfirmationModel.getPage().getButtonMap().get("PrimaryButton"));
        } else if (v == secondaryButton) {
            getBasePresenter().executeAction(intlConfirmationModel.getPage().getButtonMap().get("SecondaryButton"));
        }
    }
}
