/*
 * Builds a NoStoreErrorResponseModel from a search-bar page response. JsonHelper deserializes the
 * data, and toNoStoreErrorResponse requires both the response and its page to be non-null.
 * toNoStoreErrorPage then copies the title, message, buttons and parent page type into the page
 * model. Any missing level gives null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.locatestore.NoStoreErrorPageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.NoStoreErrorResponseModel;

public class NoStoreErrorConverter implements Converter {

	@Override
	public BaseResponse convert(String responseData) {
		return parseNoStoreError(responseData);
	}

	public NoStoreErrorResponseModel parseNoStoreError(String responseData) {
		SearchBarResponse jsonResponse = JsonHelper.deserializeObject(
				SearchBarResponse.class, responseData);
		return toNoStoreErrorResponse(jsonResponse);
	}

	private NoStoreErrorResponseModel toNoStoreErrorResponse(
			SearchBarResponse jsonResponse) {
		NoStoreErrorResponseModel storeErrorResponse = null;
		// Both checks are needed because the page supplies the header fields for the outer model;
		// a response without a page maps to null.
		if (jsonResponse != null && jsonResponse.getPage()!=null) {
			storeErrorResponse = new NoStoreErrorResponseModel(
					jsonResponse.getPage().getPageType(), jsonResponse
							.getPage().getScreenHeading());
			storeErrorResponse.setPage(toNoStoreErrorPage(jsonResponse
					.getPage()));
		}
		return storeErrorResponse;
	}

	private NoStoreErrorPageModel toNoStoreErrorPage(SearchBarPage page) {
		NoStoreErrorPageModel storeErrorPageModel = null;
		if (page != null) {
			storeErrorPageModel = new NoStoreErrorPageModel(
					page.getPageType(), page.getScreenHeading());
			storeErrorPageModel.setTitle(page.getTitle());
			storeErrorPageModel.setMessage(page.getMsg());
			storeErrorPageModel.setButtonMap(RetailModelConverter.convert(page
					.getButtonMap()));
			// The search bar's placeholder text is what fills the error message field.
			storeErrorPageModel.setErrorMessage(page.getSearchBarPlaceHolder());
			storeErrorPageModel.setParentPageType(page.getParentPageType());
		}
		return storeErrorPageModel;
	}
}
