/*
 * Converts product-details response pieces into screen models: review pages, rating averages, spec
 * groups, device features with price and discount details, device colors and button action maps.
 * Each method is static and stateless and handles one source type, with the list and map methods
 * calling the per-item builders. Null handling differs by method. The review, rating, spec,
 * discount, price-map and action-map converters return null for null input, while the features
 * list, color list and per-item feature and price builders always return an object, possibly
 * empty. Several methods share the name convert and differ only by parameter type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.DeviceFeatures;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.DiscountItem;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.FeaturePriceItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.SpecsDetailsItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.SpecsDetailsModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews.OverallReviewModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews.ProductDetailsReviewResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews.RatingModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews.ReviewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.FeatureModule.FeatureDetail;
import unnamed.FeatureModule.FeatureItem;
import unnamed.ProductReviews.ReviewItem;
import unnamed.ProductReviews.ReviewRating;
import unnamed.ProductReviews.ReviewSummary;
import unnamed.SpecsModule.SpecGroup;
import unnamed.SpecsModule.SpecItem;

public final class ProductDetailsMapper {

	/**
	 * Reviews are added only when the module map, its product reviews module and the inner list
	 * are all present. Otherwise the model carries only the page and the business error.
	 */
	public static ProductDetailsReviewResponseModel toProductReviewResponse(ReviewPageResponse response){
		if(response != null){
			ProductDetailsReviewResponseModel reviewModel = new ProductDetailsReviewResponseModel(response.getPage().getPageType(),
					response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
			if(response.getPage() != null){
				reviewModel.setPageModel(ResponseModelMapper.toPageModel(response.getPage()));				
			}
			reviewModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
			if(response.getModuleMap() != null && response.getModuleMap().getProductReviews() != null &&
					response.getModuleMap().getProductReviews().getProductReviews() != null){
				ProductReviews productReviews = response.getModuleMap().getProductReviews();
				reviewModel.setReadMoreButton(productReviews.getReadMoreButton());
				int i = 0;
				// the first entry is the overall summary, the rest are single reviews
				reviewModel.addReview(toOverallReviewModel((ReviewSummary) productReviews.getProductReviews().get(i)));
				// Index 0 is cast to ReviewSummary, and the loop then starts at 1. So four entries
				// yield one overall review followed by three single reviews, and one entry yields
				// only the overall review.
				if(productReviews.getProductReviews().size() > 1){
					for (i = 1;i < productReviews.getProductReviews().size();i++){
						reviewModel.addReview(toReviewModel(productReviews.getProductReviews().get(i)));
					}
				}
				
			}
			return reviewModel;
		}
		return null;
	}
	
	/**
	 * Copies one review field by field, including the reviewsNotFound flag. Null input gives null.
	 */
	public static ReviewModel toReviewModel(final ReviewItem item){
		if(item != null){
			ReviewModel model = new ReviewModel();
			model.setTitle(item.getTitle());
			model.setLastModeratedTime(item.getLastModeratedTime());
			model.setLastModificationTime(item.getLastModificationTime());
			model.setPageTitle(item.getPageTitle());
			model.setProductId(item.getProductId());
			model.setRating(item.getRating());
			model.setRatingRange(item.getRatingRange());
			model.setReviewText(item.getReviewText());
			model.setUserNickname(item.getUserNickname());	
			model.setReviewsNotFound(item.isReviewsNotFound());
			return model;
		}
		return null;
		
	}
	
	public static OverallReviewModel toOverallReviewModel(final ReviewSummary item){
		if(item != null){
			OverallReviewModel model = new OverallReviewModel();
			model.setTitle(item.getTitle());
			// The average rating passes through StringUtils2.truncate with a limit of 3, the same
			// treatment the per-category ratings get in toRatingModels.
			model.setAverageOverallRating(StringUtils2
					.truncate((item.getAverageOverallRating()), 3));
			model.setDeviceName(item.getDeviceName());
			model.setManufacturerDisplayName(item.getManufacturerDisplayName());
			model.setOverallRatingComments(item.getOverallRatingComments());
			model.setOverallRatingRange(item.getOverallRatingRange());
			// Category averages go through toRatingModels, so a null list stays null.
			model.setRatingsAverages(toRatingModels(item.getRatingsAverages()));
			model.setRecommendedComments(item.getRecommendedComments());
			model.setTotalReviewCount(item.getTotalReviewCount());
			model.setReviewsNotFound(item.isReviewsNotFound());
			return model;
		}
		return null;
	}
	
	
	/**
	 * A null list gives null. Otherwise there is one RatingModel per rating, in order, built from
	 * the label, the id and the truncated rating. Elements must be non-null, since each is
	 * dereferenced.
	 */
	public static List<RatingModel> toRatingModels(List<ReviewRating> lstRatings){
		if(lstRatings != null){
			List<RatingModel> rModels = new ArrayList<RatingModel>();
			for (Iterator<ReviewRating> rItr = lstRatings.iterator(); rItr.hasNext();) {
				ReviewRating rating = rItr.next();
				rModels.add(new RatingModel(rating.getLabel(),
						rating.getId(), StringUtils2.truncate((rating.getRating()), 3)));
			}
			return rModels;
		}
		return null;
	}

	
	
	/**
	 * Returns null for a null list, otherwise one SpecsDetailsModel per group in order. A group
	 * without a detail list still gets a model with its title and title2 but null items. For
	 * example, two groups, the first with three specs and the second with none, give two models
	 * holding three items and null.
	 */
	public static List<SpecsDetailsModel> toSpecsDetailsModels(List<SpecGroup> lstSpecs){
		List<SpecsDetailsModel> specsDetailsList = null;
		if(lstSpecs != null){
			specsDetailsList = new ArrayList<SpecsDetailsModel>();
			for (Iterator<SpecGroup> itr = lstSpecs.iterator(); itr.hasNext();) {
				SpecGroup item = itr.next();
				SpecsDetailsModel expandedSpecsModel = null;
				if (item.getSpecDetailsList() != null) {
					List<SpecsDetailsItemModel> lstSpecDetails = new ArrayList<SpecsDetailsItemModel>();
					for (Iterator<SpecItem> detailItr = item.getSpecDetailsList().iterator(); detailItr.hasNext();) {
						SpecItem detailItem = detailItr.next();
						lstSpecDetails.add(new SpecsDetailsItemModel(detailItem.getTitle(), detailItem.getDetailedText()));
					}
					expandedSpecsModel = new SpecsDetailsModel(item.getTitle(), lstSpecDetails);
					expandedSpecsModel.setTitle2(item.getTitle2());
				}else{
					expandedSpecsModel = new SpecsDetailsModel(item.getTitle(), null);
					expandedSpecsModel.setTitle2(item.getTitle2());
				}
				
				specsDetailsList.add(expandedSpecsModel);
			}
		}
		
		return specsDetailsList;
	}
	
	/**
	 * Returns the device features list
	 */
	public static List<DeviceFeatures> toDeviceFeaturesList(List<FeatureItem> lstFeatureItem) {
		// Always returns a list, empty for null input, so callers can iterate without a null
		// check.
		List<DeviceFeatures> features = new ArrayList<DeviceFeatures>();		
		if (lstFeatureItem != null) {
			for(FeatureItem item : lstFeatureItem){
				features.add(toDeviceFeatures(item));
			}
			
		}
		return features;


	}
	/**
	 * Builds a {@code DeviceFeatures} model from the supplied values.
	 * 
	 * @param fi
	 */
	private static DeviceFeatures toDeviceFeatures(FeatureItem fi) {
		// A null item still yields an empty DeviceFeatures, so the list built above never holds
		// null. Most text fields pass through MfViewHelper.notNull, while the strike text, default
		// price, label and inventory fields are copied as they are.
		DeviceFeatures features = new DeviceFeatures();
		if(fi != null){
			features.setImageUrl(MfViewHelper.notNull(fi
					.getImageUrl()));
			features.setDetailedText(MfViewHelper.notNull(fi.getDetailedText()));
			features.setDetailLinkText(MfViewHelper.notNull(fi
					.getDetailLinkText()));
			features.setStyleName(MfViewHelper.notNull(fi.getStyleName()));
			features.setDisclosureText(MfViewHelper.notNull(fi.getDisclosureText()));
			features.setTitle(MfViewHelper.notNull(fi.getTitle()));
			features.setSmallImage(MfViewHelper.notNull(fi
					.getSmallImage()));
			features.setImageOrVideoUrl(MfViewHelper.notNull(fi.getImageOrVideoUrl()));
			features.setPricePerMonth(MfViewHelper.notNull(fi.getPricePerMonth()));
			features.setPricePer2yrCtr(MfViewHelper.notNull(fi
					.getPricePer2yrCtr()));
			features.setFullRetailPrice(MfViewHelper.notNull(fi.getFullRetailPrice()));
			features.setStatusFlag(MfViewHelper.notNull(fi
					.getStatusFlag()));
			features.setStatusText(MfViewHelper.notNull(fi.getStatusText()));
			features.setProductStates(MfViewHelper.notNull(fi.getProductStates()));
			// Buttons go through ResponseModelMapper.convert and price items through the map
			// overload of convert below, where a null price map stays null.
			features.setButtonMap(ResponseModelMapper.convert(fi.getButtonMap()));
			features.setPricePrefix(MfViewHelper.notNull(fi.getPricePrefix()));
			features.setPriceItemMap(convert(fi.getPriceItemMap()));
			features.setDiscountText(MfViewHelper.notNull(fi.getDiscountText()));
			features.setDiscountFlag(fi.isDiscountFlag());
			features.setStrikeText(fi.getStrikeText());
			// Discounts use toDiscountItems, so a null discount list stays null.
			features.setDiscountItems(toDiscountItems(fi.getDiscountList()));
			features.setDefaultPrice(fi.getDefaultPrice());
			features.setLabelText(fi.getLabelText());
			features.setInventoryStatusText(fi.getInventoryStatusText());
			features.setInventoryStatusColor(fi.getInventoryStatusColor());

		}
		
		return features;
	}
	
	/**
	 * A null detail gives null, and toDiscountItems keeps it as a null element.
	 */
	public static DiscountItem toDiscountItem(FeatureDetail fd){
		if(fd != null){
		
			return new DiscountItem(fd.getTitle(), fd.getInstructions());
		}
		return null;
	}
	
	/**
	 * A null map gives null. Otherwise each key keeps its entry, and each value goes through
	 * toFeaturePriceItemModel, which never returns null. The result is a HashMap, so the source's
	 * iteration order is not kept.
	 */
	public static Map<String, FeaturePriceItemModel> convert(Map<String, PriceDetail2> priceItemMap){
		Map<String, FeaturePriceItemModel> featurePriceItemModels = null;
		if(priceItemMap != null){
			featurePriceItemModels = new HashMap<String, FeaturePriceItemModel>();
			for (Map.Entry<String,PriceDetail2> entry : priceItemMap.entrySet()){
				featurePriceItemModels.put(entry.getKey(), toFeaturePriceItemModel(entry.getValue()));
			}			
		}
		return featurePriceItemModels;
	}
	
	public static FeaturePriceItemModel toFeaturePriceItemModel(final PriceDetail2 pd){
		// Always returns a model. A null price detail gives a model with no fields set; otherwise
		// each text field passes through MfViewHelper.notNull.
		FeaturePriceItemModel model = new FeaturePriceItemModel();
		if(pd != null){
			model.setPrice(MfViewHelper.notNull(pd.getPrice()));
			model.setPriceSuffix(MfViewHelper.notNull(pd.getPriceSuffix()));
			model.setTextOne(MfViewHelper.notNull(pd.getTextOne()));
			model.setTextTwo(MfViewHelper.notNull(pd.getTextTwo()));
			model.setStrikeText(MfViewHelper.notNull(pd.getStrikeText()));
			model.setDiscountFlag(MfViewHelper.notNull(pd.getDiscountFlag()));
			model.setDiscountText(MfViewHelper.notNull(pd.getDiscountText()));
			model.setStrikePrice(MfViewHelper.notNull(pd.getStrikePrice()));
			model.setButtonMap(ResponseModelMapper.convert(pd.getButtonMap()));
			model.setDefaultPriceText(MfViewHelper.notNull(pd.getDefaultPriceText()));
		}
		return model;
	}
	
	/**
	 * Always returns a list, empty for null input. Each product is handed whole to the DeviceColor
	 * constructor.
	 */
	public static List<DeviceColor> convert(List<DeviceProduct> products){
		List<DeviceColor> colors = new ArrayList<DeviceColor>();
		if(products != null)
		{
			for (DeviceProduct product : products) {
				colors.add(new DeviceColor(product));
			}
		}
		return colors;
	}
	
	/**
	 * A null map gives null. Each button keeps its key, and its action goes through
	 * ResponseModelMapper.toActionMapModel.
	 */
	public static Map<String, ActionMapModel> convertActionMaps(Map<String, com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap> buttonMap){
		HashMap<String, ActionMapModel> buttonMaps = null;
		if(buttonMap != null){
			buttonMaps = new HashMap<String, ActionMapModel>();
			for (Map.Entry<String, com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap> entry : buttonMap.entrySet()) {
				buttonMaps.put(entry.getKey(),ResponseModelMapper.toActionMapModel(entry.getValue()));
			}
		}
		return buttonMaps;
	}
	
	/**
	 * List counterpart of convertActionMaps: null gives null, otherwise one model per action in
	 * order.
	 */
	public static List<ActionMapModel> convertActionMapList(
			List<com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap> actionMapList) {
		List<ActionMapModel> buttonMaps = null;
		if (actionMapList != null) {
			buttonMaps = new ArrayList<ActionMapModel>();
			for (com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap actionMap : actionMapList) {
				buttonMaps.add(ResponseModelMapper.toActionMapModel(actionMap));
			}
		}
		return buttonMaps;
	}
	
	/**
	 * A null list gives null, not an empty list. Each detail maps through toDiscountItem, so null
	 * details become null items.
	 */
	public static List<DiscountItem> toDiscountItems(List<FeatureDetail> featureDetailList){
		List<DiscountItem> discountItems = null;
		if(featureDetailList != null){
			discountItems = new ArrayList<DiscountItem>();
			for (FeatureDetail fd : featureDetailList) {
				discountItems.add(toDiscountItem(fd));
			}
		}
		return discountItems;
	}

}
