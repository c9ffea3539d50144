/*
 * Static helpers that turn server response objects into screen models: action maps, pages,
 * modules, pricing rows, devices and retail-page actions. The to* methods create a new model, and
 * the copy* methods fill a model passed in. Page, module and device copies route their button maps
 * through the map overload of convert, which converts each action with toActionMapModel.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.DevicesModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingItemModel;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 서버 응답 객체를 화면 모델로 변환합니다.
 */
public final class RetailModelConverter {
	
	/**
	 * An empty list returns null just like a null one, so callers must null-check rather than
	 * iterate. Null elements become null entries.
	 */
	public static List<ActionMapModel> convert(List<ActionMap> actionMap) {
		List<ActionMapModel> actionMapModels = null;
		
		if (actionMap != null && actionMap.size() > 0) {
			actionMapModels = new ArrayList<ActionMapModel>();
			for (ActionMap action : actionMap) {
				actionMapModels.add(toActionMapModel(action));
			}
		}
		
		return actionMapModels;
	}
	
	/**
	 * The action type is not copied, so the model keeps the one it was built with. A null action
	 * returns null instead of the model passed in. actionModel must be non-null whenever action
	 * is.
	 */
	public static ActionMapModel copyActionMap(ActionMap action, ActionMapModel actionModel) {
		if (action != null) {
			actionModel.setPageType(action.getPageType());
			actionModel.setTitle(action.getTitle());
			actionModel.setAppContext(action.getAppContext());
			actionModel.setPresentationStyle(action.getPresentationStyle());
			actionModel.setModules(action.getModules());
			// Only the source goes through CommonUtils.notNull; the other fields are copied
			// directly.
			actionModel.setSource(CommonUtils.notNull(action.getSource()));
			actionModel.setCallNumber(action.getCallNumber());
			actionModel.setExtraParams(action.getExtraParameters());
			actionModel.setDisable(action.getDisable());
		} else {
			actionModel = null;
		}
		return actionModel;
	}
	
	public static ActionMapModel toActionMapModel(ActionMap action) {
		ActionMapModel actionMap = null;
		if (action != null) {
			actionMap = new ActionMapModel(action.getActionType(), action.getPageType(), action.getTitle(), action.getAppContext(), action.getPresentationStyle());
			actionMap.setModules(action.getModules());
			actionMap.setSource(CommonUtils.notNull(action.getSource()));
			actionMap.setCallNumber(action.getCallNumber());
			actionMap.setExtraParams(action.getExtraParameters());
			actionMap.setDisable(action.getDisable());
		}
		return actionMap;
	}
	
	/**
	 * Every key is kept, including those whose action is null. A null map gives null, while an
	 * empty map gives an empty HashMap.
	 */
	public static Map<String, ActionMapModel> convert(Map<String, ActionMap> actionMap) {
        Map<String, ActionMapModel> actionMapModels = null;
        if (actionMap != null) {
            actionMapModels = new HashMap<String, ActionMapModel>();
            for (String key : actionMap.keySet()) {
                actionMapModels.put(key, toActionMapModel(actionMap.get(key)));
            }
        }
        return actionMapModels;
     }
	
	/**
	 * Copies the eligible device's business error onto the model. Its button map holds actions of
	 * the purchasing flow, which this converter does not map, so it is left out.
	 */
	public static ModuleModel copyEligibleDevice(UpgradeEligibleDevice eligibleDevice, ModuleModel moduleModel) {
		// Nothing happens unless both arguments are non-null; otherwise the model comes back
		// untouched, possibly null.
		if (eligibleDevice != null && moduleModel != null) {
			moduleModel.setBusinessError(BusinessErrorConverter.toModel(eligibleDevice.getResponseInfo()));
		}
		return moduleModel;
	}

	/**
	 * The business error is built even when the model is null. The button map is set only when the
	 * response has one, so otherwise a map already on the model is kept.
	 */
	public static ModuleModel copyModule(ButtonResponse buttonResponse, ModuleModel moduleModel) {
		if (buttonResponse != null) {
			BusinessError businessError = BusinessErrorConverter.toModel(buttonResponse.getResponseInfo());
			
			if (moduleModel != null) {
				moduleModel.setBusinessError(businessError);
			}
			if (moduleModel != null && buttonResponse.getButtonMap() != null) {
				moduleModel.setButtonMap(convert(buttonResponse.getButtonMap()));
			}
		}
		return moduleModel;
	}
	
	/**
	 * A null page gives a null model passed to copyPage, which then returns it unchanged.
	 */
	public static PageModel toPageModel(BasePage7 basePage) {
        PageModel pageModel = null;
        if (basePage != null) {
        	pageModel = new PageModel(basePage.getPageType(), basePage.getScreenHeading(), basePage.getPresentationStyle());
        }
        return copyPage(basePage, pageModel);
    }
	
	public static PageModel copyPage(BasePage7 basePage, PageModel page) {
        if (basePage != null) {
            // copyPage builds the model itself when none is given, so passing null here gives the
            // same result as toPageModel.
            if (page == null)
                page = new PageModel(basePage.getPageType(), basePage.getScreenHeading(), basePage.getPresentationStyle());
            page.setBusinessError(BusinessErrorConverter.toModel(basePage.getResponseInfo()));
            // Unlike copyModule, the button map is always set, so a null server map leaves the
            // page with whatever convert returns for null.
            page.setButtonMap(convert(basePage.getButtonMap()));
            page.setStringMap(basePage.getAnalytics());
            page.setTitle(basePage.getTitle());
            page.setAppUrl(basePage.getAppUrl());
            page.setBrowserUrl(basePage.getBrowserUrl());
            page.setMessage(basePage.getMsg());
            page.setSubTitle(basePage.getSubTitle());
            page.setImageUrl(basePage.getImageUrl());
            page.setProgressPercent(basePage.getProgressPercent());
            page.setPageDesriptive(basePage.getPageDescriptive());
            page.setDescription(basePage.getDescription());
            page.setPageStatNames(basePage.getPageStatNames());
            page.setParentPageType(basePage.getParentPageType());
            page.setStatusMessage(basePage.getBagFee());
        }
        return page;
    }
	
	/**
	 * Returns null when the pricing or its list is null, and an empty list for an empty price
	 * list. A null option becomes a null row.
	 */
	public static List<ProductPricingItemModel> toPricingItemModels(ProductPricing productPricing) {
		List<ProductPricingItemModel> productPricingList = null;
		
		if (productPricing != null && productPricing.getPriceList() != null) {
			productPricingList = new ArrayList<ProductPricingItemModel>();
	        for (PriceOption option : productPricing.getPriceList()) {
	            productPricingList.add(toPricingItemModel(option));
	        }
		}
		return productPricingList;
	}
	
	public static ProductPricingItemModel toPricingItemModel(PriceOption priceOption) {
		ProductPricingItemModel productPricingModel = null;
		if (priceOption != null) {
			productPricingModel = new ProductPricingItemModel();
			// Every text field of the row goes through CommonUtils.notNull, unlike the action-map
			// copies, where only source does.
			productPricingModel.setTitle(CommonUtils.notNull(priceOption.getTitle()));
			productPricingModel.setSubTitle(CommonUtils.notNull(priceOption.getSubTitle()));
			productPricingModel.setPriceNote(CommonUtils.notNull(priceOption.getPriceKey()));
			productPricingModel.setPriceTerm(CommonUtils.notNull(priceOption.getContractTerm()));
        }
		return productPricingModel;
	}
	
	/**
	 * devicesModel must be non-null whenever productBase is; a null product returns the model
	 * unchanged.
	 */
	public static DevicesModel copyDevice(ProductBase productBase, DevicesModel devicesModel) {
		if (productBase != null) {
			devicesModel.setPricePerMonth(productBase.getPricePerMonth());
			devicesModel.setImageUrl(productBase.getImageUrl());
			devicesModel.setDeviceTitle(productBase.getDeviceTitle());
			devicesModel.setPricePer2yrCtr(productBase.getPricePer2yrCtr());
			devicesModel.setFullRetailPrice(productBase.getFullRetailPrice());
			devicesModel.setProductId(productBase.getProductId());
			devicesModel.setSkuId(productBase.getSkuId());
			devicesModel.setDefaultPrice(productBase.getDefaultPrice());
			devicesModel.setButtonMap(convert(productBase.getButtonMap()));
			devicesModel.setDiscountFlag(productBase.isDiscountFlag());
			devicesModel.setDiscountText(productBase.getDiscountText());
			devicesModel.setPriceItemMap(DeviceFeaturesMapper.convert(productBase.getPriceItemMap()));
		}
		return devicesModel;
	}
	
	/**
	 * Uses the same five constructor values as toActionMapModel, but copies feed name, flow and
	 * type instead of modules, source, call number and disable.
	 */
	public static OpenRetailPageAction toOpenRetailPageAction(ActionMap action) {
		OpenRetailPageAction openRetailPageAction = null;
		
		if (action != null) {
			openRetailPageAction = new OpenRetailPageAction(action.getActionType(), action.getPageType(), action.getTitle(), action.getAppContext(), action.getPresentationStyle());
			openRetailPageAction.setFeedName(action.getFeedName());
			openRetailPageAction.setFlow(action.getFlow());
			openRetailPageAction.setType(action.getType());
			openRetailPageAction.setExtraParams(action.getExtraParameters());
		}
		return openRetailPageAction;
	}

}
