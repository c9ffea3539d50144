/*
 * Builds the battery section model for a page key taken from the overview response;
 * ConverterRegistry maps the key dhcbattery to this class, and convert returns the typed result as
 * a BaseResponse.
 */
package unnamed;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.batterysection.DHCMobileFirstBatteryFragmentPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstBatteryFragmentResponseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class BatteryConverter extends FragmentConverter {

    public BatteryConverter() {
    }

    @Override
    public BaseResponse convert(String data) {
        return (BaseResponse) convertBattery(data);
    }

    public DHCMobileFirstBatteryFragmentResponseModel convertBattery(String data) {
        long startTime = System.nanoTime() / 1000000L;
       // The page key in data selects one entry of the overview response's PageMap, which Gson
       // parses into the battery page type.
       DHCMobileFirstBatteryFragmentPage page = PageParser.parseFromPageMap(DHCMobileFirstBatteryFragmentPage.class,
        		DhcMobileFirstManager.getInstance().getOverviewResponse(mContext), data);
        
        DHCMobileFirstBatteryFragmentResponseModel batteryResponseModel = new DHCMobileFirstBatteryFragmentResponseModel(page.getPageType(),page.getScreenHeading());
       
        batteryResponseModel.setBatteryPage(page);

        return batteryResponseModel;
    }
}
