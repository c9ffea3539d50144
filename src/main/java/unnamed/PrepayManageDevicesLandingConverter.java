/*
 * Delegates parsing to ManageDevicesConverter and wraps the devices model in a landing tab built
 * from its page's type, heading and style. The tab name and response-map key are both
 * myCurrentIntPlanPR, the same ones the international converters use, and the devices page also
 * becomes the tab's page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPlanLandingTabModel;

/**
 * Wraps the converted PrepayManageDevicesModel in a PrepayPlanLandingTabModel.
 *
 */
public class PrepayManageDevicesLandingConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return toLandingTabModel(jsonString);
	}

	public PrepayPlanLandingTabModel toLandingTabModel(String jsonString) {

         ManageDevicesConverter prepayManageDevicesConverter = new ManageDevicesConverter();
         PrepayManageDevicesModel prepayManageDevicesModel = prepayManageDevicesConverter.convertManageDevices(jsonString);

         PrepayPlanLandingTabModel landingTabModel= new PrepayPlanLandingTabModel(
				 prepayManageDevicesModel.getPrepayPage().getPageType(),prepayManageDevicesModel.getPrepayPage().getScreenHeading(),prepayManageDevicesModel.getPrepayPage().getPresentationStyle());

		// Name and key are the same constant, as in the not-available converter.
		landingTabModel.setTabName("myCurrentIntPlanPR");
		landingTabModel.getResponseMap().put("myCurrentIntPlanPR",prepayManageDevicesModel);
		landingTabModel.setPrepayPage(prepayManageDevicesModel.getPrepayPage());
		return landingTabModel;
	}

}
