/*
 * Converts a store-locator JSON response into a LocateStoreResponseModel. parseLocateStore
 * deserializes with JsonHelper and hands a non-null result to toLocateStoreResponse. That method
 * fills four parts: the response-level business error, the page model, the module map holding the
 * store list, and a page map holding a store-details page and a location-services alert page. The
 * page model and the page map are both built from the same page object. The nested helpers return
 * null for null input, and toStoreModel, toStoreAddressModel and toRetailPageAction are public
 * static so one store, address or option can be mapped outside a full response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStorePageMapModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStorePageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreResponseModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocationServicesAlertPageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreAddressModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreDetailsPageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreServiceModel;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.net.tos.locatestore.StoreAddress;
import com.cybemex.mobilefirst.visitus.net.tos.locatestore.StoreService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocateStoreConverter2 implements Converter {
	@Override
	public BaseResponse convert(String responseData) {
		return parseLocateStore(responseData);
	}

	public LocateStoreResponseModel parseLocateStore(String responseData) {
		StoreLocatorResponse2 jsonResponse = JsonHelper.deserializeObject(
				StoreLocatorResponse2.class, responseData);
		// Returns null when JSON parsing gives nothing, so callers of convert must allow a null
		// result.
		if (jsonResponse != null) {
			return toLocateStoreResponse(jsonResponse);
		}
		return null;
	}

	private LocateStoreResponseModel toLocateStoreResponse(
			StoreLocatorResponse2 jsonResponse) {
		LocateStoreResponseModel locateStoreResponseModel = null;
		if (jsonResponse != null) {
			// The page is dereferenced directly for the header fields, so a parsed response is
			// expected to carry a page. The last three constructor arguments are passed as null.
			locateStoreResponseModel = new LocateStoreResponseModel(
					jsonResponse.getPage().getPageType(), jsonResponse
							.getPage().getScreenHeading(), jsonResponse
							.getPage().getPresentationStyle(), null, null, null);

			locateStoreResponseModel.setBusinessError(BusinessErrorConverter
					.toModel(jsonResponse.getResponseInfo()));
			locateStoreResponseModel.setPage(toLocateStorePage(jsonResponse
					.getPage()));
			locateStoreResponseModel
					.setModuleMap(toLocateStoreModuleMap(jsonResponse
							.getModuleMap()));
			// The page map reuses the same page object passed to setPage and builds a separate
			// store-details view of it.
			locateStoreResponseModel.setPageMap(toStoreDetailsPageMap(jsonResponse
					.getPage()));
		}
		return locateStoreResponseModel;
	}

	private LocateStorePageModel toLocateStorePage(StoreLocatorPage2 page) {
		LocateStorePageModel locateStorePageModel = null;
		if (page != null) {
			locateStorePageModel = new LocateStorePageModel(
					page.getPageType(), page.getScreenHeading(),
					page.getPresentationStyle());
			locateStorePageModel.setTitle(page.getTitle());
			// Page flags and the billing zip code go into the model's generic text slots: the
			// Google-map flag as secondary text, the static-map flag as tertiary text and the zip
			// code as primary text.
			locateStorePageModel.setSecondaryText(page.getEnableGoogleMap());
			locateStorePageModel.setTertiaryText(page.getEnableStaticMap());
			locateStorePageModel.setPrimaryText(page.getBillingZipCode());
			locateStorePageModel.setProgressPercent(page.getProgressPercent());

		}
		return locateStorePageModel;
	}

	private LocateStoreModuleMapModel toLocateStoreModuleMap(
			StoreLocatorModuleMap moduleMap) {
		LocateStoreModuleMapModel locateStoreModuleMapModel = null;
		if (moduleMap != null) {
			locateStoreModuleMapModel = new LocateStoreModuleMapModel();
			locateStoreModuleMapModel.setLocateStore(toLocateStore(moduleMap
					.getStoreLocator()));
		}
		return locateStoreModuleMapModel;
	}

	/**
	 * The store list carries its own response info, so this business error is separate from the
	 * one at the top of the response.
	 */
	private LocateStoreModel toLocateStore(StoreListPage jsonResponse) {
		LocateStoreModel locateStoreModel = null;
		if (jsonResponse != null) {
			locateStoreModel = new LocateStoreModel();
			locateStoreModel.setBusinessError(BusinessErrorConverter
					.toModel(jsonResponse.getResponseInfo()));
			locateStoreModel.setStores(convert(jsonResponse.getStores()));
		}
		return locateStoreModel;
	}

	/**
	 * Keeps order; a null StoreDetails becomes a null entry, and a null list gives null.
	 */
	private List<StoreModel> convert(List<StoreDetails> list) {
		List<StoreModel> storeModels = null;
		if (list != null) {
			storeModels = new ArrayList<StoreModel>();
			for (StoreDetails store : list) {
				storeModels.add(toStoreModel(store));
			}
		}
		return storeModels;
	}

	public static StoreModel toStoreModel(StoreDetails store) {
		StoreModel storeModel = null;
		if (store != null) {
			storeModel = new StoreModel();
			storeModel.setButtonMap(RetailModelConverter.convert(store.getButtonMap()));
			// Distance is turned into text with String.valueOf; for example, a value of 2.5
			// becomes "2.5".
			storeModel.setDistance(String.valueOf(store.getDistance()));
			storeModel.setStoreName(store.getStoreName());
			storeModel.setStoreHours(store.getStoreHours());
			storeModel.setStoreAddress(toStoreAddressModel(store
					.getStoreAddress()));
			storeModel.setStoreId(store.getStoreId());
			storeModel.setLatitude(store.getLatitude());
			storeModel.setLongitude(store.getLongitude());
			storeModel.setStorePhone(store.getStorePhone());
			storeModel.setWaitTime(store.getWaitTime());

			// Services are rebuilt only when the list is present; otherwise setStoreServices is
			// never called. Each entry keeps only its title and description.
			if (store.getStoreServices() != null) {
				List<StoreServiceModel> storeServices = new ArrayList<StoreServiceModel>();
				for (StoreService service : store.getStoreServices()) {
					StoreServiceModel serviceModel = new StoreServiceModel();
					serviceModel.setTitle(service.getTitle());
					serviceModel.setDescription(service.getDescription());
					storeServices.add(serviceModel);
				}
				storeModel.setStoreServices(storeServices);
			}
			// Filters are passed through as returned, with no conversion.
			storeModel.setFilters(store.getFilters());
			storeModel.setIsFavorite(store.getIsFavorite());
			storeModel.setStoreMessage(store.getStoreMessage());
			// The retail, appointment and workshop indicators are stored as text through
			// String.valueOf; for example, true becomes "true".
			storeModel.setIsRetail(String.valueOf(store.getIsRetail()));
			storeModel.setHasAppointments(String.valueOf(store
					.getHasAppointments()));
			storeModel.setHasWorkshops(String.valueOf(store.getHasWorkshops()));
			storeModel.setLimitedCurbsideDesc(store.getLimitedCurbsideDesc());
		}
		return storeModel;
	}

	/**
	 * Copies the address fields together with the agent-location data, and returns null for a null
	 * address.
	 */
	public static StoreAddressModel toStoreAddressModel(StoreAddress address) {
		StoreAddressModel storeAddressModel = null;
		if (address != null) {
			storeAddressModel = new StoreAddressModel();
			storeAddressModel.setStoreName(address.getStoreName());
			storeAddressModel.setAddress1(address.getAddress1());
			storeAddressModel.setAddress2(address.getAddress2());
			storeAddressModel.setCity(address.getCity());
			storeAddressModel.setState(address.getState());
			storeAddressModel.setZipCode(address.getZipCode());
			storeAddressModel.setAgentLocationAvailable(address
					.isAgentLocationAvailable());
			storeAddressModel.setAgentLocationInfo(address
					.getAgentLocationInfo());
			storeAddressModel.setStoreTime(address.getStoreTime());
		}
		return storeAddressModel;
	}

	/**
	 * Groups two pages: the store-details page built from this page, and the alert page built from
	 * its location-services alert, which can be null on its own.
	 */
	private LocateStorePageMapModel toStoreDetailsPageMap(StoreLocatorPage2 page) {
		LocateStorePageMapModel pageMapModel = null;
		if (page != null) {
			pageMapModel = new LocateStorePageMapModel();
			pageMapModel.setStoreDetailsPage(toStoreDetailsPage(page));
			pageMapModel.setLocationAlertPage(toLocationServicesAlertPage(page
					.getLocationServicesAlert()));
		}
		return pageMapModel;
	}

	private StoreDetailsPageModel toStoreDetailsPage(StoreLocatorPage2 page) {
		StoreDetailsPageModel storeDetailsPageModel = null;
		if (page != null) {
			storeDetailsPageModel = new StoreDetailsPageModel(
					page.getPageType(), page.getScreenHeading(),
					page.getPresentationStyle());
			// Uses this class's own toRetailActionMap rather than RetailModelConverter, so each
			// option's flow and type reach the six-argument constructor.
			storeDetailsPageModel.setButtonMap(toRetailActionMap(page
					.getButtonMap()));
			storeDetailsPageModel.setParentPageType(page.getParentPageType());
			storeDetailsPageModel.setTitle(page.getTitle());
			storeDetailsPageModel.setSubTitle(page.getMsg());
			// The screen heading is set as the header here as well as being passed to the
			// constructor.
			storeDetailsPageModel.setHeader(page.getScreenHeading());
		}
		return storeDetailsPageModel;
	}

	/**
	 * A null map gives null, every key is kept, and a null option maps to a null value. The result
	 * is a HashMap, so it does not keep the input's iteration order.
	 */
	private Map<String, OpenRetailPageAction> toRetailActionMap(
			Map<String, RetailOption> map) {
		Map<String, OpenRetailPageAction> retailHashMap = null;
		if (map != null) {
			retailHashMap = new HashMap<String, OpenRetailPageAction>();
			for (String key : map.keySet()) {
				retailHashMap.put(key, toRetailPageAction(map.get(key)));
			}
		}
		return retailHashMap;
	}

	/**
	 * Unlike the variant in ApptCancelConfirmConverter, flow and type go straight into the
	 * constructor; extra parameters are copied afterwards.
	 */
	public static OpenRetailPageAction toRetailPageAction(RetailOption option) {
		OpenRetailPageAction action = null;
		if (option != null) {
			action = new OpenRetailPageAction(option.getTitle(),
					option.getPageType(), option.getApplicationContext(),
					option.getPresentationStyle(), option.getFlow(),
					option.getType());
			action.setExtraParams(option.getExtraParams());
		}
		return action;
	}

	/**
	 * Links are converted by RetailModelConverter, while the page's buttons go through
	 * toRetailActionMap. The message becomes the subtitle and the heading is repeated as the
	 * header.
	 */
	private LocationServicesAlertPageModel toLocationServicesAlertPage(
			LocationServicesAlert alertPage) {
		LocationServicesAlertPageModel locationServicesAlertPageModel = null;
		if (alertPage != null) {
			locationServicesAlertPageModel = new LocationServicesAlertPageModel(
					alertPage.getPageType(), alertPage.getScreenHeading());
			locationServicesAlertPageModel.setParentPageType(alertPage
					.getParentPageType());
			locationServicesAlertPageModel.setTitle(alertPage.getTitle());
			locationServicesAlertPageModel.setSubTitle(alertPage.getMsg());
			locationServicesAlertPageModel.setLinks(RetailModelConverter
					.convert(alertPage.getLinks()));
			locationServicesAlertPageModel.setHeader(alertPage.getScreenHeading());
		}
		return locationServicesAlertPageModel;
	}
}
