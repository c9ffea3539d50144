/*
 * Turns a JSON response for the manager more-details page into a ManagerMoreDetailsModel. The raw
 * string is first reshaped so its content sits under a "Page" key, then deserialized into
 * DescriptionResponse. SetupModelMapper supplies the common page, header and footer parts, and
 * BusinessErrorConverter builds the error part from ResponseInfo.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerMoreDetailsModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerMoreDetailsPageModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerMoreDetailsConverter implements Converter {

  @Override
  public BaseResponse convert(String responseData) {
    return toManagerMoreDetailsModel(responseData);
  }

  /**
   * The page-map slot of the returned model is always null here.
   */
  public ManagerMoreDetailsModel toManagerMoreDetailsModel(String data) {

    // Wrap the data in a "Page" object when it is not already wrapped
    try {
      // A body without a "Page" key is wrapped whole, so {"title":"x"} becomes
      // {"Page":{"title":"x"}}. Any other top-level key, such as ResponseInfo, moves inside Page
      // along with it.
      if (!new JSONObject(data).has("Page")) {
        JSONObject jsondata = new JSONObject();
        JSONObject actualdata = new JSONObject(data);
        jsondata.put("Page", actualdata);
        data = jsondata.toString();
      }
    } catch (JSONException e) {
      // not parseable here; the data is used as it is
    }

    DescriptionResponse response =
        JsonSerializationHelper.deserializeObject(DescriptionResponse.class,
            data);
    ManagerMoreDetailsPageModel descriptionPage =
        new ManagerMoreDetailsPageModel(SetupModelMapper.toSetupPageModel(response
            .getPage()));
    // Description and heading are set on top of the common fields that the mapper already copied
    // into the page model.
    descriptionPage.setDescription(response.getPage().getDescription());
    descriptionPage.setDescriptionHeading(response.getPage()
        .getDescriptionHeading());
    ManagerMoreDetailsModel descriptionModel =
        new ManagerMoreDetailsModel(SetupModelMapper.toHeaderModel(response.getPage()),
            descriptionPage, SetupModelMapper.toFooterModel(response.getPage()),
            BusinessErrorConverter.toModel(response.getResponseInfo()), null);
    return descriptionModel;
  }
}
