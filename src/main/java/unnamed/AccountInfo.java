/*
 * Top-level holder whose two fields Gson reads from the keys CurrentCarrierInfoPR and
 * AccountHolderAddressPR; either stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {
    @SerializedName("CurrentCarrierInfoPR")
    private CurrentCarrierInfo currentCarrierInfo;

    @SerializedName("AccountHolderAddressPR")
    private AccountHolderAddress accountHolderAddress;

    public CurrentCarrierInfo getCurrentCarrierInfo() {
        return currentCarrierInfo;
    }

    public AccountHolderAddress getAccountHolderAddress() {
        return accountHolderAddress;
    }
}
