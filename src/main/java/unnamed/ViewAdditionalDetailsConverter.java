/*
 * Parses an additional-details page from JSON into a model whose page holds a list of plan
 * details, each a title and subtitle. The page is wrapped with header, footer, business-error and
 * page-map models built from the same response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.PlanDetailsModel;
import com.cybemex.mobilefirst.setup.models.plans.ViewAdditionalDetailsModel;
import com.cybemex.mobilefirst.setup.models.plans.ViewAdditionalDetailsPageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewAdditionalDetailsConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String pJsonString)
  {
    return parseViewAdditionalDetails(pJsonString);
  }

  public ViewAdditionalDetailsModel parseViewAdditionalDetails(String pJsonString)
  {
    SearchPageResponse infoEnvelope = JsonHelper.deserializeObject(SearchPageResponse.class, pJsonString);

    ViewAdditionalDetailsPageModel pageModel = new ViewAdditionalDetailsPageModel(SetupModelMapper.toSetupPageModel(infoEnvelope.getPage()));

    // The page's plan-detail list is passed straight in, so it must be non-null when the page is
    // parsed.
    pageModel.setDetails(buildPlanDetails(infoEnvelope.getPage().getPlanDetails()));

    return new ViewAdditionalDetailsModel(SetupModelMapper.toHeaderModel(infoEnvelope.getPage()), pageModel, SetupModelMapper.toFooterModel(infoEnvelope.getPage()), BusinessErrorConverter.toModel(infoEnvelope.getResponseInfo()), SetupModelMapper.generatePageMapModel(infoEnvelope.getPageMap()));
  }

  /**
   * Keeps the input order and copies only each link's title and subtitle. An empty input gives an
   * empty list.
   */
  private List<PlanDetailsModel> buildPlanDetails(List<SubtitledLink> pPageViewItemList)
  {
    List planDetails = new ArrayList();
    Iterator iterator = pPageViewItemList.iterator();
    while (iterator.hasNext()) {
      SubtitledLink subtitledLink = (SubtitledLink)iterator.next();
      PlanDetailsModel planDetail = new PlanDetailsModel();
      planDetail.setTitle(subtitledLink.getTitle());
      planDetail.setSubtitle(subtitledLink.getSubtitle());
      planDetails.add(planDetail);
    }

    return planDetails;
  }
}
