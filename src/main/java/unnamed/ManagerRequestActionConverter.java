/*
 * Deserializes the JSON response for the manager-request action page into
 * ContactFormLabelsEnvelope and assembles a ManagerRequestActionModel from it. SetupModelMapper
 * fills the shared page, header and footer parts, and the converter copies the member-specific
 * fields onto the page model. BusinessErrorConverter turns ResponseInfo into the error part. The
 * sample JSON kept as a field shows the expected shape: ResponseInfo beside a Page that holds a
 * ButtonMap with primary and secondary buttons, plus the member details.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerRequestActionModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerRequestActionPageModel;

public class ManagerRequestActionConverter implements Converter {

  // Sample response for this page; not read by the converter
  private String sampleResponseJson =
      "{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"server\":\"server.example:Local\",\"requestId\":"
          + "\"3dc1046a-ac07-469d-81b5-48f9816ce8ec\",\"mdn\":\"5550100123\",\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\"},"
          + "\"Page\":{\"ButtonMap\":{\"PrimaryButton\":{\"presentationStyle\":\"push\","
          + "\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"approveRejectRequest\","
          + "\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Approve\",\"isSelected\":false},"
          + "\"SecondaryButton\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,"
          + "\"selected\":false,\"pageType\":\"approveRejectRequest\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\","
          + "\"title\":\"Reject\",\"isSelected\":false}},\"title\":\"Would you like to give manager access to Alex?\",\"name\":\"Alex\","
          + "\"mdn\":\"123456789\",\"email\":\"member@mail.example\","
          + "\"iconName\":\"https://images.example/is/image/GlobalNav_AccountMember_MF\","
          + "\"screenHeading\":\"Controls\",\"pageType\":\"managerRequestClickView\"}}";

  @Override
  public BaseResponse convert(String responseData) {
    return toManagerRequestActionModel(responseData);
  }

  /**
   * Unlike ManagerMoreDetailsConverter, no "Page" wrapping is applied, so the data is deserialized
   * exactly as received. The page-map slot of the result is null.
   */
  public ManagerRequestActionModel toManagerRequestActionModel(String data) {
    ContactFormLabelsEnvelope response =
        JsonSerializationHelper.deserializeObject(ContactFormLabelsEnvelope.class,
            data);

    // Common page fields come from SetupModelMapper. Only the manager-specific fields are set
    // below.
    SetupPageModel setupPageModel =
        SetupModelMapper.toSetupPageModel(response.getPage());

    ManagerRequestActionPageModel managerRequestActionPageModel =
        new ManagerRequestActionPageModel(setupPageModel);
    // Title and subtitle take the first-name and last-name labels. Email, mdn and image name
    // follow as separate fields.
    managerRequestActionPageModel.setTitle(response.getPage().getFirstNameLabel());
    managerRequestActionPageModel.setSubtitle(response.getPage().getLastNameLabel());
    managerRequestActionPageModel.setEmail(response.getPage().getEmail());
    managerRequestActionPageModel.setMdn(response.getPage().getMdn());
    managerRequestActionPageModel.setImgName(response.getPage().getImageName());

    // Header and footer are derived from the same Page object that fed the page model, and the
    // error part comes from the top-level ResponseInfo.
    ManagerRequestActionModel descriptionModel =
        new ManagerRequestActionModel(SetupModelMapper.toHeaderModel(response.getPage()),
            managerRequestActionPageModel,
            SetupModelMapper.toFooterModel(response.getPage()),
            BusinessErrorConverter.toModel(response.getResponseInfo()), null);
    return descriptionModel;
  }
}
