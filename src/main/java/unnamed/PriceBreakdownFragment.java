/*
 * Shows one of several price breakdowns (monthly bill, monthly plan bill or activation fee),
 * chosen by the page key, with per-device groups and charge rows. The key set through setPageKey
 * is what getPageType returns, and both selectBreakdown and addChargesSections branch on it, so
 * changing the key changes which module data the getters read. prepareView walks the chosen
 * breakdown's devices, storing each in breakdownDetails for getBreakdownDetails, and then adds
 * charge rows built by addChargeRows. A CartRefreshEvent reloads the response from
 * cacheRepository.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.TupleKey;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.BaseBreakdownDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.BreakdownLineItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.ChargesDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.DevicesBreakdownModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceBreakdownFragment extends PriceBreakdownFragmentPRS {

    /**
     * Read only in onEvent, to fetch the refreshed response.
     */
    CacheRepository cacheRepository;

    /**
     * Also the fallback when setPageKey gets an empty key. This default matches none of the
     * activation or monthly-plan types, so it selects the monthly bill breakdown.
     */
    private String pageKey = "monthlyBillBreakdown";

    BaseBreakdownDetailsModelPRS breakdownDetails;

    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        // Example: an empty string becomes "monthlyBillBreakdown", while
        // "activationFeeBreakdownPRS" is kept as given.
        this.pageKey = CommonUtils.notNull(pageKey).isEmpty() ? "monthlyBillBreakdown" : pageKey;
    }

    public static PriceBreakdownFragment newInstance(BaseResponse baseResponse,
            ModuleModel moduleModel, String pageType) {
        PriceBreakdownFragment breakdownFragmentPRS = new PriceBreakdownFragment();
        // The key is set before the response, and the same pageType string is the bundle key under
        // which the response is stored.
        breakdownFragmentPRS.setPageKey(pageType);
        breakdownFragmentPRS.setResponse(baseResponse);
        Bundle args = new Bundle();
        args.putParcelable(pageType, baseResponse);
        breakdownFragmentPRS.setArguments(args);
        breakdownFragmentPRS.setModule(moduleModel);
        return breakdownFragmentPRS;
    }

    @Override
    protected void prepareView(final View detailsView) {

        DevicesBreakdownModelPRS model = selectBreakdown();
        ViewGroup breakdown = null;

        if (model != null && model.getDevices() != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            for (BaseBreakdownDetailsModelPRS pricebreakdown : model.getDevices()) {
                // getBreakdownDetails returns this field, so each device is the current one while
                // its group is added.
                breakdownDetails = pricebreakdown;
                breakdown = ((ViewGroup) layoutInflater.inflate(R.layout.pr_shop_layout_shop_price_breakdown, (ViewGroup) detailsView, false));
                addBreakdownGroup(breakdown, detailsView);
            }
            // Charge rows go into the last inflated group; with an empty device list, that group
            // is null.
            addChargesSections(breakdown);
        }
    }

    @Override
    protected String getSubTotalDue() {
        DevicesBreakdownModelPRS model = selectBreakdown();
        // Returns "0" here, and getMessage returns an empty string, when the breakdown for the
        // page type is absent.
        return model != null ? model.getSubTotalDue() : "0";
    }

    @Override
    protected String getMessage() {
        DevicesBreakdownModelPRS model = selectBreakdown();
        return model != null ? model.getMessage() : "";
    }

    @Override
    protected void addChargesSections(final View detailsView) {
        List<ChargesDetailsModelPRS> chargesBreakdown;

        // Both activation-fee page types, matched ignoring case, read the activation fee charges;
        // every other type reads the general charges.
        if (getPageType().equalsIgnoreCase("activationFeeBreakdownPRS")
                || getPageType().equalsIgnoreCase("reviewActivationFeeBreakdownPRS")) {
            chargesBreakdown = getModuleMap().getActivationFeeCharges();
        } else {
            chargesBreakdown = getModuleMap().getCharges();
        }

        // A null list adds no rows.
        if (null != chargesBreakdown) {
            addChargeRows(detailsView, chargesBreakdown);
        }
    }

    @Override
    protected String getLearnMoreHtml() {
        // Always reads the monthly bill breakdown, whichever breakdown the page type selects.
        if (getModuleMap() != null && getModuleMap().getMonthlyBillBreakdown() != null) {
            if (hasLearnMoreLink()) {
                return CommonUtils.notNull(getModuleMap().getMonthlyBillBreakdown().getExtraText());
            }
        }
        return null;
    }

    @Override
    protected ActionMapModel getLearnMoreAction() {
        if (getModuleMap() != null && getModuleMap().getMonthlyBillBreakdown() != null) {
            if (hasLearnMoreLink()) {
                return getModuleMap().getMonthlyBillBreakdown().getButtonMap().get("learnMoreLink");
            }
        }

        return null;
    }

    private boolean hasLearnMoreLink() {
        return getModuleMap().getMonthlyBillBreakdown().getButtonMap() != null && getModuleMap().getMonthlyBillBreakdown().getButtonMap().get("learnMoreLink") != null;
    }

    /**
     * Example: "reviewMonthlyPlanBillBreakdownPRS" matches the second test and returns the monthly
     * plan breakdown, while "monthlyBillBreakdown" matches neither test and falls through to the
     * monthly bill breakdown.
     */
    private DevicesBreakdownModelPRS selectBreakdown() {
        if (getPageType().equalsIgnoreCase("activationFeeBreakdownPRS")
                || getPageType().equalsIgnoreCase("reviewActivationFeeBreakdownPRS")) {
            return getModuleMap().getActivationFeeBreakdown();
        } else if (getPageType().equalsIgnoreCase("monthlyPlanBillBreakdownPRS")
                || getPageType().equalsIgnoreCase("reviewMonthlyPlanBillBreakdownPRS")) {
            return getModuleMap().getMonthlyPlanBillBreakdown();
        }

        return getModuleMap().getMonthlyBillBreakdown();

    }

    /**
     * Adds one row per line item across all charge groups, and each row repeats its group's title;
     * groups with null line items are skipped. Example: groups with two and three line items give
     * five rows.
     */
    private void addChargeRows(View detailsView, List<ChargesDetailsModelPRS> chargesBreakdown) {
        final LinearLayout chargesListContainer = detailsView.findViewById(R.id.fragment_shop_price_breakdown_additional_charges_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout rowLayout;

        for (int i = 0; i < chargesBreakdown.size(); i++) {

            if (chargesBreakdown.get(i).getLineItems() != null) {
                for (final BreakdownLineItemModelPRS lineItem : chargesBreakdown.get(i).getLineItems()) {
                    rowLayout = ((LinearLayout) inflater.inflate(R.layout.pr_shop_price_breakdown_charges_container, chargesListContainer, false));
                    ((TextView) rowLayout.findViewById(R.id.fragment_shop_price_breakdown_additional_charges)).setText(chargesBreakdown.get(i).getTitle());
                    ((TextView) rowLayout.findViewById(R.id.shop_item_price_breakdown_view_label)).setText(lineItem.getTitle());
                    // The description view is made visible only when the line item has a
                    // description.
                    if (lineItem.getDescription() != null) {
                        TextView sublabelTv = rowLayout.findViewById(R.id.shop_item_price_breakdown_view_label_desc);
                        sublabelTv.setVisibility(View.VISIBLE);
                        sublabelTv.setText(lineItem.getDescription());
                    }
                    ((TextView) rowLayout.findViewById(R.id.shop_item_price_breakdown_view_value)).setText(lineItem.getAmount());

		            // Row links use the key "LearnMoreLink", which differs in case from the
		            // page-level "learnMoreLink", and map lookups are case-sensitive.
		            if(lineItem.getButtonMap() != null && lineItem.getButtonMap().get("LearnMoreLink") != null) {
		                addLearnMoreLink(rowLayout, lineItem);
		            }

                    chargesListContainer.addView(rowLayout);
                }
            }
        }
    }

    private void addLearnMoreLink(LinearLayout linearLayout, BreakdownLineItemModelPRS lineItem) {
        // The lookup is repeated here, so the method does nothing on a row without the link.
        final ActionMapModel learnMoreAction = lineItem.getButtonMap().get("LearnMoreLink");
        if (learnMoreAction != null) {
            TextView learnMore = linearLayout.findViewById(R.id.shop_item_price_breakdown_view_label_action);
            learnMore.setVisibility(View.VISIBLE);
            learnMore.setText(learnMoreAction.getTitle());
            learnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter runs the link's action on tap.
                    getBasePresenter().executeAction(learnMoreAction);
                }
            });
        }
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Has an empty body and does not call the parent's version.
     */
    @Override
    public void unRegisterEventbus() {

    }

    public void onEvent(CartRefreshEvent event) {
        // Looks up the cart details stored under this page type and passes them to setResponse.
        setResponse(cacheRepository.findByKey(new TupleKey(getPageType(), "cartDetailsPRS")));
    }

    @Override
    protected BaseBreakdownDetailsModelPRS getBreakdownDetails() {
        return breakdownDetails;
    }

    @Override
    protected ActionMapModel getChangeLocationAction(BreakdownLineItemModelPRS item) {
        // Returns the line item's "breakDownLink" action, or null when the item or its button map
        // is null.
        if (item != null && item.getButtonMap() != null)
            return item.getButtonMap().get("breakDownLink");
        else return null;
    }

    @Override
    public String getPageType() {
        return getPageKey();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> cp = new HashMap<>();
        if (getPageModel() != null) {
            Map<String, String> pageMapValues = getPageModel().getStringMap();
            if (pageMapValues != null) {
                cp.putAll(pageMapValues);
            }
        }
        return cp;
    }

}
