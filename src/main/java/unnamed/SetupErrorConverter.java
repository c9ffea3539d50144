/*
 * Builds a SetupErrorModel from a JSON response read as MixAndMatchPromoResponse, then adds two
 * optional models taken from the raw page map. After the usual header, page, footer, business
 * error and page map mapping, addGoogleOAuthModels looks for the "googleOAuth" and
 * "youTubeTVLoader" entries. Gson parses them into BrowserRedirect and LoaderPage objects, which
 * become the Google OAuth page model and spinner model. Those entries also remain in the generated
 * page map.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.addons.models.GoogleOAuthPageModel;
import com.cybemex.mobilefirst.addons.models.GoogleOAuthSpinnerModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorModel;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorPageModel;

import java.util.HashMap;

public class SetupErrorConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseSetupError(jsonResponse);
    }

    public SetupErrorModel parseSetupError(String jsonResponse) {
        MixAndMatchPromoResponse mixAndMatchHeader = JsonHelper.deserializeObject(MixAndMatchPromoResponse.class, jsonResponse);
        SetupErrorPageModel setupErrorPageModel = new SetupErrorPageModel(SetupModelMapper.toSetupPageModel(mixAndMatchHeader.getPage()));
        setupErrorPageModel.setFootnote(mixAndMatchHeader.getPage().getFootnote());
        setupErrorPageModel.setClosable(mixAndMatchHeader.getPage().isClosable());
        setupErrorPageModel.setImageUrl(mixAndMatchHeader.getPage().getImageURL());
        // Modules are set only when the list is non-null and non-empty.
        if (!(mixAndMatchHeader.getPage().getModules() == null || mixAndMatchHeader.getPage().getModules().size() <= 0)) {
            setupErrorPageModel.setModules(mixAndMatchHeader.getPage().getModules());
        }
        SetupErrorModel setupErrorModel = new SetupErrorModel(SetupModelMapper.toHeaderModel(mixAndMatchHeader.getPage()), setupErrorPageModel, SetupModelMapper.toFooterModel(mixAndMatchHeader.getPage()), BusinessErrorConverter.toModel(mixAndMatchHeader.getResponseInfo()), SetupModelMapper.generatePageMapModel(mixAndMatchHeader.getPageMap()));
        // Runs after the model exists because it sets fields on it, and it reads the raw JSON page
        // map rather than the converted one.
        addGoogleOAuthModels(mixAndMatchHeader.getPageMap(), setupErrorModel);
        return setupErrorModel;
    }

    private void addGoogleOAuthModels(HashMap<String, JsonObject> pageMap, SetupErrorModel setupErrorModel) {
        if (pageMap != null) {
            // One Gson instance serves both entries.
            Gson gson = new Gson();
            if (pageMap.containsKey("googleOAuth")) {
                JsonObject googleOAuthJsonObject = pageMap.get("googleOAuth");
                if (googleOAuthJsonObject != null) {
                    BrowserRedirect browserRedirect = gson.fromJson(googleOAuthJsonObject, BrowserRedirect.class);
                    // The page model gets an empty string as its second constructor argument; the
                    // browser URL and the redirect URI, used as callback URL, are set next.
                    GoogleOAuthPageModel googleOAuthPageModel = new GoogleOAuthPageModel(browserRedirect.getPageType(), "");
                    googleOAuthPageModel.setBrowserUrl(browserRedirect.getBrowserUrl());
                    googleOAuthPageModel.setCallbackUrl(browserRedirect.getRedirectURI());
                    // The open page action is set only when the redirect carries an actions map;
                    // it is taken from the "RedirectAction" entry and cast to OpenPageAction.
                    if (browserRedirect.getActions() != null)
                        googleOAuthPageModel.setOpenPageAction((OpenPageAction) SetupActionConverter.toModel((ButtonAction) browserRedirect.getActions().get("RedirectAction")));
                    setupErrorModel.setGoogleOAuthPage(googleOAuthPageModel);
                }
            }
            if (pageMap.containsKey("youTubeTVLoader")) {
                JsonObject youTubeTVLoaderJsonObject = pageMap.get("youTubeTVLoader");
                if (youTubeTVLoaderJsonObject != null) {
                    LoaderPage loader = gson.fromJson(youTubeTVLoaderJsonObject, LoaderPage.class);
                    // The loader entry must carry an actions map with a "RedirectAction" entry,
                    // which is converted and cast to OpenPageAction. The spinner also gets the
                    // loader message and analytics data.
                    setupErrorModel.setGoogleOAuthSpinner(new GoogleOAuthSpinnerModel(loader.getPageType(), loader.getLoaderMessage(), (OpenPageAction) SetupActionConverter.toModel((ButtonAction) loader.getActions().get("RedirectAction")), loader.getAnalyticsData()));
                }
            }
        }
    }
}
