package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Pages the transfer-fund page links to: the transfer page and the confirmation page.
 */
public class TransferFundPageMap {
    @SerializedName("transferFundPR")
    private TransferFundPage transferFundPage;

    @SerializedName("confirmationPR")
    private PrepayPage confirmationPage;

    public TransferFundPage getTransferFundPage() {
        return transferFundPage;
    }

    public PrepayPage getConfirmationPage() {
        return confirmationPage;
    }
}
