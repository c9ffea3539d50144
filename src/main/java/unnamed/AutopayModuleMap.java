/*
 * Holds the two named modules of an autopay ModuleMap object, a taxes-and-fees breakdown and the
 * manage-autopay module; either is null if its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayModuleMap
{
    @SerializedName("TaxesAndFeesBrkdnDetailsPR")
    TaxesAndFeesBrkdnDetails taxesAndFeesBrkdnDetailsPR;

    @SerializedName("ManageAutopay")
    AutopayManageModule manageAutopay;

    public TaxesAndFeesBrkdnDetails getTaxesAndFeesBrkdnDetailsPR()
    {
        return taxesAndFeesBrkdnDetailsPR;
    }

    public AutopayManageModule getManageAutopay()
    {
        return manageAutopay;
    }
}
