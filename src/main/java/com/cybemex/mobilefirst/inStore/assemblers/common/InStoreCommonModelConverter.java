/*
 * Static helpers that map in-store network transfer objects (action maps, modules and pages) onto
 * their view models. Converting a page fills a PageModel and converts its button map through the
 * map overload. The map overload in turn converts each ActionMap through the single-item overload.
 * The list and map overloads return null rather than an empty collection for absent input, and
 * null elements become null entries.
 */
package com.cybemex.mobilefirst.inStore.assemblers.common;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.inStore.model.common.ActionMapModel;
import com.cybemex.mobilefirst.inStore.model.common.ModuleModel;
import com.cybemex.mobilefirst.inStore.model.common.PageModel;
import com.cybemex.mobilefirst.inStore.net.tos.common.ActionMap;
import com.cybemex.mobilefirst.inStore.net.tos.common.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InStoreCommonModelConverter {
	private InStoreCommonModelConverter() {
		super();
	}
	
	/**
	 * Returns null for a null or empty list, never an empty list.
	 */
	public static List<ActionMapModel> convert(List<ActionMap> actionList) {
		List<ActionMapModel> list = null;

		if (actionList != null && actionList.size() > 0) {
			list = new ArrayList<ActionMapModel>();
			for (ActionMap action : actionList) {
				list.add(convert(action));
			}
		}
		return list;

	}
	
	/**
	 * Fills an existing model rather than creating one, and leaves its action type and disable
	 * flag untouched. A null action returns null and leaves the model as it was.
	 */
	public static ActionMapModel convert(ActionMap action, ActionMapModel model) {
		if(action != null){
			model.setPageType(action.getPageType());
			model.setTitle(action.getTitle());
			model.setAppContext(action.getAppContext());
			model.setPresentationStyle(action.getPresentationStyle());
			model.setModules(action.getModules());
			model.setSource(CommonUtils.notNull(action.getSource()));
			model.setCallNumber(action.getCallNumber());
			model.setExtraParams(action.getExtraParameters());
			return model;
		}
		return null;
	}
	
	/**
	 * Unlike the fill overload, this one also carries over the action type and the disable flag.
	 * Null input gives null.
	 */
	public static ActionMapModel convert(ActionMap actionMap) {
		ActionMapModel risutpModel = null;
		if(actionMap != null){
			risutpModel = new ActionMapModel(actionMap.getActionType(),
					actionMap.getPageType(), actionMap.getTitle(),
					actionMap.getAppContext(), actionMap.getPresentationStyle());
			risutpModel.setModules(actionMap.getModules());
			risutpModel.setSource(CommonUtils.notNull(actionMap.getSource()));
			risutpModel.setCallNumber(actionMap.getCallNumber());
			risutpModel.setExtraParams(actionMap.getExtraParameters());
			risutpModel.setDisable(actionMap.getDisable());
		}
		return risutpModel;
	}
	
	public static Map<String, ActionMapModel> convert(Map<String, ActionMap> actions) {
		Map<String, ActionMapModel> modelMap = null;
		if (actions != null) {
			modelMap = new HashMap<String, ActionMapModel>();
			for (String key : actions.keySet()) {
				modelMap.put(key, InStoreCommonModelConverter.convert(actions.get(key)));
			}
		}

		return modelMap;
	}
	
	/**
	 * Returns the given model, which may be null. Its business error is always replaced, but its
	 * button map only when the module has one.
	 */
	public static ModuleModel convert(com.cybemex.mobilefirst.inStore.net.tos.common.Module mod, ModuleModel model) {
		if (mod != null) {
			BusinessError error = BusinessErrorConverter.toModel(mod.getResponseInfo());
			if (model != null) {
				model.setBusinessError(error);
				if (mod.getButtonMap() != null) {
					model.setButtonMap(convert(mod.getButtonMap()));
				}
			}
		}
		return model;
	}
	
	public static PageModel convert(com.cybemex.mobilefirst.inStore.net.tos.common.Page page) {
		// A null page gives a null model, which the two-argument overload returns unchanged.
		PageModel model = page != null ? new PageModel(page.getPageType(), page.getScreenHeading(),
				page.getPresentationStyle()) : null;
		return convert(page, model);
	}
	
	/**
	 * pageMdl must be non-null whenever page is non-null. The button map is always overwritten, so
	 * a page without one leaves the model's map null.
	 */
	public static PageModel convert(com.cybemex.mobilefirst.inStore.net.tos.common.Page page, PageModel pageMdl) {
		if (page != null) {
			if (page.getResponseInfo() != null) {
				pageMdl.setBusinessError(BusinessErrorConverter.toModel(page.getResponseInfo()));
			}
			pageMdl.setButtonMap(convert(page.getButtonMap()));
			pageMdl.setTitle(page.getTitle());
			setSpecificParams(page, pageMdl);
			setCycleTexts(page, pageMdl);
			pageMdl.setProgressPercent(page.getProgressPercent());
			pageMdl.setPreOrderFlow(page.getPreOrderFlow());
		} 
		return pageMdl;
	}

	private static void setCycleTexts(com.cybemex.mobilefirst.inStore.net.tos.common.Page page,
			PageModel pageMdl) {
		// A null or empty cycle-text list leaves the model's current value in place.
		if(page.getSearchCycleTexts()!=null && page.getSearchCycleTexts().size()>0){
			pageMdl.setSearchCycleTexts(page.getSearchCycleTexts());
		}
	}

	private static void setSpecificParams(com.cybemex.mobilefirst.inStore.net.tos.common.Page page, 			PageModel pageMdl) {
		// Null URLs leave any value already on the model.
		if (page.getAppUrl() != null) {
			pageMdl.setAppUrl(page.getAppUrl());
		}
		if(page.getBrowserUrl()!=null){
			pageMdl.setBrowserUrl(page.getBrowserUrl());
		}
	}
}
