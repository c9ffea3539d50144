/*
 * Holds a BillSettingsResponseModel passed to the constructor in a final field and returns the
 * same reference from getBillSettings, null included.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;

public class BillSettingsContainer {
    private final BillSettingsResponseModel billSettings;

    public BillSettingsContainer(BillSettingsResponseModel billSettings) {
        this.billSettings = billSettings;
    }

    public BillSettingsResponseModel getBillSettings() {
        return billSettings;
    }
}
