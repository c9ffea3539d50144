/*
 * Shows a confirmation screen for a prepaid plan change, built from a parcelable confirmation
 * model. newInstance stores the model in the arguments under "CONFIRMATION_PAGE", and
 * loadFragmentArguments reads it back. initFragment then fills the header, a plan summary view, a
 * list of description rows and up to two buttons from that model. Both buttons send clicks to
 * onClick, which looks up the matching Action in the page's button map again and passes it to the
 * base presenter.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.views.component.MFPlanView;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanConfirmationModel;

import java.util.Map;

public class PrepayChangePlanConfirmationFragment extends PrepayBaseFragment implements View.OnClickListener {

    /**
     * Set only by loadFragmentArguments. getPageType, initFragment, onClick and getAnalyticsExtras
     * all dereference it, so the arguments must be loaded before any of them run.
     */
    private PrepayChangePlanConfirmationModel confirmationModel;

    private LinearLayout planDescriptionContainer;

    private MFPlanView planView;

    public static PrepayChangePlanConfirmationFragment newInstance(
            PrepayChangePlanConfirmationModel model) {
        Bundle args = new Bundle();
        // The key must match the one read in loadFragmentArguments; if it does not,
        // confirmationModel stays null.
        args.putParcelable("CONFIRMATION_PAGE", model);
        PrepayChangePlanConfirmationFragment fragment = new PrepayChangePlanConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_change_plan_confirmation_fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            confirmationModel = getArguments().getParcelable("CONFIRMATION_PAGE");
        }
    }

    @Override
    public String getPageType() {
        return confirmationModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setHeaderTitle(confirmationModel.getHeader());
        setTitleText(confirmationModel.getModuleMapModel().getPlanModel().getTitle());

        // The message is optional; when it is null, setMessageText is not called at all.
        if (confirmationModel.getModuleMapModel().getPlanModel().getMessage() != null) {
            setMessageText(confirmationModel.getModuleMapModel().getPlanModel().getMessage(), null);
        }

        planDescriptionContainer = (LinearLayout)view.findViewById(AppResources10.Id.plan_description_container);

        planView  = (MFPlanView)view.findViewById(AppResources10.Id.plan_view);
        planView.setPlanCost(confirmationModel.getModuleMapModel().getPlanModel().getPlanCost());
        planView.setPlanIcon(confirmationModel.getModuleMapModel().getPlanModel().getPlanIcon());
        planView.setPlanCostDiscount(confirmationModel.getModuleMapModel().getPlanModel().getPlanCostDiscount());
        // Any non-null unlimited value turns the unlimited flag on, whatever its content; only
        // null turns it off.
        planView.setUnlimited(confirmationModel.getModuleMapModel().getPlanModel().getUnlimited() == null ? false : true);
        planView.setPlanSize(confirmationModel.getModuleMapModel().getPlanModel().getPlanSize());
        // ORs the strike-through bit into the existing paint flags, so the discount price is
        // crossed out and any other flags already on the view are kept.
        planView.getPlanCostDiscountTextView().setPaintFlags(planView.getPlanCostDiscountTextView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Adds one inflated text row per description to the container, in list order; an empty
        // list adds none.
        for (String planDescription : confirmationModel.getModuleMapModel().getPlanModel().getPlanDescriptions()) {
            // With a null parent, inflate returns the item view itself, and addView below attaches
            // it to the container.
            MFTextView item = (MFTextView) inflater.inflate(AppResources10.Layout2.prepay_explore_plan_description_item, null);
            item.setText(planDescription);
            planDescriptionContainer.addView(item);
        }

        // primaryButton and secondaryButton are inherited fields. Each is shown only when its key
        // is in the button map, and a null map hides both.
        Map<String, Action> buttons = confirmationModel.getPageModel36().getButtonMap();
        if (buttons != null) {
            Action primaryAction = buttons.get("PrimaryButton");
            Action secondaryAction = buttons.get("SecondaryButton");
            if (primaryAction != null) {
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
        // Returns null, not an empty map, when the page model is absent.
        if (confirmationModel.getPageModel36() != null) {
            return confirmationModel.getPageModel36().getAnalyticsData();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // Compares by identity against the inherited button fields, so clicks from any other view
        // are ignored. The Action is fetched by key at click time, using the same key that decided
        // whether the button was shown.
        if (view == primaryButton) {
            getBasePresenter().executeAction(confirmationModel.getPageModel36().getButtonMap().get("PrimaryButton"));
        } else if (view == secondaryButton) {
            getBasePresenter().executeAction(confirmationModel.getPageModel36().getButtonMap().get("SecondaryButton"));
        }
    }

}
