/*
 * Turns a selfie-capture page response into a SelfieInStoreModel for the camera screen. The string
 * entry point deserializes JSON and passes the result to the response overload. That overload
 * builds the outer model, converts the page through the private page overload, then rebuilds each
 * raw page-map module as a page response. Button actions of type takePhoto or deniedPhoto are
 * assembled here with their colors, analytics data and a log map; every other action type goes to
 * ActionConverter. Most failures are caught, logged under TAG and returned as null instead of an
 * exception.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.inStore.Selfie.model.InStorePhotoDoneStateModel;
import com.cybemex.mobilefirst.inStore.Selfie.model.SelfieInStoreModel;
import com.cybemex.mobilefirst.inStore.Selfie.model.SelfiePageModel;
import com.cybemex.mobilefirst.inStore.Selfie.net.SelfieInStorePageResponse;
import com.cybemex.mobilefirst.inStore.Selfie.net.SelfieInStoreResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.FileLogger2;
import unnamed.JsonHelper;
import unnamed.PageConverterLoader;

public class SelfieInStoreConverter implements Converter {

	public static String TAG = "SelfieInStore";

	/**
	 * The selfie template and page type both force the front camera on, and the two action types
	 * are the ones actionConverter builds itself rather than delegating.
	 */
	public static final String IN_STORE_SELFIE_TEMPLATE = "selfiePhoto";
	public static final String DENIEDPHOTO = "deniedPhoto";
	public static final String TAKEPHOTO = "takePhoto";
	public static final String IN_STORE_SELFIE_PAGETYPE = "rtlinStoreSelfie";
	

	@Override
	public SelfieInStoreModel convert(String pageJson) {
		// A NullPointerException from deserializing or converting is logged and the method returns
		// null, so callers must handle a null model.
		try{
		SelfieInStoreResponse selfieInStoreResponse = JsonHelper.deserializeObject(
				SelfieInStoreResponse.class, pageJson);
		return selfieInStoreResponse != null ? convert(selfieInStoreResponse)
				: null;
		}catch(NullPointerException e){
			FileLogger2.e(TAG, e.getMessage());
		}
		return null;
	}

	public SelfieInStoreModel convert(SelfieInStoreResponse selfieInStoreResponse) {
		try {
			SelfieInStoreModel selfieInStoreModel = null;
			// A response with no page throws here and lands in the catch below, which gives null.
			selfieInStoreModel = new SelfieInStoreModel(selfieInStoreResponse
					.getPage().getPageType(), selfieInStoreResponse.getPage()
					.getScreenHeading());
			SelfiePageModel selfiePageModel = convert(selfieInStoreResponse.getPage());
			// A page that failed to convert makes the whole result null, so the page map is never
			// built for it.
			if (selfiePageModel == null) {
				return null;
			}
			selfieInStoreModel.setPageModel(selfiePageModel);
			selfieInStoreModel.setPageMap(generatePageMapModel(selfieInStoreResponse
					.getPageMap()));
			return selfieInStoreModel;
		} catch (NullPointerException e) {
			FileLogger2.e(SelfieInStoreConverter.TAG, e.getMessage());
		}
		return null;
	}

	private SelfiePageModel convert(SelfieInStorePageResponse selfieInStorePageResponse) {
		try {
			SelfiePageModel selfiePageModel = new SelfiePageModel(selfieInStorePageResponse.getPageType(), selfieInStorePageResponse.getScreenHeading());
			selfiePageModel.setPageType(selfieInStorePageResponse.getPageType());
			if (selfieInStorePageResponse.getImageUrl() != null) {
				selfiePageModel.setImageUrl(selfieInStorePageResponse.getImageUrl());
			}
			selfiePageModel.setTitle(selfieInStorePageResponse.getTitle());
			selfiePageModel.setMessage(selfieInStorePageResponse.getMsg());
			if (selfieInStorePageResponse.getTemplate() != null) {
				selfiePageModel.setTemplate(selfieInStorePageResponse.getTemplate());
			}
			selfiePageModel.setQuality(selfieInStorePageResponse.getQuality());
			// A ratio that is not positive falls back to 1: 0 or -1.5 becomes 1, while 1.33 is
			// kept as is.
			float aspectRatio = selfieInStorePageResponse.getCameraAspectRatio() > 0 ?
					selfieInStorePageResponse.getCameraAspectRatio() : 1;
			boolean isFrontCam = selfieInStorePageResponse.getIsFrontCamera();
			// Either the selfie page type or the selfie template forces the front camera, whatever
			// flag the response carries. A null page type throws here, and the outer catch then
			// turns the whole page into null.
			if (selfieInStorePageResponse.getPageType().equals(IN_STORE_SELFIE_PAGETYPE) ||
					(selfieInStorePageResponse.getTemplate() != null &&
							selfieInStorePageResponse.getTemplate().equals(IN_STORE_SELFIE_TEMPLATE))) {
				isFrontCam = true;
			}
			selfiePageModel.setCameraAspectRatio(aspectRatio);
			selfiePageModel.setFrontCamera(isFrontCam);
			selfiePageModel.setCameraReticleAspectRatio(selfieInStorePageResponse.getCameraReticleAspectRatio());
			// Each button that is present is stored under a fixed key, and an absent button leaves
			// no key. A null button map, or a button whose action type is null, throws, and the
			// outer catch returns null for the page.
			HashMap<String, Action> actions = new HashMap<>();
			if (selfieInStorePageResponse.getButtonMap().getPrimaryButton() != null) {
				actions.put("PrimaryButton", actionConverter(selfieInStorePageResponse.getButtonMap().getPrimaryButton()));

			}
			if (selfieInStorePageResponse.getButtonMap().getCameraAccessDeniedButton() != null) {
				actions.put("CameraAccessDenied", actionConverter(selfieInStorePageResponse.getButtonMap().getCameraAccessDeniedButton()));

			}
			if (selfieInStorePageResponse.getButtonMap().getSecondaryButton() != null) {
				actions.put("SecondaryButton", actionConverter(selfieInStorePageResponse.getButtonMap().getSecondaryButton()));
			}
			if (selfieInStorePageResponse.getButtonMap().getUploadPhotoButton() != null) {
				actions.put("UploadPhoto", actionConverter(selfieInStorePageResponse.getButtonMap().getUploadPhotoButton()));
			}
			if (selfieInStorePageResponse.getButtonMap().getDoneButton() != null) {
				actions.put("DoneButton", actionConverter(selfieInStorePageResponse.getButtonMap().getDoneButton()));
			}
			if (selfieInStorePageResponse.getButtonMap().getDoneSecondaryButton() != null) {
				actions.put("DoneSecondaryButton", actionConverter(selfieInStorePageResponse.getButtonMap().getDoneSecondaryButton()));
			}
			selfiePageModel.setButtonMap(actions);


			if (selfieInStorePageResponse.getDoneState() != null) {
				// This inner catch keeps a failing done state from discarding the page; the done
				// state is simply left unset.
				try {
					selfiePageModel.setDoneState(new InStorePhotoDoneStateModel(selfieInStorePageResponse.getDoneState().getScreenHeading(), selfieInStorePageResponse.getDoneState().getBottomTitle(),
							selfieInStorePageResponse.getDoneState().getBottomMessage()));

				} catch (NullPointerException e) {
					FileLogger2.e(SelfieInStoreConverter.TAG, e.getMessage());
				}
			}
			return selfiePageModel;
		} catch(Exception e){
			FileLogger2.e(TAG, e.getMessage());
		}
		return null;
	}

	/**
	 * Only takePhoto and deniedPhoto actions are built here. The code copies colors, the disable
	 * flag, analytics data and, for buttons with extra params, those params, then adds a log map.
	 * A null action type throws NullPointerException.
	 */
	Action actionConverter(ButtonAction buttonAction) {
		Action action = null;
		if(buttonAction.getActionType().equals(TAKEPHOTO) || buttonAction.getActionType().equals(DENIEDPHOTO)) {
			action = new Action(buttonAction);
			action.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
			action.setFillColor(buttonAction.getFillColor());
			action.setBorderColor(buttonAction.getBorderColor());
			action.setTextColor(buttonAction.getTextColor());
			action.setDisableAction(buttonAction.isDisableAction());
			if (buttonAction instanceof ButtonActionWithExtraParams) {
				action.setExtraParams(((ButtonActionWithExtraParams)buttonAction).getExtraParameters());
			}
			setHashLog(action);
		} else {
			action = ActionConverter.buildModel(buttonAction);
		}
		return action;
	}

	/**
	 * Copies each field of the button's analytics data into a new AnalyticsReqData, and returns
	 * null when the button or its analytics data is absent.
	 */
	private static AnalyticsReqData getAnalyticsReqData(
			ButtonAction buttonAction) {
		return (buttonAction != null && buttonAction.getAnalyticsReqData() != null) ? new AnalyticsReqData(
				buttonAction.getAnalyticsReqData().getName(),
				buttonAction.getAnalyticsReqData().getDefaultContent(),
				buttonAction.getAnalyticsReqData().getAnalyticsReq(),
				buttonAction.getAnalyticsReqData().getTimeout(),
				buttonAction.getAnalyticsReqData().getAt_property(),
				buttonAction.getAnalyticsReqData().getProfileParameters(),
				buttonAction.getAnalyticsReqData().getOrderParameters(),
				buttonAction.getAnalyticsReqData().getMboxParameters(),
				buttonAction.getAnalyticsReqData()
						.getRequestLocationPrameters())
				: null;
	}

	/**
	 * Replaces the action's log map with a new map that holds only its page type, and returns the
	 * same action instance.
	 */
	public static Action setHashLog(Action buttonAction) {
		HashMap<String, String> logMap = new HashMap<>();
		logMap.put("pageType", buttonAction.getPageType());
		buttonAction.setLogMap(logMap);
		return buttonAction;
	}

	/**
	 * Each raw module is rebuilt as a page response and keyed by its own page type, not by its key
	 * in the input map. If two modules report the same page type, the one iterated later wins.
	 * Null input gives an empty map, and modules that fail to convert are skipped.
	 */
	public static HashMap<String, BaseResponse> generatePageMapModel(HashMap<String, JsonObject> pageModules){
		HashMap<String, BaseResponse> pageMap = new HashMap<>();
		if (pageModules !=null){
			for (Map.Entry<String, JsonObject> entry : pageModules.entrySet()){
				BaseResponse baseResponse = toPageModel(entry.getValue());
				if (baseResponse != null) {
					pageMap.put(baseResponse.getPageType(), baseResponse);
				}
			}
		}
		return pageMap;
	}

	private static BaseResponse toPageModel(JsonObject module){
		try {
			if (module!=null) {
				// Wraps the module as {"Page": module} so it has the shape PageConverterLoader
				// parses, then rebuilds it from the string. A null module, a
				// ResourceConsumingException or a SessionTimeOut all give null.
				JsonObject jsonPage = new JsonObject();
				jsonPage.add("Page", module);
				return PageConverterLoader.buildPageResponse(jsonPage.toString(),null);
			}
		} catch (ResourceConsumingException e) {
			e.printStackTrace();
		} catch (SessionTimeOut e) {
			e.printStackTrace();
		}
		return null;
	}
}
