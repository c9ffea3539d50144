/*
 * Builds a NewUserCreateAccountModel from a signing-info JSON string. The text is deserialized
 * into SigningInfoResponse. The primary, cancel and terms actions are converted through
 * SetupActionConverter. Labels and text fields from the page data are copied into a
 * NewCustCreateAccountPageModel. Raw extra parameters on the cancel action are carried over, and a
 * business error is attached when response info is available at the top level or in the page data.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.NewCustAuth.NewCustCreateAccountPageModel;
import com.cybemex.mobilefirst.homesetup.model.NewCustAuth.NewUserCreateAccountModel;

public class NewUserCreateAccountConverter
  implements Converter
{
  public NewUserCreateAccountConverter() {}
  
  @Override
  public BaseResponse convert(String json)
  {
    return convertCreateAccount(json);
  }
  
  public NewUserCreateAccountModel convertCreateAccount(String json)
  {
    // Only null is rejected here; an empty string goes on to the deserializer.
    if (json == null)
    {
      throw new IllegalArgumentException("Json response is required to get SigningInfo model");
    }
    SigningInfoResponse response = JsonSerializationHelper.deserializeObject(SigningInfoResponse.class, json);
    
    // Page data and its actions object are read without checks from here on, so both must be
    // present in the response.
    Action primaryAction = SetupActionConverter.toModel(response.getPageData().getActions().getPrimaryAction());
    NewCustCreateAccountPageModel pageModel = new NewCustCreateAccountPageModel(response.getPageData().getPageType(), response.getPageData().getHeading(), response.getPageData().getUsernameLabel(), response.getPageData().getPasswordLabel(), response.getPageData().getConfirmPasswordLabel());
    
    pageModel.setTitle(response.getPageData().getTitle());
    pageModel.setMessage(response.getPageData().getMessage());
    pageModel.setConsentRequired(response.getPageData().getConsentRequired());
    pageModel.setFooterText(response.getPageData().getFooterText());
    pageModel.setScreenHeading(response.getPageData().getScreenHeading());
    pageModel.setBottomText(response.getPageData().getBottomText());
    pageModel.setSubHeading(response.getPageData().getSubHeading());
    
    // The MDN is copied only when StringUtils2.isNotEmpty accepts it; otherwise the page model
    // keeps whatever it had.
    if (StringUtils2.isNotEmpty(response.getPageData().getMdn())) {
      pageModel.setMdn(response.getPageData().getMdn());
    }
    
    // The cancel and terms actions are cast to OpenPageAction, so the converter must return that
    // type for them or a ClassCastException is thrown.
    OpenPageAction cancelAction = (OpenPageAction)SetupActionConverter.toModel(response.getPageData().getActions().getCancelAction());
    
    ButtonActionWithExtraParams buttonAction = extractButtonAction(response);
    // Extra parameters are copied only when the raw cancel action is a ButtonActionWithExtraParams
    // and its parameters are non-null.
    if ((buttonAction != null) && (buttonAction.getExtraParameters() != null)) {
      cancelAction.setExtraParams(buttonAction.getExtraParameters());
    }
    
    OpenPageAction termsAction = (OpenPageAction)SetupActionConverter.toModel(response.getPageData().getActions().getTermsAction());
    
    // The third constructor argument is null, and the presentation style comes from the page data.
    NewUserCreateAccountModel createAccountModel = new NewUserCreateAccountModel(response.getPageData().getPageType(), response.getPageData().getHeading(), null, primaryAction, pageModel, response.getPageData().getPresentationStyle());
    
    createAccountModel.setCancelAction(cancelAction);
    createAccountModel.setTermsAction(termsAction);
    // Top-level response info takes priority. The page data's response info is a fallback and is
    // written back into the response object.
    if (response.getResponseInfo() == null) {
      response.setResponseInfo(response.getPageData().getResponseInfo());
    }
    // A business error is attached only when one of the two sources gave response info.
    if (response.getResponseInfo() != null) {
      createAccountModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
    }
    return createAccountModel;
  }
  
  /**
   * Returns the raw cancel action only when it is a ButtonActionWithExtraParams. Null page data,
   * null actions or any other action type give null.
   */
  private ButtonActionWithExtraParams extractButtonAction(SigningInfoResponse response) {
    SetupPageData pageData = response.getPageData();
    if ((pageData != null) && (pageData.getActions() != null))
    {
      SetupPageActions pageActions = pageData.getActions();
      if ((pageActions.getCancelAction() != null) && ((pageActions.getCancelAction() instanceof ButtonActionWithExtraParams)))
      {
        return (ButtonActionWithExtraParams)pageActions.getCancelAction();
      }
      return null;
    }
    return null;
  }
}
