/*
 * Shows a trade-in choice screen: a header, a list of price options from the response's trade
 * information, and one next button. newInstance stores the response in a field and in the
 * arguments, and setTradeInResponse also puts it in VisitUsSession when trade information is
 * present. On next, the adapter's "TradeInNextLink" action is tagged with a log entry and handed
 * to one of four injected navigators, chosen by its page type. Some branches also clear the
 * "tradein" option in the session.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.tradein.TradeInResponseModel;

import java.util.HashMap;
import java.util.Map;

public class TradeInPromptFragment extends ProgressContainerFragment {

    RecyclerView recyclerView;
    TradeInResponseModel tradeInResponse;
    PricingAdapter adapter;
    RoundRectButton nextButton;
    TextView headerTextView;

    /**
     * This field and the three navigators below are set by the injector once injectFragment runs.
     */
    CartNavigator cartNavigator;

    AppraisalNavigator appraisalNavigator;

    DeviceDetailsNavigator deviceDetailsNavigator;

    ActionPresenter4 gridwallNavigator;

    public static TradeInPromptFragment newInstance(TradeInResponseModel tradeInResponse) {
        TradeInPromptFragment tradeInPromptFragment = new TradeInPromptFragment();
        tradeInPromptFragment.setTradeInResponse(tradeInResponse);

        Bundle data = new Bundle();
        data.putParcelable(tradeInPromptFragment.getPageType(), tradeInResponse);
        tradeInPromptFragment.setArguments(data);
        return tradeInPromptFragment;
    }

    public void setTradeInResponse(TradeInResponseModel tradeInResponse) {
        this.tradeInResponse = tradeInResponse;
        // The response is shared through VisitUsSession only when it has a module map. Otherwise only
        // this fragment holds it.
        if (this.tradeInResponse != null && this.tradeInResponse
                .getTradeInformation() != null) {
            // The session copy is replaced only when trade information is present; a response
            // without it leaves any earlier session value in place.
            VisitUsSession.getInstance().setTradeInResponse(this.tradeInResponse);
        }
    }

    @Override
    public void initFragment(View view) {
        View myFragmentView = getLayout(R.layout.fragment_purchasing_choose_price, (ViewGroup) view);
        bindViews(myFragmentView);
        setValues();
        super.initFragment(view);
    }

    @Override
    protected int getProgressPercentage() {
        if (tradeInResponse != null && tradeInResponse.getPage() != null) {
            // The progress shown by the base class comes from the page when one is present.
            return tradeInResponse.getPage().getProgressPercent();
        } else {
            return super.getProgressPercentage();
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    private void bindViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.pricing_recycler_view);
        headerTextView = (TextView) rootView.findViewById(R.id.textView_pricing_header);
        nextButton = (RoundRectButton) rootView.findViewById(R.id.btn_right);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick();
            }
        });

        View view = rootView.findViewById(R.id.btn_left);
        // The left button is always hidden, leaving the next button as the only action.
        view.setVisibility(View.GONE);
    }

    private void setValues() {
        // Assumes tradeInResponse and its page are set, since both are dereferenced without
        // checks.
        setTitle(CommonUtils.notNull(tradeInResponse.getPage().getScreenHeading()));

        headerTextView.setText(CommonUtils.notNull(tradeInResponse.getPage().getTitle()));
        if (tradeInResponse.getPage().getButtonByName("PrimaryButton") != null) {
            nextButton.setButtonState(2);
            nextButton.setText(CommonUtils.notNull(tradeInResponse.getPage().getButtonByName("PrimaryButton").getTitle()));
        } else {
            nextButton.setVisibility(View.GONE);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        ListDividerDecoration dividerItemDecoration = new ListDividerDecoration(getContext(), 1);
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new PricingAdapter(getContext(), tradeInResponse.getTradeInformation());
        // The first price option starts selected.
        adapter.setSelectedPosition(0);
        recyclerView.setAdapter(adapter);
    }

    public void onNextClick() {

        // The selected index in VisitUsSession is reset to 0 before navigating.
        VisitUsSession.getInstance().setSelectedIndex(0);
        if (adapter.getButtonMap() != null) {
            // Without a button map the click does nothing beyond the index reset.
            navigateTo(adapter.getButtonMap().get("TradeInNextLink"));
        }
    }

    @Override
    public String getPageType() {
        return "tradeInPrompt";
    }

    public void navigateTo(ActionMapModel pageItem) {
        Map<String, String> map = new HashMap<String, String>();
        // Requires the page to have a PrimaryButton; its lowercased title is joined to the adapter
        // prefix with a colon.
        map.put("vzdl.page.linkName", adapter.getLinkNamePrefix() + ":" + RetailUtils.toLowerCaseOrNull(tradeInResponse.getPage().getButtonByName("PrimaryButton").getTitle()));
        pageItem.setLogMap(map);
        switch (pageItem.getPageType()) {
            case "productColorDetails":
                cartNavigator.navigate(pageItem);
                break;
            case "tradeInDeviceDetails":
                // Leaving for device details or an appraisal removes the "tradein" option that the
                // credit page adds; the Rtl variants keep it.
                VisitUsSession.getInstance().removeSelectedOption("tradein");
                deviceDetailsNavigator.openDeviceDetails(pageItem);
                break;
            case "tradeInAppraisal":
            case "feedTradeInAppraisal":
            case "cartTradeInAppraisal":
                VisitUsSession.getInstance().removeSelectedOption("tradein");
                appraisalNavigator.navigate(VisitUsSession.getInstance().getDeliveryDate() , VisitUsSession.getInstance().getShippingMethod(), pageItem);
                break;
            case "tradeInDeviceDetailsShopRtl":
                deviceDetailsNavigator.openRetailDeviceDetails(pageItem);
                break;
            case "feedTradeInAppraisalRtl":
                appraisalNavigator.navigate(VisitUsSession.getInstance().getDeliveryDate(), VisitUsSession.getInstance().getShippingMethod(), pageItem);
                break;
            case "cart":
                cartNavigator.navigate(pageItem);
                break;
            case "feedGridwallRtl":
                gridwallNavigator.navigate(pageItem);
                break;
            default:
                // Any unlisted page type goes to the cart navigator, as "cart" and
                // "productColorDetails" do.
                cartNavigator.navigate(pageItem);
                break;

        }
    }
}
