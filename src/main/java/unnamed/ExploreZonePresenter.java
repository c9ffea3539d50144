package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Presenter of the explore zone tabs: it keeps the SKU of the section shown in the zone pager
 * (the first item of the selected section), so the zone screens act on the product in view.
 */
public class ExploreZonePresenter extends BasePresenter {

	private String currentSku;

	public ExploreZonePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
			AnalyticsReporter reporter, EventBus2 stickyEventBus, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, reporter, stickyEventBus, requestCache);
	}

	public String getCurrentSku() {
		return currentSku;
	}

	public void setCurrentSku(String currentSku) {
		this.currentSku = currentSku;
	}
}
