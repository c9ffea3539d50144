package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.webbrowserpayment.WebBrowserPaymentWebDataModuleModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.webbrowserpayment.WebBrowserResponseModelPRS;

/**
 * Web browser payment screen of the prepay purchase flow: the page title and message, the web
 * data module's text and item lines, and the page's primary and secondary buttons.
 * Built by WebBrowserResponseModelPRS.buildResponseHandlingEven, which replaces the current
 * fragment with it.
 */
public class NumberInjector extends SimplePageFragment {

    public static NumberInjector newInstance(WebBrowserResponseModelPRS model) {
        return withResponse(new NumberInjector(), model);
    }

    @Override
    protected void bindPage() {
        WebBrowserResponseModelPRS model = (WebBrowserResponseModelPRS) response;
        PageModel page = model.getPage();
        WebBrowserPaymentWebDataModuleModelPRS webData = model.getModuleMap() != null ? model.getModuleMap().getWebData() : null;
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
        }
        showMessage(page != null ? page.getMessage() : null, webData != null ? webData.getText() : null);
        if (webData != null && webData.getItems() != null) {
            for (String item : webData.getItems()) {
                addLink(item, null);
            }
        }
        if (page != null && page.getButtonMap() != null) {
            setPrimaryButton(page.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(page.getButtonMap().get("SecondaryButton"));
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
