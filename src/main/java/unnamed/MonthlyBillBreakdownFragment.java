/*
 * Builds a monthly bill price breakdown by inflating one breakdown group per device in the cart
 * module's devices breakdown, then filling a charges section on the last group only. While
 * prepareView walks the devices, it stores each one in currentBreakdown, and getBreakdownDetails
 * returns that field, so anything reading it during attachBreakdownGroup sees the device being
 * attached. populateAdditionalCharges fills rows from the cart's charges details if they have line
 * items; otherwise it fills device protection rows from the third charges details; with neither,
 * it hides both sections. A refresh event reloads the response from an in-memory store under the
 * page-type key.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.TupleKey;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.BreakdownLineItemModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.ChargesDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.DevicesBreakdownModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import unnamed.AppResources10.Id;
import unnamed.AppResources10.Layout2;

public class MonthlyBillBreakdownFragment extends PriceBreakdownFragment3 {

    /**
     * Stays null until prepareView sees a device; afterwards it holds the last device from the
     * list.
     */
    BaseBreakdownDetailsModel currentBreakdown;

    /**
     * The response is kept twice: through setResponse, and as a parcelable argument under the same
     * key getPageType returns, so the fragment's argument bundle also carries it.
     */
    public static MonthlyBillBreakdownFragment newInstance(BaseResponse response, ModuleModel moduleModel) {
        MonthlyBillBreakdownFragment fragment = new MonthlyBillBreakdownFragment();
        fragment.setResponse(response);
        Bundle args = new Bundle();
        args.putParcelable("monthlyBillBreakdown", response);
        fragment.setArguments(args);
        fragment.setModuleModel(moduleModel);

        return fragment;
    }

    @Override
    protected void prepareView(View view) {
        // Requires getCartModuleMap() to be non-null; only the devices breakdown and its device
        // list are checked.
        DevicesBreakdownModel devicesBreakdownModel = getCartModuleMap().getDevicesBreakdown();

        if (devicesBreakdownModel != null && devicesBreakdownModel.getDevices() != null) {
            ViewGroup viewGroup = null;
            int count = 0;

            LayoutInflater inflater = LayoutInflater.from(getActivity());

            for (BaseBreakdownDetailsModel breakdownModel : devicesBreakdownModel.getDevices()) {
                currentBreakdown = breakdownModel;
                // Inflated against the fragment view for layout params but not attached;
                // attachBreakdownGroup gets both the new group and the fragment view.
                viewGroup = (ViewGroup) inflater.inflate(Layout2.layout_price_breakdown, (ViewGroup)view, false);
                attachBreakdownGroup(viewGroup, view);
                // Example with three devices: count reaches 1 and 2 on the first two passes, so
                // those groups hide their charges; on the third pass count equals the size of 3,
                // so the last group keeps them.
                count++;

                // Additional charges are shown only under the last device
                if(count != devicesBreakdownModel.getDevices().size()) {
                    hideAdditionalCharges(viewGroup);
                }
            }
            // viewGroup is the last group inflated, or null when the device list is empty.
            if (viewGroup != null) {
                populateAdditionalCharges(viewGroup);
            }

        }
    }

    @Override
    protected String getSubTotalDue() {
        // Unlike prepareView, this reads the devices breakdown directly, so it needs the cart
        // module map to carry one.
        return getCartModuleMap().getDevicesBreakdown().getSubTotalDue();
    }

    @Override
    protected String getMessage() {
        return getCartModuleMap().getDevicesBreakdown().getMessage();
    }

    @Override
    protected void populateAdditionalCharges(View container) {

        // Charges details win; the third charges details are used as device protection only when
        // the charges details or their line items are missing.
        ChargesDetailsModel chargesDetailsModel = getChargesDetails();
        ChargesDetailsModel deviceProtection = getCartModuleMap().getThirdChargesDetails();

        TextView title = (TextView)container.findViewById(Id.fragment_price_breakdown_additional_charges);
        // getTitle gives an empty string when the cart has no charges details.
        title.setText(getTitle());
        LinearLayout detailsContainer = null;
        LinearLayout parentDetailsContainer = null;

        // Counts the rows added so far in whichever branch runs, so a divider line can be placed
        // between rows but not after the last one.
        int counter = 0;
        if (chargesDetailsModel != null && chargesDetailsModel.getLineItems() != null) {
            detailsContainer = (LinearLayout)container.findViewById(Id.fragment_price_breakdown_additional_charges_container);
            parentDetailsContainer = (LinearLayout) container.findViewById(Id.fragment_price_breakdown_container);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (BreakdownLineItemModel line : chargesDetailsModel.getLineItems()) {
                RelativeLayout view = (RelativeLayout) inflater.inflate(Layout2.item_price_breakdown_existing_charges_view, detailsContainer, false);
                TextView titleTextView = (TextView) view.findViewById(Id.item_price_breakdown_existing_charges_item_info);
                titleTextView.setText(line.getTitle());
                TextView amountTextView = (TextView) view.findViewById(Id.item_price_breakdown_existing_charges_item_value);
                amountTextView.setText(line.getAmount());
                detailsContainer.addView(view);
                // Example with 3 line items: counter is 0 and 1 on the first two rows, so each
                // gets a divider; at 2 it equals size - 1 and none is added, giving 3 rows and 2
                // dividers.
                if (counter < chargesDetailsModel.getLineItems().size() -1 )
                    detailsContainer.addView(inflater.inflate(Layout2.item_price_breakdown_line_view, parentDetailsContainer, false));
                counter++;
            }
        }
        else if (deviceProtection != null && deviceProtection.getLineItems() != null) {

            detailsContainer = (LinearLayout)container.findViewById(Id.fragment_price_breakdown_device_protection_plan_container);
            parentDetailsContainer = (LinearLayout) container.findViewById(Id.fragment_price_breakdown_container);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            TextView deviceProtectionTitle = (TextView)container.findViewById(Id.fragment_price_breakdown_device_protection_plan);
            title.setVisibility(View.VISIBLE);
            deviceProtectionTitle.setText(deviceProtection.getTitle());

            for (BreakdownLineItemModel line : deviceProtection.getLineItems()) {
                RelativeLayout view = (RelativeLayout) inflater.inflate(Layout2.item_price_breakdown_deviceprotection, detailsContainer, false);
                TextView titleTextView = (TextView)view.findViewById(Id.item_price_breakdown_device_protection_item_info);
                titleTextView.setText(line.getTitle());
                TextView amountTextView = (TextView)view.findViewById(Id.item_price_breakdown_device_protection_item_value);
                // Device protection rows put the line item's description, not its amount, in the
                // value slot.
                amountTextView.setText(line.getDescription());

                detailsContainer.addView(view);
                if (counter < deviceProtection.getLineItems().size() -1 )
                    detailsContainer.addView(inflater.inflate(Layout2.item_price_breakdown_line_view, parentDetailsContainer, false));
                counter++;

                // Runs once per line item, so an empty device protection list leaves the
                // additional charges section shown.
                hideAdditionalCharges(container);
            }

        }
        else {
            // Neither source has line items, so both the device protection rows and the additional
            // charges are hidden.
            hideDeviceProtectionRows(container);
            hideAdditionalCharges(container);
        }


    }

    /**
     * Looks up the stored response under the same key the page type uses, paired with "cart", and
     * hands it to setResponse.
     */
    public void onEvent(MonthlyBillRefreshEvent event) {
        InMemoryBaseResponseDAO inMemoryBaseResponseDao = new InMemoryBaseResponseDAO();
        TupleKey key = new TupleKey("monthlyBillBreakdown", "cart");
        BaseResponse response = inMemoryBaseResponseDao.findByKey(key);
        setResponse(response);
    }
    @Override
    public void unRegisterEventbus() {
        // stub
    }

    @Override
    protected BaseBreakdownDetailsModel getBreakdownDetails() {
        // Returns the device stored by prepareView's loop.
        return currentBreakdown;
    }

    @Override
    protected ChargesDetailsModel getChargesDetails() {
        return getCartModuleMap().getChargesDetails();
    }

    @Override
    protected ActionMapModel findChangeLocationAction(BreakdownLineItemModel lineItemModel) {
        // Returns the "breakDownLink" action from the line item's button map; null if the item,
        // its map or that key is missing.
        if (lineItemModel != null && lineItemModel.getButtonMap() != null)
            return lineItemModel.getButtonMap().get("breakDownLink");
        return  null;
    }

    @Override
    protected String getTitle() {
        ChargesDetailsModel chargesDetails = getCartModuleMap().getChargesDetails();
        if (chargesDetails != null)
            return chargesDetails.getTitle();
        // An empty string instead of null when the cart has no charges details.
        return "";
    }

    @Override
    public String getPageType() {
        return "monthlyBillBreakdown";
    }

}
