/*
 * Converts a web-browser payment JSON response into WebBrowserResponseModelPRS in three parts:
 * business error, page model, and a module map that holds web data. Each private mapper returns
 * null for null input. The module mappers first pass a new model through
 * ResponseModelMapper.applyModuleResponse for the shared fields, then set their own fields.
 * convert and parseWebBrowserResponse are the entry points.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.webbrowserpayment.WebBrowserPaymentModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.webbrowserpayment.WebBrowserPaymentWebDataModuleModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.webbrowserpayment.WebBrowserResponseModelPRS;

public class WebBrowserPaymentConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseWebBrowserResponse(json);
    }

    public WebBrowserResponseModelPRS parseWebBrowserResponse(String json) {
        WebBrowserResponse response = JsonSerializationHelper.deserializeObject(WebBrowserResponse.class, json);
        return toWebBrowserResponseModel(response);
    }

    private WebBrowserResponseModelPRS toWebBrowserResponseModel(WebBrowserResponse response) {
        // A null response gives null. A non-null one must carry a page response, which the
        // constructor reads directly.
        if (response != null) {
            WebBrowserResponseModelPRS responseModel = new WebBrowserResponseModelPRS(response.getPageResponse().getPageType(), response.getPageResponse().getScreenHeading(), response.getPageResponse().getPresentationStyle());
            responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            responseModel.setPage(toPageModel(response.getPageResponse()));
            responseModel.setModuleMap(toWebBrowserModuleMapModel(response.getWebBrowserModuleMap()));
            return responseModel;
        }
        return null;
    }

    /**
     * Local page mapping: the PageModel is constructed from type, heading and presentation style,
     * and the object returned by applyPageResponse becomes the page model.
     */
    private PageModel toPageModel(BasePage3 page) {
        if (page != null) {
            PageModel pageModel = new PageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
            return ResponseModelMapper.applyPageResponse(page, pageModel);
        }
        return null;
    }

    private WebBrowserPaymentModuleMapModelPRS toWebBrowserModuleMapModel(WebBrowserModuleMap response) {
        if (response != null) {
            // Because of the cast, applyModuleResponse must return a
            // WebBrowserPaymentModuleMapModelPRS, such as the instance passed in; otherwise this
            // line throws ClassCastException.
            WebBrowserPaymentModuleMapModelPRS moduleMapModel = (WebBrowserPaymentModuleMapModelPRS) ResponseModelMapper.applyModuleResponse(response, new WebBrowserPaymentModuleMapModelPRS());
            moduleMapModel.setWebData(toWebDataModuleModel(response.getWebData()));
            return moduleMapModel;
        }
        return null;
    }

    /**
     * Copies the text, items and enabled flag after the shared module fields. The same cast
     * requirement as for the module map applies to the returned object.
     */
    private WebBrowserPaymentWebDataModuleModelPRS toWebDataModuleModel(WebBrowserWebDataModule response) {
        if (response != null) {
            WebBrowserPaymentWebDataModuleModelPRS webDataModuleModel = (WebBrowserPaymentWebDataModuleModelPRS) ResponseModelMapper.applyModuleResponse(response, new WebBrowserPaymentWebDataModuleModelPRS());
            webDataModuleModel.setText(response.getText());
            webDataModuleModel.setItems(response.getItems());
            webDataModuleModel.setEnabled(response.isEnabled());
            return webDataModuleModel;
        }
        return null;
    }
}
