/*
 * Converts a JSON plan detail response into an international plan detail model. Price, duration,
 * currency code, description, footnote and icon are copied onto the page model, and each country
 * rate becomes a price list row. Every row takes the one "GetPayGORate" button from the page's
 * button map, converted again for each row. Header, footer, error and page map come from the
 * shared mappers, and a null deserialization result gives null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.international.CountryPriceListModel;
import com.cybemex.mobilefirst.setup.models.plans.international.InternationalPlanDetailModel;
import com.cybemex.mobilefirst.setup.models.plans.international.InternationalPlanDetailPageModel;

import java.util.ArrayList;
import java.util.List;

public class InternationalPlanDetailConverter implements Converter
{
  
  public InternationalPlanDetailConverter() {}
  
  @Override
  public BaseResponse convert(String response)
  {
    return convertInternationalPlanDetail(response);
  }
  
  public InternationalPlanDetailModel convertInternationalPlanDetail(String jsonResponse)
  {
    BrambleEnvelope response = JsonHelper.deserializeObject(BrambleEnvelope.class, jsonResponse);
    if (response == null)
    {
      return null;
    }
    
    InternationalPlanDetailPageModel page = null;
    if (response != null)
    {
      page = new InternationalPlanDetailPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
      
      // The plan price fills the amount field and, below, the icon fills the image name.
      page.setAmount(response.getPage().getPlanPrice());
      page.setDuration(response.getPage().getDuration());
      page.setCurrencyCode(response.getPage().getCurrencyCode());
      page.setDescription(response.getPage().getPlanDescription());
      page.setFootnote(response.getPage().getFootnote());
      page.setImageName(response.getPage().getIcon());
      
      // Stays null when there is no button map or no "GetPayGORate" entry. Rows are still built
      // then, each with whatever SetupActionConverter.toModel returns for null.
      ButtonActionWithExtraParams action = null;
      
      if (response.getPage().getButtonMap() != null)
      {
        action = response.getPage().getButtonMap().get("GetPayGORate");
      }
      
      // Without a country price list, setCountryPrices is not called.
      if (response.getPage().getCountryPriceList() != null)
      {
        page.setCountryPrices(toCountryPriceList(response.getPage().getCountryPriceList(), action));
      }
    }
    
    return new InternationalPlanDetailModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
  }
  
  /**
   * Builds one row per rate in list order, for example three rates give three rows, each with id,
   * code, name, travel pass rate and the action converted once per row.
   */
  private List<CountryPriceListModel> toCountryPriceList(List<CountryRate> countryRates, ButtonAction travelPassAction)
  {
    List<CountryPriceListModel> items = new ArrayList();
    
    for (int i = 0; i < countryRates.size(); i++)
    {
      CountryRate countryRate = countryRates.get(i);
      
      items.add(new CountryPriceListModel(countryRate.getCountryId(), countryRate.getCountryCode(), countryRate.getCountryName(), countryRate.getTravelPassRate(), SetupActionConverter.toModel(travelPassAction)));
    }
    
    return items;
  }
}
