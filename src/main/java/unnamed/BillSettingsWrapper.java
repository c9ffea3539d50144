/*
 * Keeps a single BillSettingsResponseModel in a final field assigned by the constructor and
 * exposes it unchanged through getBillSettings, null included.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;

public class BillSettingsWrapper {
   private final BillSettingsResponseModel billSettings;

    public BillSettingsWrapper(BillSettingsResponseModel billSettings) {
        this.billSettings = billSettings;
    }

    public BillSettingsResponseModel getBillSettings() {
        return billSettings;
    }
}
