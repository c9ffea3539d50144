package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Write-only payload telling the server whether the payment turns autopay on.
 */
public class AutoPayRequest extends BaseResult {

    @SerializedName("autoPay")
    private boolean autoPay;

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }
}
