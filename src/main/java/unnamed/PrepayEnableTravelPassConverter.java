/*
 * Parses a travel-pass JSON string into a PrepayEnableTravelPassModel built from three response
 * sections: the terms-and-image info, the actions and the body. The model's page type and heading
 * come from the terms-and-image info, and each section is then converted by its own helper and
 * attached only when present. The actions become a page map holding a confirm modal and a terms
 * page. The body becomes a module map listing one entry per non-null module link.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayInterceptPageModel;
import com.cybemex.mobilefirst.prepay.bill.models.ViewAutopayTncPRModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassModuleListModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassPRModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassPageMapModel;

import java.util.ArrayList;

public class PrepayEnableTravelPassConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonObject) {
		return toTravelPassModel(jsonObject);
	}

	/**
	 * 
	 * Convert PrepayEnableTravelPassResponse to PrepayEnableTravelPassModel.
	 * 
	 */
	public PrepayEnableTravelPassModel toTravelPassModel(String jsonString) {
		PrepayEnableTravelPassResponse travelReponse = JsonHelper.deserializeObject(PrepayEnableTravelPassResponse.class, jsonString);
		
		String pageType = travelReponse.getTermsAndImageInfo().getPageType();
		String screenHeading = travelReponse.getTermsAndImageInfo().getScreenHeading();
		PrepayEnableTravelPassModel travelPassModel = new PrepayEnableTravelPassModel(pageType, screenHeading);

		// The terms-and-image info also becomes the intercept page, whose header text is its
		// terms-and-conditions label.
		if (travelReponse.getTermsAndImageInfo() != null) {
			PrepayManageAutopayInterceptPageModel autopayInterceptModel = toAutopayInterceptModel(travelReponse.getTermsAndImageInfo());
			travelPassModel.setInterceptPage(autopayInterceptModel);
		}

		if (travelReponse.getTravelPassActions() != null) {
			PrepayEnableTravelPassPageMapModel pageMapModel = toPassPageMapModel(travelReponse.getTravelPassActions());
			travelPassModel.setPageMap(pageMapModel);
		}

		if (travelReponse.getTravelPassResponse() != null) {
			PrepayEnableTravelPassModuleMapModel moduleMapModel = toPassModuleMapModel(travelReponse.getTravelPassResponse());
			travelPassModel.setModuleMap(moduleMapModel);
		}
		return travelPassModel;
	}

	/**
	 * Both the confirm modal and the terms page are converted without a null check, so the actions
	 * must carry both.
	 */
	private PrepayEnableTravelPassPageMapModel toPassPageMapModel(TravelPassActions travelPassActions) {
		PrepayEnableTravelPassPageMapModel pageMapModel = new PrepayEnableTravelPassPageMapModel();
		pageMapModel.setConfirmModal(PrepayModelConverter.toPageModel(travelPassActions.getTravelPassConfirmModal()));
		ViewAutopayTncPRModel tncModel = toAutopayTncModel(travelPassActions.getTravelPassTermsAndConditions());
		pageMapModel.setTermsAndConditions(tncModel);
		return pageMapModel;
	}

	/**
	 * The terms page's type and heading go to the constructor, the whole page is converted again
	 * by toPageModel for the page field, and its description text is copied separately.
	 */
	private ViewAutopayTncPRModel toAutopayTncModel(TextDescription termsAndConditions) {
		ViewAutopayTncPRModel viewAutopayTncPRModel = new ViewAutopayTncPRModel(termsAndConditions.getPageType(), termsAndConditions.getScreenHeading());
		viewAutopayTncPRModel.setPage(PrepayModelConverter.toPageModel(termsAndConditions));
		viewAutopayTncPRModel.setDescription(termsAndConditions.getDesc());
		return viewAutopayTncPRModel;
	}

	/**
	 * When the body has no travel pass, the module map is returned with no travel pass set.
	 */
	private PrepayEnableTravelPassModuleMapModel toPassModuleMapModel(TravelPassResponse travelPassResponse) {
		PrepayEnableTravelPassModuleMapModel moduleMapModel = new PrepayEnableTravelPassModuleMapModel();
		if (travelPassResponse.getTravelPass() != null) {
			moduleMapModel.setTravelPass(toPassModuleListModel(travelPassResponse.getTravelPass()));
		}
		return moduleMapModel;
	}

	/**
	 * Null module links yield an empty list rather than none, and null entries are skipped while
	 * order is kept; for example links [a, null, b] give a two-entry list built from a, then b.
	 */
	private PrepayEnableTravelPassPRModel toPassModuleListModel(TravelPassModules travelPass) {
		PrepayEnableTravelPassPRModel travelPassPRModel = new PrepayEnableTravelPassPRModel();
		ArrayList<PrepayEnableTravelPassModuleListModel> travelPassList = new ArrayList<PrepayEnableTravelPassModuleListModel>();

		if (travelPass.getModuleLinks() != null) {
			for (ModuleLink3 moduleLink : travelPass.getModuleLinks()) {
				if (moduleLink != null) {
					PrepayEnableTravelPassModuleListModel moduleListModel = new PrepayEnableTravelPassModuleListModel();
					// Common module-link fields come from the shared helper; the image URL is the
					// one field this converter adds on top.
					PrepayModelConverter.updateModuleListModel(moduleListModel, moduleLink);
					moduleListModel.setImageUrl(moduleLink.getImageUrl());
					travelPassList.add(moduleListModel);
				}
			}

		}
		travelPassPRModel.setModuleList(travelPassList);
		return travelPassPRModel;
	}

	/**
	 * The terms-and-conditions label goes to the constructor and again to the header text; because
	 * setHeaderText runs after fillPageModel, the label is the header's final value whatever
	 * fillPageModel leaves there.
	 */
	private PrepayManageAutopayInterceptPageModel toAutopayInterceptModel(TermsAndImageInfo travelReponse) {
		PrepayManageAutopayInterceptPageModel autopayInterceptModel = new PrepayManageAutopayInterceptPageModel(travelReponse.getPageType(), travelReponse.getScreenHeading(), travelReponse.getTermsAndCondsLbl());
		PrepayModelConverter.fillPageModel(travelReponse, autopayInterceptModel);
		autopayInterceptModel.setHeaderText(travelReponse.getTermsAndCondsLbl());
		return autopayInterceptModel;
	}
}
