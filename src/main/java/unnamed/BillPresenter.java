package unnamed;

import android.text.Editable;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;

/**
 * Presenter of the chat transcript's email entry page. The page's model attaches itself here; the
 * page hands the typed address to that model, which sends it with this presenter's device info.
 */
public class BillPresenter extends BasePresenter {

    private EnterEmailModel model;

    public BillPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
    }

    public void attach(EnterEmailModel model) {
        this.model = model;
    }

    public DeviceInfo getRequestParams() {
        return deviceInfo;
    }

    /**
     * Sends the typed address through the attached model; without a model nothing is sent.
     */
    public void submitEmail(PageMetadata pageMetadata, Editable email) {
        if (model != null) {
            model.submitEmail(pageMetadata, email);
        }
    }

    /**
     * Runs a page button that sends no address; without a model nothing is sent.
     */
    public void sendAction(PageMetadata pageMetadata) {
        if (model != null) {
            model.sendAction(pageMetadata, null);
        }
    }
}
