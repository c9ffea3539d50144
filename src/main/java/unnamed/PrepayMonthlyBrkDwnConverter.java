/*
 * Converts the monthly bill breakdown JSON into a PrepayMonthlyBrkDwnModel. toMonthlyBrkDwnModel
 * deserializes the JSON into a ModuleMapPageMapResponse kept in the response field and builds the
 * summary page and business error from it. It then hands the module map to buildModuleMap, which
 * uses buildDetailsModel for the monthly cost part. A detail page is added only when a page map
 * exists. The response field is overwritten on each conversion, so an instance holds only the last
 * parsed response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayBrkDwnModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayMonthlyBrkDwnDetailsPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayMonthlyBrkDwnModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesDetailsModel;

public class PrepayMonthlyBrkDwnConverter
  implements Converter
{
  /**
   * Assigned at the start of each toMonthlyBrkDwnModel call and read only during that call.
   */
  ModuleMapPageMapResponse response;

  @Override
  public BaseResponse convert(String paramString) {
    return 
      toMonthlyBrkDwnModel(paramString);
  }

  public PrepayMonthlyBrkDwnModel toMonthlyBrkDwnModel(String paramString)
  {
    this.response = JsonSerializationHelper.deserializeObject(ModuleMapPageMapResponse.class, paramString);

    // The page is dereferenced directly, so a response without one throws NullPointerException
    // here.
    PrepayPage localPrepayPage = this.response.getPage();
    String str1 = localPrepayPage
      .getPageType();
    String str2 = localPrepayPage
      .getScreenHeading();
    PrepayMonthlyBrkDwnModel localPrepayMonthlyBrkDwnModel = 
      new PrepayMonthlyBrkDwnModel(str1, str2);
    localPrepayMonthlyBrkDwnModel
      .setBusinessError(BusinessErrorConverter.toModel(this.response
      .getResponseInfo()));
    localPrepayMonthlyBrkDwnModel
      .setSummaryPage(PrepayModelConverter.toPageModel(localPrepayPage));
    localPrepayMonthlyBrkDwnModel
      .setModuleMap(buildModuleMap(this.response
      .getModuleMap()));
    // The page map is optional: without it the detail page stays unset, and with it only the
    // taxes-and-fees page is used.
    if (this.response.getPageMap() != null)
    {
      localPrepayMonthlyBrkDwnModel
        .setDetailPage(PrepayModelConverter.toPageModel(this.response
        .getPageMap().getTaxesAndFeesPR()));
    }
    return localPrepayMonthlyBrkDwnModel;
  }

  /**
   * Taxes and fees are optional. The monthly cost breakdown, by contrast, is passed on without a
   * check and dereferenced directly in buildDetailsModel.
   */
  private PrepayBrkDwnModuleMapModel buildModuleMap(BillBreakdownHolder paramBillBreakdownHolder)
  {
    PrepayBrkDwnModuleMapModel localPrepayBrkDwnModuleMapModel = new PrepayBrkDwnModuleMapModel();
    if (paramBillBreakdownHolder
      .getTaxesAndFeesBrkdnDetailsPr() != null)
    {
      // The amount and the links are read from the same taxes-and-fees object; the links become
      // model entries through PrepayModelConverter.convert.
      PrepayTaxesAndFeesDetailsModel localPrepayTaxesAndFeesDetailsModel = 
        new PrepayTaxesAndFeesDetailsModel(paramBillBreakdownHolder
        .getTaxesAndFeesBrkdnDetailsPr()
        .getAmount(), 
        PrepayModelConverter.convert(paramBillBreakdownHolder
        .getTaxesAndFeesBrkdnDetailsPr()
        .getModuleLinks()));
      localPrepayBrkDwnModuleMapModel
        .setTaxesAndFeesDetails(localPrepayTaxesAndFeesDetailsModel);
    }
    localPrepayBrkDwnModuleMapModel
      .setMonthlyBreakdownDetails(
      buildDetailsModel(paramBillBreakdownHolder
      .getMonthlyCostBreakDown()));
    return localPrepayBrkDwnModuleMapModel;
  }

  private PrepayMonthlyBrkDwnDetailsPRModel buildDetailsModel(MonthlyCostDetails paramMonthlyCostDetails)
  {
    PrepayMonthlyBrkDwnDetailsPRModel localPrepayMonthlyBrkDwnDetailsPRModel = 
      new PrepayMonthlyBrkDwnDetailsPRModel();
    localPrepayMonthlyBrkDwnDetailsPRModel
      .setAmount(paramMonthlyCostDetails
      .getAmount());
    localPrepayMonthlyBrkDwnDetailsPRModel
      .setDescription(paramMonthlyCostDetails
      .getDescription());
    localPrepayMonthlyBrkDwnDetailsPRModel
      .setMessage(paramMonthlyCostDetails
      .getMessage());
    // The response's amount sub-text becomes the model's footnote; the links become its detail
    // lines.
    localPrepayMonthlyBrkDwnDetailsPRModel
      .setFootnote(paramMonthlyCostDetails
      .getAmtSubText());
    localPrepayMonthlyBrkDwnDetailsPRModel
      .setDetailLines(PrepayModelConverter.convert(paramMonthlyCostDetails
      .getModuleLinks()));
    return localPrepayMonthlyBrkDwnDetailsPRModel;
  }
}
