/*
 * Turns a JSON response into a PrepaySuspendServicesModel. The raw string is deserialized as a
 * PageMapModulePageResponse and cached. Three optional sections are then converted in order: the
 * page into a services page, the page map into a base page plus a services page with an autopay
 * model, and the module map into a transfer-fund module list. A base page in the page map also
 * yields a confirm operation from its button links and a PrepayTransferOwnerShipSuspendAOToAOModel
 * that collects the services page and module map. Services pages turn their button map into
 * actions and keep it only for a customer-care primary button.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayLegacyOpenDialerAction;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTurnOffAutopayModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayTransferOwnerShipSuspendAOToAOModel;

import java.util.HashMap;
import java.util.Map;

public class PrepaySuspendServicesConverter implements Converter {

    @Override
    public BaseResponse convert(String responseData) {
        return toSuspendServicesModel(responseData);
    }

    public PrepaySuspendServicesModel toSuspendServicesModel(String responseData) {
        PageMapModulePageResponse response = JsonHelper.deserializeObject(PageMapModulePageResponse.class,responseData);
        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        // Cached only after the page fields are read, so a response without a page throws before
        // anything is cached.
        PrepayModelConverter.cacheResponseJson(responseData);

        PrepaySuspendServicesModel result = new PrepaySuspendServicesModel(pageType, screenHeading);
        PrepaySuspendServicesPageResponse servicesPageResponse = response.getPage();
        SuspendServicesPageMapResponse servicesPageMapResponse = response.getPageMap();
        TransferFundModuleMap moduleMapResponse = response.getModuleMap();
        // Stays null unless the page map has a base page, and the module map step copies into it
        // only in that case.
        PrepayTransferOwnerShipSuspendAOToAOModel aoToAoModel = null;

        // Must run before the page map step, because aoToAoModel takes its base page from the
        // result's services page. With no page in the response, it receives null.
        if(servicesPageResponse!=null){
            PrepaySuspendServicesPageModel servicesPage = toSuspendServicesPageModel(servicesPageResponse);
            result.setServicesPage(servicesPage);
        }

        if(servicesPageMapResponse!=null){
            PrepaySuspendServicesPageMapModel pageMapModel = toSuspendServicesPageMapModel(servicesPageMapResponse);
            result.setServicesPageMap(pageMapModel);
            // Both need a base page in the page map; a page map without one builds neither.
            if(result.getServicesPageMap().getBasePage()!=null){
                aoToAoModel =  new PrepayTransferOwnerShipSuspendAOToAOModel(result.getServicesPageMap().getBasePage().getPageType(),result.getServicesPageMap().getBasePage().getHeader());
                aoToAoModel.setBasePage(result.getServicesPage());
                // A confirm operation is built only when the base page has button links.
                // toConfirmOperation reads links 1 and 0, and gives null with fewer than two.
                if(result.getServicesPageMap().getBasePage().getButtonLinks()!=null){
                    result.setConfirmOperation(toConfirmOperation(result.getServicesPageMap().getBasePage()));
                }
            }

        }

        // applyModuleMap reads the module map from the response again and needs its module data to
        // be present. The copy into aoToAoModel comes after it so that the module list already
        // exists.
        if(moduleMapResponse!=null){
            applyModuleMap(result,response);
            if(aoToAoModel!=null){
                aoToAoModel.setTransferFundModuleMap(result.getTransferFundModuleMap());
            }
        }



        return result;
    }

    private void applyModuleMap(PrepaySuspendServicesModel model, PageMapModulePageResponse response) {
        // The model is set first so that the getter on the next line returns it.
        model.setTransferFundModuleMap(new PrepaySelectTransferSendFundModuleMapModel());
        model.getTransferFundModuleMap().setModuleList(
                PrepayModelConverter.convert(response.getModuleMap().getModuleMapData().getModuleList()));
    }

    /**
     * The base page and the services page are converted independently, and each missing part
     * leaves its field null. The autopay model is derived from the converted services page, not
     * from the response.
     */
    protected PrepaySuspendServicesPageMapModel toSuspendServicesPageMapModel(SuspendServicesPageMapResponse pageMapResponse){
        PrepaySuspendServicesPageMapModel result = new PrepaySuspendServicesPageMapModel();
        if(pageMapResponse.getBasePage()!=null){
            PrepayPageModel basePageModel =
                    PrepayModelConverter.toPageModel(pageMapResponse.getBasePage());
            result.setBasePage(basePageModel);
        }
        if(pageMapResponse.getServicesPage()!=null){
            PrepaySuspendServicesPageModel servicesPageModel = toSuspendServicesPageModel(pageMapResponse.getServicesPage());
            result.setServicesPage(servicesPageModel);
            PrepayTurnOffAutopayModel autopayModel = toTurnOffAutopayModel(result.getServicesPage());
            result.setAutopay(autopayModel);
        }
        return result;
    }

    protected PrepaySuspendServicesPageModel toSuspendServicesPageModel(PrepaySuspendServicesPageResponse response){
        PrepaySuspendServicesPageModel result = new PrepaySuspendServicesPageModel(response.getPageType(), response.getScreenHeading());
        PrepayModelConverter.fillPageModel(response, result);
        result.setImageUrl(response.getImageURL());

// Each entry keeps its key. An action type of "call", in any case, becomes a dialer action
// carrying the call number and the title prefix and postfix, active unless the response disables
// it. Any other type becomes an open-page action.
Map<String,ButtonActionWithExtraParams> buttonMap= response.getButtonMap();
HashMap<String,Action> buttonLinks=new HashMap<String,Action>();
        if(null!=buttonMap){
        for(Map.Entry<String,ButtonActionWithExtraParams> s: buttonMap.entrySet()){
        ButtonActionWithExtraParams tempAction=s.getValue();
        if(tempAction.getActionType().equalsIgnoreCase("call")){
        PrepayLegacyOpenDialerAction tempButton=
        new PrepayLegacyOpenDialerAction(tempAction.getPageType(),tempAction.getTitle(),tempAction.getApplicationContext(),
        tempAction.getCallNumber(),tempAction.getPresentationStyle());
        tempButton.setTitlePrefix(tempAction.getTitlePrefix());
        tempButton.setTitlePostfix(tempAction.getTitlePostfix());
        tempButton.setActive(!tempAction.isDisableAction());
        buttonLinks.put(s.getKey(),tempButton);
        }
        else{
        buttonLinks.put(s.getKey(), PrepayModelConverter.toOpenPageAction(s.getValue()));
        }
        }
        }
        // The converted map is attached only when its "PrimaryButton" has page type
        // "callCustomerCare", in any case. For example, a primary button with page type
        // "callCustomerCare" keeps the map, one with page type "home" means the map is built and
        // dropped, and a map without a primary button is never attached.
        if(buttonLinks.get("PrimaryButton")!=null &&buttonLinks.get("PrimaryButton").getPageType().
        equalsIgnoreCase("callCustomerCare")){
        result.setButtonMap(buttonLinks);
        }
        return result;
        }


        /**
         * Uses the services page model object itself as its page model and copies that page's
         * type, heading and image URL.
         */
        private PrepayTurnOffAutopayModel toTurnOffAutopayModel(PrepaySuspendServicesPageModel servicesPageModel) {
        PrepayTurnOffAutopayModel result = new PrepayTurnOffAutopayModel(servicesPageModel.getPageType(),servicesPageModel.getScreenHeading());
        result.setPageModel(servicesPageModel);
        result.setImageUrl(servicesPageModel.getImageUrl());
        return result;
        }

/**
 * Link 1 is passed before link 0, so their order in the response decides which slot each fills.
 * Fewer than two links return null. Message and analytics data are copied from the page.
 */
protected ConfirmOperation toConfirmOperation(PrepayPageModel pageModel){
        // Example: a single button link gives size 1, which is below 2, so null comes back and the
        // base page yields no confirm operation.
        if(pageModel.getButtonLinks().size()<2){
        return null;
        }
        PrepayConfirmOperationModel confirmOperationModel = new PrepayConfirmOperationModel(pageModel.getPageType(),pageModel.getTitle(),pageModel.getButtonLinks().get(1),pageModel.getButtonLinks().get(0));
        confirmOperationModel.setMessage(pageModel.getMessage());
        confirmOperationModel.setAnalyticsData(pageModel.getAnalyticsData());
        return confirmOperationModel;
        }

}
