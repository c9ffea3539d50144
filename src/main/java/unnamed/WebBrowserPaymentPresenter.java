/*
 * Presenter that submits the user's web-browser payment result. It takes the page's "selectButton"
 * action and adds the status and payment method to the action's extra parameters. It then executes
 * the action with a WebBrowserPaymentResource and the base presenter's success callback.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.webbrowserpayment.WebBrowserResponseModelPRS;

import java.util.HashMap;

public class WebBrowserPaymentPresenter extends BasePresenter {

    public WebBrowserPaymentPresenter(EventBus2 main, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 secondary, RequestCache requestCache) {
        super(main, requestExecutor, deviceInfo, analyticsReporter, secondary, requestCache);
    }

    public void submitSelection(WebBrowserResponseModelPRS response, String status, String paymentMethod) {
        // Both the page and this action must exist, because they are dereferenced without checks.
        Action action = response.getPage().getActionMapByName("selectButton");

        // A new map receives a copy of the action's original extras, then the status key is
        // written over them. Example: extras {a=1}, status "S" and paymentMethod "" give {a=1}
        // plus the status flag "S", with no status text.
        HashMap<String, String> params = new HashMap<String, String>();
        if (action.getExtraParams() != null) {
            params.putAll(action.getExtraParams());
        }
        params.put(MfConstants.STATUS_FLAG, status);
        if (paymentMethod != null && !paymentMethod.isEmpty()) {
            params.put(MfConstants.STATUS_TEXT, paymentMethod);
        }
        action.setExtraParams(params);

        // Read from the merged map, so this is null when the extras carried no entry for this key.
        String paymentSelected = params.get(MfConstants.PAYMENT_METHOD);
        WebBrowserPaymentResource resouce = new WebBrowserPaymentResource(status, paymentSelected, paymentMethod);
        executeAction(action, getResourceToConsume(action, resouce, getOnActionSuccessCallback()));

    }

}
