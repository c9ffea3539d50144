/*
 * Converts JSON into a list response model of eligible devices. Each device from the module map
 * becomes a list item whose action is the page's "Link" button, and the page's subheading is
 * copied. Header, footer, error and page map come from the shared mappers; a null deserialization
 * result gives null.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.plans.international.ListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListResponsePageModel;

import java.util.ArrayList;
import java.util.List;

public class ListResponseConverter implements Converter
{
  

	public ListResponseConverter() {}
  
  @Override
  public BaseResponse convert(String response)
  {
    return convertListResponse(response);
  }
  
  public ListResponseModel convertListResponse(String jsonResponse)
  {
    ModulePageResponse4 response = (ModulePageResponse4)JsonHelper.deserializeObject(ModulePageResponse4.class, jsonResponse);
    
    ListResponsePageModel page = null;
    if (response != null)
    {
      page = new ListResponsePageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
      
      // Starts empty so the page gets an empty list, not null, when the module map, its device
      // module or its device list is absent.
      List<ListItemModel> list = new ArrayList();
      
      if ((response.getModuleMap() != null) && (response.getModuleMap().getEligibleDeviceModule() != null) && (response.getModuleMap().getEligibleDeviceModule().getEligibleDevices() != null))
      {
        // The button map is read without a null check, but only when devices are present.
        list = toDeviceListItems(response.getModuleMap().getEligibleDeviceModule().getEligibleDevices(), response.getPage().getSubheading(), (ButtonAction)response.getPage().getButtonMap().get("Link"));
      }
      
      page.setItemList(list);
      page.setSubheading(response.getPage().getSubheading());
    }
    
    if (response == null)
    {
      return null;
    }
    
    return new ListResponseModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
  }
  
  private static List<ListItemModel> toDeviceListItems(List<EligibleDevice> eligibleDevices, String subTitle, ButtonAction linkAction)
  {
    List<ListItemModel> items = new ArrayList();
    
    if (eligibleDevices != null)
    {
      for (EligibleDevice device : eligibleDevices)
      {
        // The nickname fills the title position and the MDN the message position; every item
        // shares the same "Link" button, converted once per device.
        ListItemModel item = new ListItemModel(device.getId(), device.getDeviceNickName(), device.getMdn(), device.getImageIcon(), device.getIcon(), SetupActionConverter.toModel(linkAction));

        // TextUtils.isEmpty treats null and "" alike. With no image icon and subheading "Devices"
        // the subtitle is set; with an icon, or an empty subheading, it is not.
        if ((TextUtils.isEmpty(device.getImageIcon())) && (!TextUtils.isEmpty(subTitle)))
        {
          item.setSubTitle("mf_confirmation_red");
        }
        
        items.add(item);
      }
    }
    
    return items;
  }
}
