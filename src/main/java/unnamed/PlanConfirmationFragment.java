/*
 * Shows a confirmation screen for a chosen plan: heading, title, a circle with the plan icon text,
 * size and cost, an optional discounted price, and a confetti animation. The model comes from the
 * arguments under "BUNDLE_SCREEN_INFO". initFragment finds the views and wires both buttons, and
 * only when a model is present does it fill the text, set up the buttons and play the confetti.
 * Each button passes the model's primary or secondary Action to the injected
 * PlanConfirmationPresenter. Back presses are ignored, so the buttons are the only way off this
 * screen.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.plans.PlanConfirmationModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;
import com.cybemex.mobilefirst.setup.presenters.PlanConfirmationPresenter;

public class PlanConfirmationFragment extends BaseFragment {

    private final String TAG = PlanConfirmationFragment.class.getSimpleName();
    MFTextView title;

    MFTextView subTitle;

    /**
     * Circular view for displaying the selected plan
     */
    CircleTextView selectedPlanView;

    /**
     * Text view for plan size
     */
    MFTextView planSize;

    /**
     * Text view for plan size and cost delimiter
     */
    MFTextView planSizeDelimiter;

    /**
     * Text view for plan cost
     */
    MFTextView planCost;

    /**
     * Text view for plan cost suffix
     */
    MFTextView planCostSuffix;

    /**
     * Text view for plan cost after discount
     */
    MFTextView planDiscountCost;

    /**
     * Text view for discounted plan cost suffix
     */
    MFTextView planDiscountCostSuffix;

    /**
     * Text view for discount Label
     */
    MFTextView discountLabel;

    /**
     * Image view for discount icon
     */
    ImageView discountIcon;

    /**
     * The animation is played once from initFragment, and only when a model is present.
     */
    GifAnimationView confettiView;

    RoundRectButton rightButton;

    RoundRectButton leftButton;


    PlanConfirmationModel screenModel;

    /**
     * Assigned by PlanConfirmationFragmentInjector through the dependency graph visit in
     * injectFragment.
     */
    PlanConfirmationPresenter presenter;

    public static PlanConfirmationFragment newInstance(
            PlanConfirmationModel screenModel) {
        PlanConfirmationFragment fragment = new PlanConfirmationFragment();
        Bundle param = new Bundle();
        param.putParcelable("BUNDLE_SCREEN_INFO", screenModel);
        fragment.setArguments(param);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_confirmation;
    }

    @Override
    public String getPageType() {
        return screenModel.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(
                getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragment(View view) {
        // Base setup runs before this class looks up its own views.
        super.initFragment(view);
        initViews(view);
        setupButtonListeners();
        // Without a model the views and buttons keep their layout defaults and the confetti does
        // not play.
        if (screenModel != null) {
            initScreenData();
            setupButtons();
            confettiView.playAnimation();
        }
    }

    /**
     * This method is used to initialize the UI Views
     */
    private void initViews(View view) {
        title = (MFTextView) view.findViewById(AppResources10.Id.forgotPasswordTitle);
        subTitle = (MFTextView) view.findViewById(AppResources10.Id.forgotPasswordSubTitle);
        selectedPlanView = (CircleTextView) view.findViewById(AppResources10.Id.selected_plan);
        planSize = (MFTextView) view.findViewById(AppResources10.Id.planSize);
        planSizeDelimiter = (MFTextView) view.findViewById(AppResources10.Id.planSizeCostDelimiter);
        planCost = (MFTextView) view.findViewById(AppResources10.Id.planCost);
        planCostSuffix = (MFTextView) view.findViewById(AppResources10.Id.planCostSuffix);
        planDiscountCost = (MFTextView) view.findViewById(AppResources10.Id.planDiscountCost);
        planDiscountCostSuffix = (MFTextView) view.findViewById(AppResources10.Id.planDiscountCostSuffix);
        discountIcon = (ImageView) view.findViewById(AppResources10.Id.discountIcon);
        confettiView = (GifAnimationView) view.findViewById(AppResources10.Id.confettiView);
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
    }

    /**
     * This method is used to setup click listener for buttons
     */
    private void setupButtonListeners() {
        if (rightButton != null) {
            rightButton
                    .setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handlePrimaryAction();
                        }
                    });
        }
        if (leftButton != null) {
            leftButton
                    .setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleSecondaryAction();
                        }
                    });
        }
    }

    /**
     * The empty override makes system back do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void loadFragmentArguments() {
        // This reads the model stored by newInstance under the same key.
        screenModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");

    }

    /**
     * This method is used to handle the primary action
     */
    public void handlePrimaryAction() {
        presenter.handleAction(screenModel.getPrimaryAction());
    }

    /**
     * This method is used to handle the secondary action
     */
    public void handleSecondaryAction() {
        presenter.handleAction(screenModel.getSecondaryAction());
    }

    /**
     * This method is used to initialize Screen specific data
     */
    private void initScreenData() {
        setHeaderName(screenModel.getScreenHeading());
        title.setText(screenModel.getTitle());
        subTitle.setText(screenModel.getSubTitle());
        populatePlanDetails(screenModel.getPlansData());
    }

    /**
     * This method is used to populate selected plan details
     *
     * @param planData selected plan data
     */
    private void populatePlanDetails(VerizonPlansData planData) {

        // Regular price fields are filled in every case, while the discount views below depend on
        // whether a discount is present.
        selectedPlanView.setText(planData.getIcon());
        planSize.setText(planData.getPlanSize());
        planSizeDelimiter.setText(planData.getPlanSizeCostDelimiter());
        planCost.setText(planData.getPlanCost());
        planCostSuffix.setText(planData.getPlanCostSuffix());

        String discountCost = planData.getDiscountCost();
        // A non-empty discount shows the discounted price with a leading space, so "30" becomes "
        // 30", reuses the regular cost suffix and strikes the original price through in grey.
        if (!TextUtils.isEmpty(discountCost)) {
            planDiscountCost.setText(" " + discountCost);
            planDiscountCostSuffix.setText(planData.getPlanCostSuffix());
            discountLabel.setText(planData.getDiscountLabel());
            planDiscountCost.setVisibility(View.VISIBLE);
            planDiscountCostSuffix.setVisibility(View.VISIBLE);
            discountLabel.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            setPriceStyle(planCost, ResourceUtils2.getColor(getContext(), AppResources10.Color2.mf_grey), Typeface.NORMAL, true);
            setPriceStyle(planCostSuffix, ResourceUtils2.getColor(getContext(), AppResources10.Color2.mf_grey), Typeface.NORMAL, true);
        } else {
            planDiscountCost.setVisibility(View.GONE);
            planDiscountCostSuffix.setVisibility(View.GONE);
            discountLabel.setVisibility(View.GONE);
            discountIcon.setVisibility(View.GONE);
            setPriceStyle(planCost, ResourceUtils2.getColor(getContext(), AppResources10.Color2.black2), Typeface.BOLD, false);
            setPriceStyle(planCostSuffix, ResourceUtils2.getColor(getContext(), AppResources10.Color2.mf_grey), Typeface.NORMAL, false);
        }
    }

    /**
     * This method is used to set the plan price styling
     * @param textView price TextView
     * @param color text color
     * @param typeface text style
     * @param shouldStrikeThrough strike through
     */
    private void setPriceStyle(final MFTextView textView, final int color, final int typeface, final boolean shouldStrikeThrough) {
        textView.setTextColor(color);
        // Passing the current typeface keeps the font family and changes only its style.
        textView.setTypeface(textView.getTypeface(), typeface);
        if(shouldStrikeThrough) {
            // OR sets only the strike bit, and AND with its complement clears only that bit, so
            // any other paint flags already on the view are kept.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // This forces a redraw with the new flags.
        textView.invalidate();

    }

    /**
     * This method is setup the buttons as per the data
     */
    private void setupButtons() {
        // Both the primary and secondary actions must be non-null here, because each button is
        // shown only for a non-empty title and hidden otherwise.
        if (!TextUtils.isEmpty(screenModel.getPrimaryAction().getTitle())) {
            rightButton.setText(screenModel.getPrimaryAction().getTitle());
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setButtonState(2);
        } else {
            rightButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getSecondaryAction().getTitle())) {
            leftButton.setText(screenModel.getSecondaryAction().getTitle());
            leftButton.setVisibility(View.VISIBLE);
        } else {
            leftButton.setVisibility(View.GONE);
        }

    }
}
