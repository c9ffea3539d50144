/*
 * Converts a JSON string into a MultiDeviceSelectionTemplateModel, or null when no envelope is
 * produced. The page model gets plan cards from the module map's device list, confirm operations
 * and per-key plan details from the page map, and the progress percent. After the outer model is
 * built, the footer's "PrimaryButton" extra params become the page model's plan details and are
 * then cleared on that action. Extra params are stripped from most converted actions. They are
 * kept on the "errorLink" button, in the copy used for plan items, and in confirm operations whose
 * page type is "cancelPopupPageType".
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.international.MultiDeviceSelectionTemplateModel;
import com.cybemex.mobilefirst.setup.models.plans.international.MultiDeviceSelectionTemplatePageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultiDeviceSelectionConverter implements Converter {
    /**
     * Module map key whose JSON value holds the device list read by buildDeviceList.
     */
    private static String deviceListKey = "DeviceList";
    /**
     * Used both as a page map key that is left out of planDetailsByKey and as the page type whose
     * confirm actions keep their extra params.
     */
    private static String cancelPopupPageTypeKey="cancelPopupPageType";

    @Override
    public BaseResponse convert(String jsonString) {
        return parseMultiDeviceSelection(jsonString);
    }

    public MultiDeviceSelectionTemplateModel parseMultiDeviceSelection(String str) {
        WillowEnvelope response = JsonHelper.deserializeObject(WillowEnvelope.class, str);
        if (response == null) return null;
        MultiDeviceSelectionTemplatePageModel multideviceselectiontemplatepagemodel = null;
        if (response != null) {
            multideviceselectiontemplatepagemodel = new MultiDeviceSelectionTemplatePageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
            applyPageData(multideviceselectiontemplatepagemodel, response);
        }
        MultiDeviceSelectionTemplateModel multideviceselectiontemplatemodel = new MultiDeviceSelectionTemplateModel(SetupModelMapper.toHeaderModel(response.getPage()), multideviceselectiontemplatepagemodel, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
        // The primary button's extra params are moved to the page model and cleared on the action
        if (multideviceselectiontemplatemodel.getFooter().getButtonActionMap().get("PrimaryButton") != null && multideviceselectiontemplatepagemodel != null) {
            multideviceselectiontemplatepagemodel.setPlanDetails(CommonUtils.createFromParams(multideviceselectiontemplatemodel.getFooter().getButtonActionMap().get("PrimaryButton").getExtraParams()));
            // Clearing must come after the read above, or the plan details would be built from
            // null.
            multideviceselectiontemplatemodel.getFooter().getButtonActionMap().get("PrimaryButton").setExtraParams(null);
        }
        return multideviceselectiontemplatemodel;
    }

    /**
     * Module map and page map are each optional; the progress percent is always copied from the
     * page.
     */
    private void applyPageData(MultiDeviceSelectionTemplatePageModel multideviceselectiontemplatePagemodel, WillowEnvelope willowEnvolope) {
        if (willowEnvolope.getModuleMap() != null)
            multideviceselectiontemplatePagemodel.setPlanItems(buildDeviceList(willowEnvolope.getModuleMap()));
        if (willowEnvolope.getPageMap() != null)
            multideviceselectiontemplatePagemodel.setConfirmOperations(buildConfirmOperationMap(willowEnvolope.getPageMap(), multideviceselectiontemplatePagemodel));
        multideviceselectiontemplatePagemodel.setProgressPercent(willowEnvolope.getPage().getProgressPercent());
    }

    /**
     * Parses the "DeviceList" entry with Gson into DeviceListResponse4 and maps each device to a
     * PlanCard in order. A missing key or a null device list gives an empty list.
     */
    private List<PlanCard> buildDeviceList(Map<String, JsonObject> map) {
        List<PlanCard> arraylist = new ArrayList<PlanCard>();
        Gson gson = new Gson();
        if (map != null && map.containsKey(deviceListKey)) {
            DeviceListResponse4 deviceListResponse = gson.fromJson(map.get(deviceListKey), DeviceListResponse4.class);
            if (deviceListResponse.getDevices() != null) {
                PlanCard planCard;
                for (Iterator<DeviceStatus> iterator = deviceListResponse.getDevices().iterator(); iterator.hasNext(); arraylist.add(planCard)) {
                    DeviceStatus deviceStatus = iterator.next();
                    planCard = toDeviceItem(deviceStatus);
                }
            }
        }
        return arraylist;
    }

    /**
     * For each non-null page map value, parses a ConfirmMessage and stores its confirm operation
     * under the same key. Keys other than cancelPopupPageType also get the primary link's extra
     * params in planDetailsByKey. Null JSON values are skipped entirely. Both maps may hold null
     * values, since both helpers return null for fewer than two links.
     */
    private Map<String, ConfirmOperation> buildConfirmOperationMap(Map<String, JsonObject> map, MultiDeviceSelectionTemplatePageModel multideviceselectiontemplatemodel) {
        Map<String, ConfirmOperation> map1 = new HashMap<String, ConfirmOperation>();
        Map<String, MtnSelection> planDetailsByKey = new HashMap<String, MtnSelection>();
        Gson gson = new Gson();
        if (map != null) {
            for (String key : map.keySet()) {
                JsonObject cpln = map.get(key);
                if (cpln != null) {
                    ConfirmMessage cplnOp = gson.fromJson(cpln, ConfirmMessage.class);
                if(!cancelPopupPageTypeKey.equals(key)){
                    planDetailsByKey.put(key, buildPrimaryExtraParams(cplnOp));}
                map1.put(key, toConfirmOperation(cplnOp));}

            }

        }
        // planDetailsByKey is set on the page model passed in, even when empty, as a side effect
        // alongside the returned map.
        multideviceselectiontemplatemodel.setPlanDetailsByKey(planDetailsByKey);
        return map1;
    }

    /**
     * Reads the link at index 1, which toConfirmOperation treats as the primary. Returns null when
     * there are fewer than two links.
     */
    private MtnSelection buildPrimaryExtraParams(ConfirmMessage cplnOp) {
       if (cplnOp.getLinks() == null || cplnOp.getLinks().size() < 2) return null;
       return CommonUtils.createFromParams(SetupActionConverter.toModel(cplnOp.getLinks().get(1)).getExtraParams());
    }

    /**
     * Converts the button map twice: once with extra params stripped, except on "errorLink", for
     * the card's buttons, and once with them kept to feed the plan items.
     */
    private PlanCard toDeviceItem(DeviceStatus deviceStatus) {
        PlanCard planCard =new PlanCard();
        planCard.setTitle(deviceStatus.getTitle());
        planCard.setButtonMap(toActionMap(deviceStatus.getButtonMap(), false));
        planCard.setPlanItems(toExtraParamsMap(toActionMap(deviceStatus.getButtonMap(), true)));
        planCard.setMessage(deviceStatus.getMessage());
        planCard.setPlanName(deviceStatus.getPlanName());
        planCard.setPlanDescription(deviceStatus.getAdditionalMessage());
        planCard.setCompleted(deviceStatus.isCompleted());
        planCard.setSelected(deviceStatus.isSelected());
        // Device fields fill differently named card slots: parent goes to flagged, error message
        // color to plan code, disable color to plan type, and plan selected to pending.
        planCard.setFlagged(deviceStatus.getParent());
        planCard.setPlanCode(deviceStatus.getErrorMessageColor());
        planCard.setPlanType(deviceStatus.getDisableColor());
        planCard.setErrorMessage(deviceStatus.getErrorMessage());
        planCard.setPending(deviceStatus.getPlanSelected());
        return planCard;
    }

    /**
     * Each action's extra params go through CommonUtils.createFromParams under the same key; a
     * null map gives an empty map.
     */
    private HashMap<String, MtnSelection> toExtraParamsMap(HashMap<String, Action> actionMap) {
        HashMap<String,MtnSelection> planFeatures = new HashMap<String,MtnSelection>();
        if (actionMap != null) {
            for (Map.Entry<String, Action> entry : actionMap.entrySet()) {
                planFeatures.put(entry.getKey(), CommonUtils.createFromParams(entry.getValue().getExtraParams()));
            }
        }

         return planFeatures;
    }

    /**
     * A null map gives an empty map. With includeExtraParms false and keys "PrimaryButton" and
     * "errorLink", only the errorLink action keeps its extra params.
     */
    private HashMap<String, Action> toActionMap(Map<String, ButtonActionWithExtraParams> map, boolean includeExtraParms) {
        HashMap<String,Action> hashmap = new HashMap<String,Action>();
        if (map != null) {
            for (Map.Entry<String, ButtonActionWithExtraParams> entry : map.entrySet()) {
                    Action action = SetupActionConverter.toModel(entry.getValue());
                    // extra params are kept only when requested or for the error link
                    if (!includeExtraParms && !"errorLink".equals(entry.getKey())) {
                        action.setExtraParams(null);
                    }
                    hashmap.put(entry.getKey(), action);
            }

        }
        return hashmap;
    }

    /**
     * Returns null when the data is null or has fewer than two links.
     */
    private ConfirmOperation toConfirmOperation(ConfirmMessage object) {
        if(object == null)return null;
        if(object.getLinks() == null || object.getLinks().size() < 2){
            return null;
        }
        // Link 0 is the secondary action and link 1 the primary; any further links are ignored.
        Action secondary = SetupActionConverter.toModel((object.getLinks().get(0)));
        Action primary = SetupActionConverter.toModel((object.getLinks().get(1)));
        // This compares the message's page type, not its map key. A message whose pageType is
        // "cancelPopupPageType" keeps extra params on both actions; every other message has them
        // cleared.
        if(!cancelPopupPageTypeKey.equals(object.getPageType())){
            primary.setExtraParams(null);
            secondary.setExtraParams(null);
        }
        ConfirmOperation confirmOperation = new ConfirmOperation(object.getPageType(),object.getTitle(),primary,secondary);
        confirmOperation.setMessage(object.getMessage());
        return confirmOperation;
    }
}
