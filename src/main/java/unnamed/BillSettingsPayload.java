/*
 * Carries one BillSettingsResponseModel set once by the constructor; getBillSettings returns that
 * exact reference, which is null if null was passed.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;

public class BillSettingsPayload {

    private final BillSettingsResponseModel billSettings;

    public BillSettingsPayload(BillSettingsResponseModel billSettings) {
        this.billSettings = billSettings;
    }

    public BillSettingsResponseModel getBillSettings() {
        return billSettings;
    }
}
