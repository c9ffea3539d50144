/*
 * Turns a JSON response for the change-plan confirmation screen into a
 * PrepayChangePlanConfirmationModel. parseChangePlanConfirmation deserializes the string and
 * caches the raw JSON through PrepayModelConverter. It then builds a page model filled by
 * PrepayModelConverter.fillPageModel, and a module map holding one purchase module copied field by
 * field from the JSON. convert simply delegates to it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanConfirmationModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanConfirmationModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanConfirmationPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayChangePlanConfirmationPurchaseModuleModel;

public class PrepayChangePlanConfirmationConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseChangePlanConfirmation(jsonResponse);
    }

    public PrepayChangePlanConfirmationModel parseChangePlanConfirmation(String response) {
        // Expects page and moduleMap.purchaseModule to exist, since both are dereferenced
        // repeatedly below without null checks.
        ChangePlanConfirmationJson changePlanConfirmationJson = JsonSerializationHelper.deserializeObject(ChangePlanConfirmationJson.class, response);
        String pageType = changePlanConfirmationJson.getPage().getPageType();
        String presentationStyle = changePlanConfirmationJson.getPage().getPresentationStyle();
        String screenHeading = changePlanConfirmationJson.getPage().getScreenHeading();

        // The raw response string, not the parsed object, goes to the cache, and this happens
        // before any model is built.
        PrepayModelConverter.cacheResponseJson(response);

        // Both constructors take the heading before the presentation style, the reverse of the
        // order in which the values were read above.
        PrepayChangePlanConfirmationModel responseInstance = new PrepayChangePlanConfirmationModel(pageType, screenHeading, presentationStyle);
        PrepayChangePlanConfirmationPageModel responsePageInstance = new PrepayChangePlanConfirmationPageModel(pageType, screenHeading, presentationStyle);
        //***Set page module data start***//
        PrepayModelConverter.fillPageModel(changePlanConfirmationJson.getPage(),responsePageInstance);
        //***Set page module data end***//


        responseInstance.setPageModel33(responsePageInstance);

        //***Set Module data start***
        PrepayChangePlanConfirmationModuleMapModel changePlanConfirmationModuleMap = new PrepayChangePlanConfirmationModuleMapModel();
        // The purchase module is the one module this method places in the module map.
        PrepayChangePlanConfirmationPurchaseModuleModel responseModuleInstance = new PrepayChangePlanConfirmationPurchaseModuleModel();

        // Title, plan data, price, name and details are copied unconditionally, so null values in
        // the JSON pass through; the three optional texts below are copied only when present.
        responseModuleInstance.setTitle(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getTitle());
        responseModuleInstance.setPlanData(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getPlanData());
        responseModuleInstance.setPlanPrice(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getPlanPrice());
        responseModuleInstance.setPlanName(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getPlanName());

        // Guarding these setters leaves the module's own message, subMessage and footer unchanged
        // when the JSON lacks them, instead of overwriting them with null.
        if(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getMessage() != null) {
            responseModuleInstance.setMessage(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getMessage());
        }

        if(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getSubMessage() != null) {
            responseModuleInstance.setSubMessage(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getSubMessage());
        }

        if(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getFooter() != null) {
            responseModuleInstance.setFooter(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getFooter());
        }
        responseModuleInstance.setDetails(changePlanConfirmationJson.getModuleMap().getPurchaseModule().getDetails());
        changePlanConfirmationModuleMap.setPurchaseModuleModel(responseModuleInstance);
        //****Set Module data end **//

        responseInstance.setModuleMapModel(changePlanConfirmationModuleMap);
        return responseInstance;
    }
}
