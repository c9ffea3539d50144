/*
 * Builds a SupportPopUpModel from a page response JSON, mapping the page through SupportPageMapper
 * and passing its type and heading alongside.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.mfsupport.models.SupportBasePageModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportPopUpModel;

public class SupportPopUpConverter implements Converter{

	@Override
	public BaseResponse convert(String input) {
		return parsePopUp(input);
	}

	public SupportPopUpModel parsePopUp(String jsonString){
		PageResponse12 response=JsonHelper.deserializeObject(PageResponse12.class, jsonString);
		// Neither the response nor its page is checked, so both must be present.
		SupportPageContent pageContent = response.getPage();
		SupportBasePageModel basePage = SupportPageMapper.buildBasePageModel(pageContent);
		return new SupportPopUpModel( basePage, pageContent.getPageType(),pageContent.getScreenHeading());
	}

}
