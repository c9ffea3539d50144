/*
 * Converts a JSON all-countries response into a pick-all country list model.
 * toPickAllCountryListModel deserializes a JuniperEnvelope and returns null if the envelope is
 * null. Otherwise it builds a page model from the page, and fillPageModel copies the search field,
 * title and country list into it. The page model is then wrapped with header, footer, business
 * error and page map models.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountryDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickAllCountryListModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickAllCountryListPageModel;

import java.util.ArrayList;
import java.util.List;

public class IntlPlanPickAllCountryListConverter implements Converter {

	@Override
	public BaseResponse convert(String source) {
		return toPickAllCountryListModel(source);
	}

	public IntlPlanPickAllCountryListModel toPickAllCountryListModel(String source) {
		JuniperEnvelope pickCountryListResponse = JsonHelper.deserializeObject(JuniperEnvelope.class, source);
		if (pickCountryListResponse == null) {
			return null;
		}
		IntlPlanPickAllCountryListPageModel pageModel = null;
		if (pickCountryListResponse != null) {
			pageModel = new IntlPlanPickAllCountryListPageModel(SetupModelMapper.toSetupPageModel(pickCountryListResponse.getPage()));
			fillPageModel(pageModel, pickCountryListResponse);
		}
		IntlPlanPickAllCountryListModel pickAllCountryListModel = new IntlPlanPickAllCountryListModel(
				SetupModelMapper.toHeaderModel(pickCountryListResponse.getPage()), pageModel,
				SetupModelMapper.toFooterModel(pickCountryListResponse.getPage()), BusinessErrorConverter.toModel(pickCountryListResponse.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(pickCountryListResponse.getPageMap()));

		return pickAllCountryListModel;
	}

	private void fillPageModel(IntlPlanPickAllCountryListPageModel pageModel, JuniperEnvelope pickCountryListResponse) {
		// Each field is copied only when it is non-null, so absent fields leave the page model's
		// defaults in place.
		if (pickCountryListResponse.getPage().getSearchTextField() != null) {
			pageModel.setSearchField(pickCountryListResponse.getPage().getSearchTextField());
		}
		if (pickCountryListResponse.getPage().getTitle() != null) {
			pageModel.setTitle(pickCountryListResponse.getPage().getTitle());
		}
		if (pickCountryListResponse.getPage().getCountries() != null) {
			pageModel.setCountryList(toCountryDetailsList(pickCountryListResponse.getPage().getCountries()));
		}
	}

	/**
	 * Returns null for a null or empty input, because the result list is created only when the
	 * first item is added. Otherwise it returns one details model per country, in order.
	 */
	private List<IntlPlanCountryDetailsPageModel> toCountryDetailsList(List<AddOnOption> countryList) {
		List<IntlPlanCountryDetailsPageModel> countryDetailList = null;
		if (countryList != null && countryList.size() > 0) {
			for (AddOnOption countryListItem : countryList) {
				IntlPlanCountryDetailsPageModel countryDetailItemModel = new IntlPlanCountryDetailsPageModel();
				countryDetailItemModel.setKey(countryListItem.getKey());
				countryDetailItemModel.setAlias(countryListItem.getAlias());
				countryDetailItemModel.setName(countryListItem.getName());
				// Only the key, alias, name and display name are copied, and the option's advisory
				// text is stored as the display name. No dialing code or preferred flag is set
				// here.
				countryDetailItemModel.setDisplayName(countryListItem.getAdvisory());
				if (countryDetailList == null) {
					countryDetailList = new ArrayList<>();
				}
				countryDetailList.add(countryDetailItemModel);
			}
		}
		return countryDetailList;
	}
}
