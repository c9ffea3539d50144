/*
 * Turns the device protection JSON into a DeviceProtectionResponseModel. convert delegates to
 * parseDeviceProtection, which deserializes a DeviceProtectionResponse and hands it to
 * toDeviceProtectionResponseModel. That method builds the header from the page, then the page
 * model, then the module map (a cart plus a protection list whose items may carry an empty-cart
 * alert page), and finally the details model when both of its sources exist. The static helpers at
 * the end convert button maps and copy tracking data; the class keeps no state, and its
 * toActionMapModel copies fewer fields than ActivateDeviceModelMapper's.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceEmptyCartAlertPageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.CartModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionDetailsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionItemModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionModuleMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionPageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ModuleModel;

import java.util.HashMap;
import java.util.Map;

public final class DeviceProtectionResponseConverter implements Converter {

	/**
	 * This method converts DeviceProtectionResponse JSON to
	 * DeviceProtectionResponseModel.
	 *
	 * @param result
	 * @return DeviceProtectionResponseModel
	 */
	@Override
	public BaseResponse convert(String result) {
		// Returns the concrete model typed as the generic BaseResponse; the result is null when
		// deserialization yields no response object.
		return parseDeviceProtection(result);
	}

	/**
	 * This method converts DeviceProtectionResponse JSON to
	 * DeviceProtectionResponseModel.
	 *
	 * @param result
	 * @return DeviceProtectionResponseModel
	 */
	public DeviceProtectionResponseModel parseDeviceProtection(String result) {
		// The parsed object goes straight to the model builder, which returns null for a null
		// result.
		DeviceProtectionResponse deviceProtectionReponse = JsonSerializationHelper.deserializeObject(DeviceProtectionResponse.class, result);
		return toDeviceProtectionResponseModel(deviceProtectionReponse);
	}

	/**
	 * A null response gives null. A non-null response may lack a page, in which case its type,
	 * heading and style are left null.
	 */
	private DeviceProtectionResponseModel toDeviceProtectionResponseModel(DeviceProtectionResponse deviceProtectionReponse) {
		if (deviceProtectionReponse == null) {
			return null;
		}

		// Each header field checks the page separately, so a response without a page still gets a
		// model, with all three fields null.
		DeviceProtectionResponseModel deviceProtectionResponseModel = new DeviceProtectionResponseModel(null != deviceProtectionReponse.getPage() ? deviceProtectionReponse.getPage().getPageType() : null, null != deviceProtectionReponse.getPage() ? deviceProtectionReponse.getPage().getScreenHeading() : null,
				null != deviceProtectionReponse.getPage() ? deviceProtectionReponse.getPage().getPresentationStyle() : null);
		// The business error comes from the top-level response info, whether or not a page exists.
		deviceProtectionResponseModel.setBusinessError(BusinessErrorConverter.toModel(deviceProtectionReponse.getResponseInfo()));
		// toDeviceProtectionPageModel returns null for a missing page, so the page model is null
		// in that case.
		deviceProtectionResponseModel.setPage(toDeviceProtectionPageModel(deviceProtectionReponse.getPage()));
		// A missing module map leaves the model's module map null.
		deviceProtectionResponseModel.setModuleMap(toModuleMapModel(deviceProtectionReponse.getModuleMap()));
		// Details are built only when the page map and the agreement details both exist. The page
		// map must also hold the details page.
		if(null != deviceProtectionReponse.getPageMap() && null != deviceProtectionReponse.getPageMap().getByodDeviceProtectionDetails() && null != deviceProtectionReponse.getModuleMap() && null != deviceProtectionReponse.getModuleMap().getByodDeviceProtectionDetails()){
			deviceProtectionResponseModel.setDetails(toDeviceProtectionDetailsModel(deviceProtectionReponse.getPageMap().getByodDeviceProtectionDetails(),deviceProtectionReponse.getModuleMap().getByodDeviceProtectionDetails()));
		}
		return deviceProtectionResponseModel;
	}

	/**
	 * Builds the details model from the details page and its agreement text.
	 *
	 * @param commonPage
	 * @param agreementDetails
	 * @return DeviceProtectionDetailsModel
	 */
	private DeviceProtectionDetailsModel toDeviceProtectionDetailsModel(CommonPage commonPage,AgreementDetails agreementDetails) {
		// Both arguments must be non-null. The only caller checks agreementDetails, the page
		// map and the page inside it.
		DeviceProtectionDetailsModel deviceProtectionDetailsModel = new DeviceProtectionDetailsModel(commonPage.getPageType(),commonPage.getScreenHeading(),commonPage.getPresentationStyle());
		// Only the agreement HTML is taken from the agreement details; type, heading and style
		// come from the page.
		deviceProtectionDetailsModel.setTermsText(agreementDetails.getAgreementHtml());
		return deviceProtectionDetailsModel;
	}

	/**
	 * Converts the module map holding the cart and the device protection list.
	 *
	 * @param moduleMap
	 * @return DeviceProtectionModuleMapModel
	 */
	private DeviceProtectionModuleMapModel toModuleMapModel(ModuleMap9 moduleMap) {
		if (moduleMap == null) {
			return null;
		}

		DeviceProtectionModuleMapModel deviceProtectionModuleMapModel = new DeviceProtectionModuleMapModel();
		// Cart and protection list are converted independently, so either may be null while the
		// other is filled.
		deviceProtectionModuleMapModel.setCart(toCartModel(moduleMap.getCart()));
		deviceProtectionModuleMapModel.setDeviceProtection(toDeviceProtectionModel(moduleMap.getByodDeviceProtection()));
		return deviceProtectionModuleMapModel;
	}

	/**
	 * Converts the cart module.
	 *
	 * @param cartItem
	 * @return CartModel
	 */
	private CartModel toCartModel(CartItem cartItem) {

		if (cartItem == null) {
			return null;
		}

		CartModel cartModel = new CartModel();
		// Sets the cart's business error, and its button map when present, before the
		// cart-specific fields are filled. The returned model is the same object, so the return
		// value is ignored.
		applyModuleResponse(cartItem, cartModel);

		// Cart id, title and total come from the item's commerce item id, item count and order id
		// respectively.
		cartModel.setCartId(cartItem.getCommerceItemId());
		cartModel.setCartTitle(cartItem.getItemCount());
		cartModel.setCartTotal(cartItem.getOrderId());

		return cartModel;
	}

	/**
	 * Converts the device protection module and its items.
	 *
	 * @param deviceProtectionList
	 * @return DeviceProtectionModel
	 */
	private DeviceProtectionModel toDeviceProtectionModel(DeviceProtectionList deviceProtectionList) {
		if (deviceProtectionList == null) {
			return null;
		}

		DeviceProtectionModel deviceProtectionModel = new DeviceProtectionModel();
		// Runs the same header step as for the cart. Items are added only when the list exists, so
		// a null list adds none, and null items reach addItem as null.
		applyModuleResponse(deviceProtectionList, deviceProtectionModel);

		if(null != deviceProtectionList.getDeviceProtectionList()){
			for (DeviceProtectionItem deviceProtectionItem : deviceProtectionList.getDeviceProtectionList()) {
				deviceProtectionModel.addItem(toDeviceProtectionItemModel(deviceProtectionItem));
			}
		}

		return deviceProtectionModel;
	}

	/**
	 * Returns null for a missing alert. Otherwise the alert serves as a page: applyPageResponse
	 * fills the title, subtitle, button map, promo and tracking data, and then the message and
	 * links are added. Links come out null when the alert's list is null or empty.
	 */
	private ActivateDeviceEmptyCartAlertPageModel toEmptyCartAlertPageModel(ByodProtectionAlert value) {
		if (null == value)
			return null;
		ActivateDeviceEmptyCartAlertPageModel activateDeviceEmptyCartAlertPage = new ActivateDeviceEmptyCartAlertPageModel(value.getPageType(), value.getScreenHeading(), value.getPresentationStyle());
		ActivateDeviceModelMapper.applyPageResponse(value, activateDeviceEmptyCartAlertPage);
		activateDeviceEmptyCartAlertPage.setMessage(value.getMessage());
		activateDeviceEmptyCartAlertPage.setLinks(ActivateDeviceModelMapper.convertActionMapList(value.getLinks()));
		return activateDeviceEmptyCartAlertPage;
	}

	/**
	 * Converts a single device protection item.
	 *
	 * @param deviceProtectionItem
	 * @return DeviceProtectionItemModel
	 */
	private DeviceProtectionItemModel toDeviceProtectionItemModel(DeviceProtectionItem deviceProtectionItem) {
		if (deviceProtectionItem == null) {
			return null;
		}

		DeviceProtectionItemModel deviceProtectionItemModel = new DeviceProtectionItemModel();
		// Item fields map to model fields under different names: getDevProtDet feeds the
		// disclaimer, getIntroText the subtitle, getPreSelected the title and getSfoId the
		// description.
		deviceProtectionItemModel.setFeatureDisclaimer(deviceProtectionItem.getDevProtDet());
		deviceProtectionItemModel.setFeatureSubtitle(deviceProtectionItem.getIntroText());
		deviceProtectionItemModel.setFeatureTitle(deviceProtectionItem.getPreSelected());
		deviceProtectionItemModel.setFeatureDescription(deviceProtectionItem.getSfoId());
		deviceProtectionItemModel.setFeatureCode(deviceProtectionItem.getSfoSkuId());
		deviceProtectionItemModel.setFeatureFootnote(deviceProtectionItem.getCurDevProtText());
		deviceProtectionItemModel.setFeatureDefault(deviceProtectionItem.getDefaultFlag());
		// Uses this class's convertActionMapMap, whose toActionMapModel does not copy the
		// analytics data, track action, products or extra title.
		deviceProtectionItemModel.setButtonMap(convertActionMapMap(deviceProtectionItem.getButtonMap()));
		deviceProtectionItemModel.setExtraMap(deviceProtectionItem.getViewActionTracking());
		// The selected flag is taken from isShowTMPMDAlert.
		deviceProtectionItemModel.setSelected(deviceProtectionItem.isShowTMPMDAlert());
		// Each item may carry its own alert page, which is converted only when present.
		deviceProtectionItemModel.setEmptyCartAlertPage(toEmptyCartAlertPageModel(deviceProtectionItem.getByodAddToCartDeviceProtectionAlert()));

		return deviceProtectionItemModel;
	}

	/**
	 * Creates the page model and fills it from the page.
	 *
	 * @param commonPage
	 * @return DeviceProtectionPageModel
	 */
	public static DeviceProtectionPageModel toDeviceProtectionPageModel(DeviceProtectionDetails commonPage) {
		// A null page creates no model; applyDeviceProtectionPage then returns at once, so the
		// result is null.
		DeviceProtectionPageModel deviceProtectionPageModel = null;
		if (commonPage != null) {
			deviceProtectionPageModel = new DeviceProtectionPageModel(commonPage.getPageType(), commonPage.getScreenHeading(), commonPage.getPresentationStyle());
		}
		applyDeviceProtectionPage(commonPage, deviceProtectionPageModel);
		return deviceProtectionPageModel;
	}

	/**
	 * This method will copy the DeviceProtectionDetails page into the
	 * DeviceProtectionPageModel
	 *
	 * @param commonPage
	 * @param deviceProtectionPageModel
	 */
	public static DeviceProtectionPageModel applyDeviceProtectionPage(DeviceProtectionDetails commonPage, DeviceProtectionPageModel deviceProtectionPageModel) {
		// Fills the model in place and returns it; the model must be non-null whenever the page
		// is. The business error is set only when response info exists.
		if (commonPage != null) {
			if (commonPage.getResponseInfo() != null) {
				BusinessError businessError = BusinessErrorConverter.toModel(commonPage.getResponseInfo());
				deviceProtectionPageModel.setBusinessError(businessError);
			}

			Map<String, ActionMapModel> actionMapModelMap;

			// The button map is always overwritten, with null when the page has none.
			actionMapModelMap = convertActionMapMap(commonPage.getButtonMap());
			deviceProtectionPageModel.setButtonMap(actionMapModelMap);

			deviceProtectionPageModel.setTitle(commonPage.getTitle());
			// App URL, browser URL and subtitle are set only when present, so values already on
			// the model survive a page that lacks them. Title, progress, pre-order flag, footer
			// and tracking data are always overwritten.
			if (commonPage.getAppUrl() != null) {
				deviceProtectionPageModel.setAppUrl(commonPage.getAppUrl());
			}
			if (commonPage.getBrowserUrl() != null) {
				deviceProtectionPageModel.setBrowserUrl(commonPage.getBrowserUrl());
			}
			if (commonPage.getMsg() != null) {
				deviceProtectionPageModel.setSubTitle(commonPage.getMsg());
			}
			deviceProtectionPageModel.setProgressPercent(commonPage.getProgressPercent());
			deviceProtectionPageModel.setPreOrderFlow(commonPage.getPreOrderFlow());
			// The footer text comes from the page's multi-device protection field.
			deviceProtectionPageModel.setFooterText(commonPage.getMultiDeviceProtection());
			// Tracking data is copied into a new map, or set to null when the page has none.
			deviceProtectionPageModel.setCustomFields(copyStringMap(commonPage.getPageTrackingData()));
		}

		return deviceProtectionPageModel;
	}

	/**
	 * This method will convert the ModuleResponse to ModuleModel
	 *
	 * @param moduleResponse
	 * @param moduleModel
	 */
	public static ModuleModel applyModuleResponse(BaseResponse5 moduleResponse, ModuleModel moduleModel) {
		// Sets the business error whenever a response is given, converting its response info even
		// if that is null. The button map is set only when present, and the model must then be
		// non-null. Returns the same model.
		if (moduleResponse != null) {
			BusinessError businessError = BusinessErrorConverter.toModel(moduleResponse.getResponseInfo());
			if (null != moduleModel)
				moduleModel.setBusinessError(businessError);

			if (moduleResponse.getButtonMap() != null) {
				Map<String, ActionMapModel> actionMapModelMap = convertActionMapMap(moduleResponse.getButtonMap());
				moduleModel.setButtonMap(actionMapModelMap);
			}

		}

		return moduleModel;
	}

	/**
	 * Converts each value under its own key into a new HashMap. A null map gives null and a null
	 * value gives a null entry.
	 */
	public static Map<String, ActionMapModel> convertActionMapMap(Map<String, ActionMap> actionMapMap) {

		if (actionMapMap == null) {
			return null;
		}

		Map<String, ActionMapModel> actionMapModelMap = new HashMap<String, ActionMapModel>();
		ActionMapModel actionMapModel;
		ActionMap actionMap;

		for (String key : actionMapMap.keySet()) {
			actionMap = actionMapMap.get(key);
			actionMapModel = toActionMapModel(actionMap);
			actionMapModelMap.put(key, actionMapModel);
		}
		return actionMapModelMap;
	}

	/**
	 * Copies the five constructor fields plus modules, call number, extra parameters, disable flag
	 * and action tracking. The string fields passed through CommonUtils.notNull are source, title
	 * prefix and postfix, browser URL, intent and module.
	 */
	public static ActionMapModel toActionMapModel(ActionMap actionMap) {

		if (actionMap == null) {
			return null;
		}

		ActionMapModel actionMapModel = new ActionMapModel(actionMap.getActionType(), actionMap.getPageType(), actionMap.getTitle(), actionMap.getAppContext(), actionMap.getPresentationStyle());
		actionMapModel.setModules(actionMap.getModules());
		actionMapModel.setSource(CommonUtils.notNull(actionMap.getSource()));
		actionMapModel.setCallNumber(actionMap.getCallNumber());
		actionMapModel.setExtraParams(actionMap.getExtraParameters());
		actionMapModel.setDisable(actionMap.getDisable());
		actionMapModel.setTitlePostfix(CommonUtils.notNull(actionMap.getTitlePostfix()));
		actionMapModel.setTitlePrefix(CommonUtils.notNull(actionMap.getTitlePrefix()));
		actionMapModel.setBrowserUrl(CommonUtils.notNull(actionMap.getBrowserUrl()));
		actionMapModel.setIntent(CommonUtils.notNull(actionMap.getIntent()));
		actionMapModel.setModule(CommonUtils.notNull(actionMap.getModule()));
		actionMapModel.setActionTrackingMap(actionMap.getActionTracking());

		return actionMapModel;
	}

	/**
	 * Makes a shallow copy into a new HashMap, copying keys and value references. A null map gives
	 * null and an empty map gives an empty one.
	 */
	public static Map<String, String> copyStringMap(Map<String, String> stringMap) {
		if (stringMap == null) {
			return null;
		}

		Map<String, String> newStringMap = new HashMap<String, String>();
		String value;
		for (String key : stringMap.keySet()) {
			value = stringMap.get(key);
			newStringMap.put(key, value);
		}
		return newStringMap;
	}
}
