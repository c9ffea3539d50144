/*
 * Converts refill cards list JSON into a PrepayRefillCardsListModel. It parses the JSON into a
 * ModuleMapPageOnlyResponse and builds the model from the page's header values and a list page
 * model. It then wraps the refill cards list links in a PrepayModuleWithLinksModel, which becomes
 * the list module. No business error is set and the JSON is not cached.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayRefillCardsListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleWithLinksModel;

public class PrepayRefillCardsListConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String paramString)
  {
    return 
      toRefillCardsListModel(paramString);
  }

  public PrepayRefillCardsListModel toRefillCardsListModel(String paramString)
  {
    ModuleMapPageOnlyResponse localModuleMapPageOnlyResponse = JsonHelper.deserializeObject(ModuleMapPageOnlyResponse.class, paramString);

    // The page is dereferenced directly, so a response without one throws NullPointerException
    // here.
    String pageType = localModuleMapPageOnlyResponse
      .getPage()
      .getPageType();
    String presentationStyle = localModuleMapPageOnlyResponse
      .getPage()
      .getPresentationStyle();
    String screenHeading = localModuleMapPageOnlyResponse
      .getPage()
      .getScreenHeading();
    // The constructor takes page type, heading and presentation style in that order.
    PrepayRefillCardsListModel localPrepayRefillCardsListModel = 
      new PrepayRefillCardsListModel(pageType, screenHeading, presentationStyle);

    localPrepayRefillCardsListModel
      .setListPage(PrepayModelConverter.toPageModel(localModuleMapPageOnlyResponse
      .getPage()));
    // The module map and its refill cards entry are dereferenced without checks, so both must be
    // present in the response; only the links go into the module model.
    PrepayModuleWithLinksModel localPrepayModuleWithLinksModel = new PrepayModuleWithLinksModel();
    localPrepayModuleWithLinksModel.setModuleLinks(
      PrepayModelConverter.convert(localModuleMapPageOnlyResponse
      .getModuleMap()
      .getRefillCardsListPr()
      .getModuleLinks()));
    localPrepayRefillCardsListModel.setListModule(localPrepayModuleWithLinksModel);
    return localPrepayRefillCardsListModel;
  }
}
