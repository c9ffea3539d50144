/*
 * Turns the JSON of the CVC validation screen into a CreditCardValidationResponse.
 * parseValidateCvc reads the card details page, builds a back action from the secondary button and
 * a validate action from the primary one, and gathers the screen's texts into ValidateCvcLabels.
 * It then hands everything to createValidateCvcResponse, which a subclass can override to return a
 * different response.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardValidationResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ValidateCvcLabels;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ValidateCvcViewModel;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class ValidateCvcConverter implements Converter {
  @Override public BaseResponse convert(String json) {
    return parseValidateCvc(json);
  }

  public CreditCardValidationResponse parseValidateCvc(String jsonString) {
    ValidateCvcResponse response =
        JsonHelper.deserializeObject(ValidateCvcResponse.class, jsonString);
    // The card details page and its button map must be present; both buttons are read without null
    // checks.
    CardDetailsPage cardDetailsPage = response.getCardDetailsPage();
    String presentationStyle = cardDetailsPage.getPresentationStyle();
    String pageType = cardDetailsPage.getType();
    String screenHeading = cardDetailsPage.getScreenHeading();
    OpenPageAction goBackAction =
        ActionConverter.toModel(cardDetailsPage.getButtonMap().getSecondaryButton());
    // The validate action is built with buildModel and cast to OpenPageAction, then given the
    // primary button's extra parameters.
    OpenPageAction validateAction =
        (OpenPageAction) ActionConverter.buildModel(cardDetailsPage.getButtonMap().getPrimaryButton());
    validateAction.setExtraParams(cardDetailsPage.getButtonMap().getPrimaryButton().getExtraParameters());
    new OpenPageAction(cardDetailsPage.getTitle(), cardDetailsPage.getType(), cardDetailsPage.getPresentationStyle());
    ValidateCvcLabels validateCvcLabels =
        new ValidateCvcLabels(cardDetailsPage.getScreenHeading(), cardDetailsPage.getTitle(),
            cardDetailsPage.getImageName(), cardDetailsPage.getNickName(),
            cardDetailsPage.getCvcLabel(), cardDetailsPage.getCardNumber(),
            cardDetailsPage.getImageURL());
    // The CVC error message is stored on the labels through setCardCode.
    validateCvcLabels.setCardCode(cardDetailsPage.getCvcErrorMessage());
    ValidateCvcViewModel validateCvcViewModel =
        new ValidateCvcViewModel(goBackAction, validateAction, validateCvcLabels);
    validateCvcViewModel.setShouldEncrypt(cardDetailsPage.isShouldEncrypt());
    return createValidateCvcResponse(pageType, screenHeading, validateCvcViewModel,
        BusinessErrorConverter.toModel(response.getResponseInfo()), presentationStyle);
  }

  /**
   * Factory hook for the final response; the default passes the five values straight to the
   * CreditCardValidationResponse constructor.
   */
  protected CreditCardValidationResponse createValidateCvcResponse(String pageType,
      String screenHeading, ValidateCvcViewModel model, BusinessError businessError,
      String presentationStyle) {
    return new CreditCardValidationResponse(pageType, screenHeading, model, businessError,
        presentationStyle);
  }
}
