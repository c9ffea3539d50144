/*
 * Converts a page-only JSON response into a ViewAccessibiltyModel. Page type, heading and
 * presentation style go to the constructor, and title and message are set afterwards.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.ViewAccessibiltyModel;

public class ViewAccessibilityConverter implements Converter {

  @Override
  public BaseResponse convert(String responseData) {
    return toViewAccessibilityModel(responseData);
  }

  /**
   * Only the Page part of the response is read, so any ResponseInfo is not mapped.
   */
  public ViewAccessibiltyModel toViewAccessibilityModel(String data) {
    PageOnlyInfoResponse response =
        JsonSerializationHelper.deserializeObject(PageOnlyInfoResponse.class,
            data);
    BasePage4 page = response.getPage();
    ViewAccessibiltyModel viewAccessibilityModel =
        new ViewAccessibiltyModel(page.getPageType(), page.getScreenHeading(),
            page.getPresentationStyle());
    viewAccessibilityModel.setTitle(page.getTitle());
    viewAccessibilityModel.setMessage(page.getMessage());
    return viewAccessibilityModel;
  }

}
