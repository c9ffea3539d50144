/*
 * Parses a not-available response, caches the raw JSON and builds a landing tab from the page
 * fields, attaching a business error only for a non-empty style other than TopPersistent. The tab
 * is always named myCurrentIntPlanPR. Only when the page type is intlPlanNotAvailablePR does it
 * also get a PrepayIntlPlanNotAvailableModel under that key, wrapping a page model that carries
 * the image URL.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlPlanNotAvailableModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlPlanNotAvailablePageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel;

/**
 * This class is used to show 'International Plan Not Available' page.
 *
 */
public class PrepayIntlNotAvailableConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return toLandingTabModel(jsonString);
	}

	public PrepayPlanLandingTabModel toLandingTabModel(String jsonString) {
		PrepayIntlNotAvailableResponse prepayIntlNotAvailableResponse = JsonHelper.deserializeObject(PrepayIntlNotAvailableResponse.class, jsonString);
		PrepayModelConverter.cacheResponseJson(jsonString);

		String pageType = prepayIntlNotAvailableResponse.getPage().getPageType();
		String screenHeading = prepayIntlNotAvailableResponse.getPage().getScreenHeading();
		String style = prepayIntlNotAvailableResponse.getPage().getPresentationStyle();

		PrepayPlanLandingTabModel landingTabModel = new PrepayPlanLandingTabModel(pageType, screenHeading, style);

		BusinessError businessError = BusinessErrorConverter.toModel(prepayIntlNotAvailableResponse.getResponseInfo());
		/**
		 * Attach errors and warnings that are not top persistent.
		 */
		if (!TextUtils.isEmpty(businessError.getMessageStyle()) && !businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
			landingTabModel.setBusinessError(BusinessErrorConverter.toModel(prepayIntlNotAvailableResponse.getResponseInfo()));
		}

		addNotAvailablePlan(landingTabModel, prepayIntlNotAvailableResponse);
		// The tab's own page is converted from the same response page after the entry is added.
		landingTabModel.setPrepayPage(PrepayModelConverter.toPageModel(prepayIntlNotAvailableResponse.getPage()));
		return landingTabModel;
	}

	/**
	 * 
	 * Add a 'International plan not available' page to Landing Tab model.
	 * 
	 */
	private void addNotAvailablePlan(PrepayPlanLandingTabModel landingTabModel, PrepayIntlNotAvailableResponse prepayIntlNotAvailableResponse) {

		String pageType = prepayIntlNotAvailableResponse.getPage().getPageType();
		String screenHeading = prepayIntlNotAvailableResponse.getPage().getScreenHeading();
		// The tab name is fixed rather than taken from the page type, so it matches the key used
		// below and the name the current-plan converter gives, even when no entry is added.
		landingTabModel.setTabName("myCurrentIntPlanPR");

		// A page type other than intlPlanNotAvailablePR, or a null one, adds nothing to the
		// response map.
		if (pageType != null && "intlPlanNotAvailablePR".equals(pageType)) {
			PrepayIntlPlanNotAvailableModel notAvailablePlanModel = new PrepayIntlPlanNotAvailableModel(pageType, screenHeading);
			PrepayIntlPlanNotAvailablePageModel notAvailablePage = toNotAvailablePageModel(prepayIntlNotAvailableResponse.getPage());
			notAvailablePlanModel.setNotAvailablePage(notAvailablePage);
			landingTabModel.getResponseMap().put("myCurrentIntPlanPR", notAvailablePlanModel);
		}

	}

	/**
	 * 
	 * Convert PrepayIntlNotAvailablePage to PrepayIntlPlanNotAvailablePageModel
	 * 
	 */
	private PrepayIntlPlanNotAvailablePageModel toNotAvailablePageModel(PrepayIntlNotAvailablePage planAvailablePage) {
		// Type and heading go to the constructor, fillPageModel copies the remaining page fields,
		// and the image URL is the one field added here.
		PrepayIntlPlanNotAvailablePageModel notAvailablePageModel = new PrepayIntlPlanNotAvailablePageModel(planAvailablePage.getPageType(), planAvailablePage.getScreenHeading());
		PrepayModelConverter.fillPageModel(planAvailablePage, notAvailablePageModel);
		notAvailablePageModel.setImageURL(planAvailablePage.getImageUrl());
		return notAvailablePageModel;
	}
}
