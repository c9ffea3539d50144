/*
 * Exposes native services to React Native JavaScript: toasts, image download, server actions,
 * retail store and visit flows, calendar events and analytics events. The constructor fills the
 * injected presenters, repository, event bus and analytics reporter from the application's
 * dependency graph, and the bridge methods read those fields. Most action methods follow one path.
 * The incoming ReadableMap is turned into JSON text with toString and parsed by Gson into a holder
 * type. The holder is then converted to an Action and handed to a presenter. Results return
 * through a callback, an uploadedLoadObject device event, or the presenter's published response
 * events.
 */
package com.cybemex.mobilefirst.reactnative;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.react.model.ReactBaseModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.locatestore.FilterResponseModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import unnamed.ActionPresenter3;
import unnamed.ButtonPageModel;
import unnamed.ConfirmOperationHolder;
import unnamed.ConverterUtils2;
import unnamed.EventBus2;
import unnamed.ImageSaver;
import unnamed.NativeMapHolder;
import unnamed.NativeMapParams;
import unnamed.NativeMapResponse;
import unnamed.ReactBundleUtils;
import unnamed.RetailModelConverter;
import unnamed.RetailUtils;

public class MFReactModule extends ReactContextBaseJavaModule {
	private static final String TAG = MFReactModule.class.getSimpleName();
	/**
	 * Keys looked up in the parsed body params inside handleNetworkRequest's response callback.
	 */
	public static final String SEARCHED_PARAMS = "searchedParams";
	public static final String KEY_STORE = "store";

	@Inject
	public CacheRepository cacheRepository;

	@Inject
	public EventBus2 eventBus;

	@Inject
	public ActionPresenter3 reactPresenter;

	@Inject
	public RetailLandingPresenter mPresenter;

	@Inject
	public AnalyticsReporter analyticsUtil;

	/**
	 * Analytics key whose value is the current page type joined to the link name with '|'.
	 */
	public static final String PAGE_TYPE_LINK = "vzwi.mvmapp.pageTypeLink";

	public MFReactModule(ReactApplicationContext reactApplicationContext) {
		super(reactApplicationContext);
		MobileFirstApplication.dependencyGraphOf(reactApplicationContext.getApplicationContext()).inject(this);
	}

	/**
	 * @return - the string name of this module. This will be the name used to {@code require()} this module from
	 * javascript.
	 */
	@NonNull
	@Override
	public String getName() {
		return "ReactNativeVCBridge";
	}

	@ReactMethod
	public void disableAPN() {
	}

	@ReactMethod
	public void enableAPN() {
	}

	@ReactMethod
	public void showToast(final String message) {
		Toast.makeText(getReactApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	@ReactMethod
	public void getImage(final ReadableMap readableMap, final Callback callback) {
		String imageFileName = null;
		try {
			imageFileName = ImageSaver.downloadAndSave(getReactApplicationContext(), readableMap.getString("uri"));
		} catch (IOException e) {
			e.printStackTrace();
			MobileFirstApplication.getLogHandler().e(TAG, String.valueOf(e.getMessage()));
		}
		WritableMap map = Arguments.createMap();
		map.putString("urlPath", imageFileName == null ? null : "file://" + imageFileName);
		callback.invoke(map);
	}

	@ReactMethod
	public void handleUserAction(final ReadableMap actionMap, ReadableMap headerMap, final ReadableMap paramsMap) {
		MobileFirstApplication.getLogHandler().e(TAG, actionMap.toString());
		Gson mGSon = new Gson();
		// Starts empty so a missing paramsMap still passes a map on; when params are present it is
		// replaced by whatever getExtraParams returns.
		HashMap<String, String> reactMap = new HashMap<>();
		if (paramsMap != null) {
			MobileFirstApplication.getLogHandler().e(TAG, paramsMap.toString());
			final NativeMapParams gson =
					mGSon.fromJson(paramsMap.toString(), NativeMapParams.class);
			reactMap = gson.getExtraParams();
			MobileFirstApplication.getLogHandler().e(TAG, paramsMap.toString());
		}

		// Header params are parsed the same way, and they, not the body params, become the
		// Action's extra params.
		HashMap<String, String> headerReactMap = new HashMap<>();
		if (headerMap != null) {
			MobileFirstApplication.getLogHandler().e(TAG, headerMap.toString());
			final NativeMapParams headerGson =
					mGSon.fromJson(headerMap.toString(), NativeMapParams.class);
			headerReactMap = headerGson.getExtraParams();
			MobileFirstApplication.getLogHandler().e(TAG, headerMap.toString());
		}


		final NativeMapHolder holder =
				mGSon.fromJson(actionMap.toString(), NativeMapHolder.class);
		final Action action = ConverterUtils2.toAction(holder.getNativeMap());
		// A popup action type, matched in any letter case, is answered locally from cached data;
		// any other type, or a null type, goes to the network.
		if (action.getActionType() != null && action.getActionType().equalsIgnoreCase
				("popup")) {
			handlePopupAction(mGSon, action);
		} else {
			handleNetworkRequest(paramsMap, mGSon, reactMap, headerReactMap, action);
		}
	}

	private void handleNetworkRequest(final ReadableMap paramsMap,
									  final Gson mGSon,
									  final HashMap<String, String>
											  reactMap,
									  final HashMap<String, String>
											  headerReactMap,
									  final Action action) {
		// The body params in reactMap are not sent; they are only used to adjust the response
		// inside the callback.
		action.setExtraParams(headerReactMap);
		reactPresenter.requestAction(action, response -> {
			// A ReactBaseModel gets the store value as its footer when one is present. A
			// FilterResponseModel gets the searchedParams JSON, parsed into a Map, as its filter
			// page attributes.
			if (reactMap != null && response instanceof ReactBaseModel) {
				if (!TextUtils.isEmpty(reactMap.get(KEY_STORE))) {
					((ReactBaseModel) response).setFooter(reactMap.get(KEY_STORE));
				}
			} else if (response instanceof FilterResponseModel) {
				if (reactMap != null && !TextUtils.isEmpty(reactMap.get(SEARCHED_PARAMS))) {
					((FilterResponseModel) response).getFilterPage().setAttributes
							(mGSon.fromJson(reactMap.get(SEARCHED_PARAMS), Map.class));
				}
			} else if (response instanceof BaseResponse) {
				// For any other BaseResponse the spinner is hidden; for page type setCustFavStore
				// the business error is also sent to JavaScript as JSON under responseInfo in an
				// uploadedLoadObject event.
				mPresenter.hideProgressSpinner();
				if (action.getPageType().equals("setCustFavStore")) {
					WritableMap map = Arguments.createMap();
					map.putString("responseInfo", mGSon.toJson(response.getBusinessError()));
					getReactApplicationContext()
							.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
							.emit("uploadedLoadObject", map);
				}
			}
			// Every response, whatever branch it took above, is then published through the
			// presenter.
			mPresenter.publishResponseEvent(response);
		});
	}

	private void handlePopupAction(final Gson mGSon, final Action action) {
		// The page type is the cache key. The cached string is parsed as a ButtonPageModel,
		// converted to a ConfirmOperation and posted on the event bus. Nothing happens when the
		// repository is null.
		final Key key = new Key(action.getPageType());
		if (cacheRepository != null) {
			final ButtonPageModel pageModel =
					mGSon.fromJson(cacheRepository.findStringResourceByKey(key), ButtonPageModel.class);
			final ConfirmOperation model = ReactBundleUtils.toConfirmOperation(pageModel);
			if (null != eventBus) {
				eventBus.post(new ConfirmOperationHolder(model));
			}
		}
	}

	@ReactMethod
	public void showLoading() {
		// showLoading and stopLoading let JavaScript drive the retail presenter's spinner
		// directly.
		mPresenter.displayProgressSpinner();
	}

	@ReactMethod
	public void stopLoading() {
		mPresenter.hideProgressSpinner();
	}


	@ReactMethod
	public void handleStoreLocatorRequestAction(final ReadableMap actionMap, final ReadableMap paramsMap) {
		MobileFirstApplication.getLogHandler().e(TAG, actionMap.toString());
		Gson mGSon = new Gson();
		// Assigned once in each branch; it stays null when no params are sent, which leaves the
		// action's extra params untouched.
		final NativeMapParams nativeMapParam;
		if (paramsMap != null) {
			MobileFirstApplication.getLogHandler().e(TAG, paramsMap.toString());
			nativeMapParam = mGSon.fromJson(paramsMap.toString(), NativeMapParams.class);
		} else {
			nativeMapParam = null;
		}
		final NativeMapResponse holder =
				mGSon.fromJson(actionMap.toString(), NativeMapResponse.class);
		final OpenRetailPageAction action =
				RetailModelConverter.toOpenRetailPageAction(holder.getNativeMap());
		if (null != nativeMapParam) {
			action.setExtraParams(nativeMapParam.getExtraParams());
		}
		// The context comes from getCurrentActivity, so an activity must be attached when
		// JavaScript calls this; the action's own flow is passed along.
		mPresenter.requestWithParams(action, getCurrentActivity().getApplicationContext(), null, action.getFlow());
	}

	@ReactMethod
	public void handleReasonForVisitAction(final ReadableMap actionMap, final ReadableMap paramsMap) {
		MobileFirstApplication.getLogHandler().e(TAG, actionMap.toString());
		Gson mGSon = new Gson();
		final NativeMapParams nativeMapParam;
		if (paramsMap != null) {
			MobileFirstApplication.getLogHandler().e(TAG, paramsMap.toString());
			nativeMapParam = mGSon.fromJson(paramsMap.toString(), NativeMapParams.class);
		} else {
			nativeMapParam = null;
		}
		final NativeMapResponse holder =
				mGSon.fromJson(actionMap.toString(), NativeMapResponse.class);
		final OpenRetailPageAction action =
				RetailModelConverter.toOpenRetailPageAction(holder.getNativeMap());
		if (null != nativeMapParam) {
			action.setExtraParams(nativeMapParam.getExtraParams());
		}
		// Parsing is the same as in handleStoreLocatorRequestAction, but the presenter is asked by
		// the action's type instead of with a context and flow.
		mPresenter.requestByType(action, action.getType());
	}

	@ReactMethod
	public void handleVisitAction(final ReadableMap actionMap, final ReadableMap paramsMap) {
		MobileFirstApplication.getLogHandler().e(TAG, actionMap.toString());
		Gson mGSon = new Gson();
		// Stays an empty string when no params arrive; with params it becomes the id entry, which
		// is null if that key is absent.
		String locationNumber = "";
		if (paramsMap != null) {
			MobileFirstApplication.getLogHandler().e(TAG, paramsMap.toString());
			final NativeMapParams gson = mGSon.fromJson(paramsMap.toString(), NativeMapParams.class);
			locationNumber = gson.getExtraParams().get("id");
		}
		final NativeMapHolder holder =
				mGSon.fromJson(actionMap.toString(), NativeMapHolder.class);
		final Action action = ConverterUtils2.toAction(holder.getNativeMap());
		mPresenter.requestWithContextParams(action, getReactApplicationContext().getApplicationContext(), locationNumber);
	}

	@ReactMethod
	public void addToCalender(final ReadableMap readableMap) {
		Gson mGSon = new Gson();
		if (readableMap != null) {
			MobileFirstApplication.getLogHandler().e(TAG, readableMap.toString());
			// eventParams is turned into a HashMap and then into JSON so Gson can build the
			// AddToCalendar object from it.
			final AddToCalendar calendar = mGSon.fromJson(mGSon.toJson(readableMap.getMap("eventParams").toHashMap()), AddToCalendar.class);
			RetailUtils.addEventWithPermission(getCurrentActivity(), calendar);
		}
	}

    @ReactMethod
    public void trackAction(String actionName) {
		// Example: action Buy on a page named Home of type shop gives pageLinkName Home|Buy and a
		// page type value of shop|Buy.
		HashMap<String,Object> eventMap = new HashMap<String, Object>();
		eventMap.put("vzdl.page.linkName", actionName);
		eventMap.put("vzdl.page.pageLinkName", this.analyticsUtil.getCurrentPageName() + "|" + actionName);
    	eventMap.put(PAGE_TYPE_LINK, this.analyticsUtil.getCurrentPageType() + "|" + actionName);

    	analyticsUtil.trackAction(actionName, eventMap);
    }

	@ReactMethod
	public void trackActionData(ReadableMap readableMap) {
		if (readableMap != null) {
			HashMap<String,Object> eventMap = new HashMap<String, Object>();
            // Nothing is tracked unless linkName is present and non-null. Every other key is then
            // copied through getString after the link fields are built, so an incoming key with
            // the same name replaces the computed pageLinkName or page type value.
            if (readableMap.hasKey("vzdl.page.linkName") && !readableMap.isNull("vzdl.page.linkName")) {
				String linkName = readableMap.getString("vzdl.page.linkName");
				eventMap.put("vzdl.page.linkName", linkName);
				eventMap.put("vzdl.page.pageLinkName", this.analyticsUtil.getCurrentPageName() + "|" + linkName);
				eventMap.put(PAGE_TYPE_LINK, this.analyticsUtil.getCurrentPageType() + "|" + linkName);

				ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
				while (iterator.hasNextKey()) {
					String key = iterator.nextKey();
					if (!key.equals("vzdl.page.linkName")) {
						eventMap.put(key, readableMap.getString(key));
					}
				}

				analyticsUtil.trackAction(linkName, eventMap);
			}
		}
	}

	@ReactMethod
	public void trackActionWithAdditionalData(String linkNameParam, String hashedMDNParam, String hashedAccountNumberParam) {
		HashMap<String,Object> eventMap = new HashMap<String, Object>();
		eventMap.put("vzdl.page.linkName", linkNameParam);
		eventMap.put("vzdl.page.pageLinkName", this.analyticsUtil.getCurrentPageName() + "|" + linkNameParam);
		eventMap.put(PAGE_TYPE_LINK, this.analyticsUtil.getCurrentPageType() + "|" + linkNameParam);
		// Each hashed value is added only when it is non-null and non-empty; the link fields are
		// built exactly as in trackAction.
		if(hashedMDNParam != null && !hashedMDNParam.isEmpty()) {
			eventMap.put("vzwi.mvmapp.hashedMDN",hashedMDNParam);
		}
		if(hashedAccountNumberParam != null && !hashedAccountNumberParam.isEmpty()) {
			eventMap.put("vzwi.mvmapp.hashedAccountNum",hashedAccountNumberParam);
		}

		analyticsUtil.trackAction(linkNameParam, eventMap);
	}

}
