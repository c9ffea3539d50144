/*
 * Converts a JSON single-page response into an OAuthSignInModel for a web-view sign-in page. The
 * page supplies the browser URL, extra and header parameters, converted cookies and a skip flag.
 * SetupModelMapper supplies the page, header, footer and page-map models.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.OAuthSignInModel;
import com.cybemex.mobilefirst.setup.models.oauthsignin.OauthPageModel;

public class OAuthSignInConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseOAuthSignIn(response);
	}

	public OAuthSignInModel parseOAuthSignIn(String response) {
		SinglePageResponse singlePageResponse = JsonHelper.deserializeObject(SinglePageResponse.class, response);
        // When a config model is present, its touch and face ID support flags are written to the
        // shared AppConfig5 instance before the page is converted, so other readers of that
        // instance see them. Otherwise the stored flags are left as they were.
        if (singlePageResponse.getConfigModel() != null) {
            AppConfig4 appConfigModel = singlePageResponse.getConfigModel();

            AppConfig5.getInstance().setTouchIdSupported(appConfigModel.isTouchIdSupported());
            AppConfig5.getInstance().setFaceIdSupported(appConfigModel.isFaceIdSupported());
        }
        WebViewPage webViewPage = singlePageResponse.getPage();

		OauthPageModel oauthPageModel = new OauthPageModel(SetupModelMapper.toSetupPageModel(singlePageResponse.getPage()), webViewPage.getBrowserUrl(), webViewPage.getExtraParameters(), webViewPage.getHeaderParameters(), CommonUtils.convertCookies(webViewPage.getCookies()), webViewPage.isSkipBM());
		return new OAuthSignInModel(SetupModelMapper.toHeaderModel(singlePageResponse.getPage()), oauthPageModel, SetupModelMapper.toFooterModel(singlePageResponse.getPage()), BusinessErrorConverter.toModel(singlePageResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(singlePageResponse.getPageMap()));
	}
}
