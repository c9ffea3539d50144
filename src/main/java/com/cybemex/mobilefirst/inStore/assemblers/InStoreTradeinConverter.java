/*
 * Builds a TradeinResponseModel from trade-in JSON. JsonHelper deserializes it into a
 * TradeinResponse, whose page info supplies the constructor's page type, heading and presentation
 * style, and also the title. The upgrade-eligible devices under the module map's eligible lines go
 * through the private convert overloads, first the list and then each item. The page info is also
 * handed to InStoreCommonModelConverter to build the model's page.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.inStore.assemblers.common.InStoreCommonModelConverter;
import com.cybemex.mobilefirst.inStore.model.tradein.TradeinEligibleDevicesModel;
import com.cybemex.mobilefirst.inStore.model.tradein.TradeinResponseModel;
import com.cybemex.mobilefirst.inStore.net.tos.tradein.TradeinEligibleDevices;
import com.cybemex.mobilefirst.inStore.net.tos.tradein.TradeinResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonHelper;

public class InStoreTradeinConverter implements Converter {

	public InStoreTradeinConverter(){ 
		
	}
	 
		@Override
		public TradeinResponseModel convert(String response) {
			TradeinResponse tradeinResponse = JsonHelper.deserializeObject(TradeinResponse.class, response);

			TradeinResponseModel model = new TradeinResponseModel(tradeinResponse.getPageInfo().getPageType(),
					tradeinResponse.getPageInfo().getScreenHeading(), tradeinResponse.getPageInfo().getPresentationStyle());
			
			model.setmPageTitle(tradeinResponse.getPageInfo().getTitle());
			// This call resolves to the private List overload, not the public String one, because
			// Java picks an overload by the argument's static type.
			model.setmShopUpgradeEligibleDevicesList
			(convert(tradeinResponse.getModuleMap().getEligibleLines().getUpgradeEligibleDevices()));
			
			model.setPage(InStoreCommonModelConverter.convert(tradeinResponse.getPageInfo()));
			
			return model;
		}
		
		/**
		 * Returns null for a null list; otherwise returns a new list with one entry per device, in
		 * the same order, where a null device stays a null entry.
		 */
		private List<TradeinEligibleDevicesModel> convert(List<TradeinEligibleDevices> devices){
			List<TradeinEligibleDevicesModel> modal = null;
			if(devices != null)
			{
				modal = new ArrayList<TradeinEligibleDevicesModel>();
				for(TradeinEligibleDevices device : devices){
					modal.add(convert(device));
				}
			}
			return modal;
			
		}

		/**
		 * Returns null for a null device; otherwise InStoreCommonModelConverter fills the new
		 * model first, then the four device strings are set through CommonUtils.notNull.
		 */
		private TradeinEligibleDevicesModel convert(TradeinEligibleDevices device) {
			TradeinEligibleDevicesModel modal = null;
			if(device !=null)
			{
				modal = new TradeinEligibleDevicesModel();
				InStoreCommonModelConverter.convert(device, modal);
				modal.setImageUrl(CommonUtils.notNull(device.getImageUrl()));
				modal.setMtnToUpgrade(CommonUtils.notNull(device.getMtnToUpgrade()));
				modal.setNickName(CommonUtils.notNull(device.getNickName()));
				modal.setDeviceMessage(CommonUtils.notNull(device.getDeviceMessage()));
			}
			return modal;
			
		}
	}
