/*
 * Static helpers that turn deserialized support page content into view models. fillBasePageModel
 * copies fields from the page onto a SupportBasePageModel, and delegates buttons, tabs, links and
 * floating items to the builders below. Button-map and floating-item actions are converted with
 * ActionConverterUtils, any leading slash is stripped from their page type, and their extra
 * parameters are flattened to strings.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.mfsupport.models.FloatingItemModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportBasePageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SupportPageMapper {

	
	public static SupportBasePageModel buildBasePageModel(SupportPageContent page) {
		// The page's type and heading are read before fillBasePageModel's null check, so page must
		// be non-null here.
		SupportBasePageModel basePage = new SupportBasePageModel(page.getPageType(), page.getScreenHeading());
		return fillBasePageModel(page, basePage);
	}
	
	public static SupportBasePageModel fillBasePageModel(SupportPageContent page, SupportBasePageModel basePage) {
		
		
		// A null page returns basePage unchanged.
		if (page != null) {
			if(page.getResponseInfo() != null)
			{
				basePage.setBusinessError((BusinessErrorConverter.toModel(page.getResponseInfo())));
			}
			basePage.setButtonMap(buildButtonMap(page.getButtonMap()));
			basePage.setTab(buildTabList(page.getTab()));
			basePage.setPlaceHolder(page.getPlaceHolder());
			
			// The three support flags are copied only when the page type contains "getSupport",
			// with matching that is case-sensitive.
			if(page.getPageType() != null && page.getPageType().contains("getSupport")){
				basePage.setTokenizationEnabled(page.isTokenizationEnabled());
				basePage.setAuthInSupport(page.isAuthInSupport());
				basePage.setShowTopNotification(page.isShowTopNotification());
			}
			// Title, message, description, placeholder and hideCheckbox always overwrite the
			// model. The optional fields below overwrite it only when they are non-null.
			basePage.setTitle(page.getTitle());
			basePage.setHideCheckbox(page.isHideCheckbox());
			if(page.getProgressPercent()!=null){
				basePage.setProgressPercent(page.getProgressPercent());
			}
			basePage.setMessage(page.getMessage());
			basePage.setDescription(page.getDescription());
			if (page.getButtonLinks() != null) {
				basePage.setButtonLinks(buildButtonLinks(page.getButtonLinks(),null));
			}
			if(page.getMessage2()!=null){
				basePage.setMessage2(page.getMessage2());
			}
			if (page.getAnalyticsData()!=null) {
				basePage.setAnalyticsData(page.getAnalyticsData());
			}
			if (page.getContentHTML()!=null) {
				basePage.setContentHTML(page.getContentHTML());
			}
			if (page.getCheckBoxText()!=null)
			{
				basePage.setCheckBoxText(page.getCheckBoxText());
			}
			if(page.getFloatingItems()!=null){
				basePage.setFloatingItemModels(buildFloatingItems(page.getFloatingItems()));
			}
		}
		
		return basePage;
	}

	public static Map<String, Action> buildButtonMap(Map<String, ButtonInfo> buttonMap) {
		// A null input returns null rather than an empty map.
		if (buttonMap != null) {
			Map<String, Action> newButtonMap = new HashMap<String, Action>();
			Set<String> keys = buttonMap.keySet();
			for (String key : keys) {

				ButtonInfo buttonPage = buttonMap.get(key);
				Action action = ActionConverterUtils.toAction(buttonPage);
				// Only one leading slash is removed, so "/billing" becomes "billing" and
				// "//billing" becomes "/billing".
				if (action.getPageType().startsWith("/")) {
					action.setPageType(action.getPageType().substring(1));
				}

				newButtonMap.put(key, action);
			
				// Setting extra params after put still reaches the stored entry, because the map
				// holds this same action object.
				action.setExtraParams(extractExtraParams(buttonPage));
			}
			return newButtonMap;
		}
		return null;
	}
	
	public static  List<OpenPageActionWithAnalyticsData> buildTabList( List<ScreenButtonAction> tabList) {
		// Always returns a list, which is empty for a null input. A null tab becomes a null
		// element, from buildOpenPageAction.
		List<OpenPageActionWithAnalyticsData>  oPageList = new ArrayList<OpenPageActionWithAnalyticsData> ();
		if (tabList != null) {
			for(ScreenButtonAction screenAction : tabList){
			    oPageList.add(buildOpenPageAction(screenAction));
			}
		}
		return oPageList;
	}

	public static OpenPageActionWithAnalyticsData buildOpenPageAction(ScreenButtonAction screenAction) {
		if (screenAction != null) {
			OpenPageActionWithAnalyticsData openPageAction = new OpenPageActionWithAnalyticsData(screenAction.getTitle(), screenAction.getPageType(), screenAction.getApplicationContext(), screenAction.getPresentationStyle(), screenAction.getImgName());
			openPageAction.setExtraParams(screenAction.getExtraParameters());
			if(screenAction.getScreenMap()!=null){
				openPageAction.setAnalyticsData(screenAction.getScreenMap().getAnalyticsData());
			}
			return openPageAction;
		}
		return null;
	}
	
	private static List<Action> buildButtonLinks(
			List<ButtonActionWithExtraParams> buttonLinks, String string) {
		List<Action> links = null;
		// A null input returns null, and a null entry becomes a null element from buildAction.
		if (buttonLinks != null) {
			links = new ArrayList<Action>();
			for (int i = 0; i < buttonLinks.size(); i++) {
				links.add(buildAction(buttonLinks.get(i)));
			}
		}
		return links;
	}
	public static Action buildAction(
			ButtonActionWithExtraParams linkButton) {
		Action link = null;
		if (linkButton != null) {
			link = new Action(linkButton.getTitle(), linkButton.getPageType(), linkButton.getApplicationContext(), linkButton.getPresentationStyle(), linkButton.getImgName());
			link.setExtraParams(linkButton.getExtraParameters());
			link.setDisableAction(linkButton.isDisableAction());
			return link;
		} 
		return link;
	}

	public static Map<String, String> extractExtraParams(ButtonInfo action) {
		// String values are copied as they are, and any other value is replaced by JsonHelper's
		// serialized form. A null action or null parameters yield an empty map.
		Map<String, String> extraParams = new HashMap<String, String>();
		if (action != null) {
			Map<String, ?> params = action.getExtraParameters();
			if (params != null) {
				for (String key : params.keySet()) {
					if (params.get(key) instanceof String) {
						extraParams.put(key, (String) params.get(key));
					} else {
						extraParams.put(key, JsonHelper.serializeObject(params.get(key)));
					}
				}
			}
		}
		return extraParams;
	}

	public static Map<String,String> stringifyParams(Map<String, ?> params2) {
		// Applies the same flattening as extractExtraParams, but to a raw parameter map. A null
		// map gives an empty result.
		Map<String,String> map=new HashMap<String,String>();
		if(params2!=null){
			if(params2!=null){
				for(String key:params2.keySet()){
					if(params2.get(key) instanceof String)
						map.put(key, (String) params2.get(key));
					else
						map.put(key, JsonHelper.serializeObject(params2.get(key)));
				}
			}
		}
		return map;
	}
	
	public static List<FloatingItemModel> buildFloatingItems(List<SupportPageContent.FloatingItemData> floatingItems){
		List<FloatingItemModel> floatingItemModels=new ArrayList<FloatingItemModel>();
		// A null or empty list yields an empty list. Each item's action must be non-null, because
		// its extra parameters are read directly.
		if(floatingItems!=null&&floatingItems.size()>0){
			for(SupportPageContent.FloatingItemData floatingItem : floatingItems){
				Action action = ActionConverterUtils.toAction(floatingItem.getAction());
				// Strips one leading slash, as buildButtonMap does, so "/chat" becomes "chat".
				if (action.getPageType().startsWith("/")) {
					action.setPageType(action.getPageType().substring(1));
				}
				action.setExtraParams(stringifyParams(floatingItem.getAction().getExtraParameters()));
				floatingItemModels.add(new FloatingItemModel(floatingItem.getImageUrl(),
						floatingItem.getPosition(), floatingItem.getTitle(), action));
			}
		}
		return floatingItemModels;
	}
	
}
