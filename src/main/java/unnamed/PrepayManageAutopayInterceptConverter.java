/*
 * Turns the JSON of the manage-autopay intercept screen into a PrepayManageAutopayInterceptModel.
 * convert hands off to toManageAutopayInterceptModel. That method first injects this converter's
 * fields and passes the raw JSON to PrepayModelConverter.cacheResponseJson. It then deserializes
 * the JSON into a SystemParamsPageResponse and fills the model from three parts of it: the
 * optional system params, the main page and the page map. Each build helper maps one part of the
 * response to one model object, and the helpers share no state with each other.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayInterceptModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayInterceptPageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayInterceptPageModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySystemParamsModel;
import com.cybemex.mobilefirst.prepay.bill.models.ViewAutopayTncPRModel;

import java.util.HashMap;

import javax.inject.Inject;

public class PrepayManageAutopayInterceptConverter
  implements Converter
{

  /**
   * Set by the injection call at the start of each toManageAutopayInterceptModel call; it is
   * package-private so a members injector in the same package can assign it.
   */
  @Inject
  UserPreferences presenter;

  @Override
  public BaseResponse convert(String paramString) {
    return 
      toManageAutopayInterceptModel(paramString);
  }

  public PrepayManageAutopayInterceptModel toManageAutopayInterceptModel(String paramString)
  {
    // Fills the injected fields of this converter before use.
    PrepayInjector.componentOf(MobileFirstApplication.getAppContext().getApplicationContext()).inject(this);

    PrepayModelConverter.cacheResponseJson(paramString);
    SystemParamsPageResponse localSystemParamsPageResponse = JsonHelper.deserializeObject(SystemParamsPageResponse.class, paramString);

    // Page type and heading are read before any null check, so a response without a page throws
    // NullPointerException here.
    String str1 = 
      localSystemParamsPageResponse
      .getPage()
      .getPageType();
    String str2 = 
      localSystemParamsPageResponse
      .getPage()
      .getScreenHeading();
    PrepayManageAutopayInterceptModel localPrepayManageAutopayInterceptModel = 
      new PrepayManageAutopayInterceptModel(str1, str2);
    // System params are optional: when the JSON has none, setSystemParams is never called and the
    // model keeps its own default.
    if (localSystemParamsPageResponse.getSystemParams() != null)
    {
      localPrepayManageAutopayInterceptModel
        .setSystemParams(
        buildSystemParamsModel(localSystemParamsPageResponse
        .getSystemParams()));
    }
    localPrepayManageAutopayInterceptModel
      .setInterceptPage(
      buildPageModel(localSystemParamsPageResponse
      .getPage()));
    localPrepayManageAutopayInterceptModel
      .setInterceptPageMap(
      buildPageMapModel(localSystemParamsPageResponse
      .getPageMap()));
    return localPrepayManageAutopayInterceptModel;
  }

  /**
   * The page map has no null check, unlike the system params. A missing page map, or a page map
   * without its terms entry, throws NullPointerException in this helper or in buildTncModel.
   */
  private PrepayManageAutopayInterceptPageMapModel buildPageMapModel(AutopayTncPages paramAutopayInterceptPageMap)
  {
    PrepayManageAutopayInterceptPageMapModel localPrepayManageAutopayInterceptPageMapModel = 
      new PrepayManageAutopayInterceptPageMapModel();
    localPrepayManageAutopayInterceptPageMapModel
      .setAutopayTncModel(
      buildTncModel(paramAutopayInterceptPageMap
      .getViewAutopayTncPr()));
    return localPrepayManageAutopayInterceptPageMapModel;
  }

  private ViewAutopayTncPRModel buildTncModel(TextDescription paramTextDescription)
  {
    ViewAutopayTncPRModel localViewAutopayTncPRModel = 
      new ViewAutopayTncPRModel(paramTextDescription
      .getPageType(), paramTextDescription
      .getScreenHeading());
    localViewAutopayTncPRModel
      .setDescription(paramTextDescription
      .getDesc());
    // The same TextDescription supplies the constructor arguments, the description and the generic
    // page model built by PrepayModelConverter.toPageModel.
    localViewAutopayTncPRModel
      .setPage(PrepayModelConverter.toPageModel(paramTextDescription));
    return localViewAutopayTncPRModel;
  }

  private PrepayManageAutopayInterceptPageModel buildPageModel(TermsAndImageInfo paramTermsAndImageInfo)
  {
    PrepayManageAutopayInterceptPageModel pageModel = new PrepayManageAutopayInterceptPageModel(
      paramTermsAndImageInfo.getPageType(), 
      paramTermsAndImageInfo.getScreenHeading(), 
      paramTermsAndImageInfo
      .getTermsAndCondsLbl());
    // The button map goes through PrepayModelConverter.toActionMap, while analytics data,
    // description and title are copied as returned.
    pageModel.setButtonMap(PrepayModelConverter.toActionMap(paramTermsAndImageInfo
      .getButtonMap()));
    pageModel
      .setAnalyticsData(paramTermsAndImageInfo
      .getAnalyticsData());
    pageModel
      .setDescription(paramTermsAndImageInfo
      .getDescription());
    pageModel
      .setTitle(paramTermsAndImageInfo
      .getTitle());
    // The image URL is copied only when present, so a null from the response never overwrites the
    // model's own value.
    if (null != paramTermsAndImageInfo.getImageUrl())
    {
      pageModel.setImageUrl(paramTermsAndImageInfo
        .getImageUrl());
    }
    return pageModel;
  }

  private PrepaySystemParamsModel buildSystemParamsModel(HashMap<String, String> paramHashMap)
  {
    PrepaySystemParamsModel localPrepaySystemParamsModel = new PrepaySystemParamsModel();
    // The only caller in this file already checks for null. This second check means the helper
    // returns a params model with no params set if it is ever given null.
    if (paramHashMap != null)
      localPrepaySystemParamsModel.setParams(paramHashMap);
    return localPrepaySystemParamsModel;
  }
}
