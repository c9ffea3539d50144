/*
 * Turns a JSON message-info response into a RetailMessageInfoResponseModel. The text is
 * deserialized to PageModuleWrapper, and the page becomes a PageModel with business error, buttons
 * and text fields. The module map's cart summary becomes a CartModel inside a CartModuleMapModel.
 * The public static helpers use no instance state, so toPageModel, fillPageModel,
 * toActionMapModel, convert and toCartModel can be called without a converter instance.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Scan.RetailMessageInfoResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.CartModel;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts retail message info responses into {@link RetailMessageInfoResponseModel}.
 */
public class RetailMessageInfoConverter implements Converter {

	/**
	 * Default constructor for RetailMessageInfoConverter
	 */
	public RetailMessageInfoConverter() {
		// empty constructor
	}

	@Override
	public BaseResponse convert(String result) {
		return parseResponse(result);
	}

	/**
	 * Convert the response in the required format {@link RetailMessageInfoResponseModel}
	 * 
	 * @param result
	 * @return {@link RetailMessageInfoResponseModel}
	 */
	public RetailMessageInfoResponseModel parseResponse(String result) {
		// A null result returns null without calling the parser.
		if(result!=null){
			PageModuleWrapper response = ParserUtil.deserializeObject(
					PageModuleWrapper.class, result);
			return toResponseModel(response);
		}

		return null;

	}

	/**
	 * Convert PageModuleWrapper to {@link RetailMessageInfoResponseModel}
	 * 
	 * @param messageInfoResponseWrapper
	 */
	private RetailMessageInfoResponseModel toResponseModel(
			PageModuleWrapper messageInfoResponseWrapper) {

		RetailMessageInfoResponseModel messageModel = null;
		if (messageInfoResponseWrapper != null) {
			// A non-null wrapper must carry a page, because page type and screen heading are read
			// from getPage() directly.
			messageModel = new RetailMessageInfoResponseModel(messageInfoResponseWrapper
					.getPage().getPageType(), messageInfoResponseWrapper
					.getPage().getScreenHeading());
			messageModel.setPageModel(toPageModel(messageInfoResponseWrapper
					.getPage()));
			messageModel
					.setCartModuleMap(toCartModuleMapModel(messageInfoResponseWrapper
							.getModuleMap()));

			

		}
		return messageModel;
	}

	/**
	 * Creates the PageModel only for a non-null page and then lets fillPageModel copy the
	 * remaining fields. With a null page, both steps leave the result null.
	 */
	public static PageModel toPageModel(BasePage7 page) {
		PageModel pageModel = null;

		if (page != null) {
			pageModel = new PageModel(page.getPageType(),
					page.getScreenHeading(), page.getPresentationStyle());
		}
		return fillPageModel(page, pageModel);
	}

	/**
	 * Fills the given PageModel, or creates one from the page when null is passed. With a null
	 * page nothing is copied, and pageModel is returned as given, which may be non-null.
	 */
	public static PageModel fillPageModel(BasePage7 page, PageModel pageModel) {
		if (page != null) {
			if (pageModel == null) {
				pageModel = new PageModel(page.getPageType(),
						page.getScreenHeading(), page.getPresentationStyle());
			}

			pageModel.setBusinessError(BusinessErrorConverter.toModel(page
					.getResponseInfo()));
			// Buttons go through this class's convert, so each ActionMap becomes an
			// ActionMapModel.
			pageModel.setButtonMap(convert(page.getButtonMap()));
			// The page's analytics map is stored as the model's string map.
			pageModel.setStringMap(page.getAnalytics());
			pageModel.setTitle(page.getTitle());
			pageModel.setAppUrl(page.getAppUrl());
			pageModel.setBrowserUrl(page.getBrowserUrl());
			pageModel.setMessage(page.getMsg());
			pageModel.setSubTitle(page.getSubTitle());
			pageModel.setImageUrl(page.getImageUrl());
			pageModel.setProgressPercent(page.getProgressPercent());
			pageModel.setPageDesriptive(page.getPageDescriptive());
			pageModel.setDescription(page.getDescription());
			pageModel.setPageStatNames(page.getPageStatNames());
			pageModel.setParentPageType(page.getParentPageType());
			// The status message is filled from the page's bag fee.
			pageModel.setStatusMessage(page.getBagFee());

		}
		return pageModel;
	}

	/**
	 * A null action gives null. Otherwise action type, page type, title, app context and
	 * presentation style go to the constructor, and the remaining optional fields are set
	 * afterwards.
	 */
	public static ActionMapModel toActionMapModel(ActionMap action) {
		ActionMapModel model = null;
		if (action != null) {
			model = new ActionMapModel(action.getActionType(),
					action.getPageType(), action.getTitle(),
					action.getAppContext(), action.getPresentationStyle());
			model.setModules(action.getModules());
			model.setSource(CommonUtils.notNull(action.getSource()));

			model.setCallNumber(action.getCallNumber());

			model.setExtraParams(action.getExtraParameters());
			model.setDisable(action.getDisable());
			model.setTitlePrefix(action.getTitlePrefix());
			model.setTitlePostfix(action.getTitlePostfix());

		}
		return model;
	}

	public static Map<String, ActionMapModel> convert(
			Map<String, ActionMap> moreActions) {
		Map<String, ActionMapModel> newMoreActions = null;
		if (moreActions != null) {
			newMoreActions = new HashMap<String, ActionMapModel>();
			// Keys are copied unchanged, and null actions become null values. A null source map
			// gives null, and the result is a HashMap with no fixed order.
			for (String key : moreActions.keySet()) {
				ActionMapModel actionMapModel = toActionMapModel(moreActions
						.get(key));
				newMoreActions.put(key, actionMapModel);
			}

		}

		return newMoreActions;
	}

	private CartModuleMapModel toCartModuleMapModel(CartModules cartModules) {
		CartModuleMapModel mapModel = null;
		if (cartModules != null) {
			mapModel = new CartModuleMapModel();
			// A null cart summary leaves the cart null inside a non-null map model.
			mapModel.setCart(toCartModel(cartModules.getCart()));
		}
		return mapModel;
	}

	public static CartModel toCartModel(CartSummary summary) {
		CartModel model = null;
		if (summary != null) {
			model = new CartModel();
			// Shared module fields are copied first by RetailModelConverter.copyModule. Only then
			// are the commerce item id, item count and order id set.
			RetailModelConverter.copyModule(summary, model);
			model.setCommerceItemId(summary.getCommerceItemId());
			model.setItemCount(summary.getItemCount());
			model.setOrderId(summary.getOrderId());

		}
		return model;
	}

}
