package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Pages the reconnect page leads to: the setup header page, the reconnect confirmation and the
 * transfer-number form. Each is null when the server leaves it out.
 */
public class ReconnectPageMap {

    @SerializedName("setupPage")
    private BasePage4 setupPage;

    @SerializedName("reconnectConfirmPage")
    private ReconnectConfirmPage reconnectConfirmPage;

    @SerializedName("transferNumberPage")
    private AddAccountForm transferNumberPage;

    public BasePage4 getSetupPage() {
        return setupPage;
    }

    public ReconnectConfirmPage getReconnectConfirmPage() {
        return reconnectConfirmPage;
    }

    public AddAccountForm getTransferNumberPage() {
        return transferNumberPage;
    }
}
