/*
 * Converts JSON into an IRC destinations model. The destination list, second title and
 * description, and a destination count parsed from text are put on the page model, with header,
 * footer, error and page map from the shared mappers. The page is only built when deserialization
 * gives a response; otherwise null is returned.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.IRCDestinationsModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IRCDestinationsPageModel;

public class IrcDestinationsConverter implements Converter
{
  
 
	public IrcDestinationsConverter() {}
  
  @Override
  public BaseResponse convert(String response)
  {
    return convertIrcDestinations(response);
  }
  
  public IRCDestinationsModel convertIrcDestinations(String jsonResponse)
  {
    AlertPageResponse response = JsonHelper.deserializeObject(AlertPageResponse.class, jsonResponse);
    
    IRCDestinationsPageModel page = null;
    if (response != null)
    {
      page = new IRCDestinationsPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
      
      page.setDestinations(response.getPage().getDestinationList());
      
      page.setTitle2(response.getPage().getTitle2());
      page.setDescription2(response.getPage().getDescription2());
      
      try
      {
        // Integer.parseInt reads an optional sign and decimal digits, so "12" gives 12; null or
        // non-numeric text throws NumberFormatException, which the catch below absorbs.
        page.setDestinationCount(Integer.parseInt(response.getPage().getNumberOfDestinations()));
      }
      // a count that is not a number is left unset
      catch (NumberFormatException ignored) {}
    }
    



    if (response == null)
    {
      return null;
    }
    return new IRCDestinationsModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
  }
}
