/*
 * Converts setup-autopay JSON into a SetupAutoPayModel. parseSetupAutoPay deserializes the text
 * into ModuleMapRefPageMapResponse, stores it in the autoPayRequest field and caches the raw JSON.
 * It then adds the page model, the module map and the page map, in that order. The module map
 * combines the setup-autopay entry, a taxes-and-fees details model and optional amount-details,
 * terms and add-card links; the page map holds the terms page and up to three follow-on pages.
 * addModuleMap reads the scan-card page from the stored field, so it relies on parseSetupAutoPay
 * setting that field first, and concurrent calls on one instance share that field.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayScanCCModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayModel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayPageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutopayAmountDetailsLinkMoel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutopayTncLinkModel;
import com.cybemex.mobilefirst.prepay.bill.models.ViewAutopayTncPRModel;

public class SetupAutoPayConverter extends PrepayModelConverter implements Converter {
    /**
     * Holds the most recently parsed response and is overwritten on each parseSetupAutoPay call.
     */
    ModuleMapRefPageMapResponse autoPayRequest;

    @Override
    public BaseResponse convert(String jsonString) {
        return  parseSetupAutoPay(jsonString);
    }

    /**
     * The page, module map, page map, terms page and setup-autopay entry must be non-null; the
     * other sections are checked before use.
     */
    public SetupAutoPayModel parseSetupAutoPay(String jsonString){
        autoPayRequest = JsonSerializationHelper.deserializeObject(ModuleMapRefPageMapResponse.class,
                jsonString);
        PrepayModelConverter.cacheResponseJson(jsonString);
        PrepayPage page = autoPayRequest.getPage();

        String pageType = page.getPageType();
        String screenHeading = page.getScreenHeading();

        SetupAutoPayModel model = new SetupAutoPayModel(pageType, screenHeading);
        model.setBusinessError(BusinessErrorConverter.toModel(autoPayRequest.getResponseInfo()));
        addPage(model, autoPayRequest);
        addModuleMap(model, autoPayRequest.getModuleMap());
        addPageMap(model, autoPayRequest.getPageMap());

        return model;
    }

    private void addModuleMap(SetupAutoPayModel model, AutopayLinksResponse autopayLinksResponse){
       SetupAutoPayModuleMapModel moduleMapModel = new SetupAutoPayModuleMapModel();

        moduleMapModel.setPrModel(buildSetupAutoPayPR(autopayLinksResponse));
        // A details model is set in every case and is left empty when the response has no
        // breakdown.
        moduleMapModel.setDetailsModel(buildTaxesAndFees(autopayLinksResponse));

        if(autopayLinksResponse.getSetupAutopayAmountDetails() != null) {
            moduleMapModel.setAmountDetailsLink(buildAmountDetailsLink(autopayLinksResponse.getSetupAutopayAmountDetails()));
        }

        if(autopayLinksResponse.getSetupAutopayTnc() != null){
            moduleMapModel.setTncLink(buildTncLink(autopayLinksResponse.getSetupAutopayTnc()));
        }

        // Scan-card handling is nested inside this check because, without an add-card model, there
        // is nothing to hold the scan model.
        if(autopayLinksResponse.getAddCreditOrDebit() != null){
            moduleMapModel.setAddCreditModel(
                    PrepayModelConverter.toAddCreditOrDebitModel(autopayLinksResponse.getAddCreditOrDebit()));

           // The scan-card page, when present, is attached to the add-card model
           if( autoPayRequest.getPageMap().getScanCC() != null){
                ScanCreditCard creditCard = autoPayRequest.getPageMap().getScanCC();
                moduleMapModel.getAddCreditModel().setScanModel(
                        new PrepayScanCCModel(creditCard.getPageType(), creditCard.getScreenHeading()));

                // The error and page are set through getters after the scan model is attached, so
                // they land on the same object the module map holds.
                moduleMapModel.getAddCreditModel().getScanModel().setBusinessError(
                        BusinessErrorConverter.toModel(creditCard.getResponseInfo())
                );
               moduleMapModel.getAddCreditModel().getScanModel().setPage(PrepayModelConverter.toPageModel(creditCard));

            }
        }

        model.setModuleMap(moduleMapModel);

    }

    private PrepayTaxesAndFeesDetailsModel buildTaxesAndFees(AutopayLinksResponse autopayLinksResponse){
        PrepayTaxesAndFeesDetailsModel model = new PrepayTaxesAndFeesDetailsModel();
        if(autopayLinksResponse.getTaxesAndFeesBrkdnDetails() != null) {
            model.setAmount(autopayLinksResponse.getTaxesAndFeesBrkdnDetails().getAmount());
            model.setModuleList(PrepayModelConverter.convert(autopayLinksResponse.getTaxesAndFeesBrkdnDetails().getModuleLinks()));
        }

        return model;
    }

    /**
     * Several fields map across names: the terms label becomes the payment method, the amount
     * description the due date, the taxes-and-fees text the button label, the tax value the link
     * URL, and the amount subtext the footnote.
     */
    private SetupAutoPayPRModel buildSetupAutoPayPR(AutopayLinksResponse autopayLinksResponse){
        SetupAutoPayPRModel model = new SetupAutoPayPRModel();

        model.setBusinessError(BusinessErrorConverter.toModel(autopayLinksResponse.getSetupAutopay().getResponseInfo()));
        model.setModuleList(PrepayModelConverter.convert(autopayLinksResponse.getSetupAutopay().getModuleLinks()));
        model.setButtonMap(PrepayModelConverter.toActionMap(autopayLinksResponse.getSetupAutopay().getButtonMap()));

        model.setPaymentMethod(autopayLinksResponse.getSetupAutopay().getTermsAndCondsLbl());
        model.setDescription(autopayLinksResponse.getSetupAutopay().getDescription());
        model.setDueDate(autopayLinksResponse.getSetupAutopay().getAmtDescription());
        model.setAmount(autopayLinksResponse.getSetupAutopay().getAmount());
        model.setButtonLabel(autopayLinksResponse.getSetupAutopay().getTaxesAndFees());
        model.setLinkUrl(autopayLinksResponse.getSetupAutopay().getTax());
        model.setFootnote(autopayLinksResponse.getSetupAutopay().getAmtSubText());

        return model;
    }

    /**
     * The payment-date message becomes the link label and the total autopay amount becomes the
     * link URL.
     */
    private SetupAutopayAmountDetailsLinkMoel buildAmountDetailsLink(AutoPayAmountDetails autoPayAmountDetails){

        SetupAutopayAmountDetailsLinkMoel model = new SetupAutopayAmountDetailsLinkMoel();

        model.setBusinessError(BusinessErrorConverter.toModel(autoPayAmountDetails.getResponseInfo()));
        model.setLinkLabel(autoPayAmountDetails.getAutoPayPaymentDateMsg());
        model.setLinkUrl(autoPayAmountDetails.getTotalAutoPayAmount());

        return model;
    }

    /**
     * The terms label becomes the terms label and the tax message becomes the terms URL.
     */
    private SetupAutopayTncLinkModel buildTncLink(AutopayTncLink autopayTncLink){

        SetupAutopayTncLinkModel model = new SetupAutopayTncLinkModel();

        model.setButtonMap(PrepayModelConverter.toActionMap(autopayTncLink.getButtonMap()));
        model.setTncLabel(autopayTncLink.getTermsAndCondsLbl());
        model.setTncUrl(autopayTncLink.getTaxMsg());

        return model;
    }

    /**
     * This parameter is the page map and shadows the field of the same name. The terms model is
     * built in every case. The first, second and third pages come from the taxes-and-fees,
     * add-card and confirm add-card pages, and each is set only when present.
     */
    private void addPageMap(SetupAutoPayModel model, AutopayPRBundle autoPayRequest){
        SetupAutoPayPageMapModel moduleMapModel = new SetupAutoPayPageMapModel();

        moduleMapModel.setTncModel(buildViewAutopayTncPR(autoPayRequest));
        if(autoPayRequest.getTaxesAndFeesPR() != null) {
            moduleMapModel.setFirstPage(PrepayModelConverter.toPageModel(autoPayRequest.getTaxesAndFeesPR()));
        }

        if(autoPayRequest.getAddCreditOrDebitSetupAutopay() != null){
            moduleMapModel.setSecondPage(PrepayModelConverter.toPageModel(autoPayRequest.getAddCreditOrDebitSetupAutopay()));
        }

        if(autoPayRequest.getConfirmAddCreditOrDebitModal() != null){
            moduleMapModel.setThirdPage(PrepayModelConverter.toPageModel(autoPayRequest.getConfirmAddCreditOrDebitModal()));
        }

        model.setPageMap(moduleMapModel);
    }

    /**
     * The terms page's desc value becomes the description, next to the page model built from that
     * same page.
     */
    private ViewAutopayTncPRModel buildViewAutopayTncPR(AutopayPRBundle autoPayRequest){
        ViewAutopayTncPRModel model = new ViewAutopayTncPRModel(
                autoPayRequest.getViewAutopayTnc().getPageType(), autoPayRequest.getViewAutopayTnc().getScreenHeading());

        model.setDescription(autoPayRequest.getViewAutopayTnc().getDesc());
        model.setPage(PrepayModelConverter.toPageModel(autoPayRequest.getViewAutopayTnc()));

        return model;
    }

    /**
     * The response passed in is the same object as the autoPayRequest field, which this parameter
     * shadows.
     */
    private void addPage(SetupAutoPayModel model, ModuleMapRefPageMapResponse autoPayRequest){
        model.setPageModel(PrepayModelConverter.toPageModel(autoPayRequest.getPage()));
    }
}
