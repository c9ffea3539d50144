/*
 * Converts a JSON string into a CreditCardValidationResponse for the CVC entry page. The JSON is
 * deserialized into ValidateCvcResponse2, and its page supplies the buttons, the labels, the Kount
 * attributes and an optional KountControl, which together fill a ValidateCvcViewModel. The
 * response's responseInfo becomes a BusinessError. Everything then goes through the overridable
 * createResponse, so subclasses can change the returned object without redoing the parsing.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.CreditCardValidationResponse;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.KountControl;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.ValidateCvcLabels;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.ValidateCvcViewModel;

public class ValidateCvcConverter2 implements Converter {

    /**
     * Satisfies the Converter contract by returning the CreditCardValidationResponse built by
     * convertResponse under the wider BaseResponse type.
     */
    @Override
    public BaseResponse convert(String jsonString) {
        return convertResponse(jsonString);
    }

    public CreditCardValidationResponse convertResponse(String jsonString) {
        ValidateCvcResponse2 response = JsonSerializationHelper.deserializeObject(ValidateCvcResponse2.class, jsonString);
        // The deserialized response and its page must be non-null: both are dereferenced at once,
        // with no fallback.
        ValidateCvcPage page = response.getPage();

        String presentationStyle = page.getPresentationStyle();
        String pageType = page.getType();
        String pageName = response.getPage().getPageId();
        // The secondary button becomes the cancel action and the primary button the add action,
        // and ValidateCvcViewModel takes the cancel action first.
        OpenPageAction cancelButton = ActionConverter.toModel(page.getButtonMap().getSecondaryButton());
        OpenPageAction addButton = ActionConverter.toModel(page.getButtonMap().getPrimaryButton());
        OpenPageAction toolbarOpenPageAction = new OpenPageAction(page.getTitle(), page.getType(), page.getPresentationStyle());
        ValidateCvcLabels labels = new ValidateCvcLabels(page.getPageId(), page.getTitle(), page.getImageName(), page.getNickName(),
                page.getCvvDescription(), page.getCardNumber(), page.getMessage());

        // The CVC hint is not a constructor argument of ValidateCvcLabels, so it has to be set on
        // the labels before they go into the model.
        labels.setCvcHint(page.getCvcHint());
        ValidateCvcViewModel model = new ValidateCvcViewModel(cancelButton, addButton, labels);
        // The page's attributes are handed to the model as its Kount parameters, whether or not a
        // Kount block is present.
        model.setKountParams(page.getAttributes());
        KountControl kountControl=null;
        // A KountControl is built and set only when the page carries a Kount block; otherwise
        // setKountControl is never called and the model keeps its default.
        if(page != null && page.getKount()!=null) {
        	kountControl = new KountControl(page.getKount().getOrderReferenceNumber(),
        	        page.getKount().getKountEnabled(),page.getKount().isProduction()); }
        if(null!=kountControl) {
        	model.setKountControl(kountControl);
        }
        // Any error details in responseInfo travel alongside the view model, rather than replacing
        // it, in the returned response.
        BusinessError businessError = BusinessErrorConverter.toModel(response.getResponseInfo());
        return createResponse(pageType, pageName, model, businessError, presentationStyle);
    }

    /**
     * A protected hook that by default passes its five arguments, in the same order, to the
     * CreditCardValidationResponse constructor; subclasses can override it to return a different
     * subtype.
     */
    protected CreditCardValidationResponse createResponse(String pageType, String pageName, ValidateCvcViewModel viewModel, BusinessError businessError, String presentationStyle) {
        return new CreditCardValidationResponse(pageType, pageName, viewModel, businessError, presentationStyle);
    }
}
