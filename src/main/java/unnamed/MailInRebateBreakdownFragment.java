/*
 * Shows a price breakdown for mail-in rebate devices by reusing PriceBreakdownFragment3 and
 * inflating one breakdown layout per device from the cart module's mail-in rebate model.
 * prepareView walks the devices and assigns each one to breakdownDetails before attaching its
 * layout, so getBreakdownDetails returns the device being added at that moment. Additional charges
 * are hidden throughout, there are no charge details, and the title is empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.ChargesDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.MailInRebateBrkdnDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.MailInRebateDevicesBreakdownModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class MailInRebateBreakdownFragment extends PriceBreakdownFragment3 {

    /**
     * Holds the device most recently handled by prepareView; it stays null until prepareView runs.
     */
    BaseBreakdownDetailsModel breakdownDetails;

    public static MailInRebateBreakdownFragment newInstance(
            BaseResponse baseResponse, ModuleModel cartModuleMap) {

        MailInRebateBreakdownFragment fragment = new MailInRebateBreakdownFragment();
        fragment.setResponse(baseResponse);
        Bundle args = new Bundle();
        args.putParcelable("mailInRebateBreakdown", baseResponse);
        fragment.setArguments(args);
        fragment.setModuleModel(cartModuleMap);

        return fragment;
    }

    @Override
    protected void populateAdditionalCharges(View rootView) {
        // Hides the additional-charges heading, its container and the line view in whichever view
        // is passed in, whether that is the root view or one device's group.
        rootView.findViewById(AppResources10.Id.fragment_price_breakdown_additional_charges).setVisibility(View.GONE);
        rootView.findViewById(AppResources10.Id.fragment_price_breakdown_additional_charges_container).setVisibility(View.GONE);
        rootView.findViewById(AppResources10.Id.fragment_price_breakdown_line9).setVisibility(View.GONE);
    }


    @Override
    protected String getSubTotalDue() {
        // Assumes the cart module map has a mail-in rebate model; unlike prepareView, there is no
        // null check here or in getMessage.
        return getCartModuleMap().getMailInRebateDevices().getSubTotalDue();
    }

    @Override
    protected String getMessage() {
        return getCartModuleMap().getMailInRebateDevices().getMessage();
    }

    @Override
    protected void prepareView(View rootView) {

        MailInRebateDevicesBreakdownModel mailInRebateBreakdownModel = getCartModuleMap().getMailInRebateDevices();
        if (mailInRebateBreakdownModel != null) {
            if (mailInRebateBreakdownModel.getDevices() != null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                int counter = 0;
                for (MailInRebateBrkdnDetailsModel model : mailInRebateBreakdownModel.getDevices()) {
                    // Assigned before attachBreakdownGroup so the device being attached is the one
                    // getBreakdownDetails returns.
                    breakdownDetails = model;
                    ViewGroup breakdownView = (ViewGroup) inflater.inflate(
                            AppResources10.Layout2.layout_price_breakdown, (ViewGroup) rootView, false);
                    attachBreakdownGroup(breakdownView, rootView);
                    counter++;
                    // a separator line goes between entries, not after the last one
                    if (counter != mailInRebateBreakdownModel.getDevices().size()) {
                        hideAdditionalCharges(breakdownView);
                        LinearLayout container = (LinearLayout) rootView
                                .findViewById(AppResources10.Id.fragment_price_breakdown_content_container);
                        View lineSeparator = inflater.inflate(AppResources10.Layout2.item_price_breakdown_line_view, container, false);
                        container.addView(lineSeparator);

                    }
                    // Runs for every entry, including the last, so no device group shows
                    // additional charges.
                    populateAdditionalCharges(breakdownView);
                }
            }
        }

    }

    @Override
    protected BaseBreakdownDetailsModel getBreakdownDetails() {
        return breakdownDetails;
    }

    @Override
    protected ChargesDetailsModel getChargesDetails() {
        // Returning null means this breakdown has no charge details of its own.
        return null;
    }

    @Override
    public String getPageType() {
        return "mailInRebateBreakdown";
    }

    @Override
    protected String getTitle() {
        return "";
    }
}
