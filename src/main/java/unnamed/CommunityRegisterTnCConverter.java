/*
 * Turns a terms and conditions registration page JSON string into a CommunityRegisterTnCPageModel.
 * parseResponse deserializes a SignInPageResponseSecondary and copies the page's header fields,
 * page model, business error, footer text and terms text into the model.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.communityRegister.CommunityRegisterTnCPageModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * CommunityRegisterTnCConverter
 */
public class CommunityRegisterTnCConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public CommunityRegisterTnCPageModel parseResponse(String jsonResponse) {


       SignInPageResponseSecondary response = JsonHelper.deserializeObject(SignInPageResponseSecondary.class, jsonResponse);

        // The page is read once and reused below. A null response throws NullPointerException
        // here, and a null page throws it at the constructor call.
        SignInPage page = response.getPage();

        CommunityRegisterTnCPageModel responseModel = new CommunityRegisterTnCPageModel(page.getPageType(), page.getScreenHeading(),page.getPresentationStyle());
        responseModel.setPage(CommunityPageMapper.toCommunityPageModel(page));
        responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        responseModel.setFooterText(page.getGreetingHeading());
        responseModel.setTermsText(page.getTncTitle());
        responseModel.setTermsTitle(page.getTncMessage());

        return responseModel;
    }
}
