/*
 * Deserializes a tablet error response with JsonSerializationHelper and maps its page type,
 * heading, presentation style, image URL, title and "Link" button into a TabletErrorModel.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.TabletErrorModel;

public class TabletErrorConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseTabletError(jsonString);
	}

	public TabletErrorModel parseTabletError(String jsonString) {
		TabletErrorResponse tabletErrorResponse = JsonSerializationHelper.deserializeObject(TabletErrorResponse.class, jsonString);
		// The response and its page must both be non-null; neither is checked.
		TabletErrorPageInfo page = tabletErrorResponse.getPage();
		TabletErrorModel tabletErrorModel = new TabletErrorModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		tabletErrorModel.setImageUrl(page.getImageURL());
		tabletErrorModel.setTitle(page.getTitle());
		// The "Link" button must exist and must convert to an OpenURLAction; any other result type
		// throws ClassCastException.
		tabletErrorModel.setOpenURLAction((OpenURLAction) SetupActionConverter.toModel(page.getButtonMap().get("Link")));
		return tabletErrorModel;
	}
}
