/*
 * Turns a device details control JSON response into a DeviceDetailsControlModel. It copies the
 * page's links, tab, title, type and heading.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsControlModel;

public class DeviceDetailsControlConverter implements Converter{
    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseDeviceDetailsControl(jsonResponse);
    }

    public DeviceDetailsControlModel parseDeviceDetailsControl(String response) {
        DeviceDetailsControlResponse jsonPojo= JsonHelper.deserializeObject(DeviceDetailsControlResponse.class,response);
        return buildDeviceDetailsControlModel(jsonPojo);
    }

    public DeviceDetailsControlModel buildDeviceDetailsControlModel(DeviceDetailsControlResponse pojo) {
        PageContent6 page = pojo.getPage();
        // The page type and screen heading given here are set again below with the same values.
        DeviceDetailsControlModel model = new DeviceDetailsControlModel(page.getPageType(),page.getScreenHeading(),page.getPresentationStyle());
        model.setLinks(page.getLinks());
        model.setPageType(page.getPageType());
        model.setTitle(page.getTitle());
        // The tab value is passed through as it is, without conversion.
        model.setTab(page.getTab());
        model.setScreenHeading(page.getScreenHeading());
        return model;
    }

}
