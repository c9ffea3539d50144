/*
 * A second React Native module under its own name that inherits MFReactModule's injected
 * presenters. It adds a fetch that reports results to JavaScript as events instead of publishing
 * them. backgroundFetch parses the action and params the way handleUserAction does, sets the
 * params as extra params, and sends the action with separate success and error callbacks.
 */
package com.cybemex.mobilefirst.reactnative;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.react.model.ReactBaseModel;

import java.util.HashMap;

import unnamed.ConverterUtils2;
import unnamed.NativeMapHolder;
import unnamed.NativeMapParams;

public class MVMRNBackgroundRequestBridge extends MFReactModule{
	private static final String TAG = MVMRNBackgroundRequestBridge.class.getSimpleName();

	public MVMRNBackgroundRequestBridge(final ReactApplicationContext reactApplicationContext) {
		super(reactApplicationContext);
	}

	@Override public String getName() {
		return "MVMRNBackgroundRequestBridge";
	}

	@ReactMethod
	public void backgroundFetch(final ReadableMap actionMap, final ReadableMap paramsMap, final ReadableMap headerParams) {
		Gson mGSon = new Gson();
		// Empty unless paramsMap is given; unlike handleUserAction, these body params become the
		// action's extra params, and headerParams is not read at all.
		HashMap<String, String> reactMap = new HashMap<>();
		if (paramsMap != null) {
			MobileFirstApplication.getLogHandler().e(TAG, paramsMap.toString());
			final NativeMapParams gson =
					mGSon.fromJson(paramsMap.toString(), NativeMapParams.class);
			reactMap = gson.getExtraParams();
			MobileFirstApplication.getLogHandler().e(TAG, paramsMap.toString());
		}

		final NativeMapHolder holder =
				mGSon.fromJson(actionMap.toString(), NativeMapHolder.class);
		final Action action = ConverterUtils2.toAction(holder.getNativeMap());
		action.setExtraParams(reactMap);

        // Success emits uploadedLoadObject. A ReactBaseModel's title text and subtitle go out as
        // moduleJson and pageJson, and any other BaseResponse sends its business error as JSON
        // under responseInfo. Anything else sends an empty map.
        reactPresenter.requestActionWithCallbacks(action, response -> {
				final WritableMap map = Arguments.createMap();
				if (response instanceof ReactBaseModel) {
					ReactBaseModel reactResponse = ((ReactBaseModel) response);
					map.putString("moduleJson", reactResponse.getTitleText());
					map.putString("pageJson", reactResponse.getSubtitle());
				} else if (response instanceof BaseResponse) {
					map.putString("responseInfo", mGSon.toJson(response.getBusinessError()));
				}
				// An IllegalViewOperationException from emitting is swallowed, and the error
				// callback is empty, so JavaScript only hears about successful responses.
				try {
					getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("uploadedLoadObject", map);
				} catch (IllegalViewOperationException ne) {
					// ignored
				}
		}, error -> {}); //On Error callback
	}

    @ReactMethod
    public void cancelFilterAction(final String actionName) {
        //Do nothing
    }

}
