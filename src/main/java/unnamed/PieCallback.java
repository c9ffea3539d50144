package unnamed;

import com.cytalia.securedatamobile.sdw.VPException;

/**
 * Receives the outcome of a CardEncryptor request. Each request ends in exactly one call, with the
 * request ID that encryptCard or encryptTextRequest returned.
 */
public interface PieCallback {

    /** A card number (and CVV) protected in card mode. */
    void onResult(VPProtectedResult result, int requestId);

    /** A card protected in embedded mode, carrying the key ID and phase. */
    void onResult(VPProtectedCardExternalResult result, int requestId);

    /** A text value protected in text mode. */
    void onResult(ProtectedStringResult result, int requestId);

    /** The settings download or the encryption failed. */
    void onResult(VPException exception, int requestId);
}
