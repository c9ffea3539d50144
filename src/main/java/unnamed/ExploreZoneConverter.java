/*
 * Turns a JSON explore-zone response into an ExploreZoneResponseModel. The text is deserialized to
 * PageAndModules. The page becomes a page model with buttons, beacon entries and tabs. Each
 * module-map entry becomes a ZoneDetailsModel under the same key. Zone modules carry nested SKU
 * groups, and each variant is mapped field by field together with its own price map. Helpers
 * return null for null input rather than throwing, so null entries in source lists and maps
 * reappear as null elements or null values.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneActionMapModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneBeconIdModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZonePageModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZonePriceMapModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneResponseModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneSkuListModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ZoneDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Converter, so a caller holding only the interface gets this model back through
 * convert.
 */
public class ExploreZoneConverter implements Converter {

	/**
	 * Default constructor for Explore Zone Converter.
	 */
	public ExploreZoneConverter() {
		// default
	}

	@Override
	public BaseResponse convert(String result) {
		// Delegates to parseResponse so its typed result is returned under the BaseResponse
		// signature that Converter requires.
		return parseResponse(result);
	}

	/**
	 * Parse the response and convert it into {@link ExploreZoneResponseModel}
	 * 
	 * @param result
	 * @return {@link ExploreZoneResponseModel}
	 */
	public ExploreZoneResponseModel parseResponse(String result) {
		// The deserialized response and its page must not be null. Page type and screen heading
		// are read straight from getPage() before toPageModel's own null check runs.
		PageAndModules response = ParserUtil.deserializeObject(PageAndModules.class,
				result);
		String pageType = response.getPage().getPageType();
		String screenHeading = response.getPage().getScreenHeading();
		// The page model and zone map are built before the constructor runs, and either can be
		// null when its source part is null.
		ExploreZoneResponseModel exploreZoneResponseModel = new ExploreZoneResponseModel(
				pageType, screenHeading, toPageModel(response.getPage()),
				toZoneDetailsMap(response.getModuleMap()));

		return exploreZoneResponseModel;

	}

	/**
	 * Returns null for a null page. The button map is always converted, but the beacon and tab
	 * setters are called only when those lists are present, so an absent list is never turned into
	 * an empty one.
	 */
	private ExploreZonePageModel toPageModel(TabbedPage8 page) {
		ExploreZonePageModel exploreZonePageModel = null;
		if (page != null) {
			exploreZonePageModel = new ExploreZonePageModel(page);
			exploreZonePageModel.setButtonMap(RetailModelConverter
					.convert(page.getButtonMap()));
			if (page.getBeaconids() != null) {
				exploreZonePageModel.setBeaconids(toBeaconModels(page));
			}
			if (page.getTabs() != null) {
				exploreZonePageModel.setTabs(toActionMapModels(page));
			}
		}
		return exploreZonePageModel;
	}

	/**
	 * Runs only after the caller has checked getBeaconids() for null. Source order is kept, and a
	 * null beacon yields a null element, e.g. [b1, null] becomes [m1, null].
	 */
	private List<ExploreZoneBeconIdModel> toBeaconModels(TabbedPage8 page) {
		List<ExploreZoneBeconIdModel> exploreBecons = new ArrayList<ExploreZoneBeconIdModel>();
		for (BeaconInfo beacon : page.getBeaconids()) {
			exploreBecons.add(toBeaconModel(beacon));
		}

		return exploreBecons;
	}

	private ExploreZoneBeconIdModel toBeaconModel(BeaconInfo beacon) {
		ExploreZoneBeconIdModel ezBeaconModel = null;
		if (beacon != null) {
			ezBeaconModel = new ExploreZoneBeconIdModel();
			ezBeaconModel.setMajor(beacon.getMajor());
			ezBeaconModel.setMinor(beacon.getMinor());
			// The beacon's tab index is stored as the model's region id.
			ezBeaconModel.setRegionId(beacon.getTabIndex());
			ezBeaconModel.setHeader(beacon.getHeader());
			ezBeaconModel.setMessage(beacon.getMessage());
			ezBeaconModel.setZoneId(beacon.getZoneId());
		}
		return ezBeaconModel;
	}

	/**
	 * Runs only after the caller has checked getTabs() for null. Order is kept, and null tabs
	 * become null elements.
	 */
	private List<ExploreZoneActionMapModel> toActionMapModels(TabbedPage8 page) {
		List<ExploreZoneActionMapModel> tabs = new ArrayList<ExploreZoneActionMapModel>();
		for (TabInfo2 tab : page.getTabs()) {
			tabs.add(toActionMapModel(tab));
		}

		return tabs;
	}

	/**
	 * The whole tab is handed to the ExploreZoneActionMapModel constructor, and a null tab gives
	 * null.
	 */
	private ExploreZoneActionMapModel toActionMapModel(TabInfo2 tab) {
		ExploreZoneActionMapModel ezActionMapModel = null;
		if (tab != null) {
			ezActionMapModel = new ExploreZoneActionMapModel(tab);
		}
		return ezActionMapModel;
	}

	/**
	 * Convert {@link ModuleInfo3} map to {@link ZoneDetailsModel} map
	 * 
	 * @param moduleMap
	 */
	public Map<String, ZoneDetailsModel> toZoneDetailsMap(
			Map<String, ModuleInfo3> moduleMap) {
		// Stays null when moduleMap is null, so callers get null rather than an empty map.
		Map<String, ZoneDetailsModel> zoneDetisMap = null;
		if (moduleMap != null) {
			zoneDetisMap = new HashMap<String, ZoneDetailsModel>();
			// Each key is copied unchanged, and a null module maps to a null value. The result is
			// a HashMap, so the source map's iteration order is not kept.
			for (String key : moduleMap.keySet()) {
				ZoneDetailsModel zdetails = toZoneDetailsModel(moduleMap
						.get(key));
				zoneDetisMap.put(key, zdetails);
			}
		}
		return zoneDetisMap;
	}

	/**
	 * Convert {@link ModuleInfo3} object to {@link ZoneDetailsModel} object
	 * 
	 * @param zoneModule
	 */
	private ZoneDetailsModel toZoneDetailsModel(ModuleInfo3 zoneModule) {

		if (zoneModule == null) {
			return null;
		}

		ZoneDetailsModel zdetails = new ZoneDetailsModel();
		zdetails.setName(zoneModule.getName());
		zdetails.setDescription(zoneModule.getDescription());
		// Subheading is filled from the module's image URL, and further down the footer is filled
		// from its map point.
		zdetails.setSubheading(zoneModule.getImageUrl());
		// getSkuList() must be non-null here, because toSkuListModels iterates it without a check.
		zdetails.setSections(toSkuListModels(zoneModule.getSkuList()));
		zdetails.setScreenHeading(zoneModule.getScreenHeading());
		zdetails.setFooter(zoneModule.getMapPoint());
		zdetails.setZoneId(zoneModule.getZoneId());
		return zdetails;

	}

	/**
	 * Convert list of {@link DeviceVariant} list to List of
	 * {@link ExploreZoneSkuListModel} list
	 * 
	 * @param skuList
	 */
	protected List<List<ExploreZoneSkuListModel>> toSkuListModels(
			List<List<DeviceVariant>> skuList) {
		List<List<ExploreZoneSkuListModel>> zoneSkuList = new ArrayList<List<ExploreZoneSkuListModel>>();
		List<DeviceVariant> items = null;
		// A group whose inner list is null is dropped rather than kept as an empty list, so group
		// positions can shift. A null variant inside a group is kept as a null element. Example:
		// [[a, null], null, [b]] becomes [[A, null], [B]].
		for (int i = 0; i < skuList.size(); i++) {
			items = skuList.get(i);
			List<ExploreZoneSkuListModel> exploreZoneSkuList = new ArrayList<ExploreZoneSkuListModel>();
			if (items != null) {
				for (int j = 0; j < items.size(); j++) {
					exploreZoneSkuList.add(toSkuListModel(items.get(j)));
				}
				zoneSkuList.add(exploreZoneSkuList);
			}

		}

		return zoneSkuList;
	}

	private ExploreZoneSkuListModel toSkuListModel(DeviceVariant variant) {
		ExploreZoneSkuListModel exploreZoneSkuListModel = null;

		if (variant != null) {
			exploreZoneSkuListModel = new ExploreZoneSkuListModel();

			exploreZoneSkuListModel.setEnabled(variant.isDevice());
			exploreZoneSkuListModel.setFeatured(variant.isPreSelected());
			// Several targets take differently named sources: subtitle from colour name, discount
			// label from inventory message, sku name from sor id, sku description from fallback
			// image URL, colour label from accessory id, and weight from original price amount.
			exploreZoneSkuListModel.setSubtitle(variant.getColorName());
			exploreZoneSkuListModel.setImageUrl(variant.getImageUrl());
			exploreZoneSkuListModel.setDiscountText(variant.getDiscountText());
			exploreZoneSkuListModel.setDiscountLabel(variant.getInventoryMsg());
			exploreZoneSkuListModel.setQuantity(variant.getQty());
			exploreZoneSkuListModel.setDeviceTitle(variant.getDeviceTitle());
			exploreZoneSkuListModel.setSkuId(variant.getSkuId());
			exploreZoneSkuListModel.setSkuName(variant.getSorId());
			exploreZoneSkuListModel.setDiscountFlag(variant.isDiscountFlag());
			exploreZoneSkuListModel.setSkuDescription(variant
					.getFallBackImageUrl());
			exploreZoneSkuListModel.setColorCode(variant.getColorCode());
			exploreZoneSkuListModel.setPriceMap(toPriceMapModels(variant
					.getPriceMap()));
			exploreZoneSkuListModel.setColorLabel(variant.getAccessoryId());
			// Price visibility follows the in-store purchase flag, active follows stock in store,
			// and visible follows stock in warehouse.
			exploreZoneSkuListModel.setPriceVisible(variant.isInStorePurchase());
			exploreZoneSkuListModel
					.setWeight(variant.getOriginalPriceAmount());
			exploreZoneSkuListModel.setActive(variant.isStockInStore());
			exploreZoneSkuListModel.setVisible(variant.isStockInWarehouse());
			exploreZoneSkuListModel.setButtonMap(RetailModelConverter
					.convert(variant.getButtonMap()));
		}

		return exploreZoneSkuListModel;
	}

	/**
	 * Converts Map<String,PriceInfo3> to Map<String,ExploreZonePriceMapModel>
	 * 
	 * @param priceMap
	 */
	public Map<String, ExploreZonePriceMapModel> toPriceMapModels(
			Map<String, PriceInfo3> priceMap) {
		// Same pattern as the zone map: a null map gives null, keys are kept, and a null
		// PriceInfo3 becomes a null value.
		Map<String, ExploreZonePriceMapModel> map = null;
		if (priceMap != null) {
			map = new HashMap<String, ExploreZonePriceMapModel>();
			for (String key : priceMap.keySet()) {
				ExploreZonePriceMapModel exploreZonePriceMapModel = toPriceMapModel(priceMap
						.get(key));
				map.put(key, exploreZonePriceMapModel);
			}
		}
		return map;
	}

	private ExploreZonePriceMapModel toPriceMapModel(PriceInfo3 price) {
		ExploreZonePriceMapModel exploreZonePriceMapModel = null;
		if (price != null) {
			exploreZonePriceMapModel = new ExploreZonePriceMapModel();
			// Only the price is carried over from each PriceInfo3.
			exploreZonePriceMapModel.setPrice(price.getPrice());
		}

		return exploreZonePriceMapModel;
	}
}
