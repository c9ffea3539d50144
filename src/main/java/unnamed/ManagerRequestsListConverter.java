/*
 * Turns the JSON response for the list of manager-access requests into a ManagerRequestsListModel.
 * Each link entry on the page becomes an Action carrying the member's name, image and contact
 * details. These actions are placed after a leading OpenPageAction built from nulls. When the
 * response's page map holds a manager role detail page, that page is converted with the same steps
 * ManagerMoreDetailsConverter uses. The result is stored in the model's page map under
 * "managerRoleDetail".
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerMoreDetailsModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerMoreDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerRequestsListModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.ManagerRequestsListPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagerRequestsListConverter implements Converter {

  // Sample response for this page; not read by the converter
  private String sampleResponseJson =
      "{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"server\":\"server.example:Local\"," +
          "\"requestId\":\"3dc1046a-ac07-469d-81b5-48f9816ce8ec\",\"mdn\":\"5550100123\",\"code\":\"00000\"," +
          "\"message\":\"0\",\"userMessage\":\"0\"},\"Page\":{\"pageType\":\"managerRequestListView\"," +
          "\"title\":\"Your account member have requested manager access.\"," +
          "\"screenHeading\":\"Controls\",\"currentAcctMgrLbl\":\"Current Account Members\"," +
          "\"Links\":[{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false," +
          "\"selected\":false,\"pageType\":\"managerRequestClickView\",\"actionType\":\"openPage\"," +
          "\"title\":\"Alex\",\"isSelected\":false,\"memberMDN\":\"5550100123\",\"memberEmail\":\"member@mail.example\"}," +
          "{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false," +
          "\"pageType\":\"managerRequestClickView\",\"actionType\":\"openPage\",\"title\":\"Sam\"," +
          "\"isSelected\":false,\"memberMDN\":\"5550100123\",\"memberEmail\":\"member@mail.example\"}]}}";

  @Override
  public BaseResponse convert(String responseData) {
    return toManagerRequestsListModel(responseData);
  }

  /**
   * Requires getPageMap() to return non-null, because it is dereferenced before the
   * managerRoleDetail check.
   */
  public ManagerRequestsListModel toManagerRequestsListModel(String data) {
    ManagerRoleResponse response =
        JsonSerializationHelper.deserializeObject(ManagerRoleResponse.class,
            data);

    SetupPageModel setupPageModel =
        SetupModelMapper.toSetupPageModel(response.getPage());

    ManagerRequestsListPageModel managerRequestsListPageModel =
        new ManagerRequestsListPageModel(setupPageModel);
    // The item list is built from the page's Links, and the footer note comes from the
    // current-account-member label.
    managerRequestsListPageModel.setItemList(toActionList(response.getPage()
        .getLinks()));
    managerRequestsListPageModel.setFooterNote(response.getPage()
        .getCurrentAcctMemberLabel());


    // Build manager description page model
    // We retrieve the manager details and send it over
    // as a Page Model Map response (pageMapModel)
    Map<String,
        BaseResponse> pageMapModel =
        new HashMap<String, BaseResponse>();
    // The map is always passed to the result. It is empty when no manager role detail page came
    // back, so callers get an empty map rather than null.
    if (response.getPageMap().getManagerRoleDetail() != null) {
      // Common fields come from the mapper, then description and heading are set. The error part
      // reuses the top-level ResponseInfo.
      ManagerMoreDetailsPageModel descriptionPage =
          new ManagerMoreDetailsPageModel(SetupModelMapper.toSetupPageModel(response
              .getPageMap().getManagerRoleDetail()));
      descriptionPage.setDescription(response.getPageMap().getManagerRoleDetail().getDescription());
      descriptionPage.setDescriptionHeading(response.getPageMap().getManagerRoleDetail()
          .getDescriptionHeading());
      ManagerMoreDetailsModel descriptionModel =
          new ManagerMoreDetailsModel(
              SetupModelMapper.toHeaderModel(response.getPageMap().getManagerRoleDetail()),
              descriptionPage, SetupModelMapper.toFooterModel(response.getPageMap().getManagerRoleDetail()),
              BusinessErrorConverter.toModel(response.getResponseInfo()), null);

      pageMapModel.put("managerRoleDetail", descriptionModel);
    }
    ManagerRequestsListModel managerRequestsListModel =
        new ManagerRequestsListModel(SetupModelMapper.toHeaderModel(response.getPage()),
            managerRequestsListPageModel,
            SetupModelMapper.toFooterModel(response.getPage()),
            BusinessErrorConverter.toModel(response.getResponseInfo()), pageMapModel);

    return managerRequestsListModel;

  }

  /**
   * Copies the links into a ButtonAction list, which compiles because LinkEntry is a ButtonAction
   * subtype, then converts each one through toExtraInfoAction. With two links the result has three
   * items: the null-filled OpenPageAction at index 0, then the two converted links in input order.
   * A null list throws at addAll.
   */
  private List<Action> toActionList(List<LinkEntry> actions1) {
    List<ButtonAction> actions = new ArrayList<ButtonAction>();
    actions.addAll(actions1);
    List<Action> items = new ArrayList<Action>();
    // dummy instance of action object
    OpenPageAction actionInstance = new OpenPageAction(null, null, null, null);
    items.add(actionInstance);
    for (ButtonAction action : actions) {
      items.add(toExtraInfoAction(action));
    }
    return items;
  }

  /**
   * Starts from the generic conversion by SetupActionConverter, then replaces the title with the
   * first and last name joined by a space. For example, "A" and "B" give "A B", and a missing part
   * appears as "null". It then sets the image and attaches an ExtraInfo built from an empty
   * string, the email label and the second phone number.
   */
  private Action toExtraInfoAction(ButtonAction action) {
    Action infoAction = SetupActionConverter.toModel(action);
    // The cast holds because every element reaching here came from the List<LinkEntry> passed to
    // toActionList.
    LinkEntry linkAction = (LinkEntry) action;
    infoAction.setTitle(linkAction.getFirstNameLabel() + " "
        + linkAction.getLastNameLabel());
    infoAction.setImageName(linkAction.getImageName());
    ExtraInfo extraInfo =
        new ExtraInfo("", linkAction.getEmailAddressLabel(),
            linkAction.getPhoneNumber2());
    infoAction.setExtraInfo(extraInfo);
    return infoAction;
  }

}
