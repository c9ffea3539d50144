package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings.ManageBillSettingsModuleMap;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;

/**
 * testMode is fixed at construction. The module map and landing page stay null until their setters
 * run.
 */
public class BillSettingsHolder {
    public BillSettingsHolder(boolean testMode) {
        this.testMode = testMode;
    }

    public void setModuleMap(ManageBillSettingsModuleMap moduleMap) {
        this.moduleMap = moduleMap;
    }

    public void setLandingPage(BillLandingPage landingPage) {
        this.landingPage = landingPage;
    }

    private ManageBillSettingsModuleMap moduleMap;
    private BillLandingPage landingPage;
    private boolean testMode;

}
