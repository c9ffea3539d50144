/*
 * Turns an intercept response's JSON into an ActivateDeviceInterceptResponseModel using the same
 * PageModules shape as the add-line response. The main page supplies the headings, buttons,
 * message, image and an optional switch-plan subheading and footnotes. The page map and module map
 * together feed an embedded add-line model built from the page map's deviceOsDetails page. The
 * page map's BYOD discount interstitial becomes a title-image background. Item list entries become
 * item models, each with an optional store, built by the public toAvailableStoreModel and
 * toStoreAddressModel, which other code can also call.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceAddLineResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceInterceptResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceItemListModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceAvailableStoreModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceStoreAddressModel;
import com.cybemex.mobilefirst.setup.models.template.TitleImageBackgroundModel;

import java.util.ArrayList;
import java.util.List;

public class ActivateDeviceInterceptResponseConverter implements Converter{

	@Override
	public BaseResponse convert(String json) {
		return parseInterceptResponse(json);
	}
	
	public ActivateDeviceInterceptResponseModel parseInterceptResponse(String json) {
		PageModules pageModules = JsonHelper.deserializeObject(PageModules.class, json);
		ByodModuleMap2 byodModuleMap = pageModules.getModuleMap();
		// pageMap and byodModuleMap may both be null; each later use checks them first.
		PageMap5 pageMap = pageModules.getPageMap();
		DynamicPage dynamicPage = pageModules.getPage();
		ActivateDeviceInterceptResponseModel activateDeviceInterceptResponseModel = new ActivateDeviceInterceptResponseModel(dynamicPage.getPageType(), dynamicPage.getScreenHeading());
		activateDeviceInterceptResponseModel.setPageType(dynamicPage.getPageType());
		// The switch-plan block is optional, and its title and steps are copied independently, so
		// either one can be set without the other.
		SwitchPlanSteps switchPlanSteps = dynamicPage.getSwitchPlan();
		if(null!=switchPlanSteps && null!=switchPlanSteps.getTitle())
			activateDeviceInterceptResponseModel.setSubheading(switchPlanSteps.getTitle());
		if(null!=switchPlanSteps && null!=switchPlanSteps.getStepsToSwitchPlan())
			activateDeviceInterceptResponseModel.setFootnotes(switchPlanSteps.getStepsToSwitchPlan());
		// The primary button is read from the page's button map without a check, so the JSON must
		// supply a buttonMap. The secondary button is optional.
		activateDeviceInterceptResponseModel.setPrimaryButtonAction(toAction(dynamicPage.getButtonMap().getPrimaryButton()));
		if(null!=dynamicPage.getButtonMap().getSecondaryButton()){
			activateDeviceInterceptResponseModel.setSecondaryButtonAction(toAction(dynamicPage.getButtonMap().getSecondaryButton()));
		}
		activateDeviceInterceptResponseModel.setMessage(dynamicPage.getMessage());
		activateDeviceInterceptResponseModel.setTitle(dynamicPage.getTitle());
		activateDeviceInterceptResponseModel.setImageURL(dynamicPage.getImageURL());
		activateDeviceInterceptResponseModel.setScreenHeading(dynamicPage.getScreenHeading());
		// The embedded add-line model needs both maps; when either is missing it stays unset.
		if(null!=byodModuleMap && null!=pageMap)
			activateDeviceInterceptResponseModel.setAddLineModel(toAddLineResponseModel(byodModuleMap, pageMap));
		// The background model is built by TitleImageBackgroundConverter from the discount
		// interstitial content.
		if(pageMap!=null && pageMap.getByodDiscountInterstitial()!=null){
			activateDeviceInterceptResponseModel.setTitleImageBackground(toTitleImageBackgroundModel(pageMap.getByodDiscountInterstitial()));
		}
		// addItemList also skips an empty list, so the model's item list is set only when at least
		// one entry exists.
		if(dynamicPage.getItemList()!=null)
			addItemList(activateDeviceInterceptResponseModel, dynamicPage.getItemList());
		return activateDeviceInterceptResponseModel;
	}

	/**
	 * Returns null for a null store, which lets item entries without store details map cleanly.
	 * Otherwise it copies every store field, converts the button map with
	 * ActivateDeviceModelMapper and converts the nested address with toStoreAddressModel.
	 */
	public ActivateDeviceAvailableStoreModel toAvailableStoreModel(StoreLocation2 storeLocation) {
		ActivateDeviceAvailableStoreModel model = null;
		if (storeLocation != null) {
			model = new ActivateDeviceAvailableStoreModel();
			
			// The button map goes through convertActionMapMap rather than being copied as is, so
			// its values become action models.
			model.setButtonMap(ActivateDeviceModelMapper.convertActionMapMap(storeLocation.getButtonMap()));
			model.setDistance(storeLocation.getDistance());
			model.setStoreName(storeLocation.getStoreName());
			model.setPhoneNumber(storeLocation.getPhoneNumber());
			// The nested address may be null; toStoreAddressModel then returns null and the store
			// model has no address.
			model.setStoreAddress(toStoreAddressModel(storeLocation.getStoreAddress()));
			model.setStoreId(storeLocation.getStoreId());
			model.setStoreHours(storeLocation.getStoreHours());
			model.setLatitude(storeLocation.getLatitude());
			model.setLongitude(storeLocation.getLongitude());
			model.setStoreCity(storeLocation.getStoreCity());
			model.setStoreState(storeLocation.getStoreState());
			model.setStoreZipCode(storeLocation.getStoreZipCode());
			model.setTitle(storeLocation.getTitle());
			model.setStoreCountry(storeLocation.getStoreCountry());
			model.setStoreDirections(storeLocation.getStoreDirections());
			
		}
		return model;
	}
	
	/**
	 * Null in gives null out. Otherwise name, both address lines, city, state and zip are copied
	 * one to one.
	 */
	public ActivateDeviceStoreAddressModel toStoreAddressModel(ActivateDeviceStoreAddress activateDeviceStoreAddress) {
		ActivateDeviceStoreAddressModel activateDeviceStoreAddressModel = null;
		if (activateDeviceStoreAddress != null) {
			activateDeviceStoreAddressModel = new ActivateDeviceStoreAddressModel();
			activateDeviceStoreAddressModel.setStoreName(activateDeviceStoreAddress.getStoreName());
			activateDeviceStoreAddressModel.setAddress1(activateDeviceStoreAddress.getAddress1());
			activateDeviceStoreAddressModel.setAddress2(activateDeviceStoreAddress.getAddress2());
			activateDeviceStoreAddressModel.setCity(activateDeviceStoreAddress.getCity());
			activateDeviceStoreAddressModel.setState(activateDeviceStoreAddress.getState());
			activateDeviceStoreAddressModel.setZipCode(activateDeviceStoreAddress.getZipCode());
		}
		return activateDeviceStoreAddressModel;
	}
	
	
	/**
	 * Builds the embedded add-line model from the page map's deviceOsDetails page, not from the
	 * intercept page. Only the primary button, links, title, heading and details group are set;
	 * there is no secondary button, message, nickname or FAQ.
	 */
	private ActivateDeviceAddLineResponseModel toAddLineResponseModel(ByodModuleMap2 byodModuleMap, PageMap5 pageMap) {
		ActivateDeviceAddLineResponseModel activateDeviceAddLineResponseModel;
		// deviceOsDetails is dereferenced directly, so a page map sent without it cannot be
		// converted.
		DynamicPage dynamicPage = pageMap.getDeviceOsDetails();
		activateDeviceAddLineResponseModel = new ActivateDeviceAddLineResponseModel(dynamicPage.getPageType(), dynamicPage.getScreenHeading());
		activateDeviceAddLineResponseModel.setPageType(dynamicPage.getPageType());
		activateDeviceAddLineResponseModel.setDetailsGroup(dynamicPage);
		// The BYOD device's buttons and links take precedence over the add-line page's own
		DynamicPage byodDevice = null;
		if(null!=byodModuleMap)
			byodDevice =byodModuleMap.getByodDeviceDetails();
		if(byodDevice!=null && byodDevice.getButtonMap()!=null)
			activateDeviceAddLineResponseModel.setPrimaryButtonAction(toAction(byodModuleMap.getByodDeviceDetails().getButtonMap().getPrimaryButton()));
		else
			activateDeviceAddLineResponseModel.setPrimaryButtonAction(toAction(dynamicPage.getButtonMap().getPrimaryButton()));
		// As with the buttons, BYOD links replace the page's links whenever the list is non-null,
		// even if it is empty.
		if(byodDevice!=null && byodDevice.getLinks()!=null)
			activateDeviceAddLineResponseModel.setActions(toActions(byodDevice.getLinks()));
		else
			activateDeviceAddLineResponseModel.setActions(toActions(dynamicPage.getLinks()));
		activateDeviceAddLineResponseModel.setTitle(dynamicPage.getTitle());
		activateDeviceAddLineResponseModel.setScreenHeading(dynamicPage.getScreenHeading());
		return activateDeviceAddLineResponseModel;
	}
	
	private TitleImageBackgroundModel toTitleImageBackgroundModel(ScreenFooterContent screenFooterContent) {
		return TitleImageBackgroundConverter.toModel(screenFooterContent);
	}
	
	/**
	 * Maps each entry's heading, image, subheading and message into a new item model and attaches
	 * its store. An empty list leaves the model's item list unset rather than empty.
	 */
	private void addItemList(ActivateDeviceInterceptResponseModel activateDeviceInterceptResponseModel, List<ItemListEntry> itemList){
		if(null!=itemList && itemList.size()>0){
			List<ActivateDeviceItemListModel> itemModels = new ArrayList<ActivateDeviceItemListModel>();
			for(ItemListEntry item : itemList){
				ActivateDeviceItemListModel activateDeviceItemListModel = new ActivateDeviceItemListModel();
				activateDeviceItemListModel.setHeading(item.getHeading());
				activateDeviceItemListModel.setImageUrl(item.getImageUrl());
				activateDeviceItemListModel.setSubheading(item.getSubHeading());
				activateDeviceItemListModel.setMessage(item.getMessage());
				// Entries without store details get a null available store.
				activateDeviceItemListModel.setAvailableStore(toAvailableStoreModel(item.getStoreDetails()));
				itemModels.add(activateDeviceItemListModel);
			}
			activateDeviceInterceptResponseModel.setItemList(itemModels);
		}
	}
	
	private Action toAction(ButtonActionWithExtraParams buttonAction) {
		return ButtonActionMapper5.toModel(buttonAction);
	}
	
	/**
	 * Each link is mapped by ButtonActionMapper5, then its msg and selected flag become the
	 * action's message and active state. The list keeps the input order.
	 */
	private List<Action> toActions(List<SelectableButtonAction3> links) {
		List<Action> actions = new ArrayList<Action>();
		for (SelectableButtonAction3 button : links) {
			Action actionModel = ButtonActionMapper5.toModel(button);
			actionModel.setMessage(button.getMsg());
			actionModel.setActive(button.isSelected());
			actions.add(actionModel);
		}
		return actions;
	}

}
