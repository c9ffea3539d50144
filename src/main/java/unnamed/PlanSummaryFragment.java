/*
 * Shows an international plan summary from the response stored under "PLAN_SUMMARY": a price
 * block, a list of line items and one or two buttons. loadFragmentArguments must run before
 * initFragment, because initFragment binds views straight from pageModel through bindPlanSummary.
 * A header title that is empty or exactly "$0.00" switches to the zero-price container and its own
 * text views. Any other title shows the whole-dollar part of the price in the paid container. The
 * primary button records analytics and goes back. The secondary button, shown only when its action
 * exists, records analytics and hands the action to the injected presenter.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewSummaryLinkItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewSummaryModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewSummaryPageModel;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanSummaryFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Package-private so the members injector can assign it; used by the list adapter and by the
     * secondary action.
     */
    NewPlanStartDatePresenter presenter;

    private RecyclerView recyclerView;
    private IntlViewSummaryModel summaryModel;
    private IntlViewSummaryPageModel pageModel;
    private List<IntlViewSummaryLinkItemModel> lineItems;
    private MFHeaderView headerView;
    private LinearLayout container;
    private LinearLayout containerZero;
    private LinearLayout listAndHeaderContainer;
    private MFTextView dollarSymbolView;
    private MFTextView priceFooterView;
    private MFTextView messageView;
    private MFTextView titleView;
    private MFTextView planTitleZeroView;
    private MFTextView priceFooterZeroView;
    private MFTextView messageZeroView;
    private MFTextView centsView;
    private MFTextView priceView;

    private RoundRectButton primaryButton, secondaryButton;

    public static PlanSummaryFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("PLAN_SUMMARY", baseResponse);

        PlanSummaryFragment fragment = new PlanSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments, the three model fields stay null. getAdditionalInfoForAnalytics
        // tolerates that, but bindPlanSummary dereferences pageModel.
        if (getArguments() != null) {
            summaryModel = getArguments().getParcelable("PLAN_SUMMARY");
            pageModel = summaryModel.getSummaryPageModel();
            lineItems = pageModel.getLineItems();
        }
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> extras) {
        super.addextraAnalytics(extras);

    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> extras = new HashMap<String, Object>();
        // Always returns a fresh map: the page's analytics data, or an empty map when the page or
        // its data is null.
        if( pageModel !=null && pageModel.getAnalyticsData() !=null){
            extras.putAll(pageModel.getAnalyticsData());
        }
        return extras;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = view.findViewById(R.id.headerContainer);
        planTitleZeroView = view.findViewById(R.id.intl_plan_title_zero);
        priceFooterView = view.findViewById(R.id.intl_price_footer);
        priceFooterZeroView = view.findViewById(R.id.intl_price_footer_zero);
        titleView = view.findViewById(R.id.intl_plan_title);
        messageView = view.findViewById(R.id.intl_plan_message);
        messageZeroView = view.findViewById(R.id.intl_plan_message_zero);
        container = view.findViewById(R.id.intl_container);
        containerZero = view.findViewById(R.id.intl_container_zero);
        listAndHeaderContainer = view.findViewById(R.id.listAndHeaderContainer);
        recyclerView = view.findViewById(R.id.recyclerview);
        priceView = view.findViewById(R.id.intl_plan_price);
        dollarSymbolView = view.findViewById(R.id.intl_dollar_symbol);
        centsView = view.findViewById(R.id.intl_amount_cents);
        secondaryButton = view.findViewById(R.id.btn_left);
        primaryButton = view.findViewById(R.id.btn_right);
        // Runs after every lookup above, since binding writes to all of these views.
        bindPlanSummary();
    }

    private void bindPlanSummary() {
        headerView.setTitle(pageModel.getTitle());

        // The test compares strings, so "$0" or "0.00" still count as paid. Only an empty value or
        // the exact text "$0.00" takes the zero branch.
        if (!TextUtils.isEmpty(pageModel.getHeaderTitle()) && !pageModel.getHeaderTitle().equals("$0.00")) {
            // Example: "$12.50" becomes "12.50", splits on the dot into ["12", "50"], and only
            // "12" is shown; "$12" without a dot yields ["12"]. The content description keeps the
            // full "12.50".
            String planPrice = pageModel.getHeaderTitle().replace("$", "");
            String[] prices = planPrice.split("\\.");
            priceView.setText(SuperScriptSpan.getInstance().toSuperScript("" + prices[0], "", (float) 0.4));
            priceView.setContentDescription(planPrice);
            dollarSymbolView.setText("$");
            bindPaidPlanTexts();
        }else{
            // Zero price: hides the paid container and shows the zero one, whose texts come from
            // the same page fields.
            container.setVisibility(View.GONE);
            containerZero.setVisibility(View.VISIBLE);
            bindZeroPlanTexts();
        }



        // A null or empty line-item list makes the list area INVISIBLE, so it still takes up space
        // in the layout.
        if(pageModel.getLineItems()!=null && pageModel.getLineItems().size()!= 0){
            IntlViewSummaryAdapter reviewAdapter = new IntlViewSummaryAdapter(getContext(),
                    pageModel.getLineItems(), presenter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);

            recyclerView.setAdapter(reviewAdapter);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);

        }else{
            listAndHeaderContainer.setVisibility(View.INVISIBLE);
        }


        // The action map is expected to hold a PrimaryButton entry, because its title is read
        // without a null check.
        primaryButton.setText(pageModel.getActionMap().get("PrimaryButton").getTitle());
        primaryButton.setButtonState(2);
        primaryButton.setOnClickListener(this);
        // The secondary button becomes visible and clickable only when its action exists;
        // otherwise it keeps its layout visibility and has no listener.
        if (pageModel.getActionMap().get("SecondaryButton") != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(pageModel.getActionMap().get("SecondaryButton").getTitle());
            secondaryButton.setOnClickListener(this);
        }
    }

    /**
     * Each text is shown when non-empty and set to GONE otherwise; bindZeroPlanTexts applies the
     * same rules to the zero-price views.
     */
    private void bindPaidPlanTexts() {
        if(!TextUtils.isEmpty(pageModel.getPageTitle())){
            titleView.setText(pageModel.getPageTitle());
        }else{
            titleView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(pageModel.getFooterText())){
            messageView.setText(pageModel.getFooterText());
        }else{
            messageView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(pageModel.getHeaderSubtitle())){
            priceFooterView.setText(pageModel.getHeaderSubtitle());
        }else{
            priceFooterView.setVisibility(View.GONE);
        }

    }

    private void bindZeroPlanTexts() {
        if(!TextUtils.isEmpty(pageModel.getPageTitle())){
            planTitleZeroView.setText(pageModel.getPageTitle());
        }else{
            planTitleZeroView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(pageModel.getFooterText())){
            messageZeroView.setText(pageModel.getFooterText());
        }else{
            messageZeroView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(pageModel.getHeaderSubtitle())){
            priceFooterZeroView.setText(pageModel.getHeaderSubtitle());
        }else{
            priceFooterZeroView.setVisibility(View.GONE);
        }
    }

    /**
     * On click listener
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Both buttons share this listener and are told apart by view id.
        if (i == R.id.btn_right) {
            handlePrimaryAction(view);

        }
        if (i == R.id.btn_left) {
            handleSecondaryAction(view);
        }

    }

    private void handleSecondaryAction(View view) {
        analyticsActionCall(pageModel.getActionMap().get("SecondaryButton"));
        presenter.executeAction(pageModel.getActionMap().get("SecondaryButton"));
    }

    /**
     * The primary action is not passed to the presenter; after the analytics call the screen
     * simply goes back.
     */
    private void handlePrimaryAction(View view) {

        analyticsActionCall(pageModel.getActionMap().get("PrimaryButton"));
        onBackPressed();
    }


    @Override
    public int getLayout() {
        return R.layout.setup_intl_view_summary;
    }

    @Override
    public String getPageType() {
        // Depends on loadFragmentArguments having set pageModel.
        return pageModel.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
