/*
 * Holds one WhatsChangedResponseModel fixed at construction and returns that same reference from
 * its getter, which may be null.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedResponseModel;

public class WhatsChangedHolder {
    private final WhatsChangedResponseModel whatsChangedResponseModel;

    public WhatsChangedHolder(WhatsChangedResponseModel whatsChangedResponseModel) {
        this.whatsChangedResponseModel = whatsChangedResponseModel;
    }

    public WhatsChangedResponseModel getWhatsChangedResponseModel() {
        return whatsChangedResponseModel;
    }
}
