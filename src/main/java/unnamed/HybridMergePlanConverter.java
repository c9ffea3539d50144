/*
 * Deserializes a HybridMergeResponse and copies its page into a HybridMergePlanModel. Headings,
 * notes and the message become text fields, each plan card becomes a HybrdMergeDeviceListModel,
 * and three button-map entries become open-link models.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.account.device.HybrdMergeDeviceListModel;
import com.cybemex.mobilefirst.setup.models.account.device.HybridMergePlanModel;

import java.util.ArrayList;
import java.util.List;

public class HybridMergePlanConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toHybridMergePlanModel(json);
    }

    public HybridMergePlanModel toHybridMergePlanModel(String json) {
        HybridMergeResponse hybridMergePlanResponse = JsonSerializationHelper.deserializeObject(HybridMergeResponse.class, json);
        PlanDetailsSection payload = hybridMergePlanResponse.getPage();
        HybridMergePlanModel model = new HybridMergePlanModel(payload.getPageType(), payload.getScreenHeading());
        model.setTitle(payload.getTitle());
        model.setPageType(payload.getPageType());
        model.setParentPage(payload.getParentPageType());
        model.setSubtitle(payload.getSectionHeading());
        model.setTopNote(payload.getCurrentPlanDetails());
        // The page's device list must be non-null; an empty one gives an empty device list.
        model.setDevices(convertMergeDevices(payload.getDeviceList()));
        model.setMessage(payload.getMessage());
        model.setBottomNote(payload.getDisclaimerMsg());
        model.setScreenHeading(payload.getScreenHeading());
        // The button map must be non-null and is read with the keys "PrimaryButton",
        // "SecondaryButton" and "Link". A missing key passes null to toOpenLinkModel, and any
        // present value must be a ButtonAction for the cast.
        model.setPrimaryLink(SetupActionConverter.toOpenLinkModel((ButtonAction) payload.getButtonMap().get("PrimaryButton")));
        model.setSecondaryLink(SetupActionConverter.toOpenLinkModel((ButtonAction) payload.getButtonMap().get("SecondaryButton")));
        model.setTertiaryLink(SetupActionConverter.toOpenLinkModel((ButtonAction) payload.getButtonMap().get("Link")));
        return model;
    }

    /**
     * Keeps card order; each card's plan colour becomes its image label and its image URL is
     * copied as is.
     */
    private List<HybrdMergeDeviceListModel> convertMergeDevices(List<PlanCard3> planCards) {
        List<HybrdMergeDeviceListModel> devices = new ArrayList();
        for (PlanCard3 rawPlan : planCards) {
            HybrdMergeDeviceListModel plan = new HybrdMergeDeviceListModel(rawPlan.getPlanName(), rawPlan.getMessage(), rawPlan.getDeviceNickNames(), rawPlan.getImageName());
            plan.setImageLabel(rawPlan.getPlanColor());
            plan.setImageURL(rawPlan.getImageUrl());
            devices.add(plan);
        }
        return devices;
    }
}
