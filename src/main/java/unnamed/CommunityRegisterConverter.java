/*
 * Turns a registration page JSON string into a CommunityRegisterResponseModel. parseResponse first
 * has the dependency graph visit the converter so sharedPreferencesUtil is set, then deserializes
 * a SignInPageResponseAlt. It copies the header fields, page and business error and fills the
 * name, email and username fields from the page. It converts the page map and last builds the help
 * mini guide from the raw JSON, the page map and the injected preferences.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityRegister.CommunityRegisterResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * Converts the community registration page response into a {@link CommunityRegisterResponseModel}.
 */
public class CommunityRegisterConverter implements Converter {

    /**
     * Set at the start of each parseResponse call and read by buildHelpMiniGuide at its end.
     */
    AppPreferences sharedPreferencesUtil;


    @Override
    public BaseResponse convert(String json) {
        return parseResponse(json);
    }

    public CommunityRegisterResponseModel parseResponse(String jsonResponse) {
        // Fills sharedPreferencesUtil from the application's dependency graph.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).visit(this);

        SignInPageResponseAlt response = JsonHelper.deserializeObject(SignInPageResponseAlt.class, jsonResponse);

        // The response and its page are dereferenced without checks, so either one being null ends
        // in a NullPointerException.
        CommunityRegisterResponseModel responseModel = new CommunityRegisterResponseModel(response.getPage().getPageType(),response.getPage().getScreenHeading(),response.getPage().getPresentationStyle());
        responseModel.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
        responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));

        responseModel.setFirstName(response.getPage().getEmailPlaceholder());
        responseModel.setDisplayName(response.getPage().getSignInPrefix());
        responseModel.setLastName(response.getPage().getUsernamePlaceholder());

        responseModel.setPageMap(CommunityPageMapper.convertResponses(response.getPageMap()));
        responseModel.setEmail(response.getPage().getEmail());
        responseModel.setUsername(response.getPage().getUsername());
        // Must stay after the visit call at the top, since it reads the injected preferences.
        responseModel.setMiniGuide(CommunityPageMapper.buildHelpMiniGuide(jsonResponse,response.getPageMap(),sharedPreferencesUtil));

        return responseModel;
    }

}
