/*
 * Turns the JSON for the add-credit-card page into an AddCreditCardResponse. The text is read
 * twice: once through JsonSerializationHelper into typed page objects, and once as a raw Gson tree
 * only to pull the SystemParams object, whose pieServerUrl and merchantId entries are stored in
 * the AuthTokenStore singleton before the model is built. buildCreditCardResponse then assembles
 * the view model from the page and the module map. applyPaymentActions and the two to*Model
 * helpers add the update-address action, auto-pay status and auto-pay agreement only when the
 * response carries them.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AddCreditCardResponse;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AutoPayAgreementModel;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AutoPayStatusMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.io.StringReader;
import java.util.Map;

public class AddCreditCardConverter2 implements Converter {

    /**
     * Keys looked up in the payment options' button maps; a response without a key leaves the
     * matching part of the model unset.
     */
    private final String updateAddressLinkName = "updateAddressLink";
    private final String savePaymentCheckBoxLinkName = "savePaymentCheckBoxLink";
    private final String autoPayCheckBoxLinkName = "autoPayCheckBoxLink";

    @Override
    public BaseResponse convert(String jsonString) {
        return parseAddCreditCardResponse(jsonString);
    }

    public AddCreditCardResponse parseAddCreditCardResponse(String json) {

        Map<String, String> systemParams = null;
        AddCreditCardPageResponse response = JsonSerializationHelper.deserializeObject(AddCreditCardPageResponse.class, json);

        // SystemParams is read from a raw Gson tree as a plain map, apart from the typed response;
        // the JSON must be an object at the top level, or getAsJsonObject throws.
        StringReader reader = new StringReader(json);
        JsonReader r = new JsonReader(reader);
        JsonParser parser = new JsonParser();
        JsonObject currentObject = parser.parse(r).getAsJsonObject();
        Gson gson = new Gson();

        JsonObject sysParamsObj = null;

        if (currentObject.has("SystemParams")) {
            sysParamsObj = currentObject.getAsJsonObject("SystemParams");
            systemParams = gson.fromJson(sysParamsObj, Map.class);
        }

        // systemParams stays null when SystemParams is absent, so the token store is left
        // untouched.
        if (null != systemParams) {
            if (systemParams.containsKey("pieServerUrl")) {
                AuthTokenStore.getInstance().setAccessToken(
                        systemParams.get("pieServerUrl"));
            }
            if (systemParams.containsKey("merchantId")) {
                AuthTokenStore.getInstance().setRefreshToken(
                        systemParams.get("merchantId"));
            }
        }

        
        // The response must contain a page: its type and heading are passed on, and a missing page
        // makes intro null so the next call throws.
        AddCreditCardPage intro = response.getPage(); 
        
		return buildCreditCardResponse( intro.getPageType(), intro.getScreenHeading(), intro, response );
    }

    protected AddCreditCardResponse buildCreditCardResponse( String pageType, String screenHeading, AddCreditCardPage basePageData, AddCreditCardPageResponse response ) {
		// The view model comes from AddCreditCardAssembler using both the page and the module map;
		// the business error is converted from the response info and handed to the constructor.
		AddCreditCardResponse introModel = new AddCreditCardResponse(pageType, screenHeading, AddCreditCardAssembler.createViewModel( basePageData, response.getModuleMap() ), BusinessErrorConverter.toModel(response.getResponseInfo()));

		// Analytics data are copied so the model holds its own map, not the response's.
		introModel.setAttributes( ResponseModelMapper.copyStringMap(response.getPage().getAnalyticsData()));
		BusinessErrorConverter.toModel(response.getResponseInfo());

		// Runs after the model is built because it writes into introModel.getViewModel().
		applyPaymentActions( introModel, response );

		// The agreement is attached only when the module map, the agreement and its text are all
		// present; otherwise the model keeps no agreement.
		if (null != response.getModuleMap() && null != response.getModuleMap().getAutoPayAgreement() && null != response.getModuleMap().getAutoPayAgreement().getAgreementText())
			introModel.setAutoPayAgreement(toAutoPayAgreementModel(response.getModuleMap().getAutoPayAgreement()));
		return introModel;
	}

	/**
	 * Every step is guarded, so a null response, payment module or options leaves introModel
	 * unchanged.
	 */
	protected void applyPaymentActions( AddCreditCardResponse introModel, AddCreditCardPageResponse response ) {
        if( response != null && response.getPaymentModule() != null ) {
        	if( response.getPaymentModule().getPaymentOptions() != null ) {
        		if(response.getPaymentModule().getPaymentOptions().getButtonMap() != null && response.getPaymentModule().getPaymentOptions().getButtonMap().containsKey( updateAddressLinkName ) ) {
		            introModel.getViewModel().setActionMap( ResponseModelMapper.toActionMapModel( response.getPaymentModule().getPaymentOptions().getButtonMap().get( updateAddressLinkName ) ) );
		        }
        		
        		// This check on the autoPayCheckBoxLink key is what lets toAutoPayStatusModel look
        		// the button up without its own null checks.
        		if (response.getPaymentModule().getPaymentOptions().getAutoPayStatusMap() != null
        				&& response.getPaymentModule().getPaymentOptions().getAutoPayStatusMap().getButtonMap() != null
        				&& response.getPaymentModule().getPaymentOptions().getAutoPayStatusMap().getButtonMap().containsKey(autoPayCheckBoxLinkName)) {
        			introModel.getViewModel().setAutoPayStatus(toAutoPayStatusModel(response.getPaymentModule().getPaymentOptions().getAutoPayStatusMap()));
        		}
        	}
        }
	}
	
	/**
	 * Precondition: the status map and its button map are non-null, as applyPaymentActions checks
	 * before calling.
	 */
	protected AutoPayStatusMapModel toAutoPayStatusModel(AutoPayStatusMap payModeResponder) {
		AutoPayStatusMapModel model = new AutoPayStatusMapModel();
		model.setStatus(payModeResponder.getStatus());
		model.setStatusMessage(payModeResponder.getStatusMessage());
		model.setCheckboxVisible(payModeResponder.getCheckboxVisible());
		model.setActionMap(ResponseModelMapper.toActionMapModel(payModeResponder.getButtonMap().get(autoPayCheckBoxLinkName)));
		
		return model;
	}

	/**
	 * Copies page type, heading and agreement text into a new model; baseAgreement must be
	 * non-null.
	 */
	protected AutoPayAgreementModel toAutoPayAgreementModel(AutoPayAgreement baseAgreement) {
		AutoPayAgreementModel model = new AutoPayAgreementModel(baseAgreement.getPageType(),
				baseAgreement.getScreenHeading());
		model.setAgreementText(baseAgreement.getAgreementText());
		
		return model;
	}

}
