/*
 * Builds the network and wifi data fragments. The page type is converted to a model, the model
 * goes into a Bundle under "model", and the fragment class that PageRouter maps to that page type
 * is instantiated reflectively and given the bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstBaseModel;

public class NetworkWifiFragmentFactory extends FragmentModelFactory {

    public NetworkWifiFragmentFactory(Context ctx) {
        super(ctx);
    }

    public MobileFirstBaseFragment getNetworkDataFragment()
    {
        return createFragment("DHCMobileFirstNetworkData");
    }

    public MobileFirstBaseFragment getWifiDataFragment()
    {
        return createFragment("DHCMobileFirstWifiData");
    }

    private MobileFirstBaseFragment createFragment(String pageType)
    {
        FragmentConverter baseConverter = PageFactory.createPage(pageType);
        baseConverter.setContext(mContext);
        currentModel = (DHCMobileFirstBaseModel) baseConverter.convert(pageType);
        Bundle dataBundle = new Bundle();
        dataBundle.putParcelable("model",currentModel);
        // The fragment class is looked up by the same page type string that built the model, so
        // the converter and the router must both know the type.
        Class targetClass = PageRouter.getPageClass(pageType);
        MobileFirstBaseFragment targetFragment = null;
        try {
            // newInstance needs an accessible no-argument constructor; if it throws, both
            // exceptions are swallowed and targetFragment stays null.
            targetFragment = (MobileFirstBaseFragment) targetClass.newInstance();
        } catch (IllegalAccessException e) {
        } catch (InstantiationException e) {
        }
        targetFragment.setArguments(dataBundle);
        return targetFragment;
    }
}
