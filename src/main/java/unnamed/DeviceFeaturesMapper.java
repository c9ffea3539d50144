/*
 * Converts product-detail transfer objects into view models through static helpers: feature items,
 * price details, discount instructions, color variants, price entries and action maps.
 * toDeviceFeaturesList drives the main path by sending each feature item to toDeviceFeatures. That
 * method calls convert for the price item map, toDiscountItemList for discounts and
 * RetailModelConverter.convert for buttons. The collection helpers differ on null input. The
 * feature, color and price list builders return empty lists, while both map converters, the
 * action-map list and the discount list return null.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.colors.DeviceColor;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.DeviceFeatures;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.DiscountItem;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.FeaturePriceItemModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.price.DevicePrice;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceFeaturesMapper {

	/**
	 * Each input item, including a null one, produces exactly one DeviceFeatures, so the result
	 * keeps the input's size and order.
	 */
	public static List<DeviceFeatures> toDeviceFeaturesList(
			List<ProductFeatures.FeatureItem> list) {
		List<DeviceFeatures> featuresList = new ArrayList<DeviceFeatures>();
		if (list != null) {
			for (ProductFeatures.FeatureItem feature : list) {
				featuresList.add(toDeviceFeatures(feature));
			}
		}
		return featuresList;
	}

	/**
	 * A null feature yields an empty DeviceFeatures rather than null.
	 */
	private static DeviceFeatures toDeviceFeatures(
			ProductFeatures.FeatureItem feature) {
		DeviceFeatures deviceFeatures = new DeviceFeatures();
		if (feature != null) {
			// Several targets take source fields with other names. Detailed text becomes the
			// subtitle, style name the description, disclosure text the price suffix and small
			// image the price note. The image-or-video URL becomes the price term, and
			// getPricePer2yrCtr the full-retail price suffix. Keep this pairing when changing
			// either side.
			deviceFeatures.setImageUrl(CommonUtils.notNull(feature
					.getImageUrl()));
			deviceFeatures.setSubTitle(CommonUtils.notNull(feature
					.getDetailedText()));
			deviceFeatures.setDescription(CommonUtils.notNull(feature
					.getStyleName()));
			deviceFeatures.setPriceSuffix(CommonUtils.notNull(feature
					.getDisclosureText()));
			deviceFeatures.setTitle(CommonUtils.notNull(feature.getTitle()));
			deviceFeatures
					.setPriceNote(CommonUtils.notNull(feature.getSmallImage()));
			deviceFeatures.setPriceTerm(CommonUtils.notNull(feature
					.getImageOrVideoUrl()));
			deviceFeatures.setPricePerMonth(CommonUtils.notNull(feature
					.getPricePerMonth()));
			deviceFeatures.setFullRetailPriceSuffix(CommonUtils
					.notNull(feature.getPricePer2yrCtr()));
			deviceFeatures.setFullRetailPrice(CommonUtils.notNull(feature
					.getFullRetailPrice()));
			// Status flag, status text, product states and price prefix fill the generic text
			// three to six slots.
			deviceFeatures.setTextThree(CommonUtils.notNull(feature
					.getStatusFlag()));
			deviceFeatures.setTextFour(CommonUtils.notNull(feature
					.getStatusText()));
			deviceFeatures.setTextFive(CommonUtils.notNull(feature
					.getProductStates()));
			deviceFeatures.setButtonMap(RetailModelConverter.convert(feature
					.getButtonMap()));
			deviceFeatures.setTextSix(CommonUtils.notNull(feature
					.getPricePrefix()));
			deviceFeatures.setPriceItemMap(convert(feature.getPriceItemMap()));
			deviceFeatures.setDiscountText(CommonUtils.notNull(feature
					.getDiscountText()));
			// Unlike the fields above, strike text, default price and label text are copied
			// without CommonUtils.notNull. The discount flag is a direct boolean copy.
			deviceFeatures.setDiscountFlag(feature.isDiscountFlag());
			deviceFeatures.setStrikeText(feature.getStrikeText());
			deviceFeatures.setDiscountItems(toDiscountItemList(feature
					.getDiscountList()));
			deviceFeatures.setDefaultPrice(feature.getDefaultPrice());
			// The source label text becomes the default price note.
			deviceFeatures.setDefaultPriceNote(feature.getLabelText());
		}
		return deviceFeatures;
	}

	/**
	 * Returns null for null input; otherwise the result pairs the instruction title with its
	 * instructions.
	 */
	public static DiscountItem toDiscountItem(
			ProductFeatures.FeatureInstructions feature) {
		DiscountItem discountItem = null;
		if (feature != null) {
			discountItem = new DiscountItem(feature.getTitle(),
					feature.getInstructions());
		}
		return discountItem;
	}

	/**
	 * Keeps every key. A null value becomes an empty FeaturePriceItemModel through
	 * toFeaturePriceItem, and a null map gives null.
	 */
	public static Map<String, FeaturePriceItemModel> convert(
			Map<String, PriceDetails2> featurePriceNodeList) {
		Map<String, FeaturePriceItemModel> featurePriceNodeModellist = null;
		if (featurePriceNodeList != null) {
			featurePriceNodeModellist = new HashMap<String, FeaturePriceItemModel>();
			for (Map.Entry<String, PriceDetails2> entry : featurePriceNodeList
					.entrySet()) {
				featurePriceNodeModellist.put(entry.getKey(),
						toFeaturePriceItem(entry.getValue()));
			}
		}
		return featurePriceNodeModellist;
	}

	/**
	 * A null input yields an empty model rather than null, so map entries are never null.
	 */
	public static FeaturePriceItemModel toFeaturePriceItem(
			PriceDetails2 feature) {
		FeaturePriceItemModel featureModel = new FeaturePriceItemModel();
		if (feature != null) {
			featureModel.setPrice(CommonUtils.notNull(feature.getPrice()));
			featureModel.setPriceSuffix(CommonUtils.notNull(feature
					.getPriceSuffix()));
			featureModel.setTextOne(CommonUtils.notNull(feature.getTextOne()));
			featureModel.setTextTwo(CommonUtils.notNull(feature.getTextTwo()));
			featureModel.setStrikeText(CommonUtils.notNull(feature
					.getStrikeText()));
			// Here the discount flag passes through CommonUtils.notNull, unlike the direct boolean
			// copy in toDeviceFeatures.
			featureModel.setDiscountFlag(CommonUtils.notNull(feature
					.getDiscountFlag()));
			featureModel.setDiscountText(CommonUtils.notNull(feature
					.getDiscountText()));
		}
		return featureModel;
	}

	/**
	 * This overload of convert takes a List and is picked by the argument type over the Map
	 * version; null input gives an empty list.
	 */
	public static List<DeviceColor> convert(List<ProductVariant> colors) {
		List<DeviceColor> deviceColor = new ArrayList<DeviceColor>();
		if (colors != null) {
			for (final ProductVariant feature : colors) {
				deviceColor.add(new DeviceColor(feature));
			}
		}
		return deviceColor;
	}

	/**
	 * Declared to return ArrayList rather than List. Null input gives an empty list, and each
	 * entry maps to one DevicePrice in order.
	 */
	public static ArrayList<DevicePrice> toDevicePrices(
			List<DevicePriceData.ProductPriceEntry> productPriceList) {
		final ArrayList<DevicePrice> devicePriceList = new ArrayList<DevicePrice>();
		if (productPriceList != null) {
			for (final DevicePriceData.ProductPriceEntry pp : productPriceList) {
				devicePriceList.add(new DevicePrice(pp));
			}
		}
		return devicePriceList;
	}

	/**
	 * Keeps every key and converts each value through RetailModelConverter.toActionMapModel; a
	 * null map gives null.
	 */
	public static Map<String, ActionMapModel> convertActionMap(Map<String, ActionMap> actionMap) {
		Map<String, ActionMapModel> map = null;
		if (actionMap != null) {
			map = new HashMap<String, ActionMapModel>();
			for (Map.Entry<String, ActionMap> entry : actionMap.entrySet()) {
				map.put(entry.getKey(), RetailModelConverter.toActionMapModel(entry.getValue()));
			}
		}
		return map;
	}

	public static List<ActionMapModel> toActionMapModelList(List<ActionMap> actionMapList) {
		List<ActionMapModel> list = null;
		if (actionMapList != null) {
			list = new ArrayList<ActionMapModel>();
			for (ActionMap actionMap : actionMapList) {
				list.add(RetailModelConverter.toActionMapModel(actionMap));
			}
		}
		return list;
	}

	/**
	 * A null element becomes a null DiscountItem, so the list keeps its size; a null list gives
	 * null.
	 */
	public static List<DiscountItem> toDiscountItemList(List<ProductFeatures.FeatureInstructions> list) {
		List<DiscountItem> itemList = null;
		if (list != null) {
			itemList = new ArrayList<DiscountItem>();
			for (ProductFeatures.FeatureInstructions instructions : list) {
				itemList.add(toDiscountItem(instructions));
			}
		}
		return itemList;
	}
}
