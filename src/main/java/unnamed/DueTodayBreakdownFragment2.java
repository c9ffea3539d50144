/*
 * Builds a due-today price breakdown with one inflated group per device from the cart's devices
 * breakdown, separated by line views. Every group but the last has its additional charge, device
 * protection and gift card rows hidden. The last group gets the gift card and additional charges
 * filled in. The subtotal and message also come from the devices breakdown.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.DevicesBreakdownModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class DueTodayBreakdownFragment2 extends PriceBreakdownFragment3 {

    public static DueTodayBreakdownFragment2 newInstance(BaseResponse response, ModuleModel model){
        DueTodayBreakdownFragment2 fragment2 = new DueTodayBreakdownFragment2();
        fragment2.setResponse(response);
        Bundle bundle = new Bundle();
        // Only the response goes into the arguments; the module model is set on the field alone.
        bundle.putParcelable("dueTodayBreakdown", response);
        fragment2.setArguments(bundle);
        fragment2.setModuleModel(model);
        return fragment2;
    }

    /**
     * Holds the device currently being attached; after prepareView it keeps the last one.
     */
    BaseBreakdownDetailsModel currentBreakdown;
    @Override
    protected String getSubTotalDue() {
        return getCartModuleMap().getDevicesBreakdown().getSubTotalDue();
    }

    @Override
    protected String getMessage() {
        return getCartModuleMap().getDevicesBreakdown().getMessage();
    }

    @Override
    protected void prepareView(View container) {
        View childView;
        ViewGroup testRtlView = null;
        DevicesBreakdownModel deviceBreakdowns = getCartModuleMap().getDevicesBreakdown();
        if (deviceBreakdowns != null) {
            List<BaseBreakdownDetailsModel> breakdowns = deviceBreakdowns.getDevices();
            if (breakdowns != null) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                int i = 0;
                for (BaseBreakdownDetailsModel item : breakdowns) {
                    // Set before attachBreakdownGroup, so any getBreakdownDetails call made during
                    // that attach returns this device.
                    currentBreakdown = item;
                    testRtlView = (ViewGroup) inflater.inflate(AppResources10.Layout2.layout_price_breakdown_rtl, (ViewGroup) container, false);
                    attachBreakdownGroup(testRtlView, container);
                    i++;
                    // i counts the groups attached so far, so this holds for all but the last.
                    // With three devices, groups one and two are stripped and each is followed by
                    // a line view, and group three is not.
                    if (i != breakdowns.size()) {
                        hideAdditionalCharges(testRtlView);
                        hideDeviceProtectionRows(testRtlView);
                        hideGiftCardRows(testRtlView);
                        LinearLayout linearLayout = (LinearLayout) container.findViewById(AppResources10.Id.fragment_price_breakdown_content_container);
                        childView = inflater.inflate(AppResources10.Layout2.item_price_breakdown_line_view, linearLayout, false);
                        linearLayout.addView(childView);
                    }
                }
                // Runs on the last inflated group, so the extra charges appear once, at the
                // bottom; device protection rows end up hidden on every group.
                populateGiftCardCharges(testRtlView); // last
                populateAdditionalCharges(testRtlView);
                hideDeviceProtectionRows(testRtlView);
            }
        }
    }

    @Override
    protected BaseBreakdownDetailsModel getBreakdownDetails() {
        return currentBreakdown;
    }
}
