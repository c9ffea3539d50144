package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts a promise to pay can be made from, under the group's title.
 */
public class PaymentMethodGroup extends PageNode {

    @SerializedName("accounts")
    private List<PmtAcctInfo> accounts = new ArrayList<PmtAcctInfo>();

    public List<PmtAcctInfo> getAccounts() {
        return accounts;
    }
}
