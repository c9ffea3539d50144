/*
 * Shows the due-today price breakdown: one inflated group per device from the module's devices
 * breakdown, the charge sections, and a single button that goes back. The loop in prepareView sets
 * breakdownDetails to each device in turn before calling addBreakdownGroup, and
 * getBreakdownDetails returns that field. The learn-more text and action are offered only when the
 * devices breakdown's button map holds a "learnMoreLink" entry.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.BaseBreakdownDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.DevicesBreakdownModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DueTodayBreakdownFragment extends PriceBreakdownFragmentPRS {

    /**
     * Holds the device most recently reached by the prepareView loop; after the loop, it is the
     * last device.
     */
    BaseBreakdownDetailsModelPRS breakdownDetails;

    public static DueTodayBreakdownFragment newInstance(BaseResponse baseResponse, ModuleModel moduleModel) {
        DueTodayBreakdownFragment breakdownFragmentPRS = new DueTodayBreakdownFragment();
        breakdownFragmentPRS.setResponse(baseResponse);
        Bundle args = new Bundle();
        args.putParcelable("dueTodayBreakdownPRS", baseResponse);
        breakdownFragmentPRS.setArguments(args);
        breakdownFragmentPRS.setModule(moduleModel);
        return breakdownFragmentPRS;
    }

    @Override
    protected String getSubTotalDue() {
        // Reads the devices breakdown directly, so the module map and its devices breakdown must
        // be non-null when this is called.
        return getModuleMap().getDevicesBreakdown().getSubTotalDue();
    }

    @Override
    protected String getMessage() {
        return getModuleMap().getDevicesBreakdown().getMessage();
    }

    @Override
    protected String getLearnMoreHtml() {
        if (getModuleMap() != null && getModuleMap().getDevicesBreakdown() != null) {
            if (hasLearnMoreLink()) {
                return MfViewHelper.notNull(getModuleMap().getDevicesBreakdown().getExtraText());
            }
        }
        return null;
    }

    @Override
    protected ActionMapModel getLearnMoreAction() {
        if (getModuleMap() != null && getModuleMap().getDevicesBreakdown() != null) {
            if (hasLearnMoreLink()) {
                return getModuleMap().getDevicesBreakdown().getButtonMap().get("learnMoreLink");
            }
        }

        return null;
    }


    /**
     * Assumes the module map and the devices breakdown are non-null; both callers check them
     * first.
     */
    private boolean hasLearnMoreLink() {
        return getModuleMap().getDevicesBreakdown().getButtonMap() != null && getModuleMap().getDevicesBreakdown().getButtonMap().get("learnMoreLink") != null;
    }

    @Override
    protected void prepareView(final View detailsView) {

        DevicesBreakdownModelPRS model = getModuleMap().getDevicesBreakdown();
        ViewGroup breakdown = null;

        if (model != null && model.getDevices() != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            for (BaseBreakdownDetailsModelPRS pricebreakdown : model.getDevices()) {
                breakdownDetails = pricebreakdown;
                // Inflated without attaching; addBreakdownGroup receives the group together with
                // the details view.
                breakdown = ((ViewGroup) layoutInflater.inflate(R.layout.pr_shop_layout_shop_price_breakdown, (ViewGroup) detailsView, false));
                addBreakdownGroup(breakdown, detailsView);
            }
            // Gets only the group inflated last; with an empty device list, this is still null.
            addChargesSections(breakdown);
        }
        detailsView.findViewById(R.id.btn_left).setVisibility(View.GONE);
        RoundRectButton roundRectButton = detailsView.findViewById(R.id.btn_right);
        // Objects.requireNonNull throws NullPointerException if the page model has no
        // "PrimaryButton" entry.
        roundRectButton.setText(Objects.requireNonNull(getPageModelForType().getButtonMap().get("PrimaryButton")).getTitle());
        roundRectButton.setButtonState(2);
        roundRectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only visible button navigates back rather than running a server action.
                onBackPressed();
            }
        });
    }

    @Override
    protected BaseBreakdownDetailsModelPRS getBreakdownDetails() {
        return breakdownDetails;
    }

    /**
     * Returns the page model's string map copied into a new map, or an empty map when there is
     * none.
     */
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
