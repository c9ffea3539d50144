package unnamed;

import java.io.Serializable;

/**
 * Callback interface for whenever a smartlink is retrieved
 */
public interface SmartLinkListener extends Serializable {
    /**
     * Extends Serializable, so anything an implementation holds must also be serializable for
     * serialization to succeed.
     */
    void onSmartLinkRetrieved(SmartLink smartlink, SmartLinkResult result);
}
