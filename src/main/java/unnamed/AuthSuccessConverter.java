package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.authSuccess.AuthSuccessModel;
import com.cybemex.mobilefirst.setup.models.authSuccess.AuthSuccessPageModel;

/**
 * This class is responsible for converting JSON data to model data for the auth success page. Contains the SetupPageModel information and
 * section texts.
 */
public class AuthSuccessConverter implements Converter {

    /**
     * This method deserialize the JSON file, page module data to a AuthSuccessModel as a model data.
     *
     * @param jsonData
     * @return BaseResponse
     */
    @Override
    public BaseResponse convert(String jsonData) {
        return parseAuthSuccess(jsonData);
    }

    /**
     * This method deserialize the JSON file, page module data to a AuthSuccessModel as a model data.
     *
     * @param jsonData
     * @return
     */
    public AuthSuccessModel parseAuthSuccess(String jsonData) {
        // The response and its payload are used with no null checks, so the JSON must contain a
        // payload.
        AuthSuccessResponse authSuccessResponse = JsonSerializationHelper.deserializeObject(AuthSuccessResponse.class, jsonData);
        AuthSuccessPayload payload = authSuccessResponse.getPayload();
        SetupPageModel setupPageModel = SetupModelMapper.toSetupPageModel(payload);
        // The page model takes only page type, header, presentation style and analytics data from
        // the setup model; the section texts, enabled flag and footnote come straight from the
        // payload.
        AuthSuccessPageModel authSuccessPageModel = new AuthSuccessPageModel(setupPageModel.getPageType(), setupPageModel.getPageHeader(),
                setupPageModel.getPresentationStyle(), setupPageModel.getAnalyticsData());
        authSuccessPageModel.setSectionSubtitle(payload.getSectionSubtitle());
        authSuccessPageModel.setSectionTitle(payload.getSectionTitle());
        authSuccessPageModel.setEnabled(payload.isEnabled());
        authSuccessPageModel.setFootnote(payload.getFootnote());

        // Header, footer, business error and page map are added in buildAuthSuccessModel, which is
        // protected, so a subclass can override it.
        return buildAuthSuccessModel(authSuccessPageModel, authSuccessResponse);
    }

    /**
     * Helper method to create AuthSuccessModel
     *
     * @param authSuccessPageModel
     * @param authSuccessResponse
     * @return AuthSuccessModel
     */
    protected AuthSuccessModel buildAuthSuccessModel(AuthSuccessPageModel authSuccessPageModel, AuthSuccessResponse authSuccessResponse) {
        // Header and footer come from the payload, the business error from responseInfo, and the
        // page map from the top-level page map.
        AuthSuccessModel authSuccessModel = new AuthSuccessModel(SetupModelMapper.toHeaderModel(authSuccessResponse.getPayload()),
                authSuccessPageModel, SetupModelMapper.toFooterModel(authSuccessResponse.getPayload()),
                BusinessErrorConverter.toModel(authSuccessResponse.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(authSuccessResponse.getPageMap()));
        return authSuccessModel;
    }
}
