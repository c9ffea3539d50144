/*
 * Maps the "confirmSendFundsPR" page of a send-funds PageMap to a PrepayPage, null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ConfirmSendFundsPayload
{

    @SerializedName("confirmSendFundsPR")
    PrepayPage confirmSendFundsPR;

    public PrepayPage getConfirmSendFundsPR()
    {
        return confirmSendFundsPR;
    }
}
