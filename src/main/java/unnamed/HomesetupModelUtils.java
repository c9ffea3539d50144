package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;
import com.cybemex.mobilefirst.routermanagement.models.MixAndMatchBasePageModel;
import com.cybemex.mobilefirst.routermanagement.models.MixAndMatchBottomPromoModel;

import java.util.HashMap;
import java.util.Map;

public final class HomesetupModelUtils {
	/**
	 * Static and shared. Every generatePageMapModel call with a non-null map overwrites it.
	 */
	static PageUploader responseConverter;

	public static SetupHeaderModel buildHeaderModel(BaseModel2 model) {
		return SetupHeaderModel.builder().setTitle(model.getTitle())
				.setMessage(model.getMessage())
				.setMessage2(model.getMessage2())
				.setScreenHeading(model.getScreenHeading()).build();
	}

	/**
	 * Footer actions come from the copy's button map. An absent map gives a footer with no
	 * actions.
	 */
	public static SetupFooterModel buildFooterModel(BaseModel2 model) {
		return new SetupFooterModel(buildActionMap(model));
	}

	/**
	 * Builds the common page model with its analytics data.
	 * @param model - Base copy
	 * @return Page model
	 */
	public static SetupPageModel buildPageModel(BaseModel2 model) {
		SetupPageModel pageModel = new SetupPageModel(model.getPageType(), model.getScreenHeading(), model.getPresentationStyle());
		pageModel.setAnalyticsData(model.getAnalyticsData());
		return pageModel;
	}

	/**
	 * Converts the button map of the copy into actions, as used by the footer model
	 * @param model - Base copy
	 * @return Map of button keys to actions
	 */
	public static HashMap<String, Action> buildActionMap(BaseModel2 model) {
		// A null button map yields an empty map, never null.
		HashMap<String, ButtonActionWithExtraParams> buttonMap = model.getButtonMap();
		HashMap<String, Action> map = new HashMap<String, Action>();
		if (buttonMap != null) {
			for(Map.Entry<String, ButtonActionWithExtraParams> entry : buttonMap.entrySet()) {
				ButtonActionWithExtraParams value = entry.getValue();
				Action link = SetupActionConverter.toModel(value);
				// Each action also takes the button's analytics data, disable flag and extra
				// parameters.
				link.setAnalyticsData(value.getAnalyticsData());
				link.setDisableAction(value.isDisableAction());
				link.setExtraParams(value.getExtraParameters());
				map.put(entry.getKey(), link);
			}
		}
		return map;
	}

	/**
	 * Converts each page of the page map, wrapped under "Page", into a response
	 * @param pageMap - PageMap entry from the Base copy
	 * @return Responses keyed by their page type
	 */
	public static HashMap<String, BaseResponse> generatePageMapModel(HashMap<String, JsonObject> pageMap) {
		// Keys are the page types of the parsed responses, not the keys of pageMap. Two pages of
		// the same type keep only the one iterated last, and null pages or null parse results are
		// dropped.
		HashMap<String, BaseResponse> cachedPageMap = new HashMap<String, BaseResponse>();
		if (pageMap != null) {
			// Looked up only when there is a map to convert.
			responseConverter = ComponentLocator.fromContext(CommonViewsUtils.getContext()).getPageUploader();
			JsonObject jsonObject;
			for (Map.Entry<String, JsonObject> entry : pageMap.entrySet()) {
				jsonObject = entry.getValue();
                    BaseResponse baseResponse = buildResponse(jsonObject, responseConverter);
                    if (baseResponse != null) {
                        cachedPageMap.put(baseResponse.getPageType(), baseResponse);
                    }
			}
		}
		return cachedPageMap;
	}

	private static BaseResponse buildResponse(JsonObject jsonObject, PageUploader pageResponseConverter) {
		if (jsonObject != null) {
			// Each page is nested under a "Page" key before it goes to the response converter.
			JsonObject rootObject = new JsonObject();
			rootObject.add("Page", jsonObject);
			return pageResponseConverter.parseResponse(rootObject.toString());
		}
		return null;
		
	}

	/**
	 * Builds a confirm operation from the first two links of the dialog copy
	 * @param copy - Confirmation dialog copy
	 * @return Confirm operation model, or null without copy
	 */
	public static ConfirmOperation buildConfirmOperation(DialogInfo copy) {
		// The copy must hold at least two links. Link 0 is confirm and link 1 is cancel, and the
		// constructor takes cancel before confirm.
		ConfirmOperation model = null;
		if (copy != null) {
			Action confirmAction = SetupActionConverter.toModel(copy.getLinks().get(0));
			Action cancelAction = SetupActionConverter.toModel(copy.getLinks().get(1));
			model = new ConfirmOperation(copy.getPageType(), copy.getTitle(), cancelAction, confirmAction);
			model.setMessage(copy.getMessage());
		}
		return model;
	}

	/**
	 * Builds a mix and match page with its bottom promo and progress
	 * @param data Mix And Match Page data
	 * @return Mix and match page model
	 */
	public static MixAndMatchBasePageModel buildMixAndMatchPage(BottomPromoPage data) {
		MixAndMatchBasePageModel model = new MixAndMatchBasePageModel(data.getPageType(), data.getScreenHeading(), data.getPresentationStyle());
		model.setAnalyticsData(data.getAnalyticsData());
		addBottomPromo(data.getBottomPromo(), model);
		setProgress(data.getProgressPercent(), model);
		return model;
	}

	/**
	 * A null promo leaves the model's bottom promo unset. A missing link or image URL leaves only
	 * that field unset, while the caption is always copied.
	 */
	public static void addBottomPromo(PromoLink promoLink, MixAndMatchBasePageModel model) {
		if (promoLink != null) {
			MixAndMatchBottomPromoModel bottomPromo = new MixAndMatchBottomPromoModel();
			if (promoLink.getLink() != null) {
				bottomPromo.setAction(SetupActionConverter.buildActionModel(promoLink.getLink()));
			}
			if (promoLink.getImageURL() != null) {
				bottomPromo.setImageUrl(promoLink.getImageURL());
			}
			bottomPromo.setCaption(promoLink.getDescription());
			model.setBottomPromo(bottomPromo);
		}
	}

	/**
	 * "42" gives 42 and "42.9" gives 42, because fractions are truncated toward zero, so "-0.5"
	 * gives 0. Null, empty or unparsable text hides the progress bar.
	 */
	public static void setProgress(String progressPercent, MixAndMatchBasePageModel model) {

		if (!TextUtils.isEmpty(progressPercent)) {

			try {
				// fractional percentages are truncated
				if (progressPercent.contains(".")) {
					float per = Float.parseFloat(progressPercent);
					// A value beyond int range is clamped by the cast to Integer.MAX_VALUE or
					// MIN_VALUE.
					model.setProgressPercentage((int)per);
				}else {
					model.setProgressPercentage(Integer.parseInt(progressPercent));
				}
				// Shown only after a number has parsed.
				model.setShowProgressBar(true);
			} catch ( NumberFormatException exception) {
				model.setShowProgressBar(false);
			}
		} else {
			model.setShowProgressBar(false);
		}
	}

}
