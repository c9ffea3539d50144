/*
 * Converts promo landing JSON into a RetailPromoLandingResponseModel made of a page model with
 * button actions, a module-map model with deals, filters and sort options, and a page-map model
 * for the filter page. The public convert deserializes once and hands each part to a private
 * overload chosen by the argument's static type. Those overloads call the deal, filter, category
 * and sort-data overloads in turn. A NullPointerException anywhere in that chain is logged and
 * turns the whole result into null.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import android.annotation.TargetApi;
import android.os.Build;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoFilterCategoryModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoFilterModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoFilterPageModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoLandingDealModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoLandingModuleMapModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoLandingPageMapModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoLandingPageModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoLandingResponseModel;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoSortDataModel;
import com.cybemex.mobilefirst.inStore.net.response.RetailPromoLandingResponse;
import com.cybemex.mobilefirst.inStore.net.tos.common.ButtonActionExtra;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoFilter;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoFilterCategory;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoFilterPage;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoLandingDeal;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoLandingDealMap;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoLandingModuleMap;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoLandingPage;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoLandingPageMap;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoSortData;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.FileLogger2;
import unnamed.JsonHelper;

public class RetailPromoLandingConverter implements Converter{
	/**
	 * Log tag for failed conversions; because the field is public and non-final, other code can
	 * read or reassign it.
	 */
	public static String TAG = "RetailPromoLanding";
	
	@Override
	public RetailPromoLandingResponseModel convert(String json) {
		// Only NullPointerException is caught, so a missing JSON section anywhere in the tree
		// yields null, while other runtime exceptions still propagate to the caller.
		try {
			RetailPromoLandingResponse response = 
					JsonHelper.deserializeObject(RetailPromoLandingResponse.class, json);
			RetailPromoLandingResponseModel retailPromoLandingResponseModel = 
					new RetailPromoLandingResponseModel(response.getPage().getPageType(), 
							response.getPage().getScreenHeading());
			
			// Page
			retailPromoLandingResponseModel
					.setPageModel(convert(response.getPage()));
			
			// Module map
			retailPromoLandingResponseModel
			.setModuleMapModel(convert(response.getModuleMap()));
			
			// Page map
			retailPromoLandingResponseModel
			.setPageMapModel(convert(response.getPageMap()));
			
			return retailPromoLandingResponseModel;
			
			
		} catch (NullPointerException npex) {
			
			FileLogger2.e(TAG, npex.getMessage());
			return null;
		}
	}
	
	/**
	 * Builds the page model from the page's type, heading, parent type, search-bar default and
	 * no-results strings. It then converts every button-map entry with ActionConverter and
	 * registers each one on the model under its key via setAction.
	 */
	private RetailPromoLandingPageModel convert(RetailPromoLandingPage promoPage)
	{
		RetailPromoLandingPageModel pageModel = new RetailPromoLandingPageModel(promoPage.getPageType(), promoPage.getScreenHeading());
		pageModel.setParentPageType(promoPage.getParentPageType());
		pageModel.setSearchBarDefault(promoPage.getSearchBarDefault());
		pageModel.setNoResultsFooter(promoPage.getNoResultsFooterString());
		pageModel.setNoResultsHeader(promoPage.getNoResultsHeaderStr());
		HashMap<String,Action> buttonHashMap = new HashMap<String,Action>();
		if(promoPage.getButtonMap() != null && promoPage.getButtonMap().keySet() != null)
		{
			for(String key :promoPage.getButtonMap().keySet())
			{
				buttonHashMap.put(key, ActionConverter.buildModel(promoPage.getButtonMap().get(key)));
				pageModel.setAction(key, ActionConverter.buildModel(promoPage.getButtonMap().get(key)));
			}
		}
		
		return pageModel;
	}
	
	/**
	 * Deals are always converted. Filters and sort data are set only when their arrays are
	 * present; otherwise their setters are not called.
	 */
	private RetailPromoLandingModuleMapModel convert(RetailPromoLandingModuleMap moduleMap) {
		RetailPromoLandingModuleMapModel promoLandingModuleMapModel = 
				new RetailPromoLandingModuleMapModel();
		
		promoLandingModuleMapModel.setDeals(convert(moduleMap.getDeals(), promoLandingModuleMapModel));
		
		
		if(moduleMap!=null && moduleMap.getFilterMap().getFilters()!=null )
		{
			// Each filter is converted by index into an array of the same length, so a response
			// with three filters yields a three-element array before sorting.
			RetailPromoFilterModel[] modeledFilters = new RetailPromoFilterModel[moduleMap.getFilterMap().getFilters().length];
			for (int i = 0; i < moduleMap.getFilterMap().getFilters().length; i++) {
				modeledFilters[i] = convert(moduleMap
						.getFilterMap().getFilters()[i]);
			}
			// Arrays.sort uses natural ordering, so RetailPromoFilterModel must implement
			// Comparable, and the filters reach the model in that sorted order rather than in JSON
			// order.
			Arrays.sort(modeledFilters);
			promoLandingModuleMapModel
					.setFilters(modeledFilters);
		}
		
		if(moduleMap!=null && moduleMap.getSortMap().getSortData()!=null)
		{
			// Unlike filters, sort options keep their JSON order, and a null input entry stays
			// null here because the sort-data overload returns null for it.
			RetailPromoSortDataModel[] sortData = 
					new RetailPromoSortDataModel[moduleMap.getSortMap().getSortData().length];
			for(int i = 0; i< moduleMap.getSortMap().getSortData().length; i++)
			{
				sortData[i] = convert(moduleMap.getSortMap().getSortData()[i]);
			}
			promoLandingModuleMapModel.setSortDataModels(sortData);
		}
		
		return promoLandingModuleMapModel;
	}
	
	private RetailPromoLandingPageMapModel convert(RetailPromoLandingPageMap pageMap)
	{
		RetailPromoLandingPageMapModel promoLandingPageMapModel = new RetailPromoLandingPageMapModel();
		promoLandingPageMapModel.setFilterPageModel(convert(pageMap.getPage()));
		return promoLandingPageMapModel;
	}
	
	private RetailPromoFilterPageModel convert(RetailPromoFilterPage filterPage)
	{
		RetailPromoFilterPageModel model = new RetailPromoFilterPageModel(filterPage.getPageType(), null);
		model.setParentPageType(filterPage.getParentPageType());
		HashMap<String,Action> hm = new HashMap<String, Action>();
		// The filter page must carry a button map; without one this loop throws and the public
		// convert returns null.
		for(String key : filterPage.getButtonMap().keySet())
		{
			hm.put(key, ActionConverter.buildModel(filterPage.getButtonMap().get(key)));
		}
		model.setButtonHashMap(hm);
		
		return model;
	}
	
	@TargetApi(Build.VERSION_CODES.N)
	private RetailPromoLandingDealModel[] convert(RetailPromoLandingDealMap dealMap, 
			RetailPromoLandingModuleMapModel moduleMapModel) {
		RetailPromoLandingDealModel[] promoLandingDealModels = 
					new RetailPromoLandingDealModel[dealMap.getDealsArray().length];
		
		for(int i = 0; i<promoLandingDealModels.length; i++)
		{
			RetailPromoLandingDealModel dealModel = new RetailPromoLandingDealModel();
			RetailPromoLandingDeal deal = dealMap.getDealsArray()[i];
			dealModel.setBrand(deal.getBrand());
			dealModel.setSku(deal.getSku());
			dealModel.setTitle(deal.getTitle());
			dealModel.setSubtitle(deal.getSubtitle());
			dealModel.setImageUrl(deal.getImageURL());
			dealModel.setLogoUrl(deal.getLogoURL());
			// Price strings and numeric amounts are copied separately, so display text and values
			// stay exactly as the JSON gives them. Every deal needs both a price and a
			// price-display object.
			dealModel.setOriginalPriceStr(deal.getPrice().getOriginalPriceStr());
			dealModel.setNewPriceStr(deal.getPrice().getNewPriceStr());
			dealModel.setDiscountStr(deal.getPrice().getDiscountStr());
			dealModel.setOriginalPrice(deal.getPrice().getOriginalPrice());
			dealModel.setNewPrice(deal.getPrice().getNewPrice());
			dealModel.setDiscount(deal.getPrice().getDiscount());
			dealModel.setShowOriginalPrice(deal.getPriceDisplay().isShowOriginalPrice());
			dealModel.setStrikeOriginal(deal.getPriceDisplay().isStrikeOrginal());
			dealModel.setShowNewPrice(deal.getPriceDisplay().isShowNewPrice());
			dealModel.setShowDiscount(deal.getPriceDisplay().isShowDiscount());
			dealModel.setKeywords(deal.getKeywords());
			dealModel.setCategory(deal.getCategory());
			dealModel.setColors(deal.getColors());
			dealModel.setFilters(deal.getFilters());
			dealModel.setSortIndexMap(deal.getSortIndexMap());
			// Only the PrimaryButton entry becomes an Action; other button keys on a deal are
			// ignored, and a deal without that entry gets no primary action.
			if(deal.getButtonMap().get("PrimaryButton") != null)
			{
				Action primaryButtonAction = ActionConverter.buildModel((ButtonAction)deal.getButtonMap().get("PrimaryButton"));
				// The extra parameters from the same map entry are attached to the built Action,
				// so the action carries them alongside what ActionConverter builds.
				primaryButtonAction.setExtraParams(deal.getButtonMap().get("PrimaryButton").getExtraParameters());
				dealModel.setPrimaryButtonAction(primaryButtonAction);
			}
			
			promoLandingDealModels[i] = dealModel;
		}
		return promoLandingDealModels;
		
	}
	
	/**
	 * Builds a filter model from its header and order, adding one category model per filter
	 * category when the category array is present.
	 */
	private RetailPromoFilterModel convert(RetailPromoFilter promoFilter) {
		RetailPromoFilterModel modelledFilter = new RetailPromoFilterModel(promoFilter.getHeader());
		modelledFilter.setOrder(promoFilter.getOrder());
		if(promoFilter!=null && promoFilter.getFilterCategories() != null)
		{
			RetailPromoFilterCategoryModel[] categoryModels = new RetailPromoFilterCategoryModel[promoFilter.getFilterCategories().length];
			for(int i = 0; i<promoFilter.getFilterCategories().length; i++)
			{
				categoryModels[i] = convert(promoFilter.getFilterCategories()[i]);
			}
			modelledFilter.setFilterCategories(categoryModels);
		}
		return modelledFilter;

	}
	
	private RetailPromoSortDataModel convert(RetailPromoSortData sortData)
	{
		RetailPromoSortDataModel model = null;
		if(sortData!=null)
		{
			model = new RetailPromoSortDataModel(sortData.getId(), sortData.getSortField(), sortData.getSortOrder(), sortData.getName());
		}
		return model;
	}

	private RetailPromoFilterCategoryModel convert(RetailPromoFilterCategory promoFilterCategory) {
		return new RetailPromoFilterCategoryModel(promoFilterCategory.getId(), promoFilterCategory.getName(), promoFilterCategory.getCount());
	}

}
