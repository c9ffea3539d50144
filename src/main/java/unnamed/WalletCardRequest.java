/*
 * Extends the card payment request body with two more Gson fields, walletKey and last4, each set
 * through its own setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WalletCardRequest extends CardPaymentRequest2 {

    @SerializedName("walletKey")
    private String walletKey;

    @SerializedName("last4")
    private String last4;

    public void setWalletKey(String walletKey) {
        this.walletKey = walletKey;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }
}
