/*
 * Runs a community search action and diverts a "no result" page to a caller-supplied listener
 * instead of the usual response propagation. executeWithListener stores the listener and passes a
 * callback from createNoResultCallback into the inherited request path. Failures go to the
 * inherited exception callback.
 */
package unnamed;

import android.app.Application;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

public class CommunityNoResultPresenter extends CommunityStreamPresenter {

	private NoResultListener listener;
	private Application application;

	public CommunityNoResultPresenter(Application application,
			EventBus2 eventBus,
			RequestExecutor requestExecutor,
			DeviceInfo deviceInfo,
			AnalyticsReporter analyticsUtil,
			EventBus2 stickyEventBus,
			RequestCache requestCache) {

		super(application,
				eventBus,
				requestExecutor, deviceInfo,
				analyticsUtil,
				stickyEventBus,
				requestCache);
		this.application = application;
	}

	public void executeWithListener(Action action, SearchRequest searchRequest,
			NoResultListener listener) {
		// Replaces any earlier listener, so a pending request from a previous call will report to
		// this one.
		this.listener = listener;
		super.executeAction(action,
				getResourceToConsume(action, searchRequest,
						createNoResultCallback(),
						getOnActionExceptionCallback()));
	}

	public <R extends BaseResponse> Callback<R> createNoResultCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R model) {
				hideProgressSpinner();
				// Diversion needs all three conditions: a CommunityBaseResponseModel, a page type
				// equal to communityNoResult ignoring case, and a non-null listener. Otherwise the
				// model is propagated as usual, a null model included.
				if (model instanceof CommunityBaseResponseModel
						&& "communityNoResult"
								.equalsIgnoreCase(model.getPageType())
						&& listener != null) {
					listener.onNoResult((CommunityBaseResponseModel) model);
				} else {
					propagateResponse(model);
				}
			}
		};
	}

	public interface NoResultListener {

		void onNoResult(CommunityBaseResponseModel model);
	}
}
