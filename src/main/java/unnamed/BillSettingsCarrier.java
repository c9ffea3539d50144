/*
 * Wraps one BillSettingsResponseModel given at construction; the final field cannot be reassigned,
 * and the getter returns that reference unchanged, including null.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;

public class BillSettingsCarrier {
    private final BillSettingsResponseModel billSettings;

    public BillSettingsCarrier(BillSettingsResponseModel billSettings) {
        this.billSettings = billSettings;
    }

    public BillSettingsResponseModel getBillSettings() {
        return billSettings;
    }
}
