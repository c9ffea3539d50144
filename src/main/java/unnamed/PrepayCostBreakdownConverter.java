/*
 * Converts a cost-breakdown JSON response into a PrepayCostBreakdownModel. After deserializing a
 * MergeLineCostBreakdownResponse, it copies the page info and then walks the
 * mergeLineCostBreakdown module. Each DetailItem becomes one link model, kept in response order,
 * and the module's total amount and currency are stored beside the link list. The module map and
 * its mergeLineCostBreakdown entry are read without null checks, so both must be present.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCostBreakdownModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCostBreakdownModuleLinkModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCostBreakdownModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCostBreakdownModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayCostBreakdownConverter implements Converter
{
  @Override
  public BaseResponse convert(String jsonData)
  {
    return parseResponse(jsonData);
  }

  public PrepayCostBreakdownModel parseResponse(String jsonData)
  {
    MergeLineCostBreakdownResponse response =
            JsonHelper.deserializeObject(MergeLineCostBreakdownResponse.class, jsonData);

    PrepayCostBreakdownModel model =
            new PrepayCostBreakdownModel(response.getPage().getPageType(), response.getPage().getScreenHeading());

    setPageInfo(model, response);
    setModuleMap(model, response);
    return model;
  }

  private void setPageInfo(PrepayCostBreakdownModel model, MergeLineCostBreakdownResponse response)
  {
    model.setPage(PrepayModelConverter.toPageModel(response.getPage()));
  }

  private void setModuleMap(PrepayCostBreakdownModel model, MergeLineCostBreakdownResponse response)
  {
    List<DetailItem> responseLinks =
      response.getModuleMap().getMergeLineCostBreakdown().getModuleLinks();

    // An empty list of response links gives an empty links list, not null.
    List<PrepayCostBreakdownModuleLinkModel> moduleLinks =
      new ArrayList<>();

    for (DetailItem responseLink : responseLinks)
    {
      PrepayCostBreakdownModuleLinkModel link = new PrepayCostBreakdownModuleLinkModel();
      link.setTitle(responseLink.getTitle());
      link.setType(responseLink.getType());
      link.setSubtitle(responseLink.getSubtitle());
      link.setDescription(responseLink.getDescription());
      link.setAmount(responseLink.getAmount());
      // The struck-through amount from the response is carried in the link's extraText field.
      link.setExtraText(responseLink.getStrikedAmount());
      // Each detail's sub-text items become the link's nested modules through the shared
      // PrepayModelConverter.convert.
      link.setModules(PrepayModelConverter.convert(responseLink.getSubTextItems()));
      moduleLinks.add(link);
    }

    PrepayCostBreakdownModuleMapModel moduleMapModel =
      new PrepayCostBreakdownModuleMapModel();
    PrepayCostBreakdownModuleModel moduleModel =
      new PrepayCostBreakdownModuleModel();
    // Amount and currency are set only when the response has them, so a missing value leaves the
    // module model's own default instead of writing null.
    if (response.getModuleMap().getMergeLineCostBreakdown().getAmount() != null) {
      moduleModel.setAmount(response.getModuleMap().getMergeLineCostBreakdown().getAmount());
    }
    if (response.getModuleMap().getMergeLineCostBreakdown().getCurrency() != null) {
      moduleModel.setCurrency(response.getModuleMap().getMergeLineCostBreakdown().getCurrency());
    }
    moduleModel.setLinks(moduleLinks);

    moduleMapModel.setModule(moduleModel);
    model.setModuleMap(moduleMapModel);
  }
}
