/*
 * Carries a bill-management enabled flag together with the bill settings module map and the bill
 * landing page. The constructor fixes the flag and no setter changes it. The two models start as
 * null and are filled in later through their setters, so readers must handle null until they are
 * set.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.ManageBillSettingsModuleMap;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;

public class BillManagementState {
    private boolean enabled;
    private ManageBillSettingsModuleMap manageBillSettingsModuleMap;
    private BillLandingPage billLandingPage;

    public BillManagementState(boolean enabled) {
        this.enabled = enabled;
    }

    public ManageBillSettingsModuleMap getManageBillSettingsModuleMap() {
        return manageBillSettingsModuleMap;
    }

    public void setManageBillSettingsModuleMap(ManageBillSettingsModuleMap manageBillSettingsModuleMap) {
        this.manageBillSettingsModuleMap = manageBillSettingsModuleMap;
    }

    public BillLandingPage getBillLandingPage() {
        return billLandingPage;
    }

    public void setBillLandingPage(BillLandingPage billLandingPage) {
        this.billLandingPage = billLandingPage;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
